/*
 * Shows a coin screen bound to MyCoinViewModel. View setup starts refreshLayout's refresh at once
 * and keeps its load-more closed. Data setup tints the status bar, then asks the view model to
 * load the user info and then the init params.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityMyCoinBinding;
import com.lanvarix.ataoxinli.ui.view.MyCoinViewModel;
import com.module.base.base.BaseActivity;

public class MyCoinActivity extends BaseActivity<ActivityMyCoinBinding, MyCoinViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_coin;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // autoRefresh starts the layout's refresh right away, as if the user had pulled it down,
        // and setAlwaysCloseLoadMore keeps the paging footer shut.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setAlwaysCloseLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarColor(0xFFD5B66E);
        viewModel.loadUserInfo();
        viewModel.loadInitParams();
    }


}
