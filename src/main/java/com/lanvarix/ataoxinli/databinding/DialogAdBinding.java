/*
 * Declares the view fields and the bindable AdDialog variable for an ad dialog layout. The
 * constructor passes the binding component, the root and the local field count to ViewDataBinding,
 * then stores the views it is given.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.dialog.AdDialog;
import com.module.base.widget.RoundImageView;

public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RoundImageView advImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView logoNameText;

  /**
   * DialogAdBindingImpl.setDialog assigns this field and then requests a rebind, so the views read
   * their data from this object.
   */
  @Bindable
  public AdDialog dialog;

  public DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox checkBox, ConstraintLayout clTop, ImageView logoImage,
      RoundImageView advImage, ImageView closeImage, TextView descText, TextView logoNameText) {
    // _localFieldCount sets how many observable slots ViewDataBinding keeps; DialogAdBindingImpl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.logoImage = logoImage;
    this.advImage = advImage;
    this.closeImage = closeImage;
    this.descText = descText;
    this.logoNameText = logoNameText;
  }
}
