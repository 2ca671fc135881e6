package com.lanvarix.ataoxinli.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an HTML text held by the app (not a web address) in a web view: set up once by
 * {@link #init}, emptied by {@link #clear()}.
 */
public class LocalWebViewHelper {

    private final Context mContext;
    private WebView mWebView;

    public LocalWebViewHelper(Context context) {
        mContext = context;
    }

    /**
     * Loads html into webView; client receives the page events (the web view's own when null).
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void init(WebView webView, String html, WebViewClient client) {
        mWebView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // With any client set, links open inside this web view rather than being handed to a
        // browser.
        webView.setWebViewClient(client != null ? client : new WebViewClient());
        // Null html shows an empty page instead of failing.
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    public boolean isInit() {
        return mWebView != null;
    }

    /**
     * Empties the web view and lets it go.
     */
    public void clear() {
        if (mWebView != null) {
            mWebView.stopLoading();
            // Blanking the page and then clearing the history leaves no back entry to the old
            // content.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            // After this, isInit is false, so init must be called again before the view is reused.
            mWebView = null;
        }
    }
}
