/*
 * Base binding for an article list row. It exposes the cover image, author and title views and two
 * bindable variables, an ArticleListBean and an ItemClick. The constructor only forwards the
 * binding component, root and local field count to ViewDataBinding and keeps the three view
 * references; the subclass fills in the variables and the binding logic.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean;
import com.module.base.callback.ItemClick;
import com.module.base.widget.RoundImageView;

public abstract class ItemArticleListBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public ArticleListBean mBean;
    @Bindable
    public ItemClick mClick;
    public ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView coverImage
        , TextView authorView
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.authorView = authorView;
        this.titleView = titleView;
    }
}
