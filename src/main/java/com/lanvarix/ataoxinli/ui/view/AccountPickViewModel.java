/*
 * Abstract base view model for choosing among saved accounts and logging in with an account's
 * stored token. showAccountPickDialog lists the accounts. Picking one with a token goes to the
 * onAccountSelected hook, and picking one without a token first asks for password confirmation and
 * then calls onPasswordConfirmed. loginWithAccount calls the token login API. On success it closes
 * the login and switch-account screens, may open the password page, and finishes. Specific error
 * codes on failure lead to a forget-password dialog or a customer-service dialog. The static
 * forward helpers call the same instance methods from inside the anonymous callbacks.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.PhoneVerifyActivity;
import com.lanvarix.ataoxinli.ui.activity.SwitchAccountActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.PasswordActivity;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.widget.dialog.AccountPickDialog;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.base.BaseViewModel;
import com.module.base.callback.IDialogOnClick;
import com.module.base.manager.AppManager;

import java.util.List;

public abstract class AccountPickViewModel extends BaseViewModel {

    /**
     * No-op hook that subclasses override. It runs when the user accepts the password confirmation
     * dialog, before both dialogs are dismissed.
     */
    public void onPasswordConfirmed() {}

    /**
     * No-op hook that subclasses override. It runs for an account that has a non-empty token,
     * before the pick dialog is dismissed.
     */
    public void onAccountSelected(AccountsPickBean account) {}

//**********************************************************************************************************************************************************
// Constructor
//**********************************************************************************************************************************************************

    public AccountPickViewModel(@NonNull Application application) {
        super(application);
    }

//**********************************************************************************************************************************************************
// Login
//**********************************************************************************************************************************************************

    /**
     * 登录
     *
     * @param account
     * @param dialog
     */
    public void loginWithAccount(AccountsPickBean account, String dialog) {
        showDialog();
        // The loading dialog shown just above is dismissed in both onResult and onError, so each
        // outcome clears it.
        ApiManagementUtils.loginWithToken(mContext, account.getUserId(), account.getToken(), new ApiCallBack<LoginUserBean>() {
            @Override
            public void onResult(LoginUserBean userInfo) {
                dismissDialog();
                // Runs before the optional PasswordActivity start, so the login and switch-account
                // screens are closed while the password page still opens.
                finishLoginActivities();// 关闭在此之前的所有登录页面
                // When isSetPwd is true, the new user id and token are passed on with page action
                // 0. finish() still runs afterwards in either case.
                if (userInfo.isSetPwd()) {//跳转到密码页面
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_pageaction", 0);
                    bundle.putString("key_userid", userInfo.getUserId());
                    bundle.putString("key_token", userInfo.getToken());
                    startActivity(PasswordActivity.class, bundle);
                }
                finish();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                dismissDialog();
                // Error code 101052 opens the forget-password dialog with the server message, and
                // 10318 opens the customer-service dialog. Every other code only shows a toast.
                if ("101052".equals(errCode)) {
                    showForgetPasswordDialog(errMsg);
                } else if ("10318".equals(errCode)) {
                    forwardShowCustomerService(AccountPickViewModel.this, errMsg);
                } else {
                    showToast(errMsg);
                }
            }
        });
    }

    /**
     * 关闭所需要的Activity
     */
    public void finishLoginActivities() {
        // AppManager closes activities of these two classes, whichever screen started this view
        // model.
        AppManager.getInstance().finishActivity(LoginActivity.class);
        AppManager.getInstance().finishActivity(SwitchAccountActivity.class);
    }

//**********************************************************************************************************************************************************
// Dialog
//**********************************************************************************************************************************************************

    /**
     * Dialog-弹出账号选择框
     *
     * @param accountList
     * @param dialogText
     */
    public void showAccountPickDialog(List<AccountsPickBean> accountList, String dialogText) {
        new AccountPickDialog(mContext)
                .setTitleFirst(getString(R.string.user_account_pick_title))
                .setTitleSecond(dialogText)
                .setData(accountList)
                .setOnAccountPickCallBack(this::onAccountPicked)
                .show();
    }

    /**
     * Dialog-点击账号
     */
    private void onAccountPicked(AccountsPickBean account, BasePopupView dialog) {
        // An account with an empty or null token cannot log in directly, so the user is asked to
        // confirm a password. The pick dialog stays open until that confirmation is accepted.
        if (TextUtils.isEmpty(account.getToken()))//无token时弹出确认框
            showPasswordConfirmDialog(dialog);
        else {
            onAccountSelected(account);
            dialog.dismiss();
        }
    }

    /**
     * Dialog-密码确认
     */
    public void showPasswordConfirmDialog(BasePopupView dialog) {
        // The outer pick dialog is captured here, and this confirmation is dialog2. Both are
        // dismissed after onPasswordConfirmed runs.
        new ConfirmDialog(mContext, true)
                .setTitle(getString(R.string.user_password_confirm_hint))
                .setRightBtnText(getString(R.string.user_password_confirm_right))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onClick(View view, BasePopupView dialog2) {
                        onPasswordConfirmed();
                        // The null check lets a caller open the confirmation without any pick
                        // dialog behind it.
                        if (dialog != null)
                            dialog.dismiss();
                        dialog2.dismiss();
                    }
                })
                .show();
    }

    /**
     * Dialog-忘记密码
     *
     * @param dialogText
     */
    public void showForgetPasswordDialog(String dialogText) {
        new ConfirmDialog(mContext)
                .setContent(dialogText)
                .setTitle(getString(R.string.user_password_dialog_forget))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onClick(View view, BasePopupView dialog) {
                        // Accepting opens the verification page with page action 15 through the
                        // static forward helper.
                        forwardOpenPhoneVerify(AccountPickViewModel.this);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Dialog-联系客服
     *
     * @param dialogText
     */
    public final void showCustomerServiceDialog(String dialogText) {
        new ConfirmDialog(mContext)
                .setContent(dialogText)
                .setRightBtnText(getString(R.string.user_kf))
                .setLeftBtnText(getString(R.string.confirm))
                .setDialogBtnOnClick((this::callCustomerService))
                .show();
    }

    /**
     * 跳转到验证码页面
     */
    public final void openPhoneVerify() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_pageaction", 15);
        startActivity(PhoneVerifyActivity.class, bundle);
    }

    /**
     * 联系客服
     *
     * @param view
     * @param dialog
     */
    private void callCustomerService(View view, BasePopupView dialog) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The URL is read from the stored init parameters each time the button is pressed. It is
        // opened with a generic VIEW intent started from mContext.
        Uri content_url = Uri.parse(SPUtil.getInitParams(mContext).getCustomerServiceUrl());
        intent.setData(content_url);
        mContext.startActivity(intent);
        dialog.dismiss();
    }

//**********************************************************************************************************************************************************
// Forward
//**********************************************************************************************************************************************************

    /**
     * 联系客服
     */
    public static void forwardShowCustomerService(AccountPickViewModel base, String dialogText) {
        // Lets callers outside the instance, such as the anonymous login callback, reach the
        // instance dialog method.
        base.showCustomerServiceDialog(dialogText);
    }

    /**
     * 跳转到验证码页面
     */
    public static void forwardOpenPhoneVerify(AccountPickViewModel base) {
        // Same forwarding pattern as forwardShowCustomerService, used from the forget-password
        // dialog's click handler.
        base.openPhoneVerify();
    }
}
