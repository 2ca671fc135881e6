/*
 * Extends WebView with a two-way script bridge. It registers itself under a fixed name, so page
 * scripts reach call, which finds an annotated method on an object registered by namespace and
 * invokes it. Async results return through returnToPage, and callHandler and evaluateJavascript
 * run scripts in the page, always on the main thread.
 */
package com.cc.weblib.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 带 JS bridge 的 WebView：页面脚本通过 window._dsbridge.call(方法名, 参数JSON) 调用注册对象上
 * 标了 @JavascriptInterface 的 Java 方法，异步方法的结果经 CompletionHandler 回到页面。
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    /**
     * Keyed by namespace: "" holds the object reached by bare method names, and registering again
     * under a namespace replaces the earlier object.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // super is used so that this view itself is exposed under the bridge name, and page
        // scripts reach call as window._dsbridge.call.
        super.addJavascriptInterface(this, BRIDGE_NAME);
    }

    /**
     * 注册供页面调用的 Java 对象，namespace 为 null 时页面直接用方法名调用。
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        // A null object is ignored, which leaves any earlier registration under that namespace in
        // place.
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /**
     * 页面脚本调用的入口：window._dsbridge.call(methodName, argStr)。
     * methodName 为 "方法名" 或 "命名空间.方法名"；argStr 为 {"data": 参数, "_dscbstub": "回调函数名"}。
     * 方法为 (Object, CompletionHandler) 时异步调用，结果经 complete 交给页面的回调函数；
     * 方法为 (Object) 时同步调用，结果放在返回值的 data 里。
     * 返回 {"code":0,...}；code 为 -1 表示没有该方法或调用失败。
     */
    @JavascriptInterface
    public String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String namespace = "";
            // Splits at the last dot, so "a.b.save" gives namespace "a.b" and method "save"; a
            // name without a dot uses the "" namespace.
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object jsb = javaScriptNamespaceInterfaces.get(namespace);
            Method method = jsb == null ? null : findMethod(jsb, methodName);
            if (method == null) {
                Log.e(TAG, "Js bridge called, but can't find a corresponding JavascriptInterface method: " + methodName);
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr);
            // A missing or JSON-null data field is passed as null. A missing _dscbstub leaves
            // callback null, and async results are then dropped by returnToPage.
            Object arg = args.isNull("data") ? null : args.get("data");
            final String callback = args.optString("_dscbstub", null);
            // findMethod accepts only one or two parameters, so two means the async form. Code 0
            // here means the call was started, not that it finished.
            if (method.getParameterTypes().length == 2) {
                method.invoke(jsb, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        returnToPage(callback, retValue);
                    }
                });
                ret.put("code", 0);
            } else {
                // A sync result goes into data. If the method throws, or argStr is not JSON,
                // control reaches the catch and code stays -1.
                Object result = method.invoke(jsb, arg);
                ret.put("code", 0);
                ret.put("data", result);
            }
        } catch (Exception e) {
            Log.e(TAG, "Call failed: " + methodName, e);
        }
        return ret.toString();
    }

    private Method findMethod(Object jsb, String methodName) {
        for (Method method : jsb.getClass().getMethods()) {
            // Only public methods, inherited ones included, that have this name and the
            // JavascriptInterface annotation qualify. When several overloads match, which one is
            // returned depends on the order getMethods gives.
            if (!method.getName().equals(methodName) || method.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 1 || (types.length == 2 && types[1] == CompletionHandler.class)) {
                return method;
            }
        }
        return null;
    }

    private void returnToPage(String callback, Object retValue) {
        if (callback == null) {
            return;
        }
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", 0);
            ret.put("data", retValue);
        } catch (JSONException e) {
            Log.e(TAG, "complete", e);
        }
        // Quoting turns the name into a JS string literal, so window[name] finds the callback
        // whatever characters the name holds. The script calls it with {code:0,data:...}, then
        // deletes it, so each callback runs once.
        String name = JSONObject.quote(callback);
        evaluateJavascript(String.format("try{window[%s](%s);delete window[%s];}catch(e){};", name, ret, name));
    }

    /**
     * 调用页面用 dsBridge.register 注册的 JS 方法，handler 收到脚本的执行结果。
     */
    public void callHandler(String method, Object[] args, ValueCallback<String> handler) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("method", method);
            msg.put("callbackId", ++callID);
            // The arguments become a JSON array and then a string, so the page receives data as
            // text; null args becomes "[]".
            msg.put("data", new JSONArray(args == null ? Arrays.asList() : Arrays.asList(args)).toString());
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + method, e);
        }
        // super is used so this call goes straight to WebView with the result handler, after
        // moving to the main thread.
        runOnMainThread(() -> super.evaluateJavascript("window._handleMessageFromNative(" + msg + ")", handler));
    }

    /**
     * 执行脚本，可从任意线程调用。
     */
    public void evaluateJavascript(String script) {
        runOnMainThread(() -> super.evaluateJavascript(script, null));
    }

    private void runOnMainThread(Runnable runnable) {
        // WebView is driven from the main thread here. From any other thread the task is posted,
        // so it runs after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
