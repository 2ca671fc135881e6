/*
 * Shows the settings screen with no logic of its own. It supplies the activity_setting layout and
 * binds SettingViewModel to the layout's viewModel variable, with no further overrides.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivitySettingBinding;
import com.lanvarix.ataoxinli.ui.view.SettingViewModel;
import com.module.base.base.BaseActivity;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
