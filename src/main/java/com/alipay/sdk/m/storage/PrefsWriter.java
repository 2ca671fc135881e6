/*
 * Encrypts a string with the key from Crypto.getKey and stores it under one column of a private
 * SharedPreferences file. It does the same work as EncryptedPrefs.writeEncrypted but locks on
 * PrefsWriter.class.
 */
package com.alipay.sdk.m.storage;

import android.content.Context;

import com.alipay.sdk.m.crypto.Crypto;
import com.alipay.sdk.m.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class PrefsWriter {

    public static synchronized void saveEncrypted(Context context, String tableName, String columnName, String data) {
        if (StringUtils.isEmpty(tableName) || StringUtils.isEmpty(columnName) || context == null) {
            return;
        }

        // Failures in key lookup, encryption or storage are swallowed, so the caller cannot tell
        // whether anything was saved.
        try {
            String key = Crypto.getKey();
            String encrypted = Crypto.encrypt(key, data);

            Map<String, String> values = new HashMap<>();
            values.put(columnName, encrypted);
            PrefsHelper.putAll(context, tableName, values);
        } catch (Throwable ignored) {
        }
    }

}
