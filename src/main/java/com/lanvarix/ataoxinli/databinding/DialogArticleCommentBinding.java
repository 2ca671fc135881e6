/*
 * Declares the view fields and two bindable ArticleCommentDialog variables for an article comment
 * dialog layout. The layout holds an input field, an action image, a refreshable list with a
 * status view, two text views and a bottom view. The constructor stores each view once under its
 * main name and once more under a second name.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.widget.dialog.ArticleCommentDialog;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class DialogArticleCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View bottomView;
  /**
   * contorl, item, message, sendMessage, showTitle and view point to the same objects as
   * actionImage, recyclerView, statusView, firstText, secondText and bottomView in that order, so
   * either name reaches the same view.
   */
  @NonNull
  public final ImageView contorl;
  @NonNull
  public final RecyclerView item;
  @NonNull
  public final MyMultipleStatusView message;
  @NonNull
  public final TextView sendMessage;
  @NonNull
  public final TextView showTitle;
  @NonNull
  public final View view;
  /**
   * mDialog and dialog are separate fields of the same type, and the constructor assigns neither
   * of them.
   */
  @Bindable
  public ArticleCommentDialog mDialog;

  @Bindable
  public ArticleCommentDialog dialog;

  public DialogArticleCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText commentEdit, ImageView actionImage,
      RecyclerView recyclerView, MyMultipleStatusView statusView,
      SmartRefreshLayout refreshLayout, TextView firstText, TextView secondText,
      View bottomView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.actionImage = actionImage;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.bottomView = bottomView;
    this.contorl = actionImage;
    this.item = recyclerView;
    this.message = statusView;
    this.sendMessage = firstText;
    this.showTitle = secondText;
    this.view = bottomView;
  }
}
