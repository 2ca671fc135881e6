/*
 * Decides support from a system property read by reflection, and reads the ID from a fixed content
 * provider URI.
 */
package com.alipay.sdk.m.oaidutil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;

/**
 * Reads the ID from the system identifier provider (vivo), which the system says it supports
 * through a system property.
 */
public final class OaidUtil {

    public static boolean isSupported() {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection. Support
            // needs the property to equal "1" (its default here is "0"), and any reflection
            // failure counts as unsupported.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return "1".equals(get.invoke(null, "persist.sys.identifierid.supported", "0"));
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getOaid(Context context) {
        String oaid = null;
        // Only the first row's value column is read; the result is null when the query gives no
        // cursor or no rows.
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
            cursor.close();
        }
        return oaid;
    }
}
