/*
 * Lists records in a refreshable layout and passes the IS_COLLECT extra to the view model's
 * showCollected.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityMyRecordBinding;
import com.lanvarix.ataoxinli.ui.view.MyRecordViewModel;
import com.module.base.base.BaseActivity;

public class MyRecordActivity extends BaseActivity<ActivityMyRecordBinding, MyRecordViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_record;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Starts the refresh at once instead of waiting for a pull gesture.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        // With no intent or no extras the method returns early and leaves showCollected unset;
        // this override does not call super.initData.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }

        Bundle intent = getIntent().getExtras();
        // getBoolean gives false for a missing key, so a bundle without IS_COLLECT still sets
        // showCollected to false.
        viewModel.showCollected.setValue(intent.getBoolean("IS_COLLECT"));
    }
}
