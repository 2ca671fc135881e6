/*
 * Declares the view references and the bindable view model for the generated SMS verification
 * binding, which fills them through the constructor.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.verify.VerifySmsViewModel;
import com.lanvarix.ataoxinli.widget.VerifyEditText;
import com.module.base.widget.TitleView;

public abstract class ActivityVerifySmsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final VerifyEditText smsEdit;
    @NonNull
    public final TitleView titleView;
    /**
     * Assigned by setViewModel in the implementation, which also marks a dirty bit and schedules a
     * rebind.
     */
    @Bindable
    public VerifySmsViewModel mViewModel;

    /**
     * The view arguments are positional; the one passed as tvSend is exposed as sendText.
     */
    public ActivityVerifySmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backView
        , VerifyEditText smsEdit
        , TitleView titleView
        , TextView tvSend
        , TextView tvSend2
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.smsEdit = smsEdit;
        this.titleView = titleView;
        this.sendText = tvSend;
    }
}
