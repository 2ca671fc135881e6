/*
 * Account verification screen. It binds the current user from AccountManager to the layout and
 * asks the view model to load bind data. A country code returned by another screen is copied into
 * the view model's countryCode.
 */
package com.lanvarix.ataoxinli.ui.activity.verify;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityVerifyLogoutBinding;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.view.verify.LogoutVerifyViewModel;
import com.module.base.base.BaseActivity;

public class LogoffVerifyActivity extends BaseActivity<ActivityVerifyLogoutBinding, LogoutVerifyViewModel> {

    @Override
    public int getVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle save) {
        return R.layout.activity_verify_logout;
    }


    @Override
    public void initData() {
        super.initData();
        // The layout reads the user through its loginUser binding variable. That variable is
        // filled before bind data is requested.
        binding.setLoginUser(AccountManager.getInstance().getUser());
        viewModel.loadBindData();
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
