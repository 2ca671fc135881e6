/*
 * Sets up crash reporting through the CrashReport SDK and attaches device, channel, version,
 * package and signed-in user details to its reports. init only initializes crash reporting.
 * setCrashReportUserStrategy is a separate call that reads the current user from AccountManager,
 * so it records user fields only when a user is present at the time of the call. onResume and
 * onPause have empty bodies.
 */
package com.lanvarix.ataoxinli.utils;

import android.content.Context;

import com.lanvarix.ataoxinli.manager.AccountManager;
import com.module.base.utils.CommonUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class SdkUtils {

    public static void init(Context appContext) {
        initCrashReport(appContext);
    }

    public static void onResume(Context context) {

    }

    public static void onPause(Context context) {

    }

    /**
     * 配置CrashReport
     */
    private static void initCrashReport(Context context) {
        // The third argument turns the SDK's debug mode off.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 设置CrashReport的设备、渠道、版本、包名及用户信息
     */
    public static void setCrashReportUserStrategy(Context context) {
        // Device, channel, version and package are set whether or not a user is signed in; the
        // channel comes from manifest meta-data and can be null.
        CrashReport.setDeviceId(context, CommonUtils.getUniqueID());
        CrashReport.setAppChannel(context, SystemUtil.getUmengChannel());
        CrashReport.setAppVersion(context, SystemUtil.getAppVersionName());
        CrashReport.setAppPackage(context, SystemUtil.getAppPackageName());
        // Each line calls getUser again instead of keeping the first result.
        if (AccountManager.getInstance().getUser() != null){
            CrashReport.setUserId(AccountManager.getInstance().getUser().getUserCode());
            CrashReport.putUserData(context,"userName",AccountManager.getInstance().getUser().getUserName());
            CrashReport.putUserData(context,"userCode",AccountManager.getInstance().getUser().getUserCode());
            CrashReport.putUserData(context,"userId",AccountManager.getInstance().getUser().getUserId());
        }
    }
}
