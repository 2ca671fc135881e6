/*
 * Runs the startup chain, where each step starts the next only on success. checkDomain leads to
 * requestPermissions, which fetches the disclosure text. showDisclosure then leads to
 * requestStoragePermissions, then loadInitParams, then fetchUpdateInfo. The chain ends either in
 * startUpdate or in navigateToMain. Failures along the way call clearAllOnError, finish, or simply
 * stop. RxBus events from the update flow end the app (type 0), mark a download as running (type
 * 1), or close the progress dialog and continue to MainActivity (type 2).
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.InitParamsBean;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.bean.httpbean.UpdataBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.setting.KeyConstants;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.utils.DomainGetHelper;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.utils.SdkUtils;
import com.lanvarix.ataoxinli.utils.UpdateAppUtils;
import com.lanvarix.ataoxinli.widget.dialog.ContentDisclosureDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.module.base.base.BaseActivity;
import com.module.base.base.BaseViewModel;
import com.module.base.bus.RxBus;
import com.module.base.manager.AppManager;
import com.module.base.utils.PermissionUtils;
import com.module.base.utils.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SplashViewModel extends BaseViewModel {
    public UpdateAppUtils updateAppUtils;
    public boolean updateDownloading;
    public UpdataBean updateInfo;


    public SplashViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 域名获取回调
     */
    private void onDomainResult(boolean success) {
        // A failed domain lookup stops the chain here with no message.
        if (success) {
            requestPermissions();
        }
    }

    public final void loadInitParams() {
        ApiManagementUtils.getCommonConfig(this.mContext, "app.config.txl", new ApiCallBack<InitParamsBean>() {
            public void onResult(InitParamsBean initParamsBean) {
                if (initParamsBean != null) {
                    // Stored under "INIT_PARAMS". A null result stops the chain without moving on.
                    SPUtil.putObject(this.mContext, "INIT_PARAMS", initParamsBean);
                    SdkUtils.setCrashReportUserStrategy(this.mContext);
                    fetchUpdateInfo();
                }
            }

            public void onError(String code, String msg) {
                showToast(msg);
                // Config failure is fatal to startup.
                AppManager.getInstance().clearAllOnError();
            }
        });
    }

    public final void fetchUpdateInfo() {
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/sys/appUrl", new ApiCallBack<UpdataBean>() {
            public void onResult(UpdataBean updataBean) {
                // Stored before the null check because startUpdate reads it from the field.
                updateInfo = updataBean;
                if (updataBean != null) {
                    startUpdate();
                } else {
                    navigateToMain();
                }
            }

            public void onError(String code, String msg) {
                // Failing to get update info does not block startup.
                navigateToMain();
            }
        });
    }

    /**
     * 域名获取（DomainGetHelper）
     */
    public void checkDomain() {
        DomainGetHelper helper = new DomainGetHelper(mContext);
        helper.setOnResultCallback(success -> onDomainResult(success));
        helper.start();
    }

    public final void showDisclosure() {
        // The dialog appears only while checkKey is false. Accepting leads to the permission
        // request, and cancelling ends the app.
        if (!SPUtil.getBoolean(this.mContext, KeyConstants.checkKey, false)) {
            new ContentDisclosureDialog(this.mContext, false).setOnClickCallBack(new ContentDisclosureDialog.OnClickCallBack() {
                public void onAccept() {
                    requestStoragePermissions();
                }

                public void onCancel() {
                    AppManager.getInstance().clearAllOnError();
                }
            }).show();
        } else {
            requestStoragePermissions();
        }
    }

    public void requestPermissions() {
        // Fetches the disclosure config, and SplashDisclaimerCallBack continues the chain through
        // showDisclosure.
        SplashDisclaimerCallBack disclaimer = new SplashDisclaimerCallBack();
        disclaimer.splashModel = this;
        ApiManagementUtils.getCommonConfig(this.mContext, KeyConstants.contentDisclosureKey, disclaimer);
    }

    public final void requestStoragePermissions() {
        XXPermissions.with(this.mContext).permission(PermissionUtils.Group.STORAGE_PHONE).request(new OnPermissionCallback() {
            public void onGranted(List<String> permissions, boolean allGranted) {
                // A partial grant is treated like a refusal.
                if (allGranted) {
                    loadInitParams();
                } else {
                    AppManager.getInstance().clearAllOnError();
                }
            }

            public void onDenied(List<String> permissions, boolean never) {
                // For a permanent denial the settings page is opened, which leaves the chain
                // waiting. Any other denial finishes the splash.
                if (never) {
                    XXPermissions.startPermissionActivity(mContext, permissions);
                } else {
                    finish();
                }
            }
        });
    }

    public final void navigateToMain() {
        // Guests get a tourist session before MainActivity opens. If that fails, a toast is shown
        // and the splash stays open.
        if (AccountManager.getInstance().isGuest()) {
            ApiManagementUtils.loadOrRegisterTourist(mContext, new ApiCallBack<LoginUserBean>() {
                public void onResult(LoginUserBean loginUserBean) {
                    startActivity(MainActivity.class);
                    finish();
                }

                public void onError(String code, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }

    public void startUpdate() {
        // While a download is running, a second call only shows a toast.
        if (this.updateDownloading) {
            ToastUtils.showShort(R.string.updata_down_ing);
            return;
        }
        this.updateAppUtils = new UpdateAppUtils();
        // mContext must be a BaseActivity here.
        this.updateAppUtils.UpdateApp((BaseActivity) this.mContext, this.updateInfo.getRemark(), this.updateInfo.getUrl(), this.updateInfo.isMandatory());
    }


    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getDefault().subscribe(this, RxBusCommonBean.class, new Consumer<RxBusCommonBean>() {
            public void accept(RxBusCommonBean rxBusStudentBean) throws Throwable {
                // Any other enter type is ignored.
                switch (rxBusStudentBean.getEnterType()) {
                    case 0:
                        AppManager.getInstance().clearAllOnError();
                        return;
                    case 1:
                        updateDownloading = true;
                        return;
                    case 2:
                        if (updateAppUtils != null) {
                            updateAppUtils.UpdateProgressDialogDismiss();
                        }
                        navigateToMain();
                        return;
                    default:
                        return;
                }
            }
        });
    }


}
