/*
 * Configures the shared verify layout for binding an email or a phone number. The "key_boolean"
 * extra selects email mode and the matching title. The action becomes "bind_email" or "telephone",
 * and the send type is "1". A country code returned with resultCode 11 is copied into the view
 * model.
 */
package com.lanvarix.ataoxinli.ui.activity.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityVerifyBinding;
import com.lanvarix.ataoxinli.ui.view.verify.VerifyBindViewModel;
import com.module.base.base.BaseActivity;

public class VerifyBindActivity extends BaseActivity<ActivityVerifyBinding, VerifyBindViewModel> {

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
        // Without extras, the title is not set and isEmailMode keeps whatever value it had. That
        // value must be non-null, since it is unboxed just below.
        if (getIntent().getExtras() != null) {
            viewModel.isEmailMode.setValue(getIntent().getExtras().getBoolean("key_boolean"));
            viewModel.mActTitle.setValue(viewModel.isEmailMode.getValue() ? R.string.bind_email : R.string.bind_phone);
        }
        viewModel.action.setValue(viewModel.isEmailMode.getValue() ? "bind_email" : "telephone");
        viewModel.sendType.setValue("1");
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
