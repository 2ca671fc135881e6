/*
 * Holds a registration response's user record. Of its many fields only token and userId have
 * getters, so the rest are kept but cannot be read through this class.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class RegisterBean {
    private String becomeUserTime;
    private String city;
    private String createTime;
    private String email;
    private int grade;
    private String headPicture;
    private int isAuth;
    private String qd;
    private String registerIp;
    private String sex;
    private String sysType;
    private String tendency;
    /**
     * Public, so it can also be read or changed directly, bypassing getToken.
     */
    public String token;
    private int uid;
    private String usableFlg;
    private String userCode;
    private String userId;
    private String userName;
    private String usertype;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
