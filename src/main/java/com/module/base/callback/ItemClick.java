package com.module.base.callback;

import android.view.View;

import com.module.base.binding.command.BindingCommand;

/**
 * Click listener bound into a list row: the row layout binds itemClick to its click and
 * onItemLongClick to its long click; both commands call back the methods below.
 */
public abstract class ItemClick {

    /**
     * The lambdas call the abstract methods only when a command runs, not while the row object is
     * being built.
     */
    public BindingCommand itemClick = new BindingCommand(() -> onItemClick());

    public BindingCommand onItemLongClick = new BindingCommand(() -> onItemLongClick());

    public abstract void onItemClick();

    public abstract void onItemLongClick();

    /**
     * Click on a child view of the row; rows that have none leave it empty.
     */
    public void onItemChildClick(View view) {
    }
}
