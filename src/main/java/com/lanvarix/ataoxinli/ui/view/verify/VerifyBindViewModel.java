/*
 * Binds a phone number or an email to the account. The get-code button sends a verification code
 * through the parent's sendCode. The confirm button submits the account and code to
 * /user/updateAccount. isEmailMode picks which field is the account, phone mode adds the country
 * code, and the parent's checkInput decides whether the request goes out at all.
 */
package com.lanvarix.ataoxinli.ui.view.verify;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;

import org.jetbrains.annotations.NotNull;

public class VerifyBindViewModel extends VerifySendMsgVievModel {

    public VerifyBindViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onConfirmClick() {
        // The parent's handler runs first; the bind request follows.
        super.onConfirmClick();
        submitBind();
    }

    @Override
    public void onGetCodeClick() {
        super.onGetCodeClick();
        sendCode();
    }

    public final void submitBind(){
        String phone = phoneNumber.getValue();
        String emailStr = email.getValue();
        String code = smsCode.getValue();
        // Only the field for the current mode is validated; the other one may be empty.
        String checkString = isEmailMode.getValue() ? emailStr:phone;
        if(!checkInput(checkString,code,isEmailMode.getValue())) return;
        showDialog();
        ArrayMap<String , Object> params = new ArrayMap<>();
        params.put("verificationCode", code.trim());
        // Phone mode sends the trimmed number and trimmed country code, while email mode sends
        // just the trimmed email as the account.
        if(!isEmailMode.getValue()){
            params.put("account", phone.trim());
            params.put("internationalCode",countryCode.getValue().trim());
        }else {
            params.put("account",emailStr.trim());
        }
        RetrofitClient.getInstance().requestWithParams(mContext,5,"/user/updateAccount",params,new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String result) {
                // On success a bind-success toast is shown and the screen closes.
                dismissDialog();
                showToast(R.string.bind_success);
                finish();
            }
        });
    }

}
