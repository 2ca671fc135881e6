/*
 * Declares the coin screen's binding contract: five view references that callers can use and the
 * bindable coin view model. The constructor receives eight views and the local field count,
 * forwards the root and count to ViewDataBinding, and keeps only five views. The ivBgCoin,
 * tvCoinTitle and tvExchangeTitle views are accepted but not stored.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.MyCoinViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCoinBinding extends ViewDataBinding {

    @NonNull
    public final View bgView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView exchangeView;
    /**
     * Set through the subclass's setViewModel, which also marks the view model dirty and requests
     * a rebind.
     */
    @Bindable
    public MyCoinViewModel mViewModel;

    /**
     * Arguments are positional, so the caller must pass views in exactly this order for the casts
     * it makes to line up with these parameters.
     */
    public ActivityMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivBgCoin, View bgView, RecyclerView recyclerView
    , SmartRefreshLayout refreshLayout, TextView titleView, TextView tvCoinTitle
    , TextView tvExchangeTitle, TextView exchangeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.exchangeView = exchangeView;
    }

}
