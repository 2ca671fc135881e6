/*
 * Builds the home tab screen whenever tab data arrives. Each emission of tabsEvent adds the tabs
 * to the view model, attaches the view model's pager adapter to the ViewPager the first time, and
 * rebuilds the tab strip over that pager. The tab strip reads its page count from the pager
 * adapter, so the adapter must be attached before TabHomeCustomAdapter is constructed.
 */
package com.lanvarix.ataoxinli.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.HomeTabListBean;
import com.lanvarix.ataoxinli.databinding.FragmentArticleTabBinding;
import com.lanvarix.ataoxinli.ui.adapter.TabHomeCustomAdapter;
import com.lanvarix.ataoxinli.ui.view.ArticleTabViewModel;
import com.module.base.base.BaseFragment;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 首页
 */
public class ArticleTabFragment extends BaseFragment<FragmentArticleTabBinding, ArticleTabViewModel> {


    @Override
    public void initView() {
        super.initView();

        viewModel.uiChangeObservable.tabsEvent.observe(this, new Observer<List<HomeTabListBean>>() {
            @Override
            public void onChanged(List<HomeTabListBean> datas) {
                viewModel.addTabs(datas);

                // The null check keeps the first attached adapter on later emissions, so only the
                // tab strip is replaced.
                if (binding.viewPager.getAdapter() == null) {
                    binding.viewPager.setAdapter(viewModel.pagerAdapter);
                }

                // A new strip adapter is made for every emission and uses the newly delivered list
                // for its titles.
                binding.tabLayout.setUpWithAdapter(new TabHomeCustomAdapter(binding.viewPager, datas));
            }
        });
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_article_tab;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }


}
