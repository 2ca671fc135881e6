/*
 * Holds one menu entry: an icon address, a jump target, a display name and an integer display
 * order. Nothing in the class assigns the fields, and it exposes only getters.
 */
package com.lanvarix.ataoxinli.bean;

public class AppMeunBean {
    private String iconUrl;

    private String jumpUrl;

    private String menuName;

    private int showOrder;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getShowOrder() {
        return showOrder;
    }

    /**
     * Null strings print inside the quotes, so a missing icon shows as iconUrl='null', the same as
     * the literal text "null".
     */
    @Override
    public String toString() {
        return "AppMeunBean{" +
                "iconUrl='" + iconUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", menuName='" + menuName + '\'' +
                ", showOrder=" + showOrder +
                '}';
    }
}
