/*
 * Holds a selectable url entry with a title, a host, a jump url, a usability flag and a picked
 * state kept in LiveData. Both host methods work from jumpUrl when it is set and return null if it
 * cannot be parsed.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.net.URL;

public class UrlPickBean {
    private MutableLiveData<Boolean> isPick = new MutableLiveData<>(false);

    /**
     * Joins protocol, "://", authority (host plus any port) and the fixed path /config, dropping
     * the path, query and fragment of jumpUrl.
     */
    public String getHostHttpUrl(){
        try {
            if (TextUtils.isEmpty(jumpUrl)) return null;
            URL url = new URL(jumpUrl);
            return url.getProtocol() + "://" + url.getAuthority() + "/config";
        }catch (Exception e){
            return null;
        }

    }

    /**
     * Unlike getHostHttpUrl, falls back to hostUrl when jumpUrl is empty, and returns the host
     * without a port.
     */
    public String getHostUrl(){
        try {
            if (TextUtils.isEmpty(jumpUrl)) return hostUrl;
            URL url = new URL(jumpUrl);
            return url.getHost();
        }catch (Exception e){
            return null;
        }
    }

    private String hostUrl;
    private String name;
    private String jumpUrl;
    private boolean isCanUse = true;//是否是可以通过服务器校验的

    public boolean isCanUse() {
        return isCanUse;
    }

    public void setCanUse(boolean canUse) {
        isCanUse = canUse;
    }

    /**
     * setValue must run on the main thread, as LiveData requires.
     */
    public void setIsPick(boolean pick) {
        isPick.setValue(pick);
    }

    public boolean getIsPick() {
        return isPick.getValue();
    }

    public String getTitle() {
        return name;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
