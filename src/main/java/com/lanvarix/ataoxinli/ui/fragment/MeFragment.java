/*
 * Sets up the personal center screen: a three-column grid with an item decoration, plus a top text
 * taken from the charge remark in the saved init params. refreshData restarts the refresh layout
 * with load-more closed, and logout only asks the view model to reload user data.
 */
package com.lanvarix.ataoxinli.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.FragmentMeBinding;
import com.lanvarix.ataoxinli.ui.view.MeViewModel;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.module.base.base.BaseFragment;
import com.module.base.widget.MyItemDecoration;

import org.jetbrains.annotations.Nullable;

/**
 * 个人中心
 */
public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {

    @Override
    public void initView() {
        MyItemDecoration itemDecoration = new MyItemDecoration(requireContext());
        itemDecoration.setWholeBottom(6);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.addItemDecoration(itemDecoration);

        // Each call to getInitParams reads the saved params. The text view is hidden when the
        // charge remark is null or empty, so an absent remark takes no space.
        binding.firstText.setText(SPUtil.getInitParams(viewModel.mContext).getChargeRemark());
        binding.firstText.setVisibility(TextUtils.isEmpty(SPUtil.getInitParams(viewModel.mContext).getChargeRemark())? View.GONE:View.VISIBLE);
    }


    /**
     * Reloads through the view model instead of clearing fields here, so the screen shows whatever
     * user data the view model then holds.
     */
    public void logout(){
        viewModel.loadUserData();
    }

    @Override
    public void refreshData() {
        // Same sequence as HomeFragment.refreshData: the superclass step, then an automatic
        // refresh with load-more kept closed.
        super.refreshData();
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setAlwaysCloseLoadMore();
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
