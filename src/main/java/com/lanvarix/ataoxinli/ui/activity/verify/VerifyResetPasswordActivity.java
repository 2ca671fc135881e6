/*
 * Configures the shared verify layout for recovering a password by email or phone. The
 * "key_boolean" extra selects email mode and the forget-password title. The action is fixed to
 * "update_password" with send type "0". A country code returned with resultCode 11 is copied into
 * the view model.
 */
package com.lanvarix.ataoxinli.ui.activity.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityVerifyBinding;
import com.lanvarix.ataoxinli.ui.view.verify.VerifyResetPasswordViewModel;
import com.module.base.base.BaseActivity;

public class VerifyResetPasswordActivity extends BaseActivity<ActivityVerifyBinding, VerifyResetPasswordViewModel> {

    @Override
    public int getVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle save) {
        return R.layout.activity_verify;
    }


    @Override
    public void initData() {
        super.initData();
        // Without extras, no title is set and email mode keeps the view model's default.
        if (getIntent().getExtras() != null) {
            viewModel.isEmailMode.setValue(getIntent().getExtras().getBoolean("key_boolean"));
            viewModel.mActTitle.setValue(viewModel.isEmailMode.getValue() ? R.string.forget_email : R.string.forget_phone);
        }
        viewModel.action.setValue("update_password");
        viewModel.sendType.setValue("0");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the country code selection
        if (resultCode == 11 && data.getExtras() != null) {
            String code = data.getExtras().getString("COUNTRY_CODE");
            viewModel.countryCode.setValue(code);
        }
    }
}
