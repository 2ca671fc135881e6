/*
 * Declares the view references and bindable variables for a logout verification layout. A concrete
 * binding passes the inflated views to the constructor, which keeps seven of them in final fields,
 * and implements setLoginUser. mLoginUser and mViewModel are public fields marked @Bindable, so
 * the data-binding processor can generate property ids for layout expressions that read them.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.ui.view.verify.LogoutVerifyViewModel;
import com.module.base.widget.MyGradientRoundButton;
import com.module.base.widget.TitleView;

/**
 * 注销验证页
 */
public abstract class ActivityVerifyLogoutBinding extends ViewDataBinding {
    @NonNull
    public final MyGradientRoundButton btnSubmit;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvSend;

    @Bindable
    public LoginUserBean mLoginUser;
    @Bindable
    public LogoutVerifyViewModel mViewModel;

    /**
     * The constructor keeps only the views it assigns below; the arguments textView2 and view are
     * not kept in any field.
     */
    public ActivityVerifyLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton button, EditText editText, TitleView titleView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = button;
        this.etCode = editText;
        this.titleView = titleView;
        this.tvTip = textView;
        this.tvPhone = textView3;
        this.tvEmail = textView4;
        this.tvSend = textView5;
    }

    public abstract void setLoginUser(@Nullable LoginUserBean loginUserBean);

}
