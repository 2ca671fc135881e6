/*
 * Invitation display data: an advertisement image, a description, a logo image and name, a jump
 * URL, two jump flags and a list of UrlPickBean entries. Only jumpUrl and jumpInfoList have
 * setters, so the other fields can be read but not changed through this class.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

public class InviteInfoBean {

    private String advImg, inviteDesc, jumpUrl, logoImg, logoName;
    /**
     * ifJump and forceJump are separate booleans; nothing here links them.
     */
    private boolean ifJump;
    private boolean forceJump;
    private List<UrlPickBean> jumpInfoList;

    public String getAdvImg() {
        return advImg;
    }

    public String getInviteDesc() {
        return inviteDesc;
    }

    public List<UrlPickBean> getJumpInfoList() {
        return jumpInfoList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getLogoName() {
        return logoName;
    }

    public boolean isForceJump() {
        return forceJump;
    }

    public boolean isIfJump() {
        return ifJump;
    }

    public void setJumpInfoList(List<UrlPickBean> jumpInfoList) {
        this.jumpInfoList = jumpInfoList;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
