package com.module.base.callback;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Told when a popup is shown and when it is dismissed.
 */
public interface IDialogShowDismissCallBack {
    /**
     * The popup is passed so one callback can tell several popups apart.
     */
    void onShow(BasePopupView basePopupView);

    void onDismiss(BasePopupView basePopupView);
}
