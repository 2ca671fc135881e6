/*
 * ItemViewModel subclass whose protected constructor leaves viewModel null.
 */
package com.module.base.base;

/**
 * ViewModel基类
 */

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {


    protected MultiItemViewModel() {
        super(null);
    }

}
