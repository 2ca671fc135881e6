/*
 * Runs command without arguments on each swipe refresh; while command is null, the gesture does
 * nothing.
 */
package com.module.base.binding.viewadapter.swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.base.binding.command.BindingCommand;

class ViewAdapter$1 implements SwipeRefreshLayout.OnRefreshListener {
    public BindingCommand command;

    @Override
    public void onRefresh() {
        if (command != null) {
            command.execute();
        }
    }
}
