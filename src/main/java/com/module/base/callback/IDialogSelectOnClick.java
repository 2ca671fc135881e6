package com.module.base.callback;

/**
 * Selection callback slot of a popup.
 */
public interface IDialogSelectOnClick {
}
