/*
 * Declares the article tab screen's status view, tab layout and pager together with the bindable
 * view model, so screen code can reach those views directly. The class is abstract, so binding is
 * left to a subclass, and its constructor stores the views it is given.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.ataoxinli.ui.view.ArticleTabViewModel;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.RecyclerTabLayout;

public abstract class FragmentArticleTabBinding extends ViewDataBinding {
  @NonNull
  public final MyMultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public ArticleTabViewModel viewModel;

  /**
   * The title text view is accepted but not kept as a field.
   */
  public FragmentArticleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyMultipleStatusView multipleStatusView, RecyclerTabLayout tabLayout, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
