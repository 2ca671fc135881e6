/*
 * Shows a diamond count passed in by the launching intent, with acquire and consume pages kept in
 * step with a radio tab group. Checking a tab moves viewPager. The view model's pageChangeEvent
 * checks the matching tab, so the two listeners drive each other in both directions. initView
 * registers the event observer and initData attaches the tab listener.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityMyDiamonBinding;
import com.lanvarix.ataoxinli.ui.view.MyDiamondViewModel;
import com.module.base.base.BaseActivity;

public class MyDiamondActivity extends BaseActivity<ActivityMyDiamonBinding, MyDiamondViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_diamon;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Page index 0 maps to rb_acquire and any other index maps to rb_consume.
        viewModel.uiChangeObservable.pageChangeEvent.observe(this, tabCheckId -> binding.tabGroup.check(tabCheckId == 0 ?
                R.id.rb_acquire : R.id.rb_consume));
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarColor(0xFF7883CD);
        // The count comes as a string under KEY_DIAMON and is stored as is; with no extras,
        // diamondCount keeps its previous value.
        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        if (bundle != null) {
            String diamon = bundle.getString("KEY_DIAMON");
            viewModel.diamondCount.setValue(diamon);
        }

        binding.tabGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            // rb_acquire selects page 0. Every other checked id selects page 1, including -1 when
            // the group is cleared.
            binding.viewPager.setCurrentItem(checkedId == R.id.rb_acquire ? 0 : 1);
        });
    }
}
