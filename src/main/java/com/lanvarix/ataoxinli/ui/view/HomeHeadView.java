/*
 * Header item for HomeViewModel that holds live data for banners, a proverb bean and a list of
 * tests, plus the item binding that turns each test into a clickable tile.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.DataProverbsBean;
import com.lanvarix.ataoxinli.bean.httpbean.BannerBean;
import com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean;
import com.lanvarix.ataoxinli.ui.activity.TestDetailsActivity;
import com.module.base.base.ItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeHeadView extends ItemViewModel<HomeViewModel> {
    public MutableLiveData<List<BannerBean>> banners = new MutableLiveData<>();
    public MutableLiveData<DataProverbsBean> proverbs = new MutableLiveData<>();

    public MutableLiveData<List<HeartTestBean>> heartTests = new MutableLiveData<>();

    /**
     * Each tile uses variable 1 with item_home_test and gets its own click listener as the
     * itemClick extra, capturing that row's bean.
     */
    public OnItemBind<HeartTestBean> testItemBind = (binding, position, item) -> {
        binding.set(1, R.layout.item_home_test);
        binding.bindExtra(BR.itemClick, (View.OnClickListener) v -> onTestClick(item, v));
    };

    private void onTestClick(HeartTestBean item, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("HEART_TEST_ID", item.getId());
        bundle.putInt("key_pageaction", item.getType());
        // Navigation goes through the parent view model, with the same id and key_pageaction keys
        // that HeartTestViewModel uses.
        viewModel.startActivity(TestDetailsActivity.class, bundle);
    }

    public HomeHeadView(@NonNull HomeViewModel viewModel) {
        super(viewModel);
    }
}
