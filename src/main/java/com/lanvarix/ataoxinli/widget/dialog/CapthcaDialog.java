/*
 * A centered dialog that hosts a captcha web page, loaded with WebViewUtils from the URL given to
 * setUrl. Page messages arrive in onPageActionCallBack. The jsCaptcha type closes the dialog and
 * runs onCaptchaCallback only when the page reports content "1", and every other type goes to a
 * WebViewCallBackHelper created on first use. After each page load, the web view takes the
 * measured height of statusView. mUrl and targetUserId must be set before iniData runs, because
 * iniData reads them.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cc.weblib.WebViewUtils;
import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.DialogCaptchaBinding;
import com.lanvarix.ataoxinli.widget.webview.WebViewCallBackHelper;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.utils.DisplayUtil;

public class CapthcaDialog extends BaseCenterDialog<DialogCaptchaBinding> {
    private WebViewUtils mWebViewUtils;
    private WebViewCallBackHelper webViewCallBackHelper;
    private String mUrl;
    private Runnable onCaptchaCallback;
    private String targetUserId;

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public CapthcaDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        // The dialog width is the screen width minus 15 dp. On a 1080 px screen at density 3 that
        // is 1080 - 45 = 1035 px.
        return (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(getContext(), 15));
    }

    @Override
    public void iniData() {
        mWebViewUtils = new WebViewUtils<CapthcaDialog>(mContext);
        mWebViewUtils.setGenericTypes(this);
        mWebViewUtils.webView(mBinding.webView).setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
            @Override
            public void onPageActionCallBack(DsBridgeRequestData dsBridgeRequestData, Object o, CompletionHandler completionHandler) {
                //回调采用  jsCaptcha
                if (TextUtils.equals(dsBridgeRequestData.getJsCallbackType(), "jsCaptcha")) {
                    // The dialog closes whether the captcha passed or not.
                    dismiss();
                    // Defaults to "0", so a missing map or a missing content key counts as a
                    // failure.
                    String status = "0";
                    if(dsBridgeRequestData.getHttpMap()!=null&&dsBridgeRequestData.getHttpMap().containsKey("content")){
                        Object okValue = dsBridgeRequestData.getHttpMap().get("content");
                        // String.valueOf accepts any type. A numeric 1 becomes "1" and passes,
                        // while 1.0 becomes "1.0" and fails.
                        status = String.valueOf(okValue);
                    }
                    boolean ok = TextUtils.equals("1",status);
                    if (ok && onCaptchaCallback != null) {
                        //验证成功,继续下一步
                        onCaptchaCallback.run();
                    }
                } else {//h5内部回调使用
                    if (webViewCallBackHelper == null) {
                        // Created lazily on the first non-captcha message and reused afterwards.
                        webViewCallBackHelper = new WebViewCallBackHelper(mContext,  null, mBinding.webView);
                    }
                    webViewCallBackHelper.pageAction(dsBridgeRequestData, o, completionHandler, null);
                }
            }

            @Override
            public void webViewOnPageFinished(WebView webView, String url) {
                super.webViewOnPageFinished(webView, url);
                //加载完成的页面
                mBinding.statusView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // 移除监听，防止重复回调
                        mBinding.statusView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // 获取 statusView 的实际高度（px）
                        int statusViewHeight = mBinding.statusView.getMeasuredHeight();
                        // A zero height, such as a view not yet laid out, leaves the web view size
                        // unchanged.
                        if (statusViewHeight > 0) {
                            // 获取 webView 的 LayoutParams（适配 ConstraintLayout）
                            ConstraintLayout.LayoutParams webViewParams = (ConstraintLayout.LayoutParams) mBinding.webView.getLayoutParams();
                            // 设置 webView 高度
                            webViewParams.height = statusViewHeight; // 高度为 statusView 的实际高度
                            mBinding.webView.setLayoutParams(webViewParams);
                        }
                        return true; // 继续绘制
                    }
                });
            }
        }).start(mUrl);
        // Runs after start(mUrl). The value is null if setTargetUserId was never called.
        mWebViewUtils.changeAccount(targetUserId);
    }


    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_captcha;
    }

    @Override
    public void onBindClink(View v) {
        // Every bound click closes the dialog without running the captcha callback.
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public CapthcaDialog setUrl(String mUrl) {
        this.mUrl = mUrl;
        return this;
    }

    /**
     * Runs only on a successful jsCaptcha message, after the dialog has been dismissed.
     */
    public void setOnCaptchaCallback(Runnable onCaptchaCallback) {
        this.onCaptchaCallback = onCaptchaCallback;
    }
}
