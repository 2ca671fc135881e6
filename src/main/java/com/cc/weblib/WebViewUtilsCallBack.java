/*
 * Base callback for a WebView helper: the page, error, title and camera-permission hooks do
 * nothing unless overridden, and each subclass must implement onPageActionCallBack to handle
 * bridge requests.
 */
package com.cc.weblib;

import android.webkit.WebView;

import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;

public abstract class WebViewUtilsCallBack<T> {

    public void onStartLoading() {

    }

    public void onFinishLoading() {

    }

    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {

    }

    public void webViewOnPageFinished(WebView mWebView, String url) {

    }

    public void onReceivedTitle(WebView mWebView, String title) {

    }

    //检测相机使用权限
    public void checkCameraPermission() {

    }

    /**
     * The only required override; each subclass picks T, and completionHandler takes a String
     * result.
     */
    public abstract void onPageActionCallBack(DsBridgeRequestData requestData, T t, CompletionHandler<String> completionHandler);

}
