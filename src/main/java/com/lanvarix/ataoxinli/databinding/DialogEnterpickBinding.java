/*
 * Holds the title, email and phone views of a dialog layout and the EnterPickDialog bound to them;
 * the subclass DialogEnterpickBindingImpl supplies the views through the constructor and performs
 * all updates.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.dialog.EnterPickDialog;

public abstract class DialogEnterpickBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmail;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set through the subclass's setDialog, which also marks the binding dirty; assigning the
     * field directly schedules no view update.
     */
    @Bindable
    public EnterPickDialog mDialog;

    public DialogEnterpickBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivEmail, ImageView ivPhone, TextView tvEmail, TextView tvPhone, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.ivEmail = ivEmail;
        this.ivPhone = ivPhone;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }
}
