/*
 * Abstract binding holder for the article detail screen. It exposes the screen's image views,
 * bottom rows, image list, scroll view, text views and web view as non-null fields, along with a
 * bindable ArticleDetailsViewModel. ActivityArticleDetailBindingImpl builds it from a bindings
 * array and fills these views from the model's LiveData.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.ArticleDetailsViewModel;
import com.module.base.widget.MyTextView;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llBottomMiddle;

  @NonNull
  public final LinearLayout llBottomRight;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Current view model, null until set. The Impl reads this field afresh on every binding pass and
   * in every inverse listener, so each read there is null-checked.
   */
  @Bindable
  public ArticleDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the superclass tracks; the Impl passes 8, one
   * for each LiveData it observes. Each view argument is stored in its matching final field, so
   * callers reach views through these fields instead of looking them up.
   */
  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ImageView icPayBg, ImageView ivShare, ImageView ivCollect,
      ImageView ivAuthorAvatar, ImageView ivComment, LinearLayout llBottomLeft,
      LinearLayout llBottomMiddle, LinearLayout llBottomRight, RecyclerView rvImages,
      ScrollView svContent, MyTextView tvPrice, TextView tvAuthorName, TextView tvPayHint,
      TextView tvPayHintTitle, TextView tvSource, TextView tvTitle, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.ivCollect = ivCollect;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivComment = ivComment;
    this.llBottomLeft = llBottomLeft;
    this.llBottomMiddle = llBottomMiddle;
    this.llBottomRight = llBottomRight;
    this.rvImages = rvImages;
    this.svContent = svContent;
    this.tvPrice = tvPrice;
    this.tvAuthorName = tvAuthorName;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }
}
