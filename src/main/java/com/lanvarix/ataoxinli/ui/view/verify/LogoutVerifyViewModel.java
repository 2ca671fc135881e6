/*
 * Confirms an account log-off by phone. loadBindData fetches the account's bound data into
 * bindData. On the next button, sendSmsCode checks the entered phone against the bound number,
 * requests an SMS code, and then opens VerifySmsActivity with the phone and country code.
 * sendSmsCode does nothing until bindData has loaded. The country code starts at "+86", and
 * tapping it opens a country picker.
 */
package com.lanvarix.ataoxinli.ui.view.verify;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.BindDataBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.CountryPickAcitivity;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifySmsActivity;
import com.module.base.base.BaseViewModel;
import com.module.base.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class LogoutVerifyViewModel extends BaseViewModel {
    public MutableLiveData<String> countryCode = new MutableLiveData<>("+86");
    public MutableLiveData<String> phone = new MutableLiveData<>("");
    /**
     * Null until loadBindData gets a successful reply; sendSmsCode depends on it being set.
     */
    public MutableLiveData<BindDataBean> bindData = new MutableLiveData<>();

    public LogoutVerifyViewModel(@NonNull Application application) {
        super(application);
    }

    public final void sendSmsCode(){
        // With no bound data there is nothing to compare against, so the tap is ignored without
        // feedback.
        if(bindData.getValue() == null) return;
        // The entered number must equal the bound number exactly, before any trimming;
        // TextUtils.equals also counts two nulls as equal.
        if(!TextUtils.equals(bindData.getValue().getTelepone(),phone.getValue())){
            showToast(R.string.user_logout_phone_error);
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("telephone", phone.getValue().trim());
        params.put("internationalCode", countryCode.getValue());
        params.put("checkUserExist", "0");
        // The "logOff" type matches the key_pageaction value handed to the next screen below.
        params.put("type", "logOff");
        params.put("macid", CommonUtils.getUniqueID());
        params.put("checkFlag", "0");
        RetrofitClient.getInstance().requestWithParams(mContext, 4, "/taolu/sendSmsCaptchaByPeachDeer", params, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                // On failure the server message is shown and the loading dialog closed; the user
                // stays on this screen.
                showToast(msg);
                dismissDialog();
            }

            @Override
            public void onResult(String result) {
                // The reply body is unused; the next screen gets the phone and country code as
                // they stand in the LiveData when the callback runs.
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("key_pageaction", "logOff");
                bundle.putString("key_phone", phone.getValue());
                bundle.putString("key_country_code", countryCode.getValue());
                startActivity(VerifySmsActivity.class, bundle);
            }
        });
    }

    public void loadBindData() {
        ApiManagementUtils.getAccount(mContext, new ApiCallBack<BindDataBean>() {
            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResult(BindDataBean bindData) {
                // Qualified with the outer class because the parameter named bindData hides the
                // field.
                LogoutVerifyViewModel.this.bindData.setValue(bindData);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindClick(int viewId) {
        super.onBindClick(viewId);
        switch (viewId){
            case R.id.btn_next:
                sendSmsCode();
                break;
            case R.id.tv_country_code:
                // Opens the picker for result with request code 11; this class does not handle
                // that result.
                startActivityForResult(CountryPickAcitivity.class,11);
                break;
        }
    }
}
