/*
 * Holds a diamond-acquisition row's three text views, for the diamond amount, creation time and
 * remark, and a bindable AcquireListBean. A subclass copies the bean's values into these views;
 * the constructor only stores the views and passes the rest to ViewDataBinding.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.AcquireListBean;

public abstract class ItemDiamondAcquireBinding extends ViewDataBinding {
  @NonNull
  public final TextView diamondView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView remarkView;

  @Bindable
  public AcquireListBean mBean;

  public ItemDiamondAcquireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView diamondView, TextView createTimeView, TextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondView = diamondView;
    this.createTimeView = createTimeView;
    this.remarkView = remarkView;
  }
}
