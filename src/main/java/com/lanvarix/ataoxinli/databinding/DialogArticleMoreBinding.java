/*
 * Declares the report and share text views and the bindable ArticleDetailMoreDialog from which the
 * binding subclass reads its click command.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.widget.dialog.ArticleDetailMoreDialog;

public abstract class DialogArticleMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView report;

    @NonNull
    public final TextView share;

    @Bindable
    public ArticleDetailMoreDialog mDialog;

    /**
     * The views come in already resolved, and this constructor only stores them.
     */
    public DialogArticleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView report, TextView share) {
        super(_bindingComponent, _root, _localFieldCount);
        this.report = report;
        this.share = share;
    }
}
