/*
 * Builds the home screen as one mixed list, with a header row followed by the article rows, and
 * loads the data for both parts. initBindings maps each item class to its layout and inserts the
 * header before the article list. Banners, proverbs and heart tests fill the header's LiveData
 * fields, and paged articles fill the articles list. onRefresh and a bus event with enter type 8
 * both reach refreshAll, which reloads the header sources. Failed header loads are ignored, while
 * a failed article load reports through showLoadError.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.DataProverbsBean;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean;
import com.lanvarix.ataoxinli.bean.httpbean.BannerBean;
import com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.databinding.HomeHeadBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.ArticleDetailsActivity;
import com.module.base.base.BaseMultiListViewVM;
import com.module.base.bus.RxBus;
import com.module.base.callback.ItemClick;
import com.module.base.widget.MyItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.jetbrains.annotations.NotNull;

public class HomeViewModel extends BaseMultiListViewVM {

    public HomeHeadView headView;

    public ObservableArrayList<ArticleListBean> articles = new ObservableArrayList<>();

    /**
     * Custom adapter, so the header's inner horizontal list can be set up when its row is bound.
     */
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (item instanceof HomeHeadView) {
                HomeHeadBinding headBinding = (HomeHeadBinding) binding;
                // This guard makes the setup run once per header binding. Without it, each rebind
                // would stack another decoration (spacing adds up) and replace the layout manager.
                if (headBinding.recyclerView.getItemDecorationCount() <= 0) {
                    MyItemDecoration itemDecoration = new MyItemDecoration(mContext);
                    itemDecoration.setWholeVertical(15);
                    itemDecoration.setItemVertical(12);
                    headBinding.recyclerView.addItemDecoration(itemDecoration);
                    headBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                }
            }
        }
    };


    public HomeViewModel(@NonNull @NotNull Application application) {
        super(application);
        initBindings();
    }


    /**
     * Static, because it only picks the header layout and needs no instance state.
     */
    public static void bindHeadItem(ItemBinding itemBinding, int position, HomeHeadView item) {
        itemBinding.set(BR.viewModel, R.layout.home_head);
    }

    private void bindArticleItem(ItemBinding itemBinding, int position, ArticleListBean item) {
        // Uses the raw variable id 1 instead of a BR constant.
        itemBinding.set(1, R.layout.item_article_list);
        // The click handler captures this row's item. A tap opens the detail screen with the
        // article id under "key_article_id". Long press does nothing.
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            public void onItemClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("key_article_id", item.getId());
                startActivity(ArticleDetailsActivity.class, bundle);
            }

            @Override
            public void onItemLongClick() {

            }
        });
    }

    /**
     * Only enter type 8 triggers a header reload. Every other event is dropped.
     */
    private void onCommonEvent(RxBusCommonBean bean) throws Throwable {
        if (bean.getEnterType() == 8) {
            refreshAll();
        }
    }

    /**
     * The article page always reloads. The header sources reload only on request, so
     * onRefresh(false) fetches just articles.
     */
    @Override
    public void onRefresh(boolean isRefreshBanner) {
        if (isRefreshBanner) {
            refreshAll();
        }
        loadArticles();
    }

    public final void refreshAll() {
        loadBanners();
        loadProverbs();
        loadHeartTests();
    }

    public final void initBindings() {
        headView = new HomeHeadView(this);
        itemBinding.map(HomeHeadView.class, (itemBinding, position, item) -> {
            bindHeadItem(itemBinding, position, item);
        });
        itemBinding.map(ArticleListBean.class, (itemBinding, position, item) -> {
            bindArticleItem(itemBinding, position, item);
        });
        // The header goes in first so it stays ahead of the article rows.
        items.insertItem(headView);
        items.insertList(articles);
    }

    public final void loadBanners() {
        // The header keeps its previous banners on error, because onError is empty.
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/taoxinli/banner/list", new ApiCallBack<List<BannerBean>>() {
            @Override
            public void onResult(List<BannerBean> bannerBeans) {
                headView.banners.setValue(bannerBeans);
            }

            @Override
            public void onError(String errorCode, String msg) {

            }
        });
    }

    public final void loadArticles() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("tagId", "0");
        RetrofitClient.getInstance().requestWithKey(mContext, 4, "list", "/tlinfo/tlapp/article/list", map, new ApiCallBack<List<ArticleListBean>>() {
            @Override
            public void onResult(List<ArticleListBean> articleListBeans) {
                // Loading ends only on success. The error path shows a load error instead.
                finishLoading();
                // Page 1 replaces the list and later pages append. For example, after page 1 with
                // 10 items, page 2 adds its items after those 10.
                if (pageNum == 1) {
                    articles.clear();
                }
                articles.addAll(articleListBeans);
            }

            @Override
            public void onError(String errorCode, String msg) {
                showLoadError(msg);
            }
        });
    }

    public final void loadProverbs() {
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/taoxinli/txlCommon", new ApiCallBack<DataProverbsBean>() {
            @Override
            public void onResult(DataProverbsBean dataProverbBeans) {
                headView.proverbs.setValue(dataProverbBeans);
            }

            @Override
            public void onError(String errorCode, String msg) {

            }
        });
    }

    public final void loadHeartTests() {
        Map<String, Object> map = new HashMap<>();
        // Heart tests always load the first page and share the article list's pageSize.
        map.put("pageNum", 1);
        map.put("pageSize", pageSize);
        RetrofitClient.getInstance().requestWithKey(mContext, 4, "list", "/taoxinli/personality/list", map, new ApiCallBack<List<HeartTestBean>>() {
            @Override
            public void onResult(List<HeartTestBean> heartTestBeans) {
                headView.heartTests.setValue(heartTestBeans);
            }

            @Override
            public void onError(String errorCode, String msg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is keyed to this view model. Each RxBusCommonBean is passed to
        // onCommonEvent, which filters by enter type.
        RxBus.getDefault().subscribe(this, RxBusCommonBean.class, common -> onCommonEvent(common));
    }

}
