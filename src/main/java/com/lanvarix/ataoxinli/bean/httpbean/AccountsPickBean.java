/*
 * Holds one account's identity and session fields and carries them between Android components as a
 * Parcelable. The parcel constructor and writeToParcel handle the same seven fields in the same
 * order, with the single int uid between the strings, so a written object can be rebuilt field for
 * field. CREATOR is what the platform calls to rebuild it. The two-argument constructor at the end
 * fills only token and userId, leaving the other strings null and uid at zero.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountsPickBean implements Parcelable {

    private String headPicture;
    private String token;
    private int uid;
    private String userCode;
    private String userId;
    private String userLevel;
    private String userName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and the reads are
     * positional. Adding, removing or reordering a field on one side but not the other shifts
     * every later read, for example a string landing where uid is expected.
     */
    public AccountsPickBean(Parcel in) {
        headPicture = in.readString();
        token = in.readString();
        uid = in.readInt();
        userCode = in.readString();
        userId = in.readString();
        userLevel = in.readString();
        userName = in.readString();
    }

    /**
     * The platform finds this field by its name when unparcelling, so it has to stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<AccountsPickBean> CREATOR = new Creator<AccountsPickBean>() {
        @Override
        public AccountsPickBean createFromParcel(Parcel in) {
            return new AccountsPickBean(in);
        }

        @Override
        public AccountsPickBean[] newArray(int size) {
            return new AccountsPickBean[size];
        }
    };

    public String getHeadPicture() {
        return headPicture;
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

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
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

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headPicture);
        dest.writeString(token);
        dest.writeInt(uid);
        dest.writeString(userCode);
        dest.writeString(userId);
        dest.writeString(userLevel);
        dest.writeString(userName);
    }

    /**
     * Builds an instance without a parcel. It can still be parcelled later, because writeString
     * accepts the null strings it leaves behind.
     */
    public AccountsPickBean(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

}
