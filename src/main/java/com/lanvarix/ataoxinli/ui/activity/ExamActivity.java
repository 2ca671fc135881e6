package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityExamBinding;
import com.lanvarix.ataoxinli.ui.view.ExamViewModel;
import com.module.base.base.BaseActivity;

/**
 * Takes a test one question per page; the test's id, name and type come in the extras
 * "HEART_TEST_ID", "HEART_TEST_NAME" and "HEART_TEST_TYPE".
 */
public class ExamActivity extends BaseActivity<ActivityExamBinding, ExamViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.parseArguments(getIntent().getExtras());
    }
}
