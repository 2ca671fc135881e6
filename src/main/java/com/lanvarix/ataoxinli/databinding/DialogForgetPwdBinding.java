/*
 * Holds the close, cancel and confirm views of a ForgetPasswordDialog layout plus the bound
 * dialog; DialogForgetPwdBindingImpl supplies the views and applies the bindings.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.dialog.ForgetPasswordDialog;

public abstract class DialogForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Assign through the subclass's setDialog, because a direct write marks nothing dirty.
     */
    @Bindable
    public ForgetPasswordDialog mDialog;

    public DialogForgetPwdBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivClose, TextView tvCancel, TextView tvConfirm, TextView tvForgetPwd) {
        super(bindingComponent, view, localFieldCount);
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
