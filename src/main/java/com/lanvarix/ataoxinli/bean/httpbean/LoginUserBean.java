/*
 * Session and profile data of the logged-in user, made Parcelable to pass between components. The
 * parcel carries ten fields: avatar, diamond, gender, token, uid, userCode, userName, userId,
 * userStatus and taoluToken. bindToken, ifVisitor and dataId are not in the parcel, so an
 * unparcelled copy holds null, false and null for them. dataId has a getter but no setter here.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginUserBean implements Parcelable {

    private String avatar;
    private String bindToken;
    private int diamond;
    private int gender;
    private String token;
    private int uid;
    private String userCode;
    private String userId;
    private String userName;
    private int userStatus;//0新用户 1老用户
    /**
     * 是否为游客
     */
    private boolean ifVisitor;

    private String taoluToken;

    /**
     * 游客使用：用于合并数据
     */
    private String dataId;


    /**
     * Each read must follow writeToParcel's order exactly. That order puts userName before userId,
     * unlike the order the fields are declared in, so adding a field means updating both methods
     * at the same position.
     */
    public LoginUserBean(Parcel in) {
        avatar = in.readString();
        diamond = in.readInt();
        gender = in.readInt();
        token = in.readString();
        uid = in.readInt();
        userCode = in.readString();
        userName = in.readString();
        userId = in.readString();
        userStatus = in.readInt();
        taoluToken = in.readString();
    }



    public String getAvatar() {
        return avatar;
    }

    public String getBindToken() {
        return bindToken;
    }

    public String getDataId() {
        return dataId;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getGender() {
        return gender;
    }

    public String getTaoluToken() {
        return taoluToken;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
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

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIfVisitor(boolean ifVisitor) {
        this.ifVisitor = ifVisitor;
    }

    public void setTaoluToken(String taoluToken) {
        this.taoluToken = taoluToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here has to match the read order in the Parcel constructor, and any
        // field left out here comes back at its default after a round trip.
        dest.writeString(avatar);
        dest.writeInt(diamond);
        dest.writeInt(gender);
        dest.writeString(token);
        dest.writeInt(uid);
        dest.writeString(userCode);
        dest.writeString(userName);
        dest.writeString(userId);
        dest.writeInt(userStatus);
        dest.writeString(taoluToken);
    }

    /**
     * The platform finds this field by name when unparcelling, so it has to stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<LoginUserBean> CREATOR = new Creator<LoginUserBean>() {
        @Override
        public LoginUserBean createFromParcel(Parcel in) {
            return new LoginUserBean(in);
        }

        @Override
        public LoginUserBean[] newArray(int size) {
            return new LoginUserBean[size];
        }
    };

    /**
     * Returns false for every instance, whatever the fields hold.
     */
    public boolean isSetPwd() {
        return false;
    }
}
