/*
 * Declares the home screen's binding type: it keeps the recycler view and refresh layout handed in
 * by a subclass constructor and exposes a bindable HomeViewModel that the subclass's setModel
 * assigns.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.HomeViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Left non-final and public so the implementing subclass can swap it and then schedule a
     * rebind.
     */
    @Bindable
    public HomeViewModel viewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
