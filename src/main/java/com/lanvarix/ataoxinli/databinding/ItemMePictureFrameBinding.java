/*
 * Holds the views of a picture-frame row (a head image, title and expiry texts, and a background
 * view) plus the two bindable variables a concrete subclass fills in. The subclass builds the
 * views from its mapped layout and passes them to this constructor, and its setters write the
 * variable fields that are read when bindings run.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.MyPictureFrameListBean;
import com.module.base.callback.ItemClick;
import com.module.base.widget.MySkinHeadImageView;

public abstract class ItemMePictureFrameBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView expireTextView;
    @NonNull
    public final MySkinHeadImageView headImageView;
    @Bindable
    public ItemClick mItemClick;
    @Bindable
    public MyPictureFrameListBean mPictureFrameBean;
    @NonNull
    public final TextView titleTextView;

    public ItemMePictureFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MySkinHeadImageView headImageView, TextView titleTextView, TextView expireTextView, View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.expireTextView = expireTextView;
        this.headImageView = headImageView;
        this.titleTextView = titleTextView;
    }

}
