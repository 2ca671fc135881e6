/*
 * Handles the reset-password verification step. Confirm validates the phone or email and code,
 * asks the server for matching accounts, and routes to PasswordActivity with a token and user id.
 * When the user is logged in, useCurrentAccount is true from construction and the logged-in
 * account's token and id replace the returned list. Otherwise a single account goes straight
 * through and several open a picker.
 */
package com.lanvarix.ataoxinli.ui.view.verify;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.verify.PasswordActivity;
import com.lanvarix.ataoxinli.widget.dialog.AccountPickDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VerifyResetPasswordViewModel extends VerifySendMsgVievModel {

    /**
     * Starts false, but the constructor replaces it with the logged-in state; the value is also
     * passed to both check calls.
     */
    public MutableLiveData<Boolean> useCurrentAccount = new MutableLiveData<>(false);

    public VerifyResetPasswordViewModel(@NonNull @NotNull Application application) {
        super(application);
        useCurrentAccount.setValue(AccountManager.getInstance().isLoggedIn());
    }


    @Override
    public void onConfirmClick() {
        super.onConfirmClick();
        requestResetPassword();
    }

    @Override
    public void onGetCodeClick() {
        super.onGetCodeClick();
        sendCode();
    }

    //账号列表处理
    public final void handleAccountList(List<AccountsPickBean> list) {

        // The list is read only when useCurrentAccount is false and must then be non-null. An
        // empty list does nothing, which leaves the user on this screen with the loading dialog
        // already closed.
        if (!useCurrentAccount.getValue()) {
            //不使用当前登录账号
            if (list.size() > 1) {
                //有两个或以上账号(不管是手机还是不同类型的账号)用户需要选择账号进行下一步
                showAccountPickDialog(list);
            } else if (!list.isEmpty()) {
                //唯一账号：跳转到重置密码页面
                goToPasswordPage(list.get(0).getToken(), list.get(0).getUserId());
            }
        } else {
            //使用当前登录账号
            goToPasswordPage(AccountManager.getInstance().getUser().getTaoluToken(), AccountManager.getInstance().getUserId2());
        }
    }

    public final void showAccountPickDialog(List<AccountsPickBean> list) {
        AccountPickDialog dialog = new AccountPickDialog(mContext);
        dialog.setData(list).setTitleSecond(getString(R.string.forget_password_hint)).setOnAccountPickCallBack(this::onAccountPicked).show();

    }

    private void onAccountPicked(AccountsPickBean bean, BasePopupView popupView) {
        goToPasswordPage(bean.getToken(), bean.getUserId());
    }

    public final void goToPasswordPage(String token, String userid) {
        Bundle bundle = new Bundle();
        // Page action 1 with a token and user id tells PasswordActivity which account to reset.
        // Registration uses 0 without them.
        bundle.putInt("key_pageaction", 1);
        bundle.putString("key_token", token);
        bundle.putString("key_userid", userid);
        startActivity(PasswordActivity.class, bundle);
        finish();

    }

    //请回验证码界面，点击确定、下一步按钮后调用
    public final void requestResetPassword() {

        String phone = phoneNumber.getValue();
        String code = smsCode.getValue();
        String emailStr = email.getValue();
        String cCode = countryCode.getValue();


        // Failing input returns before the loading dialog appears, so no dismiss is needed.
        if (!checkInput(isEmailMode.getValue() ? emailStr : phone, code, isEmailMode.getValue())) {
            return;
        }
        showDialog();
        if (isEmailMode.getValue()) {
            ApiManagementUtils.checkEmailAccount(mContext, emailStr, code, useCurrentAccount.getValue(), accountListCallback);
        } else {
            ApiManagementUtils.checkPhoneAccount(mContext, phone, cCode, code, useCurrentAccount.getValue(), accountListCallback);
        }
    }

    /**
     * This one callback serves both the email and phone checks, and it closes the loading dialog
     * on either outcome before routing the list.
     */
    public ApiCallBack<List<AccountsPickBean>> accountListCallback = new ApiCallBack<List<AccountsPickBean>>() {
        @Override
        public void onResult(List<AccountsPickBean> data) {
            dismissDialog();
            handleAccountList(data);
        }

        @Override
        public void onError(String errorCode, String errorMessage) {
            dismissDialog();
            showToast(errorMessage);
        }
    };


}
