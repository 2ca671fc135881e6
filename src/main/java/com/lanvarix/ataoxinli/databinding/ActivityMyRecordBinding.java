/*
 * Declares the record screen's binding contract: a recycler view, its refresh layout and two
 * bindable MyRecordViewModel slots. The constructor forwards the component, root and local field
 * count to ViewDataBinding and stores the two views it receives.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.MyRecordViewModel;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public MyRecordViewModel mViewModel;
    /**
     * This is a separate field from mViewModel; the two names differ only in letter case, so
     * writing one leaves the other unchanged.
     */
    @Bindable
    public MyRecordViewModel mviewModel;

    /**
     * Views are taken in order: the recycler view first, then the refresh layout.
     */
    public ActivityMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
