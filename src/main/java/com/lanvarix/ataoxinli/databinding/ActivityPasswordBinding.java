/*
 * Holds the password screen's view references for a data-binding subclass, which binds them
 * against PasswordViewModel through setViewModel.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.verify.PasswordViewModel;
import com.module.base.widget.TitleView;

/**
 * Base binding for the password screen: two text inputs, three icons and a title bar; the subclass
 * wires in mPasswordViewModel.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final ImageView visibilityImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TitleView titleView;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  public PasswordViewModel mPasswordViewModel;

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  /**
   * The view fields are final and assigned only here, so the views cannot be replaced after
   * construction. _localFieldCount goes unchanged to ViewDataBinding as the subclass's count of
   * observable slots.
   */
  public ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, EditText passwordInput, EditText confirmInput, ImageView visibilityImage,
      ImageView secondImage, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.visibilityImage = visibilityImage;
    this.secondImage = secondImage;
    this.titleView = titleView;
  }
}
