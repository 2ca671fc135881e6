/*
 * Holds the owning view model so that a list item can interact with it.
 */
package com.module.base.base;

import androidx.annotation.NonNull;

/**
 * @Description: ItemViewModel基类
 */
public class ItemViewModel<VM extends BaseViewModel> {
    /**
     * Item可以与其他viewModel交互
     */
    public VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

}
