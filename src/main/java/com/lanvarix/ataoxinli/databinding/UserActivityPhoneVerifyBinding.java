/*
 * Declares the view references and the bound PhoneVerifyViewModel for the phone verification
 * layout. UserActivityPhoneVerifyBindingImpl supplies the views from its mapped array in this
 * constructor's parameter order and implements all of the LiveData wiring.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.PhoneVerifyViewModel;
import com.module.base.widget.TitleView;

/**
 * 获取短信验证码
 */
public abstract class UserActivityPhoneVerifyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnSubmit;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final Group groupImgCode;

    @NonNull
    public final ImageView ivImgCode;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvHint;

    /**
     * Written by the implementation's setViewModel and read by its text listeners and
     * executeBindings; it is null until a view model is set.
     */
    @Bindable
    public PhoneVerifyViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many LiveData slots the implementation observes;
     * the implementation passes 7.
     */
    public UserActivityPhoneVerifyBinding(Object bindingComponent, View root,
                                          int localFieldCount, ImageView btnSubmit, EditText etCode, EditText etPhone, Group groupImgCode, ImageView ivImgCode, TitleView titleView, TextView tvHint, View viewBgImgcode, View viewBgPhone) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.groupImgCode = groupImgCode;
        this.ivImgCode = ivImgCode;
        this.titleView = titleView;
        this.tvHint = tvHint;
    }

}
