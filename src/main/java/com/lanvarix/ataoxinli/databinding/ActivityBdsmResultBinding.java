/*
 * Declares, as an abstract data-binding base, the views a result screen binds and the view model
 * it binds them to. The generated subclass casts each view out of its slot array, hands it to this
 * constructor and does all of the binding work.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.result.BdsmResultViewModel;
import com.lanvarix.ataoxinli.widget.ArticleListView;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.TitleView;

public abstract class ActivityBdsmResultBinding extends ViewDataBinding {
  @NonNull
  public final ArticleListView articleListView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MyMultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvMainPersonality;

  @NonNull
  public final TextView tvMainPersonalityDesc;

  @NonNull
  public final TextView tvAboutTitle;

  /**
   * Written by setViewModel in the subclass, which also marks the view-model dirty bit, notifies
   * property id 11 and schedules a rebind.
   */
  @Bindable
  public BdsmResultViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ActivityBdsmResultBindingImpl passes 4. Of the fourteen views received, only eight are kept as
   * fields.
   */
  public ActivityBdsmResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleListView articleListView, ConstraintLayout clMain,
      ConstraintLayout clTendency, ImageView ivLine, ImageView ivLine1,
      MyMultipleStatusView multipleStatusView, RecyclerView recyclerView,
      TitleView titleView, TextView tvMainPersonality, TextView tvMainPersonalityDesc,
      TextView tvAboutTitle1, TextView tvRoleTendency, TextView tvAboutTitle, TextView tvRoleTendencyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleListView = articleListView;
    this.clMain = clMain;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvMainPersonality = tvMainPersonality;
    this.tvMainPersonalityDesc = tvMainPersonalityDesc;
    this.tvAboutTitle = tvAboutTitle;
  }
}
