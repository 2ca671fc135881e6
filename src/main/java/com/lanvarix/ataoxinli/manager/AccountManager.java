/*
 * Holds the app's user as a lazily created singleton, caching it in memory and persisting it as
 * JSON in shared preferences. Regular accounts are stored under userInfo and also moved to the
 * front of a deduplicated history list under userInfo_list. Visitor accounts go under a separate
 * key and never enter the list. saveUser stores the user the same way as updateUser and also posts
 * an RxBus event.
 */
package com.lanvarix.ataoxinli.manager;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.module.base.base.BaseApplication;
import com.module.base.bus.RxBus;
import com.module.base.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AccountManager {
    public static AccountManager instance;

    /**
     * Synchronized, so concurrent first calls still build a single instance.
     */
    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /**
     * In-memory cache, where null means not loaded or cleared. getUser refills it only from the
     * userInfo key, so a visitor put here by clearUser stays until something clears it.
     */
    public LoginUserBean currentUser = null;

    public LoginUserBean getUser() {
        if (currentUser != null) {
            return currentUser;
        } else {
            String userString = SPUtil.getString(BaseApplication.getContext(), "userInfo", "");
            if (!TextUtils.isEmpty(userString)) {
                // The parsed user is cached so later calls skip JSON parsing. A visitor stored
                // under sp_key_tourist is never read back on this path.
                currentUser = JsonUtils.get().parseJson2Obj(userString, LoginUserBean.class);
                return currentUser;
            }
        }
        return null;
    }

    public void updateUser(LoginUserBean newUser){
        currentUser = newUser;
        String userString = JsonUtils.get().parseObj2Json(currentUser);
        // Visitors are persisted separately and kept out of the account history list.
        if(newUser.isVisitor()){
            //游客账号
            SPUtil.putString(BaseApplication.getContext(), "sp_key_tourist", userString);
        }else{
            SPUtil.putString(BaseApplication.getContext(), "userInfo", userString);
            addUserToList(newUser);
        }
    }

    public void updateBindToken(String bindToken){
        // Only the in-memory copy changes. The stored JSON keeps the old bind token until the next
        // updateUser or saveUser.
        if(currentUser!=null){
            currentUser.setBindToken(bindToken);
        }
    }

    public boolean isGuest() {
        return getUser() == null || getUser().isVisitor();
    }

    public boolean isLoggedIn() {
        return getUser() != null;
    }

    public void saveUser(LoginUserBean user) {
        currentUser = user;
        String userString = JsonUtils.get().parseObj2Json(currentUser);
        if(user.isVisitor()){
            SPUtil.putString(BaseApplication.getContext(), "sp_key_tourist", userString);
        }else{
            SPUtil.putString(BaseApplication.getContext(), "userInfo", userString);
            addUserToList(user);
        }
        // Event code 8 carries the saved user to RxBus subscribers. updateUser does the same
        // persistence without this event.
        RxBus.getDefault().post(new RxBusCommonBean(8, user));
    }

    public void clearTourist() {
        SPUtil.clearKey(BaseApplication.getContext(), "sp_key_tourist");
        if (currentUser != null) {
            currentUser = null;
        }
    }

    public void clearUser() {
        SPUtil.clearKey(BaseApplication.getContext(), "userInfo");
        if (currentUser != null) {
            currentUser = null;
        }
        // After a regular account is cleared, the stored visitor, if any, becomes the current
        // user, so isLoggedIn can still return true.
        String userString = SPUtil.getString(BaseApplication.getContext(), "sp_key_tourist", "");
        if (!TextUtils.isEmpty(userString)) {
            currentUser = JsonUtils.get().parseJson2Obj(userString, LoginUserBean.class);
        }
    }

    public String getToken2() {
        if (getUser() != null) {
            return getUser().getToken();
        } else {
            // Returns an empty string, not null, when no user is cached or stored.
            return "";
        }
    }

    public String getUserId2() {
        if (getUser() != null) {
            return getUser().getUserId();
        } else {
            return "";
        }
    }

    public void saveUserList(String userList) {
        SPUtil.putString(BaseApplication.getContext(), "userInfo_list", userList);
    }

    public List<LoginUserBean> getUserList() {
        List<LoginUserBean> userInfos;
        String s = SPUtil.getString(BaseApplication.getContext(), "userInfo_list");
        // The TypeToken keeps the List element type so each entry is parsed as a LoginUserBean.
        Type type = new TypeToken<List<LoginUserBean>>() {
        }.getType();
        userInfos = JsonUtils.get().parseJson2Obj(s, type);
        return userInfos;
    }

    public void addUserToList(LoginUserBean cur) {
        String s = SPUtil.getString(BaseApplication.getContext(), "userInfo_list");
        String userList;
        if (!TextUtils.isEmpty(s)) {
            Type type = new TypeToken<List<LoginUserBean>>() {
            }.getType();
            List<LoginUserBean> userInfos = JsonUtils.get().parseJson2Obj(s, type);
            //判断是否重复
            for(int i=0;i<userInfos.size();i++){
                // Duplicates are matched by userCode, so cur must have a non-null userCode. Only
                // the first match is removed.
                if(cur.getUserCode().equals(userInfos.get(i).getUserCode())){
                    userInfos.remove(i);
                   break;
                }
            }
            // The current user is placed first, so the list runs from most recent: stored [B, A]
            // plus A becomes [A, B].
            List<LoginUserBean> newUserInfos = new ArrayList<>();
            newUserInfos.add(cur);
            newUserInfos.addAll(userInfos);
            userList = JsonUtils.get().parseObj2Json(newUserInfos);

        } else {
            List<LoginUserBean> userInfos = new ArrayList<>();
            userInfos.add(cur);
            userList = JsonUtils.get().parseObj2Json(userInfos);
        }
        saveUserList(userList);
    }
}
