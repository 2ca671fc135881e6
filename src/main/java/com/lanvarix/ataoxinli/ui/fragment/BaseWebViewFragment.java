/*
 * Hosts a web page in a bridged WebView. The fragment arguments supply the URL and title, and
 * initWebView wires the title bar, the status view and a WebViewUtils helper before starting the
 * load. The helper's callbacks handle camera permission for file picking, actions sent from the
 * page, title updates and the loading state. Both the system back key and the title bar's back
 * button step back through web history before finishing the activity. Activity results are
 * forwarded to the helper, each resume pushes the current user to the page as JSON, and onDestroy
 * clears the helper.
 */
package com.lanvarix.ataoxinli.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.cc.weblib.WebViewUtils;
import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DWebView;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.gyf.immersionbar.ImmersionBar;
import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.CommWebviewLayoutBinding;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.widget.webview.PageActionCallBack;
import com.lanvarix.ataoxinli.widget.webview.WebViewCallBackHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.module.base.base.BaseFragment;
import com.module.base.base.BaseViewModel;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.JsonUtils;
import com.module.base.utils.PermissionUtils;
import com.module.base.utils.ToastUtils;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.TitleView;

import java.util.List;

/**
 * 通用web页面
 */
public class BaseWebViewFragment extends BaseFragment<CommWebviewLayoutBinding, BaseViewModel>  {
    /**
     * Filled from the "webUrl" and "webtitle" arguments. webTitle can later take the page's own
     * title when no argument title was given.
     */
    public String webUrl;
    public String webTitle;

    public DWebView webView;
    public TitleView titleView;
    public MyMultipleStatusView statusView;

    public WebViewUtils webViewUtils;

    /**
     * Created on the first page action and reused for every later one.
     */
    public WebViewCallBackHelper callBackHelper;

    //是否回调了标题
    public boolean hasTitleCallback = false;

    @Override
    public void initView() {
        super.initView();
        initWebView();
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(getActivity())
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarColor(R.color.white)
                .init();


        // Without arguments, webUrl and webTitle stay null.
        if (getArguments() != null) {
            webUrl = getArguments().getString("webUrl");
            webTitle = getArguments().getString("webtitle");
            getArguments().getBoolean("webClearCache", false);
        }

    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the web view used the back press to go one page back; otherwise it
        // finishes the activity and returns false.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        getActivity().finish();
        return false;
    }

    public final void initWebView() {
        webView = binding.webView;
        statusView = binding.statusView;
        titleView = binding.titleView;

        // webTitle and webUrl were read from the arguments by initData, which runs before initView.
        titleView.setTitle(webTitle);
        titleView.setBackBtn(view -> onBackClick(view));
        // The bar starts hidden, and onReceivedTitle only writes to it while it is visible, so
        // page titles take effect only after the bar is shown elsewhere.
        titleView.setVisibility(View.GONE);

        /**
         * 文件选择的资源使用FileProvider进行共享。
         */
        webViewUtils = new WebViewUtils(getActivity());
        // The helper is configured and started in one chain, so start(webUrl) begins loading only
        // after all callbacks are in place.
        webViewUtils.webView(webView)
               .setFileProviderName(CommonUtils.getFileProviderName())
               .setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
                    @Override
                    public void checkCameraPermission() {
                        //检查相机权限
                        requestCameraPermission();
                    }

                    @Override
                    public void onPageActionCallBack(DsBridgeRequestData data, Object argObj, CompletionHandler handler) {
                        // Built lazily so that viewModel.mContext and the bound views exist when
                        // the first page action arrives.
                        if (callBackHelper == null) {
                            callBackHelper = new WebViewCallBackHelper(viewModel.mContext, titleView, binding.webView);
                        }
                        callBackHelper.pageAction(data, argObj, handler, new PageActionCallBack() {
                            @Override
                            public void setTitleCallback(boolean isCallback) {
                                super.setTitleCallback(isCallback);
                                // Remembering this lets onReceivedTitle stop replacing a title the
                                // page has set itself.
                                hasTitleCallback = isCallback;
                            }

                            @Override
                            public void setScreenCapture(boolean isenable) {
                                super.setScreenCapture(isenable);
                                // FLAG_SECURE is set on the host activity's window, so it covers
                                // the whole activity, not only this fragment.
                                if (!isenable) {
                                    //禁止截屏
                                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                                } else {
                                    //允许截屏
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        //设置标题
                        super.onReceivedTitle(view, title);
                        //当h5回调标题时，不再使用intent传入的标题。
                        if (hasTitleCallback) {
                            return;
                        }

                        // Updates only when the fragment is attached, the bar exists and is
                        // visible, and at least one title is non-empty; the argument title wins
                        // over the page title. Example: with webTitle empty and the page title
                        // "Help", the bar shows "Help" and webTitle becomes "Help", so every later
                        // page title is ignored.
                        if (isAdded() && titleView != null && (!TextUtils.isEmpty(webTitle) || !TextUtils.isEmpty(title)) && titleView.getVisibility() == View.VISIBLE) {
                            titleView.setTitle(TextUtils.isEmpty(webTitle) ? title : webTitle);
                            if (TextUtils.isEmpty(webTitle) && !TextUtils.isEmpty(title)) {
                                webTitle = title;
                            }
                        }
                    }


                    @Override
                    public void webViewOnPageFinished(WebView webView, String url) {
                        // Lets network images load once the page has finished, before the
                        // superclass handling runs.
                        webView.getSettings().setBlockNetworkImage(false);
                        super.webViewOnPageFinished(webView, url);

                    }


                    @Override
                    public void onStartLoading() {
                        super.onStartLoading();
                        // The status view switches to loading and back to content following the
                        // helper's start and finish callbacks.
                        if (statusView != null)
                            statusView.showLoading();//开始加载，显示加载动画
                    }

                    @Override
                    public void onFinishLoading() {
                        super.onFinishLoading();
                        if (statusView != null)
                            statusView.showContent();//加载结束，关闭加载动画
                    }
                }).start(webUrl);
    }

    /**
     * 权限申请，检查相机权限，选择图片时使用
     */
    public final void requestCameraPermission() {
        // File choosing opens at once when the camera group is already granted. Otherwise it opens
        // only after a request in which every permission of the group is granted.
        if (!XXPermissions.isGranted(viewModel.mContext, PermissionUtils.Group.CAMERA)) {
            XXPermissions.with(viewModel.mContext).permission(PermissionUtils.Group.CAMERA).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean allGranted) {
                    if (allGranted) {
                        webViewUtils.openFileChooseProcess();//选择图片
                    } else {
                        ToastUtils.showShort(R.string.permission_no);
                    }
                }

                @Override
                public void onDenied(List<String> denied, boolean never) {
                    // When never is true the user has blocked further prompts, so the app's
                    // permission settings page is opened instead of showing a toast.
                    if (never) {
                        XXPermissions.startPermissionActivity(viewModel.mContext, denied);
                    } else {
                        ToastUtils.showShort(R.string.permission_no);
                    }
                }
            });
        } else {
            webViewUtils.openFileChooseProcess();//选择图片
        }
    }

    /**
     * 标题，点击返回
     */
    private void onBackClick(View view) {
        // Follows the same history-then-finish rule as onBackPressed, for the title bar's back
        // button.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * 回调处理
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request code 1025 is consumed with no action; every other code is forwarded to
        // webViewUtils.
        switch (requestCode) {
            case 1025:

                break;


            default:
                webViewUtils.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field right after clear means clear runs at most once for this helper.
        if (webViewUtils != null ) {
            webViewUtils.clear();
            webViewUtils = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webViewUtils != null) {
            // Each resume serializes the current user from AccountManager to JSON and hands it to
            // the page through appH5refresh, so the page gets the account state every time the
            // fragment returns to the foreground.
            webViewUtils.appH5refresh(JsonUtils.get().parseObj2Json(AccountManager.getInstance().getUser()));
        }

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.comm_webview_layout;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
