/*
 * A centered dialog that shows invite data from an InviteInfoBean next to a checkbox whose state
 * is kept in mIsCheck. Pressing btn_open reports to the callback with that state inverted, and any
 * other bound click dismisses the dialog.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.InviteInfoBean;
import com.lanvarix.ataoxinli.databinding.DialogAdBinding;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.command.BindingConsumer;

public class AdDialog extends BaseCenterDialog<DialogAdBinding> {


    public MutableLiveData<InviteInfoBean> mInviteInfoBean = new MutableLiveData<>();

    public OnNextCallBack onCallBack;

    /**
     * Records every checkbox change sent from the layout's binding command. The state starts as
     * false.
     */
    public BindingCommand<Boolean> mCheckClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            mIsCheck = aBoolean;
        }
    });
    public boolean mIsCheck = false;


    public AdDialog(@NonNull Context mContext) {
        super(mContext, true);

    }

    @Override
    public void iniData() {
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_ad;
    }

    @Override
    public void onBindClink(View v) {
        // Only btn_open reaches the callback, and the dialog stays open so the callback can decide
        // whether to dismiss it.
        if (v.getId() != R.id.btn_open) {
            dismiss();
        } else {
            if (onCallBack != null) {
                OnNextCallBack nextCallBack = onCallBack;
                // Passes the negation of the checkbox, so the default unchecked state arrives as
                // isCheck true.
                nextCallBack.onNext(!mIsCheck, this);
            }
        }
    }


    /**
     * 添加数据
     */
    public AdDialog setDataBean(InviteInfoBean mInviteInfoBean) {
        this.mInviteInfoBean.setValue(mInviteInfoBean);
        return this;
    }

    /**
     * 添加回调
     */
    public AdDialog setOnCallBack(OnNextCallBack onCallBack) {
        this.onCallBack = onCallBack;
        return this;
    }


    /**
     * Callback for the open button. It receives the dialog so the receiver can dismiss it.
     */
    public interface OnNextCallBack {

        public void onNext(boolean isCheck, AdDialog mAdDialog);

        /**
         * 退出回调
         */
        public void onDismiss(AdDialog  mAdDialog);


    }

}
