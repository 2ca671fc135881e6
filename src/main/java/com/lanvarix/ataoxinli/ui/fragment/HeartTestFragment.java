/*
 * Shows the psychological test list. After the base view setup it gives the view model the
 * layout's refresh layout and then asks it to load the tests.
 */
package com.lanvarix.ataoxinli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.FragmentHeartTestBinding;
import com.lanvarix.ataoxinli.ui.view.HeartTestViewModel;
import com.module.base.base.BaseFragment;

/**
 * 心理测试
 */
public class HeartTestFragment extends BaseFragment<FragmentHeartTestBinding, HeartTestViewModel> {

    @Override
    public void initView() {
        super.initView();
        // Binding comes first so the view model already has the refresh layout when loadTests
        // runs.
        viewModel.bindRefreshLayout(binding.refreshLayout);
        viewModel.loadTests();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_heart_test;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
