/*
 * Reports a pay list: either a success flag with PayDiamondBean items, or an error message and
 * code.
 */
package com.lanvarix.ataoxinli.callback;

import com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean;

import java.util.List;

public interface PayListCallBack {
     void onSuccess(boolean success, List<PayDiamondBean> beanList);
    void onError(String msg,String code);
}
