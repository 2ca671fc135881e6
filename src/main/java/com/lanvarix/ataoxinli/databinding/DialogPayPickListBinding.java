/*
 * Holds the view references and the bindable PayPickListDialog for a payment-channel pick dialog;
 * the implementing subclass fills in the views and reacts to changes of mDialog.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.widget.dialog.PayPickListDialog;

public abstract class DialogPayPickListBinding extends ViewDataBinding {
  @Bindable
  public PayPickListDialog mDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAction;

  /**
   * The local field count is forwarded to the base binding, which sizes its observable slots from
   * it.
   */
  public DialogPayPickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
  }
}
