/*
 * Callback that stores the logged-in user from a LoginUserBean result and forwards only errors to
 * delegateCallback.
 */
package com.lanvarix.ataoxinli.http;

import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.manager.AccountManager;

class UserApiManagementUtils$1 extends ApiCallBack<LoginUserBean> {
    public ApiCallBack delegateCallback;

    @Override
    public void onResult(LoginUserBean t) {
        // A successful result is not forwarded to delegateCallback, and a null result is ignored.
        if (t != null) {
            AccountManager.getInstance().saveUser(t);
        }
    }

    @Override
    public void onError(String code, String message) {
        ApiCallBack callback = delegateCallback;
        if (callback != null) {
            callback.onError(code, message);
        }
    }
}
