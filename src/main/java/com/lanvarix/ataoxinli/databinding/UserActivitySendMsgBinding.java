/*
 * Abstract base binding for the send-message screen. It holds the layout's submit image, code
 * entry field, title bar, phone text and send button as final fields that are set once by the
 * constructor. It also holds a bindable viewModel that a subclass reads when it applies bindings.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.SendMsgViewModel;
import com.lanvarix.ataoxinli.widget.VerifyEditText;
import com.module.base.widget.TitleView;

public abstract class UserActivitySendMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView submitImage;

  @NonNull
  public final VerifyEditText smsEdit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendButton;

  @Bindable
  public SendMsgViewModel viewModel;

  /**
   * Passes the binding component, root and observed-field count up to ViewDataBinding. It stores
   * five of the six view arguments in fields; tvTitle gets no field.
   */
  public UserActivitySendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView submitImage, VerifyEditText smsEdit, TitleView titleView, TextView phoneText,
      TextView sendButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitImage = submitImage;
    this.smsEdit = smsEdit;
    this.titleView = titleView;
    this.phoneText = phoneText;
    this.sendButton = sendButton;
  }
}
