/*
 * Handles password login. Fields are validated, the phone and password are sent to the account
 * query, and the result leads to a login, an account picker or a confirmation dialog. Phone and
 * country code come from LoginBaseViewModel, and account picking and confirmation dialogs come
 * from AccountPickViewModel. onBindClick routes the screen's taps. loginEnabled changes only when
 * updateLoginEnabled is called, and passwordNotEmpty changes only through onPasswordChanged.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.ui.activity.CountryPickAcitivity;
import com.lanvarix.ataoxinli.ui.activity.PhoneVerifyActivity;
import com.module.base.binding.command.BindingCommand;
import com.module.base.bus.event.SingleLiveEvent;

import java.util.List;

public class LoginPasswordViewModel extends LoginBaseViewModel {

    public MutableLiveData<Boolean> passwordNotEmpty = new MutableLiveData<Boolean>(false);
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>(false);
    /**
     * Each text change only updates passwordNotEmpty. It does not write the typed text into
     * password.
     */
    public BindingCommand<String> onPasswordChanged = new BindingCommand<String>(pwd -> checkPasswordInput(pwd));

    public LoginPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    private void checkPasswordInput(String pwd) {
        passwordNotEmpty.setValue(!TextUtils.isEmpty(pwd));
    }

    /**
     * The password field is cleared after the base class handles the confirmation.
     */
    @Override
    public void onPasswordConfirmed() {
        super.onPasswordConfirmed();
        password.setValue("");
    }

    /**
     * An account chosen in the picker is logged in right away with the "passwd" mode.
     */
    @Override
    public void onAccountSelected(AccountsPickBean item) {
        super.onAccountSelected(item);
        loginWithPassword(item);
    }

    /**
     * Enabled only when both phone and password are non-empty. A null value counts as empty.
     */
    public void updateLoginEnabled() {
        loginEnabled.setValue(!TextUtils.isEmpty(phone.getValue()) && !TextUtils.isEmpty(password.getValue()));
    }


    public final void loginWithPassword(AccountsPickBean item) {
        loginWithAccount(item, "passwd");
    }

    public final void submitLogin() {
        // The phone is checked before the password. Each failed check shows a toast and returns
        // before the progress dialog opens.
        if (TextUtils.isEmpty(phone.getValue())) {
            showToast(getString(R.string.user_input_phone_hint));
            return;
        }
        if (TextUtils.isEmpty(password.getValue())) {
            showToast(getString(R.string.login_pwd_input_hint));
            return;
        }
        showDialog();
        ApiManagementUtils.queryAccounts(mContext, phone.getValue(), null, password.getValue(), countryCode.getValue(), false, new ApiCallBack<List<AccountsPickBean>>() {
            @Override
            public void onResult(List<AccountsPickBean> accounts) {
                dismissDialog();
                // An empty list does nothing. More than one account opens a picker. Otherwise
                // the first entry is read directly.
                if (accounts.isEmpty()) {
                    return;
                }
                if (accounts.size() > 1) {
                    showAccountPickDialog(accounts, getString(R.string.usre_account_pick_login_title));
                } else {
                    // A single account without a token goes to the confirmation dialog instead of
                    // logging in.
                    if (TextUtils.isEmpty(accounts.get(0).getToken())) {
                        showPasswordConfirmDialog(null);
                    } else {
                        loginWithPassword(accounts.get(0));
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                dismissDialog();
                // Error code "101052" opens the forget-password dialog with the server message.
                // Any other code only shows a toast.
                if ("101052".equals(errorCode)) {
                    showForgetPasswordDialog(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }


    @Override
    public void onBindClick(int id) {
        super.onBindClick(id);
        if (id == R.id.iv_pwd_show) {
            // Tapping has no effect while the password is empty. A null state counts as hidden, so
            // the first tap sets it to true, and later taps flip it.
            if (!TextUtils.isEmpty(password.getValue())) {
                uc.showPassword.setValue(uc.showPassword.getValue() == null ? true : !uc.showPassword.getValue());
            }
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.btn_next) {
            submitLogin();
        } else if (id == R.id.tv_forget_pwd) {
            Bundle bundle = new Bundle();
            // Opens phone verification with page action 15.
            bundle.putInt("key_pageaction", 15);
            startActivity(PhoneVerifyActivity.class, bundle);
        } else if (id == R.id.iv_kf) {

        } else if (id == R.id.iv_pwd_clear) {
            password.setValue("");
        } else if (id == R.id.tv_country_code) {
            // Request code 11 identifies the country-pick result.
            startActivityForResult(CountryPickAcitivity.class, 11);
        } else if (id == R.id.tv_title) {

        } else if (id == R.id.iv_phone_clear) {
            phone.setValue("");
        }
    }


    /**
     * One-shot UI events the view observes. showPassword carries the password visibility toggle.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> showPassword = new SingleLiveEvent<>();
    }
}
