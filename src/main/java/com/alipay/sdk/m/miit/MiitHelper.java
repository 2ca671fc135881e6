/*
 * Checks for a system content provider by its authority and reads one ID value from it with a
 * single query.
 */
package com.alipay.sdk.m.miit;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the ID from the system open-id provider (Meizu); supported when that provider exists.
 */
public final class MiitHelper {
    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";

    public static boolean isSupported(Context context) {
        return context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
    }

    public static String getOaid(Context context) {
        String oaid = null;
        // "oaid" is passed as the selection argument, and only the first row's value column is
        // read. The result is null when there is no cursor or no row.
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + AUTHORITY + "/"), null, null, new String[]{"oaid"}, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
            cursor.close();
        }
        return oaid;
    }
}
