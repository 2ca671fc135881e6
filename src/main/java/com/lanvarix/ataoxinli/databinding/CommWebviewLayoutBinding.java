/*
 * Holds the three views of a web page layout, a DWebView, a status view and a title view, and
 * declares no bindable variables.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cc.weblib.dsbridge.DWebView;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.TitleView;

public abstract class CommWebviewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DWebView webView;
    @NonNull
    public final MyMultipleStatusView statusView;
    @NonNull
    public final TitleView titleView;

    /**
     * The view arguments are positional: webView, then statusView, then titleView.
     */
    public CommWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DWebView webView
        , MyMultipleStatusView statusView
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.statusView = statusView;
        this.titleView = titleView;
    }
}
