/*
 * Backs the settings screen. It holds the app version, the account's bind data, the exit-menu
 * options and a flag that is true for non-guest accounts. onBindClick routes clicks by view ID to
 * other activities or flows. Bind data is fetched again on every onResume, so changes made on
 * other screens show up when the user returns. The exit flow loads or registers a tourist session
 * and then restarts MainActivity. The logoff flow fetches a URL from the common config and opens
 * it in a web-view container.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.InitParamsBean;
import com.lanvarix.ataoxinli.bean.httpbean.BindDataBean;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.AboutActivity;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.PersonalHomeActivity;
import com.lanvarix.ataoxinli.ui.activity.PhoneVerifyActivity;
import com.lanvarix.ataoxinli.ui.activity.SwitchAccountActivity;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.utils.SystemUtil;
import com.lanvarix.ataoxinli.widget.dialog.CommonPickDialog;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.base.BaseViewModel;
import com.module.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SettingViewModel extends BaseViewModel {
    public MutableLiveData<String> appVersionName;
    public MutableLiveData<BindDataBean> bindData;
    public MutableLiveData<List<String>> exitOptions;
    public MutableLiveData<Boolean> isLoggedOut;


    /**
     * Confirm handler for the modify-phone dialog. The popup closes for any button, but only
     * btn_confirm opens LoginActivity with the prepared bundle.
     */
    private void onLogoutConfirmed(Bundle bundle, View view, BasePopupView basePopupView) {
        basePopupView.dismiss();
        if (view.getId() == R.id.btn_confirm) {
            startActivity(LoginActivity.class, bundle);
        }
    }


    private void onExitOptionSelected(int position, String option) {
        // The restart waits for a tourist session. A null result does nothing, and an error only
        // shows a toast.
        ApiManagementUtils.loadOrRegisterTourist(this.mContext, new ApiCallBack<LoginUserBean>() {
            public void onResult(LoginUserBean loginUserBean) {
                if (loginUserBean != null) {
                    // Position 0 is the single option that showExitDialog adds, so choosing it
                    // clears the stored user first.
                    if (position == 0) {
                        AccountManager.getInstance().clearUser();
                    }
                    SettingViewModel.this.startActivity(MainActivity.class);
                    SettingViewModel.this.finish();
                }
            }

            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
            }

        });
    }

    public SettingViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.appVersionName = new MutableLiveData<>(SystemUtil.getAppVersionName());
        this.bindData = new MutableLiveData<>();
        this.exitOptions = new MutableLiveData<>();
        // Read once at construction, so it does not follow later changes to the guest state.
        this.isLoggedOut= new MutableLiveData<>(!AccountManager.getInstance().isGuest());
    }

    public void onBindClick(int i) {
        super.onBindClick(i);
        switch (i) {
            case R.id.tv_bind_phone_title:
                // Until loadBindData returns, bindData is null and this click is ignored.
                if (this.bindData.getValue() != null) {
                    // A teleponeBind value of 1 is taken to mean a phone is already bound.
                    modifyBindPhone(this.bindData.getValue().getTeleponeBind() == 1);
                    return;
                }
                return;
            case R.id.tv_exit:
                showExitDialog();
                return;
            case R.id.tv_fill:
                startActivity(PersonalHomeActivity.class);
                return;
            case R.id.tv_logout:
                // Guests have nothing to log off, so they are sent to the login screen.
                if (AccountManager.getInstance().isGuest()) {
                    startActivity(LoginActivity.class);
                    return;
                } else {
                    loadLogoffUrl();
                    return;
                }
            case R.id.tv_pwd_title:
                Bundle bundle = new Bundle();
                bundle.putInt("key_pageaction", 2);
                startActivity(PhoneVerifyActivity.class, bundle);
                return;
            case R.id.tv_switch_account:
                startActivity(SwitchAccountActivity.class);
                return;
            case R.id.tv_version_title:
                startActivity(AboutActivity.class);
                return;
            default:
                return;
        }
    }

    /**
     * Called from onResume. An error leaves the previous bindData in place.
     */
    public final void loadBindData() {
        ApiManagementUtils.getAccount(this.mContext, new ApiCallBack<BindDataBean>() {
            public void onResult(BindDataBean bindDataBean) {
                SettingViewModel.this.bindData.setValue(bindDataBean);
            }

            public void onError(String code, String msg) {
                SettingViewModel.this.showToast(msg);
            }
        });
    }

    public final void loadLogoffUrl() {
        // The loading dialog is closed on both success and error.
        showDialog();
        ApiManagementUtils.getCommonConfig(this.mContext, "app.config.txl", new ApiCallBack<InitParamsBean>() {
            public void onResult(InitParamsBean initParamsBean) {
                SettingViewModel.this.dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", initParamsBean.getLogoffUrl());
                SettingViewModel.this.startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
            }

            public void onError(String code, String msg) {
                SettingViewModel.this.showToast(msg);
                SettingViewModel.this.dismissDialog();
            }
        });
    }

    public final void showExitDialog() {
        // The default one-item list is built only when no options exist yet, and it is reused
        // afterwards.
        if (this.exitOptions.getValue() == null || this.exitOptions.getValue().isEmpty()) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(getString(R.string.setting_exit));
            this.exitOptions.setValue(arrayList);
        }
        new CommonPickDialog(this.mContext).setTitle(getString(R.string.setting_exit_title)).setListData(this.exitOptions.getValue()).setOnItemClickCallback((i, str) -> onExitOptionSelected(i,str)).show();
    }

    public final void modifyBindPhone(boolean hasBoundPhone) {
        Bundle bundle = new Bundle();
        // Page action 14 means changing a bound phone, and 13 means binding a first phone. For
        // changes, the confirm dialog comes first.
        bundle.putInt("key_pageaction", hasBoundPhone ? 14 : 13);
        if (hasBoundPhone) {
            // The dialog cannot be closed by an outside touch or the back key, so only its buttons
            // end it. The tips text needs bindData, which this branch reaches only when bindData
            // is non-null.
            new ConfirmDialog(this.mContext).setTitle(getString(R.string.modify_bind_phone)).setContent(getString(R.string.modify_bind_phone_tips, this.bindData.getValue().getInternationalCode(), this.bindData.getValue().getHideTelepone())).setRightBtnText(this.mContext.getString(R.string.modeify)).setDialogBtnOnClick((view, basePopupView) -> onLogoutConfirmed(bundle,view,basePopupView)).dismissOnTouchOutside(false).dismissOnBackPressed(false).show();
        } else {
            startActivity(LoginActivity.class, bundle);
        }
    }

    public void onResume() {
        super.onResume();
        // Refreshes the bind status each time the screen comes back into view.
        loadBindData();
    }

    public void onStart() {
        super.onStart();
    }

}
