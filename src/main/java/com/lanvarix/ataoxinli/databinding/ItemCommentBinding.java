/*
 * Describes a comment list row: it keeps the avatar image, comment text and date text views, plus
 * a bindable click handler and comment bean that a subclass reads when binding. The constructor
 * stores the three views and passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.ArticleCommentBean;
import com.module.base.callback.ItemClick;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView dateView;

  @Bindable
  public ItemClick mClick;

  @Bindable
  public ArticleCommentBean mBean;

  public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView commentView, TextView dateView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.commentView = commentView;
    this.dateView = dateView;
  }
}
