/*
 * Provides an abstract FrameLayout base for web content that keeps the hosting Activity and a
 * version string. Subclasses supply updateView and shouldIntercept, and the base adds helpers for
 * resuming WebView timers, writing cookies and checking for the "v1" version.
 */
package com.alipay.sdk.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebContainerView extends FrameLayout {

	/**
	 * Activity引用
	 */
	public Activity activity;

	/**
	 * 版本标识
	 */
	public final String version;

	public WebContainerView(Activity paramActivity, String paramString) {
		super(paramActivity);
		this.activity = paramActivity;
		this.version = paramString;
	}

	/**
	 * Does nothing for a null view and silently drops any Throwable from resumeTimers.
	 */
	public static void resumeWebViewTimers(WebView paramWebView) {
		try {
			if (paramWebView != null) {
				paramWebView.resumeTimers();
			}
		} catch (Throwable localThrowable) {}
	}

	public abstract void updateView();
    public abstract boolean shouldIntercept();

	/**
	 * 同步Cookie
	 * 
	 * @param paramString1
	 *            Cookie 所属的 URL
	 * @param paramString2
	 *            Cookie 内容，为空时不处理
	 */
	public void syncCookie(String paramString1, String paramString2) {
		if (!TextUtils.isEmpty(paramString2)) {
			// createInstance must run before CookieSyncManager.getInstance below. The cookie is
			// written only for non-empty content and is then synced again.
			CookieSyncManager.createInstance(this.activity.getApplicationContext()).sync();
			CookieManager.getInstance().setCookie(paramString1, paramString2);
			CookieSyncManager.getInstance().sync();
		}
	}

	/**
	 * 判断是否为V1版本
	 */
	public boolean isVersionV1() {
		// Putting the literal first makes a null version return false instead of throwing.
		return "v1".equals(this.version);
	}
}
