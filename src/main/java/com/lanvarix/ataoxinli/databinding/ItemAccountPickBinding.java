/*
 * Holds the views of one row in an account picking list (the root layout, an icon, a selection
 * mark, and name and phone texts) plus bindable fields for an ItemClick handler and an
 * AccountsPickBean. The constructor only stores the views and leaves every bindable field null.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.module.base.callback.ItemClick;

public abstract class ItemAccountPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  public ItemClick mItemClick;

  @Bindable
  public AccountsPickBean mAccountPick;
  @Bindable
  public ItemClick itemClick;
  @Bindable
  public AccountsPickBean accountPick;

  public ItemAccountPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivIcon, ImageView ivSelected, TextView tvName,
      TextView tvPhone) {
    // The base constructor receives the root view and the observable slot count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }
}
