/*
 * Drives one tab's paged article list. It is built by ArticleTabViewModel with the parent
 * BaseViewModel and that tab's HomeTabListBean. refresh and loadMore both call loadArticles, which
 * sends pageIndex and pageSize from ItemListViewModel plus the tab's tagId. Results go to
 * setListData and errors to showErrorView. An item click opens ArticleDetailsActivity with the
 * item id under key_article_id.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean;
import com.lanvarix.ataoxinli.bean.httpbean.HomeTabListBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.ArticleDetailsActivity;
import com.module.base.base.BaseViewModel;
import com.module.base.base.ItemListViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ArticleListViewModel extends ItemListViewModel<ArticleListBean> {

  public final HomeTabListBean tabBean;

  public ArticleListViewModel(@NonNull @NotNull BaseViewModel viewModel, HomeTabListBean tabBean) {
    super(viewModel);
    this.tabBean = tabBean;
  }

  @Override
  public void refresh(SmartRefreshLayout refreshLayout) {
    // Sends the same request as loadMore; which page is fetched depends only on pageIndex at call
    // time.
    loadArticles(refreshLayout);
  }

  @Override
  public void loadMore(SmartRefreshLayout refreshLayout) {
    loadArticles(refreshLayout);
  }

  @Override
  public void onItemOnClick(int position, ArticleListBean item) {
    Bundle bundle = new Bundle();
    bundle.putInt("key_article_id", item.getId());
    viewModel.startActivity(ArticleDetailsActivity.class, bundle);
  }

  @Override
  public boolean onItemOnLongClick(int position, ArticleListBean item) {
    // Returning false leaves long clicks unhandled.
    return false;
  }

  public final void loadArticles(SmartRefreshLayout refreshLayout) {
    Map<String, Object> params = new HashMap<>();
    // Paging values come from the ItemListViewModel base; the tag id limits results to this tab.
    params.put("pageNum", pageIndex);
    params.put("pageSize", pageSize);
    params.put("tagId", tabBean.getTagId());
    RetrofitClient.getInstance().requestWithKey(viewModel.mContext, 4, "list", "/tlinfo/tlapp/article/list", params, new ApiCallBack<List<ArticleListBean>>() {
      @Override
      public void onError(String errorCode, String errorMsg) {
        // Errors produce an error view with the server's message; no data is changed.
        showErrorView(errorMsg);
      }

      @Override
      public void onResult(List<ArticleListBean> result) {
        // Passes the parent's context, as the request above does.
        setListData(viewModel.mContext, result);
      }
    });
  }

  @Override
  public int getListenerId() {
    return BR.itemClick;
  }

  @Override
  public int bindItemBR(int position) {
    // Every item binds to variable id 1, whatever its position.
    return 1;
  }

  @Override
  public int initItemLayout(int position) {
    return R.layout.item_article_list;
  }
}
