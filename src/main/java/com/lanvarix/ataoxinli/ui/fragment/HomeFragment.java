/*
 * Home tab fragment whose only behavior beyond layout and binding setup is refreshData. That
 * method starts the refresh layout's refresh and keeps load-more closed.
 */
package com.lanvarix.ataoxinli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.FragmentHomeBinding;
import com.lanvarix.ataoxinli.ui.view.HomeViewModel;
import com.module.base.base.BaseFragment;

import org.jetbrains.annotations.Nullable;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void refreshData() {
        // The superclass step runs first, then the layout's refresh is started and load-more kept
        // closed, the same pair that MeFragment uses.
        super.refreshData();
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setAlwaysCloseLoadMore();
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
