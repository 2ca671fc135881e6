/*
 * Callback that receives the picked AccountsPickBean together with the popup view it came from.
 */
package com.lanvarix.ataoxinli.callback;

import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lxj.xpopup.core.BasePopupView;

public interface OnAccountPickCallBack {
    void onAccountPicked(AccountsPickBean pickBean, BasePopupView view);
}
