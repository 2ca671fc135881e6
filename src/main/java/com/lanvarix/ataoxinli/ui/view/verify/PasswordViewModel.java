/*
 * Backs a password screen whose submit depends on mode. Modes 0 and 1 set a new password through
 * resetPasswordByToken, and mode 2 changes it through updatePassword using the old one.
 * confirmExit decides whether leaving asks first through a ConfirmDialog, and confirming that
 * dialog clears the stored user and opens LoginActivity. A separate path shows EnterPickDialog,
 * fetches the account's bind data, and opens VerifyResetPasswordActivity only when the chosen
 * channel, email or phone, is bound. mode, confirmExit, taoluToken and userId are meant to be set
 * by the screen before the user submits.
 */
package com.lanvarix.ataoxinli.ui.view.verify;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.BindDataBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.PhoneVerifyActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifyResetPasswordActivity;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lanvarix.ataoxinli.widget.dialog.EnterPickDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.base.BaseViewModel;
import com.module.base.manager.AppManager;

import org.jetbrains.annotations.NotNull;

public class PasswordViewModel extends BaseViewModel {
    /**
     * Changed only by updateSubmitEnabled.
     */
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(false);
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> password2Visible = new MutableLiveData<>(false);
    /**
     * The default -1 matches no branch of the btn_sub switch, so submit does nothing until a mode
     * is set.
     */
    public MutableLiveData<Integer> mode = new MutableLiveData<>(-1);
    public MutableLiveData<Boolean> confirmExit = new MutableLiveData<>(false);
    /**
     * taoluToken and userId are sent only in mode 1.
     */
    public MutableLiveData<String> taoluToken = new MutableLiveData<>();
    public MutableLiveData<String> userId = new MutableLiveData<>();

    public PasswordViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Only the email icon picks email; any other clicked view in the dialog is treated as the
     * phone choice.
     */
    private void onVerifyWayPicked(View v, BasePopupView popupView) {
        boolean isEmail = v.getId() == R.id.iv_email;
        checkBindStatus(isEmail);
        popupView.dismiss();
    }

    public static void jumpToResetPassword(PasswordViewModel that,boolean isEmail){
        that.startResetPassword(isEmail);
    }

    /**
     * The stored user is cleared before the login screen starts, and this screen is finished after
     * the popup is dismissed.
     */
    private void onLogoutConfirmed(View v, BasePopupView popupView) {
        AccountManager.getInstance().clearUser();
        startActivity(LoginActivity.class);
        popupView.dismiss();
        finish();
    }

    /**
     * Shows a loading dialog and fetches the account to check whether the chosen channel is bound
     * before going on to the reset screen.
     */
    public final void checkBindStatus(boolean isEmail) {
        showDialog();
        ApiManagementUtils.getAccount(mContext, new ApiCallBack<BindDataBean>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(BindDataBean bindData) {
                dismissDialog();
                // A bind flag equal to 1 counts as bound; any other value shows the "not bound"
                // toast for the chosen channel.
                if ((isEmail && bindData.getEmailBind() == 1) || (!isEmail && bindData.getTeleponeBind() == 1)) {
                    jumpToResetPassword(PasswordViewModel.this,isEmail);
                } else {
                    showToast(isEmail ? R.string.toast_nobind_email_hint : R.string.toast_nobind_phone_hint);
                }

            }
        });
    }

    /**
     * password holds the old password and newPassword the new one; unlike resetPasswordByToken,
     * they are not compared here.
     */
    public void updatePassword() {
        String pwd =password.getValue();
        String pwd2 = newPassword.getValue();
        if (TextUtils.isEmpty(pwd)) {
            showToast(getString(R.string.set_pwd_2));
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            showToast(getString(R.string.set_pwd_3));
            return;
        }
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("password", pwd);
        params.put("newPassword", pwd2);
        RetrofitClient.getInstance().requestWithParams(mContext, 5, "/user/updatePwd", params, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String result) {
                showToast(getString(R.string.toast1));
                // Success shows a toast and closes the screen.
                finish();
            }
        });
    }

    public void updateSubmitEnabled() {
        // Submit is enabled only when both fields are non-empty; for example, "abc" and "" give
        // false.
        if (!TextUtils.isEmpty(password.getValue()) && !TextUtils.isEmpty(newPassword.getValue())) {
            submitEnabled.setValue(true);
        } else {
            submitEnabled.setValue(false);
        }
    }

    /**
     * In this flow both fields hold the new password, and they are checked in order: first
     * non-empty, then second non-empty, then exact equality without trimming.
     */
    public void resetPasswordByToken() {
        String pwd = password.getValue();
        String pwd2 = newPassword.getValue();
        if (TextUtils.isEmpty(pwd)) {
            showToast(getString(R.string.set_pwd_4));
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            showToast(getString(R.string.set_pwd_5));
            return;
        }
        if (!pwd.equals(pwd2)) {
            showToast(getString(R.string.password_different));
            return;
        }
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("newPassword", pwd2);
        // Mode 1 posts {newPassword, taoluToken, userId} to the /taolu endpoint, and mode 0 posts
        // only {newPassword} to the /user endpoint.
        String interfaceUrl = mode.getValue() == 1 ? "/taolu/updatePwdByToken":"/user/updatePwdByToken";
        if(mode.getValue() == 1){
            params.put("taoluToken", taoluToken.getValue());
            params.put("userId", userId.getValue());
        }
        showDialog();
        // No extra headers are passed.
        RetrofitClient.getInstance().requestWithParamsAndHeaders(mContext, 4, interfaceUrl, params, null, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String result) {
                showToast(R.string.password_toast_set_success);
                // Only mode 0 with confirmExit true opens MainActivity. In every case
                // PhoneVerifyActivity is closed through AppManager and this screen finishes.
                if (mode.getValue() == 0&&confirmExit.getValue()) {
                    startActivity(MainActivity.class);
                }
                AppManager.getInstance().finishActivity(PhoneVerifyActivity.class);
                finish();
            }
        });
    }

    public final void showVerifyWayDialog() {
        // The picked view is passed to onVerifyWayPicked, which decides the channel and dismisses
        // the popup.
        new EnterPickDialog(mContext)
                .setTitle(getString(R.string.forget_pick_title))
                .setEMailTitle(getString(R.string.forget_email_pick_title))
                .setPhoneTitle(getString(R.string.forget_phone_pick_title))
                .setDialogBtnOnClick((v,popView)->onVerifyWayPicked(v,popView))
                .show();
    }

    public final void showExitConfirmDialog(){
        new ConfirmDialog(mContext)
                .setTitle(getString(R.string.register_set_pwd))
                .setDialogBtnOnClick((v,dialogPop)-> onLogoutConfirmed(v,dialogPop))
                .show();
    }

    /**
     * Passes the channel as key_boolean, true for email, and finishes this screen so it is not
     * left behind the reset flow.
     */
    public final void startResetPassword(boolean isEmail){
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_boolean",isEmail);
        startActivity(VerifyResetPasswordActivity.class,bundle);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Unlike the img_left button, the system back press asks for confirmation whenever
        // confirmExit is true, whatever the mode.
        if(confirmExit.getValue()){
            showExitConfirmDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBindClick(int viewId) {
        super.onBindClick(viewId);
        switch (viewId){
            case R.id.img_left:
                // The toolbar back button asks for confirmation only in mode 0 with confirmExit
                // set; otherwise it simply finishes.
                if(mode.getValue() == 0 && confirmExit.getValue()){
                    showExitConfirmDialog();
                    return;
                }
                finish();
                break;

            case R.id.tv_right:
                showVerifyWayDialog();
                break;

            case R.id.iv_pwd_show:
                // Toggling unboxes the current value, which starts as false, so each tap flips the
                // visibility.
                passwordVisible.setValue(!passwordVisible.getValue());
                break;

            case R.id.iv_pwd2_show:
                password2Visible.setValue(!password2Visible.getValue());
                break;

            case R.id.btn_sub:
                // modes 0 and 1 set a new password by token, mode 2 changes it with the old one
                switch (mode.getValue()){
                    case 0:
                    case 1:
                        resetPasswordByToken();
                        break;
                    case 2:
                        updatePassword();
                        break;
                }
                break;

        }
    }
}
