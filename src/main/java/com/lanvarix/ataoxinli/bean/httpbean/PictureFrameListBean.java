/*
 * Mutable holder for one frame item: an id, code, title and image path, a gold price, a validity
 * time and a defaulted flag, each stored as given by its setter with no checks.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class PictureFrameListBean {
    /**
     * Primitive, so isDefaulted returns false when it was never set.
     */
    private boolean defaulted;
    /**
     * Int with no bounds check; 0 when never set.
     */
    private int gold;
    private String imgPath;
    private String itemCode;
    private int itemId;
    private String itemTitle;
    /**
     * Held as a plain int; this class does no unit conversion.
     */
    private int validityTime;

    public int getGold() {
        return gold;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getItemCode() {
        return itemCode;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getValidityTime() {
        return validityTime;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setValidityTime(int validityTime) {
        this.validityTime = validityTime;
    }

}
