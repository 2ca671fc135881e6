/*
 * Abstract base for the picture frame layout's binding. It holds a head image, a RecyclerView, a
 * SmartRefreshLayout and two text views, plus two bindable view model fields, for a subclass to
 * fill from the inflated tree.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.PictureFrameViewModel;
import com.module.base.widget.MySkinHeadImageView;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the picture frame layout; view is accepted but not stored.
 */
public abstract class ActivityPictureFrameBinding extends ViewDataBinding {
    @NonNull
    public final MySkinHeadImageView headImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final TextView tvTitle;
    /**
     * mViewModel and viewModel are separate fields of the same type; setting one leaves the other
     * as it was.
     */
    @Bindable
    public PictureFrameViewModel mViewModel;
    @Bindable
    public PictureFrameViewModel viewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass
     * will register.
     */
    public ActivityPictureFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MySkinHeadImageView headImage
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvExchange
        , TextView tvTitle
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvExchange = tvExchange;
        this.tvTitle = tvTitle;
    }
}
