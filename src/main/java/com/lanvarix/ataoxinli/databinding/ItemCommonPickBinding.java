/*
 * Holds a pick row's one text view plus two bindable variables, the row's text and an ItemClick
 * handler, which a subclass writes into the text view and the root layout's click.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.base.callback.ItemClick;

public abstract class ItemCommonPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public String mText;

  @Bindable
  public ItemClick mClick;

  public ItemCommonPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
