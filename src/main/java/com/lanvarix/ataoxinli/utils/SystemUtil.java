/*
 * Gathers device, app and locale facts for the rest of the app: identifiers, the app version and
 * name, manifest meta-data, build fields and the system language. Every method is static, and most
 * read through CommonUtils.getContext(), so that global context must be set before they are
 * called. The language methods map the default Locale onto the four LanguageType codes, and
 * getCountryId turns a code into a country-list array resource. getDeviceID hashes the IMEI, a
 * build-derived digit string and ANDROID_ID into one uppercase hex MD5 identifier.
 */
package com.lanvarix.ataoxinli.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.StringDef;
import androidx.core.content.ContextCompat;

import com.lanvarix.ataoxinli.R;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.KLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SystemUtil {

    public static final String LANGUAGE_JA = "ja";
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_ZH = "zh";
    public static final String LANGUAGE_TW = "tw";
    /**
     * Value returned by getSysType.
     */
    private static final String SYSTYPE = "android";

    /**
     * 获取IMEI
     * 读取手机信息需要动态权限：<br>
     * Manifest.permission.READ_PHONE_STATE
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI() {
        // Stays null when the permission is missing or when any exception is thrown during the
        // lookup, because the catch block leaves it unchanged.
        String IMEI = null;
        try {
            TelephonyManager TelephonyMgr = (TelephonyManager) CommonUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // On API 23 and above the runtime permission is checked first; API 26 and above then
            // use getImei, and older levels use getDeviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (CommonUtils.getContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    IMEI = TelephonyMgr.getImei();
                } else {
                    IMEI = TelephonyMgr.getDeviceId();
                }

            } else {
                IMEI = TelephonyMgr.getDeviceId();
            }

        } catch (Exception e) {

        }
        return IMEI;
    }

    /**
     * 获取有蓝牙硬件的设备的蓝牙地址
     */
    public static String getBTMACAddress() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String bluetoothAddr = bluetoothAdapter.getAddress();
        return bluetoothAddr;
    }

    public static String getWLANMACAddress() {
        WifiManager wifiMan = (WifiManager) CommonUtils.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Returns an empty string without the location permission, whereas getIMEI returns null in
        // the same situation.
        if (ContextCompat.checkSelfPermission(CommonUtils.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        return wifiInf.getMacAddress();
    }

    /**
     * Always returns null.
     */
    public static String getOtherInfo() {
        return null;
    }

    /**
     * 获得版本号
     */
    public static String getAppVersionName() {
        String versionName = "";
        try {
            versionName = CommonUtils.getContext().getApplicationContext().getPackageManager()
                    .getPackageInfo(CommonUtils.getContext().getApplicationContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the caller gets the localized get_appversion_fail text instead of a
            // version.
            versionName = CommonUtils.getContext().getString(R.string.get_appversion_fail);
        }
        return versionName;
    }

    /**
     * 获得包名称
     *
     * @return
     */
    public static String getAppPackageName() {
        return CommonUtils.getContext().getPackageName();
    }

    /**
     * 获得应用名称
     *
     * @return
     */
    public static String getAppName() {
        // Looks up the app_name string id by name in this package at runtime rather than through a
        // compiled R reference.
        int strId = CommonUtils.getContext().getResources().getIdentifier("app_name", "string",
                getAppPackageName());
        return CommonUtils.getString(strId);
    }

    /**
     * 获取手机品牌
     *
     * @return
     */
    public static String getPhoneBrand() {
        String brand = Build.BRAND;
        return brand;
    }

    /**
     * 获取国家ID(用于显示国旗)
     *
     * @return
     */
    public static int getCountryId() {
        String type = getSystemLanguageType();
        int resources;
        // For example, a Japanese locale gives "ja" and the ja list; any code that matches no
        // case, including zh, falls through to the zh list.
        switch (type) {
            case LANGUAGE_TW:
                resources = R.array.country_code_list_tw;
                break;
            case LANGUAGE_EN:
                resources = R.array.country_code_list_en;
                break;
            case LANGUAGE_JA:
                resources = R.array.country_code_list_ja;
                break;
            case LANGUAGE_ZH:
            default:
                resources = R.array.country_code_list_zh;
                break;

        }
        return resources;
    }

    /**
     * 获取手机的型号
     *
     * @return
     */
    public static String getPhoneModel() {
        String model = Build.MODEL;
        return model;
    }

    /**
     * 描    述：获取系统的语言-国家版本 zh-cn，en-us
     */
    public static String getSystemLanguage() {
        // Builds "language-country" in lower case, for example "en" with country "US" gives
        // "en-us"; an empty country gives just "en".
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry().toLowerCase();
        if (language.contains("_")) {
            // If the language code contains an underscore, only the part before the first
            // underscore is kept.
            String[] split = language.split("_");
            return split[0] + (TextUtils.isEmpty(country) ? "" : "-" + country);
        }
        return language + (TextUtils.isEmpty(country) ? "" : "-" + country);
    }

    @StringDef({LANGUAGE_JA, LANGUAGE_EN, LANGUAGE_ZH, LANGUAGE_TW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageType {
    }

    /**
     * 获取系统语言
     *
     * @return
     */
    @SuppressLint("WrongConstant")
    public static @LanguageType
    String getSystemLanguageType() {
        String language = Locale.getDefault().getLanguage();
        // The checks are prefix matches against the Locale constants' codes, so the first matching
        // branch wins; a language such as "fr" matches none and gets zh.
        if (language.startsWith(Locale.CHINESE.getLanguage())) {
            return LANGUAGE_ZH;
        } else if (language.startsWith(Locale.ENGLISH.getLanguage())) {
            return LANGUAGE_EN;
        } else if (language.startsWith(Locale.JAPANESE.getLanguage())) {
            return LANGUAGE_JA;
        } else if (language.startsWith(Locale.TRADITIONAL_CHINESE.getLanguage())) {
            return LANGUAGE_TW;
        }
        return LANGUAGE_ZH;
    }

    /**
     * 获取系统版本号
     *
     * @return
     */
    public static String getSysVersion() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // For example, SDK_INT 33 becomes "33".
        return String.valueOf(sdkVersion);
    }

    /**
     * 获取系统类型
     *
     * @return
     */
    public static String getSysType() {
        return SYSTYPE;
    }

    /**
     * 获得友盟渠道号
     *
     * @return 友盟渠道号
     */
    public static String getUmengChannel() {
        // Null when the manifest has no UMENG_CHANNEL meta-data entry.
        return getAppMetaData("UMENG_CHANNEL");
    }

    /**
     * 获取meta-data中的数据
     */
    public static String getAppMetaData(String tag) {
        String value = null;
        // Null is also returned for a missing PackageManager, missing meta-data, an absent key or
        // any exception.
        if (CommonUtils.getContext() == null || TextUtils.isEmpty(tag)) {
            return value;
        }
        try {
            PackageManager packageManager = CommonUtils.getContext().getPackageManager();
            if (packageManager == null) {
                return value;
            }
            ApplicationInfo appInfo = packageManager.getApplicationInfo(CommonUtils.getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null || appInfo.metaData == null) {
                return value;
            }
            if (appInfo.metaData.containsKey(tag)) {
                // The default applies when the key holds null or a value that is not a String, so
                // a numeric meta-data entry yields "android.zh".
                value = String.valueOf(appInfo.metaData.getString(tag, "android.zh"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取ANDROID_ID
     *
     * @return
     */
    public static String getAndroidID() {
        return Settings.Secure.getString(CommonUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取当前应用版本号
     *
     * @return
     */
    public static String getCurrentVersionName() {
        PackageManager packageManager = CommonUtils.getContext().getPackageManager();
        String versionName;
        try {
            // Unlike getAppVersionName, only a missing package is caught, and it falls back to
            // "1.0.0".
            PackageInfo packageInfo = packageManager.getPackageInfo(CommonUtils.getContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1.0.0";
        }
        return versionName;
    }

    /**
     * 获取设备ID 唯一标示
     *
     * @return
     */
    public static String getDeviceID() {
        // String concatenation turns a null IMEI into the text "null", so the input string is
        // never null.
        String deviceAllInfo = getIMEI() + getPesudoUniqueID() + getAndroidID();
        MessageDigest localMessageDigest = null;
        try {
            // MD5 produces 16 bytes, which the loop below encodes as 32 hex digits.
            localMessageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] arrayOfByte1 = deviceAllInfo.getBytes();
        int i = deviceAllInfo.length();
        localMessageDigest.update(arrayOfByte1, 0, i);
        byte[] arrayOfByte2 = localMessageDigest.digest();
        String BigIntergerStr = new String();
        for (int tmp = 0; tmp < arrayOfByte2.length; tmp++) {
            // Masking gives 0 to 255, and values up to 15 get a leading zero so each byte is two
            // digits; for example 0x0A becomes "0a", then "0A" after upper-casing.
            int j = arrayOfByte2[tmp] & 0xFF;
            if (j <= 15) {
                BigIntergerStr += "0";
            }
            BigIntergerStr += Integer.toHexString(j);
        }
        BigIntergerStr = BigIntergerStr.toUpperCase();
        // The identifier is logged at error level on every call.
        KLog.e("设备Id-->deviceId：" + BigIntergerStr);
        return BigIntergerStr;
    }

    public static String getPesudoUniqueID() {
        // Gives "35" followed by thirteen digits, each a Build field's length mod 10, for 15
        // characters in all; for example a six-character BRAND adds 6.
        return "35" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // Returns the same value as getAndroidID.
        return Settings.Secure.getString(CommonUtils.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        String deviceName = Settings.Global.getString(CommonUtils.getContext().getContentResolver(), Settings.Global.DEVICE_NAME);
        // Falls back to Build.MODEL when the global device-name setting is null or empty.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = Build.MODEL;
        }
        return deviceName;
    }
}
