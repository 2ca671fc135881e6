/*
 * Shows a fixed centered dialog from its layout with no data of its own. The close icon dismisses
 * it, and every other tap goes to the shared dialog listener, if one is set.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.module.base.base.dialog.BaseCenterDialog;

import org.jetbrains.annotations.NotNull;

public class ForgetPasswordDialog extends BaseCenterDialog {

    public ForgetPasswordDialog(@NonNull @NotNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void iniData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_forget_pwd;
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public void onBindClink(View v) {
        // Close is handled here, so listeners never receive it.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (iDialog != null) {
            iDialog.onClick(v, this);
        }
    }
}
