package com.lanvarix.ataoxinli.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.UserActivityLoginPasswordBinding;
import com.lanvarix.ataoxinli.ui.view.LoginPasswordViewModel;
import com.module.base.base.BaseActivity;

/**
 * Phone + password login, opened from the code login with the phone and country code typed there.
 */
public class LoginPasswordActivity extends BaseActivity<UserActivityLoginPasswordBinding, LoginPasswordViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_login_password;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (!TextUtils.isEmpty(extras.getString("KEY_INPNT_PHONE"))) {
                viewModel.phone.setValue(extras.getString("KEY_INPNT_PHONE"));
            }
            if (!TextUtils.isEmpty(extras.getString("key_country_code"))) {
                viewModel.countryCode.setValue(extras.getString("key_country_code"));
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.phone.observe(this, phone -> viewModel.updateLoginEnabled());
        viewModel.password.observe(this, pwd -> viewModel.updateLoginEnabled());
        viewModel.uc.showPassword.observe(this, this::updatePasswordVisibility);
    }

    private void updatePasswordVisibility(Boolean show) {
        binding.passwordEyeImage.setImageResource(show ? R.mipmap.user_ic_pwd_show : R.mipmap.user_ic_pwd_gone);
        binding.passwordEdit.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        binding.passwordEdit.setSelection(binding.passwordEdit.length());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code 11: the picked country code
        if (resultCode == 11 && data != null && data.getExtras() != null) {
            viewModel.countryCode.setValue(data.getExtras().getString("COUNTRY_CODE"));
        }
    }
}
