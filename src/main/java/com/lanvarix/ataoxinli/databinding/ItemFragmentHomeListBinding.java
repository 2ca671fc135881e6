/*
 * Base class for a list binding that holds the RecyclerView and SmartRefreshLayout given by a
 * subclass, and forwards the int argument to the base class as its observable field count. Two
 * bindable fields, viewModel and mViewModel, both take an ArticleListViewModel, and neither is
 * written within this class.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.ArticleListViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class ItemFragmentHomeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public ArticleListViewModel viewModel;
    @Bindable
    public ArticleListViewModel mViewModel;

    public ItemFragmentHomeListBinding(Object obj, View view, int i, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
    }
}
