/*
 * Holds a diamond-consumption row's four text views, for the article title, diamond amount,
 * creation time and remark, and a bindable ConsumeListBean. The constructor only stores the views
 * and passes the binding component, root and local field count to ViewDataBinding; a subclass
 * copies the bean's values into the views.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.ConsumeListBean;

public abstract class ItemDiamondConsumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTitleView;

  @NonNull
  public final TextView diamondView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView remarkView;

  @Bindable
  public ConsumeListBean mBean;

  public ItemDiamondConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTitleView, TextView diamondView, TextView createTimeView,
      TextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitleView = articleTitleView;
    this.diamondView = diamondView;
    this.createTimeView = createTimeView;
    this.remarkView = remarkView;
  }
}
