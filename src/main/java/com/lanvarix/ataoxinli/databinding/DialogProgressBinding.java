/*
 * Holds the progress bar reference and the bindable UpdateProgressDialog for an update-progress
 * dialog; the implementing subclass binds the bar to the dialog's progress.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.dialog.UpdateProgressDialog;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @Bindable
  public UpdateProgressDialog mDialog;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The count sizes the base binding's observable slots.
   */
  public DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
