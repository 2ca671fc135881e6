/*
 * Holds per-invocation state for an SDK API call: a token, the start time, the host app's package
 * name and version, the caller's activity info and flags set during the call. The constructor
 * records stat events, reads package info and may start a preload. PendingContexts keeps contexts
 * in static maps so they can be looked up later by an intent's UUID or by a key, removing each one
 * when it is taken. appendBizContext and its helpers rewrite an order string so that its
 * bizcontext JSON carries the defaults filled in by buildBizContext.
 */
package com.alipay.sdk.session;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.sdk.core.launch.LaunchManager;
import com.alipay.sdk.core.stat.StatLogger;
import com.alipay.sdk.core.stat.StatSession;
import com.alipay.sdk.core.util.ErrorLogger;
import com.alipay.sdk.core.util.ParamUtils;
import com.alipay.sdk.core.util.SdkUtils2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiContext {
    public String appVersion = "";
    public String packageName = "";
    public Context appContext = null;
    public boolean cachedApi = false;
    public boolean resultDelivered = false;
    public boolean sdkReady = false;
    public final StatSession statLogSession;
    public final String token;
    public final long startTime;
    /**
     * May be null; the constructor and buildBizContext both write the text "null" in its place.
     */
    public final ActivityInfo activityInfo;
    public final String callType;

    /**
     * A context is stored when it is registered and removed when it is first taken, so each
     * registration can be taken only once; an unknown or already-taken id returns null.
     */
    public static final class PendingContexts {
        public static final HashMap<UUID, ApiContext> contextsByUuid = new HashMap<>();
        public static final HashMap<String, ApiContext> contextsByKey = new HashMap<>();

        public static void attachToIntent(ApiContext apiContext, Intent intent) {
            if (!(apiContext == null || intent == null)) {
                // A fresh random UUID is the map key and travels in the intent as a Serializable
                // extra that takeByIntent reads back; a null context or intent stores nothing.
                UUID randomUUID = UUID.randomUUID();
                contextsByUuid.put(randomUUID, apiContext);
                intent.putExtra("i_uuid_b_c", randomUUID);
            }
        }

        public static void registerByKey(ApiContext apiContext, String str) {
            if (apiContext != null && !TextUtils.isEmpty(str)) {
                contextsByKey.put(str, apiContext);
            }
        }

        public static ApiContext takeByIntent(Intent intent) {
            if (intent == null) {
                return null;
            }
            Serializable serializableExtra = intent.getSerializableExtra("i_uuid_b_c");
            if (serializableExtra instanceof UUID) {
                return contextsByUuid.remove((UUID) serializableExtra);
            }
            return null;
        }

        public static ApiContext takeByKey(String str) {
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            return contextsByKey.remove(str);
        }
    }

    /**
     * A null context yields an empty map; otherwise fixed entries come from the context's fields,
     * with the start time as a decimal string, before ParamUtils.appendParams adds more.
     */
    public static HashMap<String, String> toParamMap(ApiContext apiContext) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (apiContext != null) {
            hashMap.put("", "15.8.17");
            hashMap.put("app_name", apiContext.packageName);
            hashMap.put("token", apiContext.token);
            hashMap.put("call_type", apiContext.callType);
            hashMap.put("ts_api_invoke", String.valueOf(apiContext.startTime));
            ParamUtils.appendParams(apiContext, hashMap);
        }
        return hashMap;
    }

    /**
     * Null inputs become empty strings before formatting; any Throwable from formatting or hashing
     * makes the result "-".
     */
    public static String createToken(String str, String str2) {
        try {
            return String.format("", new Object[]{"1", SdkUtils2.hash(String.format(Locale.getDefault(), "", new Object[]{str == null ? "" : str, str2 == null ? "" : str2, Long.valueOf(System.currentTimeMillis()), UUID.randomUUID().toString()})), Long.valueOf(System.currentTimeMillis())});
        } catch (Throwable th) {
            return "-";
        }
    }

    public static ApiContext getCurrent() {
        return null;
    }

    public boolean isCachedApi() {
        return this.cachedApi;
    }

    /**
     * A failed put is swallowed, leaving an empty object instead of throwing.
     */
    public final JSONObject buildLinkToken() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ap_link_token", this.token);
        } catch (Throwable th) {
        }
        return jSONObject;
    }

    public Context getAppContext() {
        return this.appContext;
    }

    /**
     * A string counts as quoted when it has a double quote directly followed by &, as in
     * a="1"&b="2"; anything else takes the unquoted path.
     */
    public final boolean isUnquotedFormat(String str) {
        return !str.contains("\"&");
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * Skips 19 characters, the length of the "new_external_info==" prefix checked by
     * appendBizContext, and parses the rest as JSON. A missing or unparsable bizcontext field, or
     * any other failure, returns the input unchanged.
     */
    public final String appendExternalInfoBizContext(String str) {
        try {
            String substring = str.substring(19);
            JSONObject jSONObject = new JSONObject(substring);
            jSONObject.put("bizcontext", buildBizContextFromString(jSONObject.optString("bizcontext")));
            return "new_external_info==" + jSONObject.toString();
        } catch (Throwable th) {
            return str;
        }
    }

    /**
     * Finds the &-separated piece starting with bizcontext=. If none exists, one built from an
     * empty JSON object is appended; otherwise that piece is rebuilt in place. On failure the
     * error is logged and the input is returned unchanged.
     */
    public final String appendUnquotedBizContext(String str) {
        String str2 = str;
        try {
            String segment = findSegment(str2, "&", "bizcontext=");
            if (TextUtils.isEmpty(segment)) {
                str2 = str2 + "&" + newBizContext("bizcontext=", "");
            } else {
                int indexOf = str2.indexOf(segment);
                String substring = str2.substring(0, indexOf);
                String substring2 = str2.substring(indexOf + segment.length());
                str2 = substring + replaceBizContext(segment, "bizcontext=", "") + substring2;
            }
        } catch (Throwable th) {
            StatLogger.addError(this, "", "", th, str2);
        }
        return str2;
    }

    public final String appendQuotedBizContext(String str) {
        String str2 = str;
        try {
            // Splitting on the quote-and-ampersand pair strips the closing quote from every piece
            // except the last. Example: bizcontext="{}"&a="1" yields bizcontext="{}, so the quote
            // is restored before the piece is located and replaced.
            String segment = findSegment(str2, "\"&", "bizcontext=\"");
            if (TextUtils.isEmpty(segment)) {
                str2 = str2 + "&" + newBizContext("bizcontext=\"", "\"");
            } else {
                if (!segment.endsWith("\"")) {
                    segment = segment + "\"";
                }
                int indexOf = str2.indexOf(segment);
                String substring = str2.substring(0, indexOf);
                String substring2 = str2.substring(indexOf + segment.length());
                str2 = substring + replaceBizContext(segment, "bizcontext=\"", "\"") + substring2;
            }
        } catch (Throwable th) {
            StatLogger.addError(this, "", "", th, str2);
        }
        return str2;
    }

    public final String buildBizContextFromString(String str) throws JSONException {
        return buildBizContext(new JSONObject(str));
    }

    public final String newBizContext(String str, String str2) {
        return str + buildBizContext(new JSONObject()) + str2;
    }

    // Re-fills the JSON between prefix and suffix; a quoted JSON value stays quoted.
    public final String replaceBizContext(String str, String str2, String str3) throws JSONException {
        String substring = str.substring(str2.length());
        boolean z = false;
        String substring2 = substring.substring(0, substring.length() - str3.length());
        JSONObject jSONObject;
        // Example: with prefix bizcontext= and an empty suffix, the segment bizcontext="{}" gives
        // "{}", which is unwrapped, filled and wrapped again. The length check keeps a lone quote
        // from being sliced.
        if (substring2.length() >= 2 && substring2.startsWith("\"") && substring2.endsWith("\"")) {
            jSONObject = new JSONObject(substring2.substring(1, substring2.length() - 1));
            z = true;
        } else {
            jSONObject = new JSONObject(substring2);
        }
        String bizContext = buildBizContext(jSONObject);
        if (z) {
            StringBuilder sb = new StringBuilder();
            sb.append("\"");
            sb.append(bizContext);
            sb.append("\"");
            bizContext = sb.toString();
        }
        return str2 + bizContext + str3;
    }

    /**
     * Returns the first non-empty piece that starts with the marker, or null for empty input or no
     * match. The separator is treated as a regular expression.
     */
    public final String findSegment(String str, String str2, String str3) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        for (String str4 : str.split(str2)) {
            if (!TextUtils.isEmpty(str4) && str4.startsWith(str3)) {
                return str4;
            }
        }
        return null;
    }

    public void setResultDelivered(boolean z) {
        this.resultDelivered = z;
    }

    /**
     * When the call type str2 is empty, the session is created with that flag and all stat events,
     * the invoke report and the preload are skipped. startTime comes from elapsedRealtime, so it
     * counts from boot and is not wall-clock time.
     */
    public ApiContext(Context context, String str, String str2) {
        boolean isEmpty = TextUtils.isEmpty(str2);
        this.statLogSession = new StatSession(context, isEmpty);
        this.token = createToken(str, this.packageName);
        this.startTime = SystemClock.elapsedRealtime();
        SdkUtils2.getRuntimeInfo();
        this.activityInfo = SdkUtils2.getActivityInfo(context);
        this.callType = str2;
        if (!isEmpty) {
            StatLogger.addEvent(this, "", "eptyp", str2 + "|" + this.token);
            StringBuilder sb = new StringBuilder();
            ActivityInfo activityInfo2 = this.activityInfo;
            if (activityInfo2 != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.activityInfo.name);
                sb2.append("|");
                sb2.append(this.activityInfo.launchMode);
                sb.append(sb2.toString());
            } else {
                sb.append("null");
            }
            StatLogger.addEvent(this, "", "actInfo", sb.toString());
            StatLogger.addEvent(this, "", "", SdkUtils2.describeContext(this));
            StatLogger.addEvent(this, "", "", "");
        }
        try {
            // Lookup failures are logged and swallowed; appContext may already be set, while
            // appVersion and packageName keep their earlier values.
            this.appContext = context.getApplicationContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.appVersion = packageInfo.versionName;
            this.packageName = packageInfo.packageName;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        if (!isEmpty) {
            StatLogger.addInfo(this, "", "" + SdkUtils2.getRuntimeInfo());
            StatLogger.addEvent(this, "", "PgApiInvoke", "" + SystemClock.elapsedRealtime());
            StatLogger.onApiInvoke(context, this, str, this.token);
        }
        // The preload receives the application context read above, which can be null if that read
        // failed.
        if (!isEmpty && LaunchManager.getInstance().isPreloadEnabled()) {
            LaunchManager.getInstance().preload(this, this.appContext, true, 2);
        }
    }

    /**
     * The prefix check must run before the quote test, or an external-info string would be handled
     * as an &-separated list.
     */
    public String appendBizContext(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (str.startsWith("new_external_info==")) {
            return appendExternalInfoBizContext(str);
        }
        if (isUnquotedFormat(str)) {
            return appendUnquotedBizContext(str);
        }
        return appendQuotedBizContext(str);
    }

    /**
     * Mutates and returns the given object, adding each default only when its key is absent, so
     * values the caller already supplied are kept. sdk_start_time is wall-clock milliseconds,
     * unlike startTime. act_info joins the activity name and launch mode with "|". If a put
     * throws, the error is logged and the object's current text is returned, which may lack later
     * defaults.
     */
    public String buildBizContext(JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        try {
            if (!jSONObject2.has("appkey")) {
                jSONObject2.put("appkey", "");
            }
            if (!jSONObject2.has("")) {
                jSONObject2.put("", "and_lite");
            }
            if (!jSONObject2.has("")) {
                jSONObject2.put("", "");
            }
            if (!jSONObject2.has("")) {
                jSONObject2.put("", this.packageName);
            }
            if (!jSONObject2.has("")) {
                jSONObject2.put("", this.appVersion);
            }
            if (!jSONObject2.has("sdk_start_time")) {
                jSONObject2.put("sdk_start_time", System.currentTimeMillis());
            }
            if (!jSONObject2.has("")) {
                jSONObject2.put("", buildLinkToken());
            }
            if (!jSONObject2.has("act_info")) {
                StringBuilder sb = new StringBuilder();
                ActivityInfo activityInfo2 = this.activityInfo;
                if (activityInfo2 != null) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(this.activityInfo.name);
                    sb2.append("|");
                    sb2.append(this.activityInfo.launchMode);
                    sb.append(sb2.toString());
                } else {
                    sb.append("null");
                }
                jSONObject2.put("act_info", sb.toString());
            }
            return jSONObject.toString();
        } catch (Throwable th) {
            Throwable th2 = th;
            StatLogger.addError(this, "", "", th2, String.valueOf(jSONObject2));
            ErrorLogger.log(th2);
            return jSONObject2 != null ? jSONObject.toString() : "{}";
        }
    }

    public boolean isSdkReady() {
        return this.sdkReady;
    }

    public void setSdkReady(boolean z) {
        this.sdkReady = z;
    }

    public boolean isResultDelivered() {
        return this.resultDelivered;
    }

    public void setCachedApi(boolean z) {
        this.cachedApi = z;
    }
}
