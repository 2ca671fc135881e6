/*
 * Handles actions that H5 pages send over the DWebView JS bridge. pageAction reads content and
 * dataId from the request's parameter map, then switches on the callback type to change the title
 * bar or status bar, refresh the cached user, open the log-off screen or close the host. Replies
 * to the page go through the CompletionHandler. A PageActionCallBack, when one is given, is told
 * about screen-capture, title and title-visibility changes. The context is cast to BaseActivity
 * for every action, and pageAction returns at once if that activity is finishing or destroyed.
 */
package com.lanvarix.ataoxinli.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DWebView;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.gyf.immersionbar.ImmersionBar;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.verify.LogoffVerifyActivity;
import com.lanvarix.ataoxinli.utils.AppChainUtils;
import com.module.base.base.BaseActivity;
import com.module.base.base.dialog.BaseBttomDialog;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.imageloader.GlideImageEngine;
import com.module.base.utils.DisplayUtil;
import com.module.base.utils.IntentUtil;
import com.module.base.utils.JsonUtils;
import com.module.base.utils.KLog;
import com.module.base.widget.TitleView;

/***********************************************
 * @描 述 : webview jsCallback回调
 ***********************************************
 */
public class WebViewCallBackHelper {
    private Context context;
    private TitleView titleView;
    private DWebView dWebView;

    public WebViewCallBackHelper(Context context, TitleView titleView, DWebView dWebView) {
        this.context = context;
        this.titleView = titleView;
        this.dWebView = dWebView;
    }


    /**
     * 处理H5发来的jsCallback
     *
     * @param data
     * @param object
     * @param handler
     */
    public void pageAction(DsBridgeRequestData data, Object object, CompletionHandler handler, PageActionCallBack pageActionCallBack) {
        try {
            if (isDestroy(context)) return;
            // Both stay null when the request has no parameter map, so any action that reads them
            // must accept null.
            String content = null;
            String dataId = null;
            if (data.getHttpMap() != null) {
                // imageEncodeing is preferred, and content is read only when it is missing or
                // empty; {imageEncodeing:"", content:"abc"} gives "abc". A key that is present
                // with a null value yields the string "null", which is not empty and so blocks the
                // fallback.
                if (data.getHttpMap().containsKey("imageEncodeing")) {
                    content = String.valueOf(data.getHttpMap().get("imageEncodeing"));
                }
                //imageEncodeing为空时取content
                if (TextUtils.isEmpty(content) && data.getHttpMap().get("content") != null) {
                    content = String.valueOf(data.getHttpMap().get("content"));
                }
                if (data.getHttpMap().get("dataId") != null) {
                    dataId = String.valueOf(data.getHttpMap().get("dataId"));
                }
                if (data.getHttpMap().get("linkUrl") != null) {
                    String linkUrl = String.valueOf(data.getHttpMap().get("linkUrl"));
                }
            }
            // This cast runs before the switch, so a context that is not a BaseActivity throws
            // here, the outer catch swallows it, and no action runs.
            BaseActivity baseActivity = (BaseActivity) context;
            // A null callback type makes the string switch throw NullPointerException, which is
            // swallowed the same way; unknown types match no case and do nothing.
            switch (data.getJsCallbackType()) {
                case "updateDeerUserInfo"://更新用户信息
                    // Content is passed as the user id, and requestUserData acts only when it
                    // matches the logged-in user.
                    requestUserData(content);
                    break;
                case "jsCloseH5": {//关闭
                    // object is whatever hosts the page: a dialog is dismissed, and anything else
                    // finishes the activity.
                    close(object, baseActivity);
                    break;
                }
                case "jsGetUserInfo": {//获取用户信息
                    // With nobody logged in the page gets an empty JSON object, so it receives
                    // parseable JSON in both branches.
                    if (AccountManager.getInstance().getUser() == null) {
                        handler.complete("{}");
                    } else {
                        KLog.d("callback-userInfo:" + JsonUtils.get().parseObj2Json(AccountManager.getInstance().getUser()));
                        handler.complete(JsonUtils.get().parseObj2Json(AccountManager.getInstance().getUser()));
                    }
                    break;
                }
                case "jsInRoom": {//进入房间
                    if (pageActionCallBack != null) {
                        // Missing or empty content counts as true; otherwise only a
                        // case-insensitive "true" gives true, so "yes" or "1" passes false.
                        pageActionCallBack.setScreenCapture(TextUtils.isEmpty(content) || Boolean.parseBoolean(content));
                    }
                    break;
                }
                case "jsNavTitle": {//标题
                    // setTitleCallback(true) fires only after a title has been set, and is skipped
                    // when there is no title view or the host is dead.
                    if (isDestroy(context) || titleView == null) break;
                    titleView.setTitle(content);
                    if (pageActionCallBack != null) {
                        pageActionCallBack.setTitleCallback(true);
                    }
                    break;
                }
                case "jsNavTitleHidden": {//标题隐藏
                    if (!isDestroy(context) && titleView != null) {
                        titleView.setVisibility(View.GONE);
                    }
                    // The callback is notified whether or not a title view exists or the host is
                    // alive.
                    if (pageActionCallBack != null) {
                        pageActionCallBack.setDialogTitleShow(false);
                    }
                    break;
                }
                case "jsNavTitleShow": {//标题显示
                    if (!isDestroy(context) && titleView != null) {
                        titleView.setVisibility(View.VISIBLE);
                    }
                    if (pageActionCallBack != null) {
                        pageActionCallBack.setDialogTitleShow(true);
                    }
                    break;
                }
                case "jsNavRightBtnHidden": {//右边按钮隐藏
                    if (isDestroy(context) || titleView == null) break;
                    titleView.isShowRightTextBtn(false);
                    break;
                }

                case "jsLogoff": {//注销
                    IntentUtil.gotoActivity(context, LogoffVerifyActivity.class);
                    break;
                }
                case "statusBarBg": {//修改沉浸栏背景色
                    KLog.e("----setStatusBarbg------" + content);
                    if (isDestroy(context)) break;
                    // Only values beginning with # are applied, and the inner catch keeps a bad
                    // colour string from aborting the rest of pageAction's handling.
                    if (!TextUtils.isEmpty(content) && content.startsWith("#")) {
                        try {
                            ImmersionBar.with(baseActivity).fitsSystemWindows(false).statusBarColor(content).autoDarkModeEnable(true).statusBarDarkFont(true).init();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case "jsGetImmersionBarHeight": {//获取沉浸式高度
                    KLog.e("getStatusBarHeight:" + DisplayUtil.px2dp(context, ImmersionBar.getStatusBarHeight(baseActivity)));
                    // The status bar height is converted from pixels to dp and returned as a
                    // string.
                    handler.complete(String.valueOf(DisplayUtil.px2dp(context, ImmersionBar.getStatusBarHeight(baseActivity))));
                    break;
                }
                case "jsSetRightBtn": {//设置右边按钮
                    if (isDestroy(context) || titleView == null) break;
                    // The map is not null-checked here, and the cast expects a String, so a
                    // request with no map or a non-string icon throws and ends in the outer catch.
                    String imageIcon = (String) data.getHttpMap().get("imageIcon");
                    ImageView rightBtn = titleView.getView_rightBtn();
                    rightBtn.setAdjustViewBounds(true);
                    // Width wraps and height is fixed at 17 sp converted to pixels;
                    // adjustViewBounds lets the image keep its aspect ratio within that height.
                    rightBtn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.sp2px(baseActivity, 17.0F)));
                    rightBtn.setVisibility(View.VISIBLE);
                    GlideImageEngine.getInstance().loadImage(context, imageIcon, rightBtn);
                    AppChainUtils.toAppChain(baseActivity, "app", data.getJsCallbackType(), dataId);
                    break;
                }
                case "jsToAliPay": {//支付宝
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void close(Object object, BaseActivity baseActivity) {
        // A dialog host is dismissed without the liveness check, and only the activity path checks
        // it again before finish.
        if (object instanceof BaseCenterDialog) {
            ((BaseCenterDialog) object).dismiss();
        } else if (object instanceof BaseBttomDialog) {
            ((BaseBttomDialog) object).dismiss();
        } else {
            if (isDestroy(context)) return;
            baseActivity.finish();
        }
    }

    /**
     * A null context is not an Activity, so it lands in the else branch and counts as destroyed;
     * any other non-activity context counts as alive.
     */
    private boolean isDestroy(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return context == null;
        }
    }


    public void requestUserData(String userId) {
        // TextUtils.equals treats two nulls as equal, so a null id passes when the stored id is
        // also null.
        if (!TextUtils.equals(userId, AccountManager.getInstance().getUserId2())) return;
        ApiManagementUtils.getUserInfo(context, new ApiCallBack<MeDataBean>() {
            @Override
            public void onResult(MeDataBean result) {
                if (result != null) {
                    // Only the name, visitor flag and avatar are copied onto the cached bean
                    // before it is saved, so its other cached fields keep their values; a null
                    // result or an error leaves the cache unchanged.
                    LoginUserBean cacheBean = AccountManager.getInstance().getUser();
                    cacheBean.setUserName(result.getUserName());
                    cacheBean.setIfVisitor(result.isVisitor());
                    cacheBean.setAvatar(result.getAvatar());
                    AccountManager.getInstance().updateUser(cacheBean);
                }
            }

            @Override
            public void onError(String code, String message) {

            }
        });
    }
}
