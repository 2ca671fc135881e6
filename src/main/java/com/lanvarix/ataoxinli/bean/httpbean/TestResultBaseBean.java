/*
 * Read-only fields shared by NineResultBean and TestCommonResultBean: user name and avatar,
 * personality id, name and type, price, diamond, total count, invite data, and flags for charging,
 * payment and jumping. There are no setters, and primitive fields read 0 or false when never
 * filled.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

/**
 * 测试系统的测试结果基础类
 */
public class TestResultBaseBean {
    private String articleIds;
    private boolean chargeabled;
    private boolean ifJump;
    private String personalityName;
    private String userName;
    private String userAvatar;
    private int personalityId;
    /**
     * Null when never filled; getInviteVO returns it without a check.
     */
    private InviteInfoBean inviteVO;
    private int diamond;
    private int price;
    private int totalCount;
    private boolean paymented;

    private int personalityType;

    public String getArticleIds() {
        return articleIds;
    }

    public int getDiamond() {
        return diamond;
    }

    public InviteInfoBean getInviteVO() {
        return inviteVO;
    }

    public int getPersonalityId() {
        return personalityId;
    }

    public String getPersonalityName() {
        return personalityName;
    }

    public int getPersonalityType() {
        return personalityType;
    }

    public int getPrice() {
        return price;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isChargeabled() {
        return chargeabled;
    }

    public boolean isIfJump() {
        return ifJump;
    }

    public boolean isPaymented() {
        return paymented;
    }

}
