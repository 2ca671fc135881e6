/*
 * Sets up a phone verification page for one of several flows, chosen by the key_pageaction extra.
 * The view model recomputes its submit state whenever the phone or image code changes. initData
 * maps the integer action to a title and an action string. onActivityResult fills in a country
 * code returned from another screen.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.UserActivityPhoneVerifyBinding;
import com.lanvarix.ataoxinli.ui.view.PhoneVerifyViewModel;
import com.module.base.base.BaseActivity;

public class PhoneVerifyActivity extends BaseActivity<UserActivityPhoneVerifyBinding, PhoneVerifyViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_phone_verify;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }

        // Both start empty, and each branch of the switch below assigns both of them.
        String title = "";
        String pageAction = "";
        // Codes 2, 13 and 14 pick their own flows. Any other value, including 0 when the key is
        // missing, falls through to the password-reset flow.
        switch (getIntent().getExtras().getInt("key_pageaction")) {
            case 2://修改密码
                title = getString(R.string.password_modify_title);
                pageAction = "update_password";
                break;
            case 13://绑定手机号
                title = getString(R.string.user_phone_verify_title_bind);
                pageAction = "telephone";
                break;
            case 14://绑定账号--更换手机号
                title = getString(R.string.user_phone_verify_title_change_bind);
                pageAction = "update_token";
                break;
            default:
                title = getString(R.string.user_phone_verify_title_pwdreset);
                pageAction = "reset_password";
                break;
        }

        // pageAction is the string sent for this flow; the title goes into the page title.
        viewModel.pageAction.setValue(pageAction);
        viewModel.title.setValue(title);

        // Both observers end in updateSubmitState, so a change to either field rechecks the submit
        // state; the value passed in is not used.
        viewModel.phone.observe(this, num -> onNextStepClick(num));
        viewModel.imgCode.observe(this, code -> onSendCodeClick(code));
    }

    /**
     * The imgCode argument is not used here; only the view model's submit state is refreshed.
     */
    private void onSendCodeClick(String imgCode) {
        viewModel.updateSubmitState();
    }

    private void onNextStepClick(String num) {
        viewModel.updateSubmitState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 11 is read, taking the COUNTRY_CODE string from its extras; other
        // results leave countryCode untouched.
        if (resultCode == 11 && data.getExtras() != null) {
            String countryCode = data.getExtras().getString("COUNTRY_CODE");
            viewModel.countryCode.setValue(countryCode);
        }
    }
}
