/*
 * Holds the views of the test-details screen as final fields, set once by the constructor from
 * whatever the concrete subclass extracts from the inflated layout. It also keeps a bindable view
 * model reference that the subclass updates and reads when it rebinds.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.TestDetailsViewModel;
import com.lanvarix.ataoxinli.widget.ArticleListView;
import com.module.base.widget.PileLayout;
import com.module.base.widget.RoundImageView;
import com.module.base.widget.TitleView;
import com.module.base.widget.roundview.RoundTextView;

public abstract class ActivityTestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ArticleListView articleList;

  @NonNull
  public final RoundImageView mainPicView;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final RoundTextView resultButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final TextView testCountText;

  @NonNull
  public final TextView detailNameText;

  /**
   * Written by the concrete subclass's setViewModel; this class declares no abstract setter for
   * it.
   */
  @Bindable
  public TestDetailsViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive in
   * this parameter order and are stored as given.
   */
  public ActivityTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleListView articleList, RoundImageView mainPicView, PileLayout pileLayout,
      TitleView titleView, RoundTextView startButton, RoundTextView resultButton, TextView nameText,
      TextView priceTag, TextView testCountText, TextView detailNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleList = articleList;
    this.mainPicView = mainPicView;
    this.pileLayout = pileLayout;
    this.titleView = titleView;
    this.startButton = startButton;
    this.resultButton = resultButton;
    this.nameText = nameText;
    this.priceTag = priceTag;
    this.testCountText = testCountText;
    this.detailNameText = detailNameText;
  }
}
