/*
 * Changes an already bound phone or email in two stages, tracked by codeSending. While codeSending
 * is true, get-code sends a code to the currently bound account from bindData, and confirm trades
 * that code for an update token. requestUpdateToken then sets codeSending to false, clears the
 * form and stores the token, so the same buttons now send a code to a new account and
 * submitAccountUpdate posts it along with updateToken. loadBindData must succeed first, since
 * stage one reads the full bound values from bindData.
 */
package com.lanvarix.ataoxinli.ui.view.verify;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.BindDataBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class VerifyModifyBindViewModel extends VerifySendMsgVievModel {
    /**
     * Holds the full bound values, while the form fields only show the hidden versions.
     */
    public MutableLiveData<BindDataBean> bindData = new MutableLiveData<>();
    /**
     * Null until requestUpdateToken succeeds, so a stage-two submit before that sends a null
     * token.
     */
    public MutableLiveData<String> updateToken = new MutableLiveData<>();

    public VerifyModifyBindViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onConfirmClick() {
        super.onConfirmClick();
        // codeSending true means the current account is still being verified; false means the new
        // account is being submitted.
        if(codeSending.getValue()){
            requestUpdateToken();
        }else{
            submitAccountUpdate();
        }
    }

    @Override
    public void onGetCodeClick() {
        super.onGetCodeClick();
        if(codeSending.getValue()){
            // If the bind data has not loaded, the tap sends no code and gives no feedback.
            if(bindData.getValue() != null){
                requestSendCode(bindData.getValue().getTelepone(),bindData.getValue().getEmail());
            }
        }else {
            sendCode();
        }
    }

    public final void submitAccountUpdate(){
        String phone = phoneNumber.getValue();
        String emailStr = email.getValue();
        String code = smsCode.getValue();
        String checkString = isEmailMode.getValue() ? emailStr:phone;
        if(!checkInput(checkString,code,isEmailMode.getValue())) return;
        Map<String,Object> params = new HashMap<>();
        params.put("verificationCode",code.trim());
        // The account is whichever field matches the mode, trimmed; only phone mode adds the
        // country code.
        params.put("account",isEmailMode.getValue() ? emailStr.trim():phone.trim());
        if(!isEmailMode.getValue()){
            params.put("internationalCode",countryCode.getValue());
        }
        params.put("updateToken",updateToken.getValue());
        showDialog();
        RetrofitClient.getInstance().requestWithParams(mContext, 5, "/user/updateAccount", params, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String result) {
                dismissDialog();
                finish();
            }
        });
    }

    public void loadBindData(){
        ApiManagementUtils.getAccount(mContext, new ApiCallBack<BindDataBean>() {
            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResult(BindDataBean bd) {
                bindData.setValue(bd);
                // The form shows masked values, so stage one takes its account from bindData
                // instead of these fields.
                phoneNumber.setValue(bd.getHideTelepone());
                countryCode.setValue(bd.getInternationalCode());
                email.setValue(bd.getHideEmail());
            }
        });
    }

    public final void requestUpdateToken(){
        if(TextUtils.isEmpty(smsCode.getValue())){
            showToast(R.string.input_hint_code);
            return;
        }
        // The code check comes first, so an empty code shows a hint even when bindData is missing.
        if(bindData.getValue() == null) return;
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("verificationCode", smsCode.getValue().trim());
        // The account comes from bindData, not from the edited fields, so it is the real bound
        // value and not the masked one.
        params.put("account",isEmailMode.getValue() ? bindData.getValue().getEmail():bindData.getValue().getTelepone());
        if(!isEmailMode.getValue()){
            params.put("internationalCode",bindData.getValue().getInternationalCode());
        }
        // The type comes from the inherited action value.
        params.put("type",action.getValue());
        // The result is read under the "token" key and arrives as the token string.
        RetrofitClient.getInstance().requestWithKey(mContext, 4,
                "token",
                "/user/getUpdateAccountToken", params, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String result) {
                dismissDialog();
                showToast(isEmailMode.getValue() ? getString(R.string.bind_verfiy_email_success_hint) : getString(R.string.bind_verfiy_phone_success_hint));
                // Switching codeSending to false moves both buttons to the new-account stage.
                codeSending.setValue(false);
                phoneNumber.setValue("");
                email.setValue("");
                imageCode.setValue("");
                smsCode.setValue("");
                resetForm();
                // the returned token authorises binding the new account
                updateToken.setValue(result);
                // countdownSeconds is set to 60 after startCountdown, so it holds 60 when this
                // callback ends.
                startCountdown();
                countdownSeconds.setValue(60);
            }
        });
    }

}
