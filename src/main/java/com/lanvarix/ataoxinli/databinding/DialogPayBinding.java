/*
 * Holds the views of a pay dialog layout (a MyMultipleStatusView, a RecyclerView and a
 * SmartRefreshLayout) plus the bound PayDialog, for a subclass to update.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.widget.dialog.PayDialog;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class DialogPayBinding extends ViewDataBinding {
    /**
     * A plain field: writing it does not by itself mark the binding dirty or request a rebind.
     */
    @Bindable
    public PayDialog mDialog;
    @NonNull
    public final MyMultipleStatusView statusView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public DialogPayBinding(Object bindingComponent, View view, int localFieldCount, MyMultipleStatusView myMultipleStatusView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.statusView = myMultipleStatusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
