/*
 * Links a two-option radio group and a view pager in both directions. Checking a radio moves the
 * pager, and each value from the view model's tabIndex live data checks the matching radio. Page 0
 * pairs with rb_collect, and any other page pairs with rb_pay.
 */
package com.lanvarix.ataoxinli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.FragmentReadListBinding;
import com.lanvarix.ataoxinli.ui.view.ReadTabListViewModel;
import com.module.base.base.BaseFragment;

import org.jetbrains.annotations.Nullable;

public class ReadTabListFragment extends BaseFragment<FragmentReadListBinding, ReadTabListViewModel> {
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_read_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.rgTab.setOnCheckedChangeListener((radioGroup, position) -> switchPage(radioGroup, position));
    }

    @Override
    public void initObserver() {
        super.initObserver();
        viewModel.uiChangeObservable.tabIndex.observe(this, this::updateRadioCheck);
    }

    /**
     * Any non-zero page, including 2 or -1, selects rb_pay. Calling check() fires the
     * checked-change listener set in initListener when the checked id changes, so an observed
     * index also moves the pager through switchPage.
     */
    private void updateRadioCheck(Integer page) {
        int position = R.id.rb_collect;
        if (page != 0)
            position = R.id.rb_pay;
        binding.rgTab.check(position);
    }

    /**
     * Any checked id other than rb_collect maps to pager item 1, so a third radio added to the
     * group would also land on item 1.
     */
    private void switchPage(RadioGroup radioGroup, int position) {
        int currentItem = 0;
        if (position != R.id.rb_collect)
            currentItem = 1;
        binding.viewPager.setCurrentItem(currentItem);
    }
}
