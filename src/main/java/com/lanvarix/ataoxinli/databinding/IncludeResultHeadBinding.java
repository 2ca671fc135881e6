/*
 * Holds the views of a result header (an icon, title and subtitle texts, and a divider) together
 * with a bindable text string that subclasses apply through setText.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeResultHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  @Bindable
  public String mText;

  public IncludeResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvSubtitle, TextView tvTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }

  /**
   * The shown implementation stores the string and schedules a rebind, so assigning mText directly
   * updates no view.
   */
  public abstract void setText(@Nullable String text);
}
