/*
 * Declares view references for the content-disclosure dialog layout and two bindable
 * ContentDisclosureDialog variables, mDialog and dialog, neither of which is assigned here.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.MaxHeightScrollView;
import com.lanvarix.ataoxinli.widget.dialog.ContentDisclosureDialog;

public abstract class DialogContentDisclosurBinding extends ViewDataBinding {

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView confirmText;
  
  @NonNull
  public final TextView tvContent;
  
  @NonNull
  public final TextView tvConfirm;
  
  @NonNull
  public final TextView tvCancel;
  
  @Bindable
  public ContentDisclosureDialog mDialog;

  @Bindable
  public ContentDisclosureDialog dialog;

  /**
   * Stores the views passed in; scrollView and checkBox are kept under their own names.
   */
  public DialogContentDisclosurBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxHeightScrollView scrollView, TextView contentText,
      TextView titleText, TextView textView, TextView confirmText, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.confirmText = confirmText;
    // tvContent, tvConfirm and tvCancel are second names for confirmText, contentText and
    // titleText, so each pair refers to the same view object.
    this.tvContent = confirmText;
    this.tvConfirm = contentText;
    this.tvCancel = titleText;
  }
}
