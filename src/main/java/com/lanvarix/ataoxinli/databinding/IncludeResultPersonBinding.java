/*
 * Holds the views of a person row in a result layout (an avatar, three text views, and top and
 * bottom lines) along with four bindable strings: subtitle, tag, content and title. Each string
 * has an abstract setter, which the subclass implements by storing the value and marking it for
 * the next rebind.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeResultPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @Bindable
  public String mSubtitle;

  @Bindable
  public String mTag;

  @Bindable
  public String mContent;

  @Bindable
  public String mTitle;

  public IncludeResultPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView tvSubtitle, TextView tvTag, TextView tvTitle, View lineTop,
      View lineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
  }

  /**
   * Assigning the m fields directly skips the dirty flag, so the views change only through these
   * setters or a full invalidation.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTag(@Nullable String tag);

  public abstract void setContent(@Nullable String content);

  public abstract void setTitle(@Nullable String title);
}
