/*
 * Holds the view references and the bindable RegisterHintDialog for an account pick dialog with a
 * list, an action button, a cancel image and a text action; the implementing subclass binds them
 * to the dialog.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.widget.dialog.RegisterHintDialog;

public abstract class DialogRegisterPickBinding extends ViewDataBinding {
  @Bindable
  public RegisterHintDialog mDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button tvAction;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvEnterOut;

  /**
   * The local field count is passed to the base binding to size its observable slots.
   */
  public DialogRegisterPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button tvAction, ImageView tvCancel, TextView tvEnterOut,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
    this.tvEnterOut = tvEnterOut;
  }
}
