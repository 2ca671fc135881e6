/*
 * Builds parameter maps for the app's server endpoints and sends them through RetrofitClient, with
 * results delivered to the caller's ApiCallBack. The tourist flow is chained across methods.
 * loadOrRegisterTourist checks a tourist cached in SharedPreferences through touristCheck. Without
 * a cache, it goes through fetchTouristToken, then registerAccount, then loginWithBean, which
 * stores the user in AccountManager before calling back.onResult. Inner callbacks forward errors
 * to the caller's callback only when it is non-null, and some of them first show a dialog that
 * can't be dismissed by back press or outside touch. The account lookups go through
 * queryAccountApi, which passes the key "account" to requestWithKey.
 */
package com.lanvarix.ataoxinli.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.utils.MD5;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.utils.SystemUtil;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.manager.AppManager;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.JsonUtils;
import com.module.base.utils.KLog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 项目内公共接口管理类
 */

public class ApiManagementUtils {

    /**
     * 获取游客信息
     * <p>
     * 本地已有游客信息则校验，否则注册新游客
     */
    public static void loadOrRegisterTourist(Context context, ApiCallBack back) {
        // The tourist is kept as JSON under "sp_key_tourist", and the "" default means nothing is
        // cached.
        String touristStr = SPUtil.getString(context, "sp_key_tourist", "");
        if (!TextUtils.isEmpty(touristStr)) {
            KLog.v("读取本地游客信息");
            // The cached JSON is turned back into a LoginUserBean so its userId and token can be
            // checked by the server.
            LoginUserBean user = JsonUtils.get().parseJson2Obj(touristStr, LoginUserBean.class);
            checkTouristLogin(context, user, back);//校验游客token是否有效
        } else {
            KLog.v("注册新游客信息");
            registerTourist(context, back);//本地无缓存信息则新注册
        }
    }

    /**
     * Registration always starts by fetching an operation token, and the rest of the chain follows
     * from that callback.
     */
    public static void registerTourist(Context context, ApiCallBack back) {
        fetchTouristToken(context, back);
    }






    /**
     * 登录并缓存
     */
    public static void loginWithBean(Context context, LoginUserBean user, ApiCallBack back) {
        saveLoginAndNotify(context, user, back);
    }

    public static void saveLoginAndNotify(Context context, LoginUserBean user, ApiCallBack back) {
        // The user is saved before the callback runs, so code in onResult already sees the stored
        // account.
        AccountManager.getInstance().saveUser(user);
        if (back != null) {
            back.onResult(user);
        }
    }

    /**
     * Hands the token and dataId from the token step to the register request.
     */
    public static void registerWithToken(Context context, String token, String dataId, ApiCallBack back) {
        registerAccount(context, token, dataId, back);
    }


    /**
     * 校验游客是否登录
     */
    public static void checkTouristLogin(Context context, LoginUserBean user, ApiCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", user.getUserId());
        map.put("token", user.getToken());
        // The String type makes the decrypted payload arrive untouched; its content is ignored,
        // and any success means the cached token is accepted, so the cached user is logged in
        // again.
        RetrofitClient.getInstance().requestWithParams(context, 4, "/taolu/touristCheck", map, new ApiCallBack<String>() {
            @Override
            public void onResult(String check) {
                loginWithBean(context, user, back);//游客登录
            }

            @Override
            public void onError(String errorCode, String message) {
                // Only codes 100002 and 100006 discard the cached tourist and start a fresh
                // registration; every other code is passed to the caller.
                if (TextUtils.equals(errorCode, "100002") || TextUtils.equals(errorCode, "100006")) {
                    AccountManager.getInstance().clearTourist();
                    registerTourist(context, back);//游客重新注册
                } else {
                    if (back != null) {
                        back.onError(errorCode, message);
                    }
                }
            }
        });
    }


    public static void getAccount(Context context, ApiCallBack back) {
        // Sends no parameters, only the path.
        RetrofitClient.getInstance().requestUrlOnly(context, 4, "/user/getAccount", back);
    }





    /**
     * chargeCode is sent as channelCode and price as chargeId, productId is left out when null or
     * empty, and the request uses channel 3 where most others use 4.
     */
    public static void requestTradeNo(Context context, String chargeCode, int price, String productId, ApiCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("channelCode", chargeCode);
        if (!TextUtils.isEmpty(productId)) {
            map.put("productId", productId);
        }

        map.put("chargeId", price);
        RetrofitClient.getInstance().requestWithParams(context, 3, "/pay/tradeNo", map, back);
    }



    public static void getCommonConfig(Context context, String configCode, ApiCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("configCode", configCode);

        // The config to fetch is named only by configCode.
        RetrofitClient.getInstance().requestWithParams(context, 4, "/common", map, back);
    }



    /**
     * 获取游客token并注册游客
     */
    public static void fetchTouristToken(Context context, ApiCallBack back) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put( "operType", "regTourist");
        map.put("deviceID", SystemUtil.getDeviceID());
        // The dataId hashes the device ID together with the current time in seconds, so for device
        // "abc" at second 1000 the MD5 input is "tl_regTourist_abc_1000_".
        String dataId = "tl_regTourist_" +SystemUtil.getDeviceID() + "_" + Calendar.getInstance().getTime().getTime() / 1000L + "_";
        dataId = MD5.getStringMD5(dataId);
        map.put("dataId", dataId);
        // The request time is sent separately in seconds as a string.
        long temptime = System.currentTimeMillis() / 1000;
        map.put("temptime", String.valueOf(temptime));
        RetrofitClient.getInstance().requestWithParams(context, 4, "/taolu/operToken", map, new ApiCallBack<LoginUserBean>() {
            @Override
            public void onResult(LoginUserBean user) {
                // The token and dataId returned here feed registerAccount; a null bean is reported
                // as "88888888" with a null message.
                if (user != null) {
                    registerWithToken(context, user.getToken(), user.getDataId(), back);
                } else {
                    if (back != null) {
                        back.onError("88888888", null);
                    }
                }
            }


            @Override
            public void onError(String errorCode, String message) {
                // The dialog's only button calls clearAllOnError, and an empty message falls back
                // to the server_error text; the caller's onError runs at once, not after the
                // dialog closes.
                BaseCenterDialog dialog = new ConfirmDialog(context).setHiedLeftBtn()
                        .setTitle(context.getString(R.string.tip))
                        .setContent(TextUtils.isEmpty(message) ? context.getString(R.string.server_error) : message)
                        .setRightBtnText(context.getString(R.string.iknow))
                        .setDialogBtnOnClick((view, dialog1) -> {
                            AppManager.getInstance().clearAllOnError();//退出App
                        });
                dialog.dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false).show();

                if (back != null) {
                    back.onError(errorCode, message);
                }
            }
        });
    }



    /**
     * @param externalAccount 账号，同时提交国际区号
     * @param account         账号
     * @param password        密码
     * @param country         国际区号
     * @param skipPwdCheck    跳过密码校验
     * @param back            回调
     */
    public static void queryAccounts(Context context, String externalAccount, String account,
                                     String password, String country, boolean skipPwdCheck, ApiCallBack back) {
        // When both externalAccount and account are non-empty, account overwrites the "account"
        // entry while internationalCode stays from the first branch; password is always put, even
        // if null, and pwdCheck is sent only as "false" when skipping.
        Map<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(externalAccount)) {
            map.put("account", externalAccount);
            map.put("internationalCode", country);
        }
        if (!TextUtils.isEmpty(account)) {
            map.put("account", account);
        }
        map.put("password", password);
        if (skipPwdCheck) {
            map.put("pwdCheck", "false");
        }
        queryAccountApi(context, "/taolu/queryAccounts", map, back);
    }

    /**
     * 邮箱 注册/登录
     */
    public static void checkEmailAccount(Context context, String e_mail, String verificationCode, boolean flushToken, ApiCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", e_mail);
        map.put("randomCode", verificationCode);
        if (flushToken) {
            // The flag is sent as the string "1" and only when flushToken is true.
            map.put("flushToken", "1");//刷新token
        }
        queryAccountApi(context, "/taolu/queryAccountsEmailCheck", map, back);
    }

    /**
     * 手机号 注册/登录
     */
    public static void checkPhoneAccount(Context context, String phone, String country, String verificationCode, boolean flushToken, ApiCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("internationalCode", country);
        map.put("randomCode", verificationCode);
        // autoRegister is sent as a boolean true, unlike the string flags around it.
        map.put("autoRegister", true);//自动注册
        if (flushToken) {
            map.put("flushToken", "1");//刷新token
        }
        queryAccountApi(context, "/taolu/queryAccountsPhoneCheck", map, back);
    }



    public static void getInviteInfo(Context context, ApiCallBack back) {
        // With no stored user the request is sent with a null map, so no userId parameter.
        Map<String, Object> map = null;
        if (AccountManager.getInstance().getUser() != null) {
            map = new HashMap<>();
            map.put("userId", AccountManager.getInstance().getUser().getUserId());
        }
        RetrofitClient.getInstance().requestWithParams(context, 4, "taoxinli/invite", map, back);
    }

    /**
     * 注册游客账号并登录
     */
    public static void registerAccount(Context context,
                                       String token, String dataId, ApiCallBack back) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("operToken", token);
        map.put("deviceID", SystemUtil.getDeviceID());
        map.put("dataId", dataId);
        // On success the new user is stored through loginWithBean before the caller is told.
        RetrofitClient.getInstance().requestWithParams(context, 4, "/taolu/register", map, new ApiCallBack<LoginUserBean>() {

            @Override
            public void onResult(LoginUserBean user) {
                loginWithBean(context, user, back);
            }

            @Override
            public void onError(String errorCode, String message) {

                // The dialog always shows the generic server_error text, whatever message came
                // back; its button finishes the context only when it is an Activity.
                BaseCenterDialog dialog = new ConfirmDialog(context).setHiedLeftBtn()
                        .setTitle(context.getString(R.string.tip))
                        .setContent(context.getString(R.string.server_error))
                        .setRightBtnText(context.getString(R.string.iknow))
                        .setDialogBtnOnClick((view, dialog1) -> {
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        });
                dialog.dismissOnTouchOutside(false).dismissOnBackPressed(false).show();

                if (back != null) {
                    back.onError(errorCode, message);
                }
            }
        });
    }




    /**
     * 获取充值列表
     */
    public static void getChargeList(Context context, ApiCallBack back) {
        RetrofitClient.getInstance().requestUrlOnly(context, 4, "/sys/chargeList", back);
    }







    public static void queryAccountApi(Context context, String queryAccounts, Map<String, Object> map, ApiCallBack back) {
        // Every account lookup shares this path, passing "account" as the key argument of
        // requestWithKey.
        RetrofitClient.getInstance().requestWithKey(context, 4, "account", queryAccounts, map, back);
    }
    //==========================基本公共请求=================================================

    /**
     * 个人中心  获取最新信息
     */
    public static void getUserInfo(Context context, ApiCallBack back) {
        RetrofitClient.getInstance().requestUrlOnly(context, 4, "/user", back);
    }

    public static void postRequest(Context context, String url, Map<String, Object> map, ApiCallBack back) {
        // Shared by the captcha requests, always on channel 4.
        RetrofitClient.getInstance().requestWithParams(context, 4, url, map, back);
    }




    ///sendEmailCaptcha
    public static void sendEmailCaptcha(Context context, String email, String captcha,
                                        String checkUserExist, String type, ApiCallBack back) {
        Map<String, Object> map = new HashMap<>();
        // email and captcha are trimmed, so both must be non-null; macid comes from
        // CommonUtils.getUniqueID.
        map.put("email", email.trim());
        map.put("verificationCode", captcha.trim());
        map.put("checkUserExist", checkUserExist);
        map.put("type", type);
        map.put("macid", CommonUtils.getUniqueID());
        postRequest(context, "/taolu/sendEmailCaptcha", map, back);
    }


    /**
     * token 登录
     */
    public static void loginWithToken(Context context, String userId, String taoluToken, ApiCallBack back) {
        Map<String, Object> map = new HashMap<>();
        map.put("taoluToken", taoluToken);
        map.put("userId", userId);
        // Token login sends loginType as the string "4" along with the stored token and userId.
        map.put("loginType", "4");
        RetrofitClient.getInstance().requestWithParams(context, 4, "/taolu/login", map, new ApiCallBack<LoginUserBean>() {
            @Override
            public void onResult(LoginUserBean object) {
                // The account is saved before the caller's onResult, which matches what
                // loginWithBean does.
                AccountManager.getInstance().saveUser(object);
                if (back != null) {
                    back.onResult(object);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                if (back != null) {
                    back.onError(errorCode, message);
                }
            }
        });
    }

    /**
     * 发送短信验证码
     */
    public static void sendSmsCaptcha(Context context, String phone, String verificationCode, String phoneCode,
                                      String checkUserExist, String type, ApiCallBack back) {
        Map<String, Object> map = new HashMap<>();
        // phone must be non-null because it is trimmed, while verificationCode is sent only when
        // non-empty.
        map.put("telephone", phone.trim());
        map.put("internationalCode", phoneCode);
        if (!TextUtils.isEmpty(verificationCode)) {
            map.put("verificationCode", verificationCode.trim());
        }
        map.put("checkUserExist", checkUserExist);
        map.put("type", type);
        map.put("macid", CommonUtils.getUniqueID());
        postRequest(context, "/taolu/sendSmsCaptchaByPeachDeer", map, back);
    }

}
