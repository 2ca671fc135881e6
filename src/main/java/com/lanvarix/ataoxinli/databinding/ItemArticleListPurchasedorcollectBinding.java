/*
 * Base binding for an article row that has a price view. It keeps the cover image, author, price
 * and title views plus the bindable ArticleListBean and ItemClick. Its constructor passes the
 * binding component, root and local field count up to ViewDataBinding and stores the four views
 * for the subclass to fill.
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

public abstract class ItemArticleListPurchasedorcollectBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public ArticleListBean mBean;
    @Bindable
    public ItemClick mClick;
    public ItemArticleListPurchasedorcollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView coverImage
        , TextView authorView
        , TextView priceView
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.authorView = authorView;
        this.priceView = priceView;
        this.titleView = titleView;
    }
}
