/*
 * Fills the SMS verification screen's view model from the launching intent's extras, starts its
 * countdown, and passes each completed code entry to the view model. The value under
 * "key_pageaction" also picks the title, so the same screen serves the log-off flow.
 */
package com.lanvarix.ataoxinli.ui.activity.verify;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityVerifySmsBinding;
import com.lanvarix.ataoxinli.ui.view.verify.VerifySmsViewModel;
import com.module.base.base.BaseActivity;

/**
 * 短信验证码页面
 */
public class VerifySmsActivity extends BaseActivity<ActivityVerifySmsBinding, VerifySmsViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Without an intent nothing is read, the countdown never starts and no input listener is
        // attached.
        if (getIntent() == null) return;

        viewModel.account.setValue(getIntent().getExtras().getString("key_pageaction"));//获取验证码的类型
        viewModel.email.setValue(getIntent().getExtras().getString("key_phone"));
        viewModel.countryCode.setValue(getIntent().getExtras().getString("key_country_code"));

        viewModel.startCountdown();

        // This reads back the value just stored from "key_pageaction". TextUtils.equals returns
        // false for null, so any other or missing value keeps the layout's own title.
        if (TextUtils.equals("logOff", viewModel.account.getValue())) {
            binding.titleView.setTitle(getString(R.string.setting_logout));
        }

        // The entered string goes unchanged through submitVerifyCode to the view model's
        // onCodeChanged.
        binding.smsEdit.addInputCompleteListener(s -> submitVerifyCode(s));
    }

    private void submitVerifyCode(String code) {
        viewModel.onCodeChanged(code);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_verify_sms;
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
