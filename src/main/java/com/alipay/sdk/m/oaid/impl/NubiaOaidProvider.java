/*
 * Reads the OAID from a content provider by querying a fixed URI and taking the device_ids_grndid
 * column of the first row.
 */
package com.alipay.sdk.m.oaid.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.alipay.sdk.m.oaid.OaidProvider;

public class NubiaOaidProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        String oaid = null;

        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // A null cursor, returned when the query cannot be served, or a cursor with no rows leaves
        // oaid null; a cursor that is obtained is closed in either case.
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }

        return oaid;
    }
}
