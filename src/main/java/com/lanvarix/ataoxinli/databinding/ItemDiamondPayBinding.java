/*
 * Holds a diamond purchase row: its root layout, price text, title in a MyTextView and a divider
 * line, plus bindable ItemClick and PayDiamondBean variables. The constructor only stores the four
 * views and passes the binding component, root and local field count on to ViewDataBinding; the
 * two variables are left for a subclass to set and bind.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean;
import com.module.base.callback.ItemClick;
import com.module.base.widget.MyTextView;

public abstract class ItemDiamondPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final MyTextView titleView;

  @NonNull
  public final View lineView;

  @Bindable
  public ItemClick mClick;

  @Bindable
  public PayDiamondBean mBean;

  public ItemDiamondPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView priceView, MyTextView titleView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.priceView = priceView;
    this.titleView = titleView;
    this.lineView = lineView;
  }
}
