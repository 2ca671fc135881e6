/*
 * Backs a paged list of avatar frames for the signed-in user, together with that user's profile
 * data. The profile is requested once at construction and published through meData. The frame list
 * is fetched whenever the base list class calls onRefresh, using the pageIndex and pageSize fields
 * it keeps. Fetched pages go to setListData and failures go to the error view. Tapping a frame
 * broadcasts it on RxBus with event code 7, so another component can react to the choice.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.lanvarix.ataoxinli.bean.httpbean.MyPictureFrameListBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.module.base.base.BaseListViewVM;
import com.module.base.bus.RxBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PictureFrameViewModel extends BaseListViewVM<MyPictureFrameListBean> {

    // 个人信息
    public MutableLiveData<MeDataBean> meData = new MutableLiveData<>();

    public PictureFrameViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Runs on every construction, so each new instance issues its own profile request.
        loadUserInfo();
    }

    @Override
    public void onRefresh(boolean isLoadmore) {
        // The isLoadmore flag is ignored; paging depends only on pageIndex and pageSize as held by
        // the base class.
        loadPictureFrameList();
    }

    /** 加载用户信息 */
    public void loadUserInfo(){
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/user", new ApiCallBack<MeDataBean>() {
            @Override
            public void onResult(MeDataBean data) {
                meData.setValue(data);
            }

            @Override
            public void onError(String errorCode, String message) {
                showToast(message);
            }
        });
    }

    @Override
    public boolean isItemEnabled(int position, MyPictureFrameListBean itemViewModel) {
        return false;
    }

    @Override
    public void onItemClick(int position, MyPictureFrameListBean item) {
        // A frame already worn shows the dialog first; the bus event below is posted either way.
        if (item.isIfWear()){
            showDialog();
        }
        RxBus.getInstance().post(new RxBusCommonBean(7,item));
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_me_picture_frame;
    }

    @Override
    public int getVariableId(int viewType) {
        return BR.itemClick;
    }

    /** 加载头像框列表 */
    public void loadPictureFrameList(){
        Map<String, Object> params = new HashMap<>();
        // Both values come from the base list class, so which page is fetched depends on how it
        // advances pageIndex between refresh and load-more.
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);

        RetrofitClient.getInstance().requestWithKey(mContext, 4, "list", "/user/avatarList", params, new ApiCallBack<List<MyPictureFrameListBean>>() {
            @Override
            public void onResult(List<MyPictureFrameListBean> data) {
                setListData(data);
            }

            @Override
            public void onError(String errorCode, String message) {
                showErrorView(message);
            }
        });
    }
}
