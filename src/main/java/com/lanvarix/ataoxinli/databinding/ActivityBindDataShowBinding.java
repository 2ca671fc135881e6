/*
 * Declares, as an abstract data-binding base, a screen with a title bar, a content text and a
 * confirm button, plus its bindable view model. The generated subclass fills these fields from its
 * slot array and binds them.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.BindDataShowViewModel;
import com.module.base.widget.TitleView;

public abstract class ActivityBindDataShowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContent;

  /**
   * Written by setViewModel in the subclass, which notifies id 11 and schedules a rebind.
   */
  @Bindable
  public BindDataShowViewModel viewModel;

  public ActivityBindDataShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TitleView titleView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.titleView = titleView;
    this.tvContent = tvContent;
  }
}
