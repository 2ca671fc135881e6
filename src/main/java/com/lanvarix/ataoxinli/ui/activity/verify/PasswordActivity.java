/*
 * Sets or resets a password. Launch extras give the mode, which decides the title, plus an exit
 * flag, a token and a user id. Two visibility LiveData switch the eye icon and text masking on the
 * password and confirm fields. Every change to either text asks the view model to recompute
 * whether submit is enabled.
 */
package com.lanvarix.ataoxinli.ui.activity.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityPasswordBinding;
import com.lanvarix.ataoxinli.ui.view.verify.PasswordViewModel;
import com.module.base.base.BaseActivity;

public class PasswordActivity extends BaseActivity<ActivityPasswordBinding, PasswordViewModel> {

    @Override
    public int getVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_password;
    }
    @Override
    public void initData() {
        super.initData();
        // Without extras, the view model's defaults stay in place. mode must still hold a value,
        // because it is unboxed when the title is chosen.
        if (getIntent().getExtras() != null) {
            viewModel.mode.setValue(getIntent().getExtras().getInt("key_pageaction"));
            viewModel.confirmExit.setValue(getIntent().getExtras().getBoolean("key_boolean", false));
            viewModel.taoluToken.setValue(getIntent().getExtras().getString("key_token"));
            viewModel.userId.setValue(getIntent().getExtras().getString("key_userid"));
        }
        // Mode 0 picks the set-password title. Any other value, for example 1, picks the reset
        // title.
        int act_title = viewModel.mode.getValue() == 0 ? R.string.password_set_title : R.string.password_reset_title;
        viewModel.passwordVisible.observe(this, this::updatePasswordVisibility);
        viewModel.password2Visible.observe(this, this::updateRepeatVisibility);
        viewModel.mActTitle.setValue(act_title);
        viewModel.password.observe(this, this::onPasswordChanged);
        viewModel.newPassword.observe(this, this::onRepeatPasswordChanged);
    }

    /**
     * Changes the eye icon and switches the field between plain and masked text. The cursor is
     * moved to the end only when the password LiveData is non-empty, so typing continues after the
     * existing text.
     */
    private void updatePasswordVisibility(Boolean show) {
        binding.secondImage.setImageResource(show ? R.mipmap.user_ic_pwd_show : R.mipmap.user_ic_pwd_gone);
        binding.passwordInput.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (!TextUtils.isEmpty(viewModel.password.getValue())) {
            binding.passwordInput.setSelection(binding.passwordInput.length());
        }
    }

    /**
     * Mirrors the password field for the confirm field. Here the cursor check reads newPassword
     * rather than password.
     */
    private void updateRepeatVisibility(Boolean show) {
        binding.visibilityImage.setImageResource(show ? R.mipmap.user_ic_pwd_show : R.mipmap.user_ic_pwd_gone);
        binding.confirmInput.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (!TextUtils.isEmpty(viewModel.newPassword.getValue())) {
            binding.confirmInput.setSelection(binding.confirmInput.length());
        }
    }

    /**
     * The new text is not used here. Each change only triggers a fresh submit-enabled check.
     */
    private void onPasswordChanged(String pwd) {
        viewModel.updateSubmitEnabled();
    }

    private void onRepeatPasswordChanged(String s) {
        viewModel.updateSubmitEnabled();
    }
}
