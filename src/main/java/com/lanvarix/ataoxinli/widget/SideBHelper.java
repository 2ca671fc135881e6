/*
 * Fetches invite info from the server, decides whether to warn the user through an ad dialog or go
 * straight on, then probes the candidate jump addresses by downloading from them. A failed address
 * is reported and marked unusable, and the user picks another from the remaining ones until one
 * succeeds or none is left, which shows the error dialog. urlPickBenList, mIsCheck,
 * mIsDialogModel, disposable and mDialog are shared across these steps. Set the callback before
 * starting with startShowDialog or startNoLoading, and call clear when the host goes away.
 */
package com.lanvarix.ataoxinli.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.InviteInfoBean;
import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.utils.JumpToUtils;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.widget.dialog.AdDialog;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lanvarix.ataoxinli.widget.dialog.UrlPickDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.module.base.utils.KLog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class SideBHelper {
    private final Context context;
    private LoadingPopupView mDialog;
    private Disposable disposable;
    /**
     * Holds the same element objects as the last InviteInfoBean passed to makeupList, so marking
     * one unusable also changes that bean's list.
     */
    private List<UrlPickBean> urlPickBenList;

    /**
     * Whether the ad dialog should appear. It is read from preferences keyed per user, defaulting
     * to true, and set from the dialog's checkbox state.
     */
    private boolean mIsCheck = true;
    /**
     * True only on the dialog path. Only then does a successful verification save mIsCheck back to
     * preferences.
     */
    private boolean mIsDialogModel = true;
    private JumpCallBack jumpCallBack;

    public void setJumpCallBack(JumpCallBack callBack) {
        this.jumpCallBack = callBack;
    }

    /**
     * Disposes any download in progress and drops the address list. After this, an address failure
     * would find no list to work on.
     */
    public void clear() {
        unSubscribe();

        if (urlPickBenList != null) {
            urlPickBenList.clear();
            urlPickBenList = null;
        }
    }

    public interface JumpCallBack {
        void onSuccess(UrlPickBean bean);

        void onFail(String msg);

        void onCancel();
    }

    public SideBHelper(Context context) {
        this.context = context;
    }

    /**
     * Entry for a bean already fetched. A null bean or a missing address list shows the error
     * dialog, and ifJump false simply cancels.
     */
    public void startShowDialog(InviteInfoBean bean) {
        mIsDialogModel = true;
        if (bean == null) {
            showSideBErrorDialog();
            return;
        }
        // 判断是否有缓存，如果没缓存则弹窗提醒，否则直接验证地址
        if (bean.isIfJump()) {
            mIsCheck = SPUtil.getBoolean(context, "key_sp_ad" + AccountManager.getInstance().getUserId2(), true);
            if (!mIsCheck) {
                if (checkUrlState(bean)) {
                    showSideBErrorDialog();
                    return;
                }
                // 验证地址
                verifyUrl(makeupList(bean).isEmpty() ? null : makeupList(bean).get(0));
            } else {
                showAdDialog(bean);
            }
        } else {
            if (jumpCallBack != null) {
                jumpCallBack.onCancel();
            }
        }
    }

    /**
     * Only an Activity can be judged finishing or destroyed. For any other context, only null
     * counts as destroyed.
     */
    public boolean isDestroy(Context context) {
        boolean isDestroy = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            isDestroy = activity.isFinishing() || activity.isDestroyed();
        } else {
            isDestroy = context == null;
        }

        return isDestroy;
    }

    /**
     * Fetches without a loading popup, then takes the force-jump or dialog route depending on the
     * bean.
     */
    public void startNoLoading() {
        requestInviteInfoBean(false, true);
    }

    /**
     * Forced route that skips the ad dialog. It clears mIsDialogModel so success does not
     * overwrite the saved preference.
     */
    private void startForceJump(InviteInfoBean bean) {
        mIsDialogModel = false;
        if (bean == null) {
            showSideBErrorDialog();
            return;
        }

        if (bean.isForceJump()) {
            if (checkUrlState(bean)) {
                showSideBErrorDialog();
                return;
            }
            verifyUrl(makeupList(bean).isEmpty() ? null : makeupList(bean).get(0));
        } else {
            if (jumpCallBack != null) {
                jumpCallBack.onCancel();
            }
        }
    }

    /**
     * isShowDialog true routes through startForceJump or startShowDialog. False verifies the first
     * address directly, which is how the ad dialog continues after the user presses next.
     */
    private void requestInviteInfoBean(boolean isShowLoading, boolean isShowDialog) {
        if (isShowLoading) {
            showLoadingDialog();
        }

        ApiManagementUtils.getInviteInfo(context, new ApiCallBack<InviteInfoBean>() {
            @Override
            public void onResult(InviteInfoBean bean) {
                // Stops before touching the UI if the hosting Activity is gone. The loading popup
                // is then left as is.
                if (isDestroy(context)) return;
                if (isShowLoading) {
                    dismissLoadingDialog();
                }

                if (isShowDialog) {
                    if (bean.isForceJump()) {
                        startForceJump(bean);
                    } else {
                        startShowDialog(bean);
                    }
                } else {
                    if (checkUrlState(bean)) {
                        showSideBErrorDialog();
                        return;
                    }
                    // 验证地址
                    verifyUrl(makeupList(bean).isEmpty() ? null : makeupList(bean).get(0));
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (isShowLoading) {
                    dismissLoadingDialog();
                }

                if (jumpCallBack != null) {
                    jumpCallBack.onFail(msg);
                }
            }
        });
    }

    /**
     * Returns true when there is nothing to try, that is when the list is null or empty.
     */
    private boolean checkUrlState(InviteInfoBean bean) {
        return bean.getJumpInfoList() == null || bean.getJumpInfoList().isEmpty();
    }

    /**
     * Posts the failed address as domainUrl to the server. Both result and error are ignored, so
     * reporting never blocks the retry flow.
     */
    private void requestReported(UrlPickBean bean) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("domainUrl", bean.getJumpUrl());
        RetrofitClient.getInstance().requestWithParams(context, 4,
                "common/loadDomain", requestParams, new ApiCallBack<String>() {
            @Override
            public void onResult(String result) {

            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }


    // 处理接口返回的数据，警报弹窗
    private void showAdDialog(InviteInfoBean bean) {
        new AdDialog(context).setDataBean(bean).setOnCallBack(new AdDialog.OnNextCallBack() {
            @Override
            public void onDismiss(AdDialog dialog) {
                if (jumpCallBack != null) {
                    jumpCallBack.onCancel();
                }

                dialog.dismiss();
            }

            @Override
            public void onNext(boolean state, AdDialog dialog) {
                mIsCheck = state;
                // 验证地址
                requestInviteInfoBean(true, false);
                dialog.dismiss();
            }
        }).show();
    }

    // 构造url列表
    private List<UrlPickBean> makeupList(InviteInfoBean bean) {
        if (urlPickBenList == null) {
            urlPickBenList = new ArrayList<>();
        }

        if (!urlPickBenList.isEmpty()) {
            urlPickBenList.clear();
        }

        urlPickBenList.addAll(bean.getJumpInfoList());
        return urlPickBenList;
    }

    // 验证当前地址，直至成功或者所有地址全部失效
    private void verifyUrl(UrlPickBean bean) {
        if (bean == null) {
            showSideBErrorDialog();
            return;
        }

        String url = bean.getHostHttpUrl();
        KLog.e("verifyUrl:" + url);
        if (TextUtils.isEmpty(url)) {
            showUrlErrorDialog(bean);
        } else {
            showLoadingDialog();

            RetrofitClient.getInstance().download(context, url, new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Kept so unSubscribe and clear can cancel this download.
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull ResponseBody materialDataBeanBaseBean) {
                    // Any response body counts as success; its content is not read.
                    if (isDestroy(context)) return;

                    dismissLoadingDialog();

                    if (jumpCallBack != null) {
                        jumpCallBack.onSuccess(bean);
                    }

                    if (mIsDialogModel) {
                        SPUtil.putBoolean(context, "key_sp_ad" + AccountManager.getInstance().getUserId2(), mIsCheck);
                    }

                    unSubscribe();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Failure falls into the same retry path as an empty URL.
                    if (isDestroy(context)) return;

                    dismissLoadingDialog();
                    showUrlErrorDialog(bean);
                    unSubscribe();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    // 加载弹窗，请等待
    private void showLoadingDialog() {
        showLoadingDialog(context.getString(R.string.loading));
    }

    private void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShow()) {
            mDialog.dismiss();
        }
    }

    /**
     * Reuses one popup, changing only its title, once built. The first build cannot be closed by
     * touch or back, so it stays until dismissLoadingDialog.
     */
    private void showLoadingDialog(String cou) {
        if (mDialog != null) {
            mDialog.setTitle(cou);
            mDialog.show();
        } else {
            mDialog =
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isRequestFocus(false)
                            .autoOpenSoftInput(false)
                            .hasShadowBg(false)
                            .asLoading(cou);

            mDialog.show();
        }
    }

    /**
     * Relies on urlPickBenList having been filled by makeupList. Example with addresses A, B and
     * C: A fails, so it is reported and marked unusable, B and C remain, and the pick dialog
     * appears. Once all three have failed, the error dialog shows instead.
     */
    private void showUrlErrorDialog(UrlPickBean bean) {
        requestReported(bean);

        // contains and indexOf compare with equals, so the marked element is the first equal one
        // in the list.
        if (!urlPickBenList.isEmpty() && urlPickBenList.contains(bean)) {
            urlPickBenList.get(urlPickBenList.indexOf(bean)).setCanUse(false);
        }

        // 是否还有可用的地址
        boolean allIsUnUsed = false;
        // The flag becomes true as soon as one usable address is found. It stays false only when
        // every entry is unusable or the list is empty.
        for (UrlPickBean urlPickBean : urlPickBenList) {
            if (urlPickBean.isCanUse()) {
                allIsUnUsed = true;
                break;
            }
        }

        if (!allIsUnUsed) {
            showSideBErrorDialog();
            return;
        }

        // Picking an address loops back into verifyUrl, so retries continue until one succeeds or
        // all have failed.
        new UrlPickDialog(context).setData(urlPickBenList).setOnUrlPickCallback((urlBean, dialog) -> {
            verifyUrl(urlBean);
            dialog.dismiss();
        }).show();
    }

    private void showSideBErrorDialog() {
        // The cancel button ends the flow through onCancel. The other button opens customer
        // service and leaves this dialog showing.
        new ConfirmDialog(context, false).setTitle(context.getString(R.string.b_url_error_cou)).setCancelState().setLeftBtnText(context.getString(R.string.back)).setRightBtnText(context.getString(R.string.customer)).setDialogBtnOnClick((view, dialog) -> {
            if (view.getId() == R.id.tv_cancel) {
                if (jumpCallBack != null) {
                    jumpCallBack.onCancel();
                }

                dialog.dismiss();
            } else {
                // 进入客服
                JumpToUtils.jumpToCustomer(context);
            }
        }).show();
    }

    /**
     * 取消订阅
     */
    private void unSubscribe() {
        // Disposes only a live subscription, so repeated calls from success, error and clear do
        // nothing extra.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
