/*
 * Receives page calls through its annotated jsCallback method, parses the argument into a
 * DsBridgeRequestData and passes it, with the completion handler, to the JsCallBack set on it.
 */
package com.cc.weblib;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.cc.weblib.utils.WLog;

import org.json.JSONObject;

/**
 * 注册到 DWebView 的 JS 对象：页面用 dsBridge.call("jsCallback", {jsCallbackType, url, httpMap}, 回调)
 * 把一次调用交给 App，解析后转给 JsCallBack。
 */
public class JsApi {

    private final Activity activity;
    private JsCallBack jsCallBack;

    public JsApi(Activity activity) {
        this.activity = activity;
    }

    public void setJsCallBack(JsCallBack jsCallBack) {
        this.jsCallBack = jsCallBack;
    }

    @JavascriptInterface
    public void jsCallback(Object args, CompletionHandler<String> handler) throws Exception {
        WLog.v("jsCallback:" + args);
        // A JSONObject argument is used as is, and anything else is parsed from its string form. A
        // non-JSON argument throws, which DWebView.call catches, and the call then returns code
        // -1.
        JSONObject json = args instanceof JSONObject ? (JSONObject) args : new JSONObject(String.valueOf(args));
        DsBridgeRequestData data = new DsBridgeRequestData(json);
        // With no JsCallBack set the call is dropped and the handler never completes, so the
        // page's callback never runs.
        if (jsCallBack != null) {
            jsCallBack.onJsCallBack(data, handler);
        }
    }

    public interface JsCallBack {
        void onJsCallBack(DsBridgeRequestData data, CompletionHandler<String> handler);
    }
}
