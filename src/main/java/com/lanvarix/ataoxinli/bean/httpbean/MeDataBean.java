/*
 * Profile data for the user's own page, with diamond and gold returned as strings. It can be built
 * empty or copied in part from a LoginUserBean. ifVisitor has no setter, so only the copying
 * constructor can make it true.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class MeDataBean {

    private String avatar;
    private String avatarPath;
    private int diamond;
    private int gender;
    private int gold;
    /**
     * uid is a String here, while LoginUserBean holds it as an int, and the copying constructor
     * does not fill it.
     */
    private String uid;
    private String userCode;
    private String userName;
    private int userStatus;//0新用户 1老用户
    private boolean ifVisitor;//是否为游客

    public MeDataBean() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    /**
     * String.valueOf makes this return text and never null: an unset diamond gives "0", and 25
     * gives "25". getGold works the same way.
     */
    public String getDiamond() {
        return String.valueOf(diamond);
    }

    public int getGender() {
        return gender;
    }

    public String getGold() {
        return String.valueOf(gold);
    }

    public String getUid() {
        return uid;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public boolean isVisitor() {
        return ifVisitor;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * A null loginUser leaves every field at its default. Otherwise only avatar, the visitor flag,
     * userCode and userName are copied, while diamond, gender, uid and userStatus stay at their
     * defaults until their setters are called.
     */
    public MeDataBean(LoginUserBean loginUser) {
        if (loginUser != null) {
            this.avatar = loginUser.getAvatar();
            this.ifVisitor = loginUser.isVisitor();
            this.userCode = loginUser.getUserCode();
            this.userName = loginUser.getUserName();
        }
    }
}
