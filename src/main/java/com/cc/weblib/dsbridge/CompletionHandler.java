package com.cc.weblib.dsbridge;

/**
 * 异步 JS 调用的结果回调：complete 把结果交还给页面里发起调用的脚本。
 */
public interface CompletionHandler<T> {

    /**
     * With DWebView, only the first call reaches the page's callback.
     */
    void complete(T retValue);
}
