/*
 * Fetches the account's binding data and publishes it for the screen. On a bind click it opens the
 * verify-modify screen with a boolean flag and closes this one.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.bean.httpbean.BindDataBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifyModifyBindActivity;
import com.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class BindDataShowViewModel extends BaseViewModel {
    public BindDataShowViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    //是否绑定成功
    public MutableLiveData<Boolean> hasBound = new MutableLiveData<>();
    public MutableLiveData<BindDataBean> bindData = new MutableLiveData<>();

    /**
     * The result is posted with setValue, so the callback has to arrive on the main thread. An
     * error only shows its message as a toast and leaves bindData unchanged.
     */
    public void loadBindData() {
        ApiManagementUtils.getAccount(mContext, new ApiCallBack<BindDataBean>() {
            @Override
            public void onResult(BindDataBean bindDataBean) {
                bindData.setValue(bindDataBean);
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void onBindClick(int id) {
        super.onBindClick(id);
        Bundle bundle = new Bundle();
        // hasBound is never set in this class; if it is still empty, false is passed.
        bundle.putBoolean("key_boolean", Boolean.TRUE.equals(hasBound.getValue()));
        // The click id is not checked, so every bind click opens the next screen and then finishes
        // this one.
        startActivity(VerifyModifyBindActivity.class, bundle);
        finish();
    }

}
