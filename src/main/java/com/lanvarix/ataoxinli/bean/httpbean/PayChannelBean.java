/*
 * Mutable holder for one payment channel: a code, an icon reference and a display name, each a
 * plain string with a getter and a setter and no checks, so any of them may be null.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class PayChannelBean {
    private String channelCode;
    private String channelIcon;
    private String channelName;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelIcon() {
        return channelIcon;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelIcon(String channelIcon) {
        this.channelIcon = channelIcon;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
