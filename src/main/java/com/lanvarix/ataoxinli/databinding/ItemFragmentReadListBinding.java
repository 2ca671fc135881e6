/*
 * Holds the RecyclerView and refresh layout of a read list screen and the bindable
 * PurchasedOrCollectViewModel; a subclass passes the views it has already located to the
 * constructor and supplies the binding logic.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.PurchasedOrCollectViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class ItemFragmentReadListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public PurchasedOrCollectViewModel mViewModel;

  public ItemFragmentReadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
