/*
 * One picture frame owned by the user: a code, an image path, a title, an expiry held both as a
 * long and as a display string, and a flag for whether it is worn. The two expiry fields are
 * independent, so changing expire does not update expireStr. ifWear has a getter but no setter.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class MyPictureFrameListBean {

    private String avatarCode;
    private long expire;
    private String expireStr;
    private boolean ifWear;
    private String imgPath;
    private String itemTitle;

    public String getAvatarCode() {
        return avatarCode;
    }

    public long getExpire() {
        return expire;
    }

    public String getExpireStr() {
        return expireStr;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getItemTitle() {
        return itemTitle;
    }
    public void setAvatarCode(String avatarCode) {
        this.avatarCode = avatarCode;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setExpireStr(String expireStr) {
        this.expireStr = expireStr;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public boolean isIfWear() {
        return ifWear;
    }
}
