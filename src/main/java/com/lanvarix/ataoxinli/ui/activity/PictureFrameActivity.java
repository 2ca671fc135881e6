/*
 * Shows a picture-frame screen. Data setup sets the status bar color and starts refreshLayout's
 * refresh at once, without waiting for a pull gesture.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityPictureFrameBinding;
import com.lanvarix.ataoxinli.ui.view.PictureFrameViewModel;
import com.module.base.base.BaseActivity;

public class PictureFrameActivity extends BaseActivity<ActivityPictureFrameBinding, PictureFrameViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_picture_frame;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setStatusBarColor(0xFFF8F8FF);
        // The refresh runs after the status bar is tinted, within the same initData call.
        binding.refreshLayout.autoRefresh();
    }
}
