/*
 * Shows a result rendered as HTML in a WebView and limits the container's height while payment is
 * needed. The test id is stored on the view model before loadResult runs. On each result, the view
 * model's LocalWebViewHelper is created if missing. applyResult then sets the height and loads the
 * HTML once, and the article list is shown only when no payment is needed. A second observer on
 * needPayment switches the container to wrap_content once payment is not needed.
 */
package com.lanvarix.ataoxinli.ui.activity.result;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.NineResultBean;
import com.lanvarix.ataoxinli.databinding.ActivityNineResultBinding;
import com.lanvarix.ataoxinli.ui.view.result.NineResultViewModel;
import com.lanvarix.ataoxinli.widget.LocalWebViewHelper;
import com.module.base.base.BaseActivity;
import com.module.base.utils.DisplayUtil;

public class NineResultActivity extends BaseActivity<ActivityNineResultBinding, NineResultViewModel> {
    @Override
    public int getVariableId() {
        // binding variable id
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_nine_result;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.resultData.observe(this, new Observer<NineResultBean>() {
            @Override
            public void onChanged(NineResultBean nineResultBean) {
                // The helper is kept on the view model, so it is created once and reused for later
                // results.
                if (viewModel.webViewHelper == null) {
                    viewModel.webViewHelper = new LocalWebViewHelper(viewModel.mContext);
                }
                applyResult(nineResultBean);
                // needPayment.getValue() is unboxed, so needPayment must already hold a value when
                // a result arrives.
                binding.articleListView.isShowList(!viewModel.needPayment.getValue(), nineResultBean.getArticleIds());
            }
        });
        viewModel.needPayment.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needPayment) {
                // Setting wrap_content lets the container grow to its full content. No branch in
                // this observer restores the fixed height.
                if (!needPayment) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.constraintLayout2.getLayoutParams();
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    binding.constraintLayout2.setLayoutParams(params);
                }
            }
        });
    }

    public final void applyResult(NineResultBean nineResultBean) {
        // While payment is needed, the container's height is set to 621dp converted to pixels,
        // roughly 1863px on a 3x density screen.
        if (viewModel.needPayment.getValue()) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.constraintLayout2.getLayoutParams();
            params.height = DisplayUtil.dp2px(viewModel.mContext, 621f);
        }

        // The isInit guard keeps later result updates from reloading the page, so only the first
        // result's HTML is loaded into the WebView.
        if (!viewModel.webViewHelper.isInit()) {
            viewModel.webViewHelper.init(binding.webView, nineResultBean.getHtmlStr(), null);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // personalityId is assigned before loadResult is called, because loadResult takes no id
        // argument. The extras must be present.
        viewModel.personalityId = getIntent().getExtras().getInt("HEART_TEST_ID");
        viewModel.loadResult();
    }
}
