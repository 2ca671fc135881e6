/*
 * Exposes the views of an account-picking dialog layout, namely a list, close image, title and
 * confirm text, along with bindable AccountPickDialog references.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.widget.dialog.AccountPickDialog;

public abstract class DialogAccountPickBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public AccountPickDialog mDialog;
    @Bindable
    public AccountPickDialog dialog;

    /**
     * The arguments are positional in the order recyclerView, closeImage, titleText, confirmText,
     * which differs from the field order, so an implementation must cast its slots in this order.
     */
    public DialogAccountPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ImageView closeImage
        , TextView titleText
        , TextView confirmText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }
}
