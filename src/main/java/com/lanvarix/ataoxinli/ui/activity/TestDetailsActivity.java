/*
 * Shows one heart test's details. initData takes HEART_TEST_ID from the intent, stores it as the
 * view model's testId and calls loadTestDetails. Each time testDetails changes, the observer set
 * in initView rebuilds the avatar pile, renders the HTML content into nameText and passes the
 * article ids to articleList.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.TestDetailsBean;
import com.lanvarix.ataoxinli.databinding.ActivityTestDetailsBinding;
import com.lanvarix.ataoxinli.ui.view.TestDetailsViewModel;
import com.module.base.base.BaseActivity;
import com.module.base.imageloader.GlideImageEngine;
import com.module.base.widget.CircleImageView;

public class TestDetailsActivity extends BaseActivity<ActivityTestDetailsBinding, TestDetailsViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_test_details;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.testDetails.observe(this, new Observer<TestDetailsBean>() {
            @Override
            public void onChanged(TestDetailsBean data) {
                showTestUserAvatars(data);
                // Html.fromHtml turns the content's markup into styled text before it is set on
                // nameText.
                binding.nameText.setText(Html.fromHtml(data.getContent()));
                // isShowList gets true along with the test's article ids, so the related articles
                // are listed under the content.
                binding.articleList.isShowList(true, data.getArticleIds());
            }
        });
    }

    /**
     * Clears pileLayout before adding anything, so repeated updates do not stack avatars. A null
     * or empty avatar list leaves the pile empty. Each url gets its own CircleImageView loaded
     * through Glide with ic_head as the default image.
     */
    public final void showTestUserAvatars(TestDetailsBean data) {

        if (binding.pileLayout.getChildCount() > 0) {
            binding.pileLayout.removeAllViews();
        }

        if (null == data.getTestUserAvatarList() || data.getTestUserAvatarList().isEmpty()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);

        for (String url : data.getTestUserAvatarList()) {
            // Inflating with pileLayout as parent but attachToRoot false gives the view the pile's
            // layout params; addView below then attaches it.
            CircleImageView imgView = (CircleImageView) inflater.inflate(R.layout.item_test_head,
                    binding.pileLayout, false);
            GlideImageEngine.getInstance().loadUrlImage(url, R.mipmap.ic_head, imgView);
            binding.pileLayout.addView(imgView);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // getInt gives 0 when HEART_TEST_ID is missing, and that value is still stored and loaded.
        int id = getIntent().getExtras().getInt("HEART_TEST_ID");
        viewModel.testId = id;
        viewModel.loadTestDetails();
    }
}
