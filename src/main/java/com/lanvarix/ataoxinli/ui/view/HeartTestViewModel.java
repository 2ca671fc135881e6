/*
 * Shows a paged list of tests. onRefresh, for both refresh and load-more, and an RxBus event with
 * enter type 8 all call loadTests. loadTests sends the base class's pageIndex and pageSize and
 * hands the result to setListData or the error message to showErrorView. Tapping a row opens
 * TestDetailsActivity with the test id and its type.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.databinding.ItemHeartTestListBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.TestDetailsActivity;
import com.lanvarix.ataoxinli.widget.ShadowDrawable;
import com.module.base.base.BaseListViewVM;
import com.module.base.bus.RxBus;
import com.module.base.utils.DisplayUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HeartTestViewModel extends BaseListViewVM<HeartTestBean> {

    /**
     * Each bound row's layout gets a shadow drawable built from white, a translucent black and two
     * 8 dp sizes converted to pixels for this display.
     */
    public BindingRecyclerViewAdapter cardAdapter = new BindingRecyclerViewAdapter(){
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemHeartTestListBinding binding1 = (ItemHeartTestListBinding) binding;
            ShadowDrawable.setShadowDrawable(binding1.layout, Color.parseColor("#ffffff"), DisplayUtil.dp2px(mContext, 8.0F), Color.parseColor("#12000000"), DisplayUtil.dp2px(mContext, 8.0F), 0, 0);
        }
    };



    public HeartTestViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only enter type 8 reloads; every other event of this bean class is ignored.
     */
    private void onCommonEvent(RxBusCommonBean rxBusCommonBean) throws Throwable {
        if(rxBusCommonBean.getEnterType() == 8){
            loadTests();
        }
    }

    @Override
    public void onRefresh(boolean isLoadMore) {
        loadTests();
    }

    /**
     * The type goes under key_pageaction, the same keys HomeHeadView uses for its test tiles.
     */
    @Override
    public void onItemClick(int i, HeartTestBean item) {
        Bundle bundle = new Bundle();
        bundle.putInt("HEART_TEST_ID", item.getId());
        bundle.putInt("key_pageaction", item.getType());
        startActivity(TestDetailsActivity.class, bundle);
    }

    public void loadTests() {
        Map<String, Object> params = new HashMap<>();

        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);

        RetrofitClient.getInstance().requestWithKey(mContext, 4, "list", "/taoxinli/personality/list", params, new ApiCallBack<List<HeartTestBean>>() {
            @Override
            public void onResult(List<HeartTestBean> tests) {
                setListData(tests);
            }

            @Override
            public void onError(String code, String msg) {
                showErrorView(msg);
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Adds the RxBusCommonBean subscription after the base class has done its own
        // registration.
        RxBus.getDefault().subscribe(this, RxBusCommonBean.class, this::onCommonEvent);
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_heart_test_list;
    }

    @Override
    public int getItemVariableId(int itemType) {
        return 1;
    }

    /**
     * No row is reported as enabled, for any view id. Rows use item_heart_test_list with variable
     * id 1 for the item, and getVariableId returns BR.itemClick.
     */
    @Override
    public boolean isItemEnabled(int viewResId, HeartTestBean item) {
        return false;
    }

    @Override
    public int getVariableId(int i) {
        return BR.itemClick;
    }
}
