/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to binding commands.
 * bindRefreshLoadMoreCommands installs one combined listener that routes each gesture to its own
 * command. The two public aliases below only forward to it with the same arguments.
 */
package com.module.base.binding.viewadapter.smartrefreshlayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.module.base.binding.command.BindingCommand;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;
import com.module.base.widget.refresh.layout.api.RefreshLayout;
import com.module.base.widget.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Describe：SmartRefreshLayout的绑定适配器
 *
 * 用这种方式可以实现上拉加载下拉刷新
 */
public class ViewAdapter {

    /**
     * requireAll = false lets a layout set either attribute alone. The missing command then
     * arrives as null, and its gesture runs nothing.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void bindRefreshLoadMoreCommands(SmartRefreshLayout swipeRefreshLayout, BindingCommand refreshCommand, BindingCommand loadMoreCommand) {
        // Both commands receive the layout captured at binding time, not the RefreshLayout passed
        // to the callback.
        swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loadMoreCommand != null) {
                    loadMoreCommand.executeWith(swipeRefreshLayout);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshCommand != null) {
                    refreshCommand.executeWith(swipeRefreshLayout);
                }
            }

        });
    }

    // The generated bindings call the adapter above under the names below.

    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout refreshLayout, BindingCommand refreshCommand, BindingCommand loadMoreCommand) {
        bindRefreshLoadMoreCommands(refreshLayout, refreshCommand, loadMoreCommand);
    }

    public static void setRefreshAndLoadMoreCommands(SmartRefreshLayout refreshLayout, BindingCommand refreshCommand, BindingCommand loadMoreCommand) {
        bindRefreshLoadMoreCommands(refreshLayout, refreshCommand, loadMoreCommand);
    }
}
