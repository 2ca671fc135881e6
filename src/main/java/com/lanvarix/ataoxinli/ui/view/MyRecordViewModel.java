/*
 * Backs a paged list that shows either collected articles or purchased records, chosen by
 * showCollected. Every refresh calls loadRecords, which sends the inherited pageIndex and pageSize
 * to the chosen endpoint, reads the "list" key, and passes results to setListData and errors to
 * showErrorView. Tapping a row opens the article details by id. In the collected view, a deleted
 * item is instead removed from the list and sent to the collect endpoint. Every row uses
 * item_my_record under the itemClick binding variable.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.MyRecordBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.ArticleDetailsActivity;
import com.module.base.base.BaseListViewVM;
import com.module.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRecordViewModel extends BaseListViewVM<MyRecordBean> {
    /**
     * Defaults to false, so the purchase list loads unless this is set true before the first
     * refresh.
     */
    public MutableLiveData<Boolean> showCollected = new MutableLiveData<>(false);

    public MyRecordViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onRefresh(boolean isRest) {

        loadRecords();
    }

    public final void loadRecords() {
        // A null value counts as false and selects "/user/payList".
        String url = showCollected.getValue() != null && showCollected.getValue() ? "/user/collectList" : "/user/payList";
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        RetrofitClient.getInstance().requestWithKey(mContext, 4, "list", url, map, new ApiCallBack<List<MyRecordBean>>() {

            @Override
            public void onResult(List<MyRecordBean> dataList) {

                setListData(dataList);
            }

            @Override
            public void onError(String code, String errMsg) {

                showErrorView(errMsg);
            }
        });
    }

    @Override
    public void onItemClick(int position, MyRecordBean item) {
        // A deleted item is handled specially only in the collected view; in the purchase view it
        // still opens the details.
        if (showCollected.getValue() != null && showCollected.getValue() && item.isDeleted()) {
            ToastUtils.showShort(R.string.atricle_has_del_toast);
            // The row is removed locally before the server request, and cancelCollect ignores the
            // outcome, so the row stays removed even if the request fails.
            items.remove(item);
            cancelCollect(item);

        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("key_article_id", item.getArticleId());
            startActivity(ArticleDetailsActivity.class, bundle);
        }
    }

    /**
     * Posts the article id to the collect endpoint with request type 6; both the result and errors
     * are ignored.
     */
    public final void cancelCollect(MyRecordBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", bean.getArticleId());
        RetrofitClient.getInstance().requestWithParams(mContext, 6, "/tlinfo/tlapp/article/collect", map, new ApiCallBack<Boolean>() {

            @Override
            public void onResult(Boolean flag) {


            }

            @Override
            public void onError(String code, String errMsg) {


            }
        });
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_my_record;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 1, matching the single layout above.
        return 1;
    }

    @Override
    public boolean isItemEnabled(int position, MyRecordBean item) {
        // Returns false for every row, whatever the position or item.
        return false;
    }

    @Override
    public int getVariableId(int position) {
        return BR.itemClick;
    }
}
