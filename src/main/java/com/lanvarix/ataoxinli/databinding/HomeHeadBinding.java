/*
 * Holds the home header views that callers need by name (the banner, divider, recycler list and
 * two title texts) plus the bindable HomeHeadView model that a subclass reads when it pushes data
 * into those views.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.HomeHeadView;
import com.lanvarix.ataoxinli.widget.BannerView;

public abstract class HomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvHeartTitle;

  /**
   * The subclass's setHomeHead sets this field and also marks the binding dirty; writing the field
   * directly schedules no rebind.
   */
  @Bindable
  public HomeHeadView mHomeHead;

  public HomeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, Barrier barrier, ImageView ivDataBg, RecyclerView recyclerView,
      Space spaceProverbs, TextView tvAppName, TextView tvDataTitle, TextView tvProverbsTitle,
      TextView tvSpaceProverbs, TextView tvHeartTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.tvDataTitle = tvDataTitle;
    this.tvHeartTitle = tvHeartTitle;
    this.divider = divider;
  }
}
