/*
 * Loads one page of articles for a tab, choosing between the collected list and the purchased list
 * by listType, and binds each article into item_article_list_purchasedorcollect. Refresh and
 * load-more both run loadList, which sends the pageIndex and pageSize held by the base class and
 * hands the result to setListData. The adapter shows the price row only on the type-7 list and
 * only for priced articles. A tap opens ArticleDetailsActivity with that article's id, through the
 * owning BaseViewModel.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean;
import com.lanvarix.ataoxinli.databinding.ItemArticleListPurchasedorcollectBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.ArticleDetailsActivity;
import com.module.base.base.BaseViewModel;
import com.module.base.base.ItemListViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

public class PurchasedOrCollectViewModel extends ItemListViewModel<ArticleListBean> {

    /**
     * Defaults to 7, but the constructor overwrites it with the caller's type; 7 selects
     * /user/collectList and every other value selects /user/payList.
     */
    public MutableLiveData<Integer> listType = new MutableLiveData<>(Integer.valueOf(7));

    public PurchasedOrCollectViewModel(@NonNull @NotNull BaseViewModel viewModel,int type) {
        super(viewModel);

        listType.setValue(type);
    }

    @Override
    public void refresh(SmartRefreshLayout refreshLayout) {
        // Refresh and load-more share one request; which page is asked for depends only on
        // pageIndex as the base class sets it.
        loadList(refreshLayout);
    }

    @Override
    public void loadMore(SmartRefreshLayout refreshLayout) {
        loadList(refreshLayout);
    }

    @Override
    public int bindItemBR(int position) {
        return 1;
    }

    @Override
    public int initItemLayout(int position) {
        return R.layout.item_article_list_purchasedorcollect;
    }

    @Override
    public int getListenerId() {
        return BR.itemClick;
    }

    @Override
    public boolean onItemOnLongClick(int position, ArticleListBean itemViewModel) {
        return false;
    }

    @Override
    public void onItemOnClick(int position, ArticleListBean item) {
        Bundle bundle = new Bundle();
        // The detail screen receives only the article id, under key_article_id.
        bundle.putInt("key_article_id",item.getArticleId());
        viewModel.startActivity(ArticleDetailsActivity.class,bundle);
    }

    public BindingRecyclerViewAdapter<ArticleListBean> adapter = new BindingRecyclerViewAdapter<ArticleListBean>(){

        @Override
        public void onBindBinding(@NonNull @NotNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ArticleListBean item) {
            // After the base binding, the price view is toggled per item. Type 7 with price 5
            // shows it; type 7 with price 0, or type 8 with any price, hides it. The cast relies
            // on every item using the layout from initItemLayout.
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ((ItemArticleListPurchasedorcollectBinding)binding).priceView.setVisibility(listType.getValue() == 7 && item.getArticlePrice() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    public final void loadList(SmartRefreshLayout refreshLayout) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        // Comparing the Integer to the literal 7 unboxes it, so this is a value comparison, not an
        // identity check.
        String urlPath = listType.getValue() == 7 ? "/user/collectList" : "/user/payList";
        RetrofitClient.getInstance().requestWithKey(viewModel.mContext, 4, "list", urlPath, params, new ApiCallBack<List<ArticleListBean>>() {
            @Override
            public void onResult(List<ArticleListBean> beanList) {
                setListData(viewModel.mContext, beanList);
            }

            @Override
            public void onError(String errorCode, String message) {
                // Failures only reach the error view; nothing is retried here.
                showErrorView(message);
            }
        });
    }
}
