/*
 * Configures the shared verify layout for changing an existing binding. Bind data is loaded when
 * view observables are set up. Launch extras choose email or phone mode and the title, and also
 * switch codeSending on. The action is fixed to "update_token" with send type "0", and a returned
 * country code is copied into the view model.
 */
package com.lanvarix.ataoxinli.ui.activity.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityVerifyBinding;
import com.lanvarix.ataoxinli.ui.view.verify.VerifyModifyBindViewModel;
import com.module.base.base.BaseActivity;

public class VerifyModifyBindActivity extends BaseActivity<ActivityVerifyBinding, VerifyModifyBindViewModel> {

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
    public void initViewObservable() {
        super.initViewObservable();
        // Here bind data is requested from initViewObservable, not from initData as on the logoff
        // screen.
        viewModel.loadBindData();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            viewModel.isEmailMode.setValue(getIntent().getExtras().getBoolean("key_boolean"));
            viewModel.mActTitle.setValue(viewModel.isEmailMode.getValue() ? R.string.bind_email : R.string.bind_phone);
            // codeSending is set to true only when extras are present. Without extras it keeps the
            // view model's default.
            viewModel.codeSending.setValue(true);
        }
        viewModel.action.setValue("update_token");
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
