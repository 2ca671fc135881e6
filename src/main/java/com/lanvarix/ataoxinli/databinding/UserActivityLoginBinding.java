/*
 * Abstract binding for the login screen. It exposes the logo, the remember-password box, the
 * account and password inputs with their groups, the clear and eye-toggle icons and the text
 * links, plus the bindable LoginViewModel. A subclass resolves the views and passes them in
 * through the constructor, which assigns each kept view to its final field once.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.LoginViewModel;

public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CheckBox cbRememberPassword;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  /**
   * A constraint-layout Group applies its visibility to every view it references, so changing
   * groupAccount's visibility changes all of those views together.
   */
  @NonNull
  public final Group groupAccount;

  @NonNull
  public final Group groupPassword;

  @NonNull
  public final ImageView ivEyeToggle;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvOther;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * The arguments follow the subclass's bindings array order, not the order of the fields above.
   */
  public UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Placeholder barrierContentCenter, ImageView ivLogo, CheckBox cbRememberPassword,
      EditText etAccount, EditText etPassword, Group groupAccount, Group groupPassword,
      ImageView ivEyeToggle, ImageView ivClearAccount, ImageView ivClearPassword,
      ImageView ivLoginGo, TextView tvForgotPassword, TextView tvRegister, TextView tvLogin,
      TextView tvAgreement, TextView tvPrivacy, TextView tvOther, View verticalDivider,
      View verticalDividerF, View verticalDividerS, View verticalDividerT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.cbRememberPassword = cbRememberPassword;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.groupAccount = groupAccount;
    this.groupPassword = groupPassword;
    this.ivEyeToggle = ivEyeToggle;
    this.ivClearAccount = ivClearAccount;
    this.ivClearPassword = ivClearPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
    this.tvLogin = tvLogin;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvOther = tvOther;
  }
}
