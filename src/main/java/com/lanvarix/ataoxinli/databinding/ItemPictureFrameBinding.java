/*
 * Declares the views of one picture-frame row and three bindable inputs: the frame bean, a
 * selected flag and a click listener. The views are a framed head image, an icon, a gold label, a
 * badge, a title, an expiry label and a divider. The abstract setItemClick lets code that holds
 * only this base type install the listener, which the subclass then applies to the row root.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.PictureFrameListBean;
import com.module.base.widget.MySkinHeadImageView;
import com.module.base.widget.MyTextView;

public abstract class ItemPictureFrameBinding extends ViewDataBinding {
    @NonNull
    public final MySkinHeadImageView headImageView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MyTextView goldView;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView expirationText;
    @NonNull
    public final View dividerView;

    @Bindable
    public PictureFrameListBean mPictureFrame;
    /**
     * Boxed so it can be null; the subclass unboxes null as false.
     */
    @Bindable
    public Boolean mSelected;
    @Bindable
    public View.OnClickListener mItemClickListener;

    public ItemPictureFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, MySkinHeadImageView headImageView, ImageView iconView, MyTextView goldView, TextView badgeText, TextView titleText, TextView expirationText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImageView = headImageView;
        this.iconView = iconView;
        this.goldView = goldView;
        this.badgeText = badgeText;
        this.titleText = titleText;
        this.expirationText = expirationText;
        this.dividerView = dividerView;
    }

    /**
     * Implementations store the listener into mItemClickListener and decide during binding whether
     * it is attached.
     */
    public abstract void setItemClick(@Nullable View.OnClickListener itemClickListener);
}
