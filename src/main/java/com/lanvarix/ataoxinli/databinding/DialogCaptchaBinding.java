/*
 * Declares the status view and DWebView fields of the captcha dialog layout, which the constructor
 * sets once; unlike the other dialog bindings here, it declares no bindable dialog field.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cc.weblib.dsbridge.DWebView;
import com.module.base.widget.MyMultipleStatusView;

public abstract class DialogCaptchaBinding extends ViewDataBinding {
    @NonNull
    public final MyMultipleStatusView statusView;

    @NonNull
    public final DWebView webView;

    public DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount, MyMultipleStatusView statusView, DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.webView = webView;
    }

 }
