/*
 * Shows a test result screen. The test id from the launching intent's "HEART_TEST_ID" extra goes
 * to the view model's loadResult. Each time the view model's result data changes, the article list
 * is shown with that result's article ids.
 */
package com.lanvarix.ataoxinli.ui.activity.result;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.BdsmResultBean;
import com.lanvarix.ataoxinli.databinding.ActivityBdsmResultBinding;
import com.lanvarix.ataoxinli.ui.view.result.BdsmResultViewModel;
import com.module.base.base.BaseActivity;

public class BdsmResultActivity extends BaseActivity<ActivityBdsmResultBinding, BdsmResultViewModel> {
    @Override
    public int getVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bdsm_result;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this activity's lifecycle, so LiveData delivers result updates
        // only while the screen is started. Each update passes true and the new article ids to the
        // list view.
        viewModel.resultData.observe(this, new Observer<BdsmResultBean>() {
            @Override
            public void onChanged(BdsmResultBean bdsmResultBean) {
                binding.articleListView.isShowList(true, bdsmResultBean.getArticleIds());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras() is used without a null check, so the launching intent must carry extras.
        // getInt returns 0 when the key is absent.
        viewModel.loadResult(getIntent().getExtras().getInt("HEART_TEST_ID"));
    }
}
