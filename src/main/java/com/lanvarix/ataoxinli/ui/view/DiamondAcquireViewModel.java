/*
 * Loads the user's charge records into a paged, bound list. Refresh and load-more both call
 * loadList, which posts the base class's pageIndex and pageSize to the charge list endpoint. The
 * returned list goes to setListData, and an error message goes to showErrorView.
 */
package com.lanvarix.ataoxinli.ui.view;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.AcquireListBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.module.base.base.BaseViewModel;
import com.module.base.base.ItemListViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DiamondAcquireViewModel extends ItemListViewModel {
    public DiamondAcquireViewModel(@NonNull @NotNull BaseViewModel BaseViewModel) {
        super(BaseViewModel);
    }

    @Override
    public void refresh(SmartRefreshLayout layout) {
        loadList(layout);
    }

    @Override
    public void loadMore(SmartRefreshLayout layout) {
        loadList(layout);
    }

    /**
     * The layout argument is not read, so which page comes back depends only on the base class's
     * pageIndex at call time.
     */
    public final void loadList(SmartRefreshLayout layout) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);

        RetrofitClient.getInstance().requestWithKey(viewModel.mContext, 4, "list", "/user/chargeList", params, new ApiCallBack<List<AcquireListBean>>() {
            @Override
            public void onResult(List<AcquireListBean> alist) {
                setListData(mContext, alist);
            }

            @Override
            public void onError(String code, String msg) {
                showErrorView(msg);
            }
        });
    }

    /**
     * Every row, whatever its view type, binds variable id 1 to the item_diamond_acquire layout.
     * The listener id is 0, and taps and long presses do nothing, with the long press returning
     * false.
     */
    @Override
    public int bindItemBR(int i) {
        return 1;
    }

    @Override
    public int initItemLayout(int i) {
        return R.layout.item_diamond_acquire;
    }

    @Override
    public int getListenerId() {
        return 0;
    }

    @Override
    public void onItemOnClick(int position, Object item) {
    }

    @Override
    public boolean onItemOnLongClick(int position, Object item) {
        return false;
    }
}
