/*
 * Holds the image, title and subtitle views of a home test item, along with a bindable
 * HeartTestBean and two bindable click listener fields. A subclass supplies the located views and
 * implements setItemClick, which is the entry point for installing a click listener.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean;
import com.module.base.widget.RoundImageView;

public abstract class ItemHomeTestBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public View.OnClickListener mClickListener;
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public HeartTestBean mBean;

  public ItemHomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItemClick(@Nullable View.OnClickListener clickListener);
}
