/*
 * Abstract binding for the About settings screen. It holds the back icon, the title bar and five
 * text views, along with the AboutViewModel that SetActivityAboutBindingImpl reads when it
 * rebinds.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.AboutViewModel;
import com.module.base.widget.TitleView;

public abstract class SetActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvLabelA;

  @NonNull
  public final TextView tvLabelB;

  @Bindable
  public AboutViewModel mModel;

  /**
   * Each view is taken from a constructor argument. The subclass supplies them from its bindings
   * array in an order that differs from field order; for example, tvVersion comes from slot 3.
   */
  public SetActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TitleView titleView, TextView tvPrivacy, TextView tvUserAgreement,
      TextView tvVersion, TextView tvLabelA, TextView tvLabelB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleView = titleView;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvLabelA = tvLabelA;
    this.tvLabelB = tvLabelB;
  }
}
