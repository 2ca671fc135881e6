/*
 * Shows a scored test result as a rose chart above a list of related articles. The test id from
 * the intent is sent to the view model, and both card containers get a white shadowed background.
 * The result LiveData then feeds showStatistics. That method turns each statistics entry into one
 * chart bean, clears the chart's loading flag and shows the result's article ids.
 */
package com.lanvarix.ataoxinli.ui.activity.result;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.ResultStatisticsBean;
import com.lanvarix.ataoxinli.bean.httpbean.TestCommonResultBean;
import com.lanvarix.ataoxinli.databinding.ActivityCommonResultBinding;
import com.lanvarix.ataoxinli.ui.view.result.CommonResultViewModel;
import com.lanvarix.ataoxinli.widget.ShadowDrawable;
import com.lanvarix.ataoxinli.widget.chart.RoseChartBean;
import com.module.base.base.BaseActivity;
import com.module.base.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonResultActivity extends BaseActivity<ActivityCommonResultBinding, CommonResultViewModel> {
    @Override
    public int getVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_common_result;
    }

    @Override
    public void initData() {
        super.initData();
        // The intent must carry extras because getExtras() is dereferenced directly. A missing id
        // arrives as 0.
        viewModel.loadResult(getIntent().getExtras().getInt("HEART_TEST_ID"));
        setShadowDrawable(binding.clChartContainer);
        setShadowDrawable(binding.clResultContainer);
        binding.roseChart.setShowNumTouched(true);
        // LiveData hands an observer its latest value once the activity is started, so a result
        // loaded before this line is still drawn.
        viewModel.resultData.observe(this, this::showStatistics);
    }

    /**
     * When the bean or its statistics list is null, the method returns early. The chart's loading
     * flag and the article list are then left untouched.
     */
    private void showStatistics(TestCommonResultBean resultBean) {
        if (resultBean == null || resultBean.getStatistics() == null) {
            return;
        }
        List<RoseChartBean> dataList = new ArrayList<>();
        for (ResultStatisticsBean statisticsBean : resultBean.getStatistics()) {
            // Each entry becomes one chart bean built from its region score converted with
            // intValue, its person ratio and its region.
            dataList.add(new RoseChartBean(statisticsBean.getRegionScore().intValue(), statisticsBean.getPersonRatio(), statisticsBean.getRegion()));
            // setData runs inside the loop with the growing list, so after the last entry the
            // chart holds every bean. For example, three entries lead to calls with 1, 2 and then
            // 3 beans. An empty statistics list never calls setData.
            binding.roseChart.setData(dataList);
        }
        binding.roseChart.setLoading(false);
        binding.articleListView.isShowList(true, resultBean.getArticleIds());
    }

    /**
     * Passes white, 8dp, a translucent black, 8dp and two zeros to ShadowDrawable. Both dp values
     * are converted to pixels with the view model's context.
     */
    public void setShadowDrawable(View loginInfo) {
        ShadowDrawable.setShadowDrawable(loginInfo, Color.parseColor("#ffffff"), DisplayUtil.dp2px(viewModel.mContext, 8f),
                Color.parseColor("#12000000"), DisplayUtil.dp2px(viewModel.mContext, 8f), 0, 0);

    }
}
