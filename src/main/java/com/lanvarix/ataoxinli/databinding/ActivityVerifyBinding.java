/*
 * Holds the views of the verification screen as final fields, set once by the constructor. It also
 * keeps a bindable view model reference whose setter is left abstract for a concrete subclass to
 * implement. The constructor's parameters are positional and ordered differently from the fields,
 * so a subclass must pass views in the signature's order.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.verify.VerifySendMsgVievModel;
import com.module.base.widget.TitleView;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final Group nameGroup;
  @NonNull
  public final Group codeGroup;
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView nameLine;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView forgetText;

  /**
   * Read and written by the concrete subclass through setViewModel.
   */
  @Bindable
  public VerifySendMsgVievModel viewModel;

  /**
   * Must be supplied by the concrete subclass; unlike ActivityTestDetailsBinding, this base
   * declares the setter.
   */
  public abstract void setViewModel(VerifySendMsgVievModel viewModel);

  /**
   * Parameters are positional, and codeGroup comes before phoneGroup here although the fields list
   * phoneGroup first, so callers must follow this signature; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, EditText codeInput, EditText phoneInput, EditText passwordInput,
      EditText nameInput, Group codeGroup, Group phoneGroup, Group passwordGroup, Group nameGroup,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView sendCodeLine,
      ImageView pswLine, ImageView nameLine, Space space, Space space24, Space space25,
      TitleView titleView, TextView sendCodeText, TextView tipText, TextView agreementText,
      TextView forgetText, View shadow1, View shadow2, View shadow3, View shadow4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.nameInput = nameInput;
    this.phoneGroup = phoneGroup;
    this.nameGroup = nameGroup;
    this.codeGroup = codeGroup;
    this.iconImage = nameLine;
    this.nameLine = nameLine;
    this.titleView = titleView;
    this.sendCodeText = sendCodeText;
    this.tipText = tipText;
    this.agreementText = agreementText;
    this.forgetText = forgetText;
  }
}
