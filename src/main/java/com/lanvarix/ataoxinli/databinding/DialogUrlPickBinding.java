/*
 * Exposes the URL-pick dialog's confirm button, close button and list view together with the
 * bindable dialog object, so dialog code can reach them. A concrete subclass assigns the views and
 * binds them to the dialog's list and click command.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.widget.dialog.UrlPickDialog;
import com.module.base.widget.MyGradientRoundButton;

public abstract class DialogUrlPickBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton confirmButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView urlRecyclerView;

  @Bindable
  public UrlPickDialog dialog;

  /**
   * The title text view is passed in but not stored, so only three views are reachable as fields.
   */
  public DialogUrlPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyGradientRoundButton confirmButton, ImageView closeButton, RecyclerView urlRecyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.urlRecyclerView = urlRecyclerView;
  }
}
