/*
 * Builds the parameter map for an SMS captcha request from the phone number, optional code and
 * request type, and derives two flags from the type. It sends the map as form request type 4
 * through RetrofitClient, which encrypts the values.
 */
package com.lanvarix.ataoxinli.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lanvarix.ataoxinli.utils.SystemUtil;

import java.util.Map;

public class UserApiManagementUtils {
    public static void sendCaptcha(Context context, String telephone, String verificationCode, String internationalCode, String type, ApiCallBack callback) {
        // Sends no token or userId, so executeRequest adds the account's userId when one is logged
        // in.
        sendCaptchaFull(context, null, null, telephone, verificationCode, internationalCode, type, callback);
    }


    public static void sendCaptchaFull(Context context, String token, String userId, String telephone, String verificationCode, String internationalCode, String type, ApiCallBack callback) {
        Map<String, Object> mParams = new ArrayMap<>();
        // telephone and type must be non-null, because trim and the String switch both throw on
        // null.
        mParams.put("telephone", telephone.trim());
        mParams.put("internationalCode", internationalCode);
        if (!TextUtils.isEmpty(verificationCode)) {
            mParams.put("verificationCode", verificationCode.trim());
        }
        mParams.put("type", type);
        String checkUserExist;
        // For example, "login" gives checkUserExist "0", and any type not listed gives "1".
        switch (type) {
            case "update_token":
            case "reset_password":
            case "login":
            case "bindDevice":
            case "update_password":
                checkUserExist = "0";
                break;
            default:
                checkUserExist = "1";
        }
        mParams.put("checkUserExist", checkUserExist);
        mParams.put("macid", SystemUtil.getDeviceID());
        // checkFlag is "1" only for these three types, so "login" sends checkUserExist "0" with
        // checkFlag "0".
        if ("update_password".equals(type) ||
                "reset_password".equals(type) ||
                "update_token".equals(type)) {
            mParams.put("checkFlag", "1");
        } else {
            mParams.put("checkFlag", "0");
        }

        if (!TextUtils.isEmpty(token)) {
            mParams.put("token", token);
        }
        if (!TextUtils.isEmpty(userId)) {
            mParams.put("userId", userId);
        }
        RetrofitClient.getInstance().requestWithParams(context, 4, "/taolu/sendSmsCaptchaByPeachDeer", mParams, callback);
    }
}
