/*
 * Centered version-upgrade prompt whose message is set through setUpdataContent. The isForce flag
 * given to the constructor decides whether back press and outside touch may dismiss it and whether
 * the cancel option is shown. onBindClink records whether the last click was anything other than
 * tvDialogRight, and dismiss reads that flag to decide whether to post an RxBus event.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.databinding.DialogUpdataBinding;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.bus.RxBus;

import org.jetbrains.annotations.NotNull;

/**
 * 版本升级弹出框
 */
public class UpdataDialog extends BaseCenterDialog<DialogUpdataBinding> {

    /**
     * Starts equal to isForce, so a dismissal without any click (back press or outside touch) is
     * treated like a cancel.
     */
    public boolean mIsClickCancel = false;
    public ObservableBoolean isShowCancel = new ObservableBoolean();
    public ObservableField<String> updataContent = new ObservableField<>();

    public UpdataDialog(@NonNull @NotNull Context context, boolean isForce) {
        super(context);
        this.mContext = context;
        hasBlurBg(false);
        dismissOnBackPressed(isForce);
        dismissOnTouchOutside(isForce);
        isShowCancel.set(isForce);
        mIsClickCancel = isForce;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The event, a RxBusCommonBean with code 2, is posted only after super.dismiss, and only
        // when cancel is shown and the last click, if any, was not tvDialogRight.
        if (isShowCancel.get() && mIsClickCancel) {
            RxBus.getDefault().post(new RxBusCommonBean(2));
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_updata;
    }

    @Override
    public void iniData() {

    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public void onBindClink(View view) {
        int id = view.getId();
        if (id == R.id.tvDialogRight) {
            mIsClickCancel = false;
        } else {
            mIsClickCancel = true;
        }
        // The flag is set before iDialog runs, so a dismiss called from the listener already sees
        // the updated value.
        if (iDialog != null) {
            iDialog.onClick(view, this);
        }
    }

    public UpdataDialog setUpdataContent(String content) {
        updataContent.set(content);
        return this;
    }

}
