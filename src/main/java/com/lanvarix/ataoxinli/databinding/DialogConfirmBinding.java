/*
 * Declares the view references and the bindable dialog variable for the confirm dialog layout; a
 * generated subclass supplies the views from the inflated tree and fills dialog when the variable
 * is set.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;

public abstract class DialogConfirmBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView contentText;

  /**
   * Assigned by setDialog in the subclass and read at the start of each binding pass.
   */
  @Bindable
  public ConfirmDialog dialog;

  /**
   * _localFieldCount sizes the table of observable slots the parent class can watch.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView, TextView leftButton, TextView rightButton,
      TextView titleText, TextView contentText, View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
