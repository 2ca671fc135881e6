/*
 * Read-only details of one test: its id, name, type, text, picture, price, counts, an avatar list,
 * and flags for charging, payment and whether it was taken.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

public class TestDetailsBean {
    private String articleIds;
    /**
     * A wrapper type, so getChargeabled returns null when it was never set.
     */
    private Boolean chargeabled;
    private String content;
    private int id;
    private String introduce;
    private String mainPic;
    private String name;
    private boolean paymented;
    private int price;
    private int testCount;
    private List<String> testUserAvatarList;
    private boolean tested;
    private int type;

    public String getArticleIds() {
        return articleIds;
    }

    public Boolean getChargeabled() {
        return chargeabled;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxes the primitive paymented field, so unlike getChargeabled it never returns null.
     */
    public Boolean getPaymented() {
        return paymented;
    }

    public int getPrice() {
        return price;
    }

    public int getTestCount() {
        return testCount;
    }

    public List<String> getTestUserAvatarList() {
        return testUserAvatarList;
    }

    /**
     * Also boxed from a primitive, so it reads false when never set.
     */
    public Boolean getTested() {
        return tested;
    }

    public int getType() {
        return type;
    }

}
