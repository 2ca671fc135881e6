/*
 * Lists the stored accounts to switch between. During view setup it copies AccountManager's user
 * list into the view model's accountList.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivitySwitchAcconutBinding;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.view.SwitchAccountViewModel;
import com.module.base.base.BaseActivity;

public class SwitchAccountActivity extends BaseActivity<ActivitySwitchAcconutBinding, SwitchAccountViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_switch_acconut;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The list is read once here, when the view is set up.
        viewModel.accountList.setValue(AccountManager.getInstance().getUserList());
    }
}
