package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.SetActivityAboutBinding;
import com.lanvarix.ataoxinli.ui.view.AboutViewModel;
import com.module.base.base.BaseActivity;

/**
 * About page: app name, version and the agreement links.
 */
public class AboutActivity extends BaseActivity<SetActivityAboutBinding, AboutViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.set_activity_about;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadAppInfo();
    }
}
