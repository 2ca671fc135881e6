package com.lanvarix.ataoxinli.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.databinding.UserActivityLoginBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.view.LoginViewModel;
import com.module.base.base.BaseActivity;
import com.module.base.binding.viewadapter.view.ViewAdapter;

/**
 * Phone-code login. Page action 13 reuses it to bind a phone and 14 to verify the bound phone
 * before changing it; a user handed over under "key_parcelable" (account switch) is logged in at
 * once.
 */
public class LoginActivity extends BaseActivity<UserActivityLoginBinding, LoginViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_login;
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
            LoginUserBean user = extras.getParcelable("key_parcelable");
            if (user != null) {
                //切换账号：以该账号登录
                loginWithSwitchedUser(user);
                return;
            }
            switch (extras.getInt("key_pageaction")) {
                case 13://绑定手机号
                    viewModel.pageAction = "telephone";
                    viewModel.loginType.setValue(1);
                    viewModel.mActTitle.setValue(R.string.user_phone_verify_title_bind);
                    break;
                case 14://更换手机号--验证原手机号
                    viewModel.pageAction = "update_token";
                    viewModel.loginType.setValue(1);
                    viewModel.mActTitle.setValue(R.string.user_phone_verify_title_change_bind);
                    break;
            }
        }
        if (viewModel.loginType.getValue() != 0) {
            binding.groupAccount.setVisibility(View.GONE);
        }
        viewModel.setAgreementText(binding.tvForgotPassword);
        ViewAdapter.onClickCommand(binding.getRoot().findViewById(R.id.tv_register), viewModel.mOnClick, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.phone.observe(this, phone -> viewModel.updateLoginButtonState());
        viewModel.imageCode.observe(this, code -> viewModel.updateLoginButtonState());
        viewModel.imageCodeVisible.observe(this, visible -> viewModel.updateLoginButtonState());
        viewModel.uiChangeObservable.agreementRequiredEvent.observe(this, required ->
                binding.tvOther.setVisibility(required ? View.VISIBLE : View.GONE));
    }

    private void loginWithSwitchedUser(LoginUserBean user) {
        ApiManagementUtils.loginWithBean(this, user, new ApiCallBack<LoginUserBean>() {
            @Override
            public void onResult(LoginUserBean obj) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(String errorCode, String message) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        viewModel.enterMainOrFinish();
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
