package com.module.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.module.base.base.BaseApplication;

import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers over the application context: resources, device id, counts, file suffixes,
 * keyboard and status bar.
 */
public class CommonUtils {

    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL = 500L;
    /**
     * One timestamp serves the whole app, so a tap on any view counts against the previous tap on
     * any other view.
     */
    private static long lastClickTime;
    private static final String DEVICE_PREFS = "device_prefs";
    private static final String KEY_INSTALL_ID = "install_id";

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public static int getDimen(int dimenRes) {
        return getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * The device's id: the platform's ANDROID_ID; where the platform has none, an id made once
     * for this installation and kept in its preferences.
     */
    public static String getUniqueID() {
        String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // isEmpty covers both null and "".
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = getContext().getSharedPreferences(DEVICE_PREFS, Context.MODE_PRIVATE);
        String installId = prefs.getString(KEY_INSTALL_ID, null);
        if (installId == null) {
            // 32 hex characters once the hyphens are removed. It is made only once and read back
            // on later calls.
            installId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_INSTALL_ID, installId).apply();
        }
        return installId;
    }

    /**
     * Authority of the app's FileProvider (declared in the manifest as
     * {@code ${applicationId}.fileProvider}).
     */
    public static String getFileProviderName() {
        // This must match the manifest authority exactly, or FileProvider.getUriForFile fails.
        return getContext().getPackageName() + ".fileProvider";
    }

    /**
     * Counts up to 9999 as they are, larger ones in units of ten thousand with one decimal
     * ("1.2w").
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // For example, 12345 gives "1.2w" and 99999 rounds to "10.0w". Locale.US keeps the decimal
        // point a dot. Negative counts come back unchanged.
        return String.format(Locale.US, "%.1fw", count / 10000f);
    }

    /**
     * True when the previous call was less than {@link #FAST_CLICK_INTERVAL} ago.
     */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime ignores wall-clock changes. The first call returns false because
        // lastClickTime starts at 0.
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * Suffix of a file path with its dot (".jpg"), or "" when it has none.
     */
    public static String getSuffixName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // A dot counts only after the last slash: "/a.b/file" gives "" and "/x/pic.jpg" gives
        // ".jpg".
        if (dot <= slash) {
            return "";
        }
        return path.substring(dot);
    }

    /**
     * Suffix for a content Uri, from its MIME type ("." + extension), falling back to its path.
     */
    public static String getSuffixName(Context context, Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (!TextUtils.isEmpty(extension)) {
            return "." + extension;
        }
        // getPath may return null, which the string overload treats as "".
        return getSuffixName(uri.getPath());
    }

    public static void hideSoftKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) {
            // The decor view stands in when nothing has focus, so there is still a window token to
            // pass.
            focus = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Status bar of the given colour resource, dark or light icons, content below the bar.
     */
    public static void initImmersionBar(Activity activity, boolean darkFont, int colorRes) {
        // colorRes is a colour resource id, not a colour value. fitsSystemWindows keeps the
        // content below the bar.
        ImmersionBar.with(activity)
                .statusBarColor(colorRes)
                .statusBarDarkFont(darkFont)
                .fitsSystemWindows(true)
                .init();
    }
}
