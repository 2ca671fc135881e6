/*
 * Holds the update dialog's content text, cancel button and confirm button, plus the bindable
 * dialog object; a concrete subclass fills these from its mapped views and keeps them in step with
 * the dialog's state.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.dialog.UpdataDialog;

public abstract class DialogUpdataBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText;

  @Bindable
  public UpdataDialog dialog;

  /**
   * The hint text and divider view are accepted but not kept, so only three text views become
   * fields.
   */
  public DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView hintText, TextView cancelButton, TextView confirmButton,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
