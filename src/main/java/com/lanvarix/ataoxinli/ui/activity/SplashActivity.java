/*
 * Opens the app on a splash screen. It sets AppTheme inside getLayoutId, makes the status bar
 * transparent with light icons, and asks the view model to check the domain. Once the view model
 * holds updateAppUtils, permission results and returns from its settings request code are
 * forwarded to it.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivitySplashBinding;
import com.lanvarix.ataoxinli.ui.view.SplashViewModel;
import com.module.base.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        return R.layout.activity_splash;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //更改状态栏颜色 隐藏
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .init();
        // The domain check runs only after the status bar has been configured.
        viewModel.checkDomain();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both callbacks check updateAppUtils for null and do nothing while it is unset.
        if (null != viewModel.updateAppUtils) {
            // Only a return from REQUEST_PERMISSION_SDCARD_SETTING calls startUpdate; other
            // request codes are ignored here.
            if (requestCode == viewModel.updateAppUtils.REQUEST_PERMISSION_SDCARD_SETTING) {
                viewModel.startUpdate();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != viewModel.updateAppUtils) {
            // The activity is passed along with the raw permission arrays, and the final argument
            // is null.
            viewModel.updateAppUtils.onActRequestPermissionsResult(requestCode, permissions,
                    grantResults, this, null);
        }
    }
}
