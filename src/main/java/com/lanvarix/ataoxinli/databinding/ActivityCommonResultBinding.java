/*
 * Declares, as an abstract data-binding base, the views of a result screen: an article list, a
 * rose chart, chart and result containers, a status view, a title bar and three text views, along
 * with two bindable view-model fields. A subclass supplies the views through the constructor and
 * carries out the binding.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.result.CommonResultViewModel;
import com.lanvarix.ataoxinli.widget.ArticleListView;
import com.lanvarix.ataoxinli.widget.chart.NightingaleRoseChart;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.TitleView;

public abstract class ActivityCommonResultBinding extends ViewDataBinding {
  @NonNull
  public final ArticleListView articleListView;

  @NonNull
  public final NightingaleRoseChart roseChart;

  @NonNull
  public final ConstraintLayout clChartContainer;

  @NonNull
  public final ConstraintLayout clResultContainer;

  @NonNull
  public final MyMultipleStatusView multipleStatusView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFooter;

  /**
   * Both viewModel and mViewModel have the type CommonResultViewModel and are marked bindable,
   * each as a separate field.
   */
  @Bindable
  public CommonResultViewModel viewModel;
  @Bindable
  public CommonResultViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. Of the thirteen
   * views received, nine are stored as fields; tvHeader, tvHint, tvNote and tvRemark are not kept.
   */
  public ActivityCommonResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleListView articleListView, NightingaleRoseChart roseChart,
      ConstraintLayout clChartContainer, ConstraintLayout clResultContainer,
      MyMultipleStatusView multipleStatusView, TitleView titleView, TextView tvHeader,
      TextView tvSummary, TextView tvDetail, TextView tvFooter, TextView tvHint, TextView tvNote,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleListView = articleListView;
    this.roseChart = roseChart;
    this.clChartContainer = clChartContainer;
    this.clResultContainer = clResultContainer;
    this.multipleStatusView = multipleStatusView;
    this.titleView = titleView;
    this.tvSummary = tvSummary;
    this.tvDetail = tvDetail;
    this.tvFooter = tvFooter;
  }
}
