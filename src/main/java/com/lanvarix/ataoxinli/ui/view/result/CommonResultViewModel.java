/*
 * Fetches a general test result and exposes it through resultData. loadResult shows the loading
 * state and posts the test id as personalityId to the record path. On success it switches to
 * content before publishing the bean, and on failure it shows the error state with the server
 * message.
 */
package com.lanvarix.ataoxinli.ui.view.result;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.bean.httpbean.TestCommonResultBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.view.BaseStateViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：通用测试结果界面ViewModel
 */

public class CommonResultViewModel extends BaseStateViewModel {


    /**
     * Stays null until the first successful load, and a failed load leaves it unchanged.
     */
    public MutableLiveData<TestCommonResultBean> resultData = new MutableLiveData<>();

    public CommonResultViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadResult(int exerciseId) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("personalityId", exerciseId);
        RetrofitClient.getInstance().requestWithParams(mContext, 3
                , "/taoxinli/personality/record", params, new ApiCallBack<TestCommonResultBean>() {
            @Override
            public void onResult(TestCommonResultBean data) {
                showContent();
                resultData.setValue(data);
            }

            @Override
            public void onError(String code, String msg) {
                showError(msg);
            }
        });
    }


}
