/*
 * Abstract binding for a URL pick list item. It holds the pick icon, status and title views, plus
 * the bindable bean and click handler that ItemUrlPickBindingImpl reads when it rebinds.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.module.base.callback.ItemClick;

public abstract class ItemUrlPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public UrlPickBean mBean;

  @Bindable
  public ItemClick mClick;

  /**
   * The view arguments arrive already resolved by the subclass from its bindings array.
   */
  public ItemUrlPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPick, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPick = ivPick;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }
}
