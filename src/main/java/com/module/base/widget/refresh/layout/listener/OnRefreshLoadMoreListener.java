package com.module.base.widget.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.module.base.widget.refresh.layout.api.RefreshLayout;

/**
 * Pull-down refresh and pull-up load-more of one {@link com.module.base.widget.refresh.layout.SmartRefreshLayout}.
 */
public interface OnRefreshLoadMoreListener {

    /**
     * Handlers receive the module's RefreshLayout type, not the library's, so they need no cast.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
