package com.module.base.callback;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Button click inside a popup: the clicked view and the popup that holds it.
 */
public interface IDialogOnClick {
    /**
     * The popup holding v is passed so the handler can act on it, for example to dismiss it.
     */
    void onClick(View v, BasePopupView basePopupView);
}
