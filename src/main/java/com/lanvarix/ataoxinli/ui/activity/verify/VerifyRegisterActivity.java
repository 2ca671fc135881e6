/*
 * Configures the shared verify layout for registering with email or phone. The "key_boolean" extra
 * selects email mode and the registration title. The action is fixed to "register" with send type
 * "1". The agreement text is set up on the send-code text view, and a country code returned with
 * resultCode 11 is copied into the view model.
 */
package com.lanvarix.ataoxinli.ui.activity.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityVerifyBinding;
import com.lanvarix.ataoxinli.ui.view.verify.VerifyRegisterViewModel;
import com.module.base.base.BaseActivity;

public class VerifyRegisterActivity extends BaseActivity<ActivityVerifyBinding, VerifyRegisterViewModel> {

    @Override
    public int getVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_verify;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            viewModel.isEmailMode.setValue(getIntent().getExtras().getBoolean("key_boolean"));
            viewModel.mActTitle.setValue(viewModel.isEmailMode.getValue() ? R.string.register_email_title : R.string.register_phone_title);
        }
        viewModel.action.setValue("register");
        viewModel.sendType.setValue("1");
        // The send-code text view itself is handed to the view model, so its text is set outside
        // the data binding expressions.
        viewModel.setupAgreementText(binding.sendCodeText);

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
