/*
 * Declares the view fields and the bindable view model for a password-login layout; a subclass
 * constructor supplies the views it found. The constructor stores each view under its own name,
 * and five of them a second time under another name, so each such pair refers to the same view
 * object.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.LoginPasswordViewModel;

public abstract class UserActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView clearPhoneButton;

  @NonNull
  public final ImageView clearPasswordButton;

  @NonNull
  public final ImageView showPasswordButton;

  @NonNull
  public final ImageView imageCodeView;

  @NonNull
  public final ImageView agreementIcon;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final ImageView clearPhoneImage;
  
  @NonNull
  public final ImageView headerActionImage;
  
  @NonNull
  public final ImageView headerImage;
  
  @NonNull
  public final ImageView passwordEyeImage;
  
  @NonNull
  public final TextView footerText;

  @Bindable
  public LoginPasswordViewModel mViewModel;

  public UserActivityLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loginButton, EditText phoneEdit, EditText passwordEdit,
      ImageView clearPhoneButton, ImageView clearPasswordButton, ImageView showPasswordButton,
      ImageView imageCodeView, ImageView agreementIcon, TextView phoneLabel, TextView passwordLabel,
      TextView titleText, View etImgcode, View etPassword, View retrieveLine,
      View retrieveLine1) {
    // super has to run first; the base class gets the binding component, the root and the count of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.clearPhoneButton = clearPhoneButton;
    this.clearPasswordButton = clearPasswordButton;
    this.showPasswordButton = showPasswordButton;
    this.imageCodeView = imageCodeView;
    this.agreementIcon = agreementIcon;
    this.phoneLabel = phoneLabel;
    this.passwordLabel = passwordLabel;
    this.titleText = titleText;
    // These five are aliases: clearPhoneImage, headerActionImage, headerImage, passwordEyeImage
    // and footerText reuse the objects already stored above, so a change through either name
    // affects the same widget.
    this.clearPhoneImage = clearPhoneButton;
    this.headerActionImage = clearPasswordButton;
    this.headerImage = agreementIcon;
    this.passwordEyeImage = showPasswordButton;
    this.footerText = titleText;
  }
}
