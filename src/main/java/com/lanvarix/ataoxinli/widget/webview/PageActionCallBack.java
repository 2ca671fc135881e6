/*
 * No-op hooks; subclasses override only the page actions they need to react to.
 */
package com.lanvarix.ataoxinli.widget.webview;

public abstract class PageActionCallBack {
    public void setTitleCallback(boolean isSucess) {

    }


    public void setScreenCapture(boolean flag) {

    }

    public void setDialogTitleShow(boolean isShow) {

    }
}
