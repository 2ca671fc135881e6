/*
 * Declares the heart test screen's list view and refresh layout together with the bindable view
 * model, so screen code can reach them directly. The class is abstract, so binding is left to a
 * subclass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.HeartTestViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHeartTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public HeartTestViewModel viewModel;

  /**
   * The empty-state text view is passed in but not kept; only the list and the refresh layout are
   * stored.
   */
  public FragmentHeartTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
