/*
 * Stores and reads single string values in a named SharedPreferences file, encrypting on write and
 * decrypting on read with the key from Crypto.getKey. Both methods lock on EncryptedPrefs.class,
 * so a write and a read from this class never interleave within a process. Bad arguments and any
 * Throwable are swallowed: a write then does nothing and a read returns null.
 */
package com.alipay.sdk.m.storage;

import android.content.Context;

import com.alipay.sdk.m.crypto.Crypto;
import com.alipay.sdk.m.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class EncryptedPrefs {
    public static void writeEncrypted(Context context, String prefsName, String key, String data) {
        synchronized (EncryptedPrefs.class) {
            if (StringUtils.isEmpty(prefsName)
                    || StringUtils.isEmpty(key)
                    || context == null) {
                return;
            }
            try {
                String key_ = Crypto.getKey();
                String encrypted = Crypto.encrypt(key_, data);
                Map<String, String> values = new HashMap<>();
                values.put(key, encrypted);
                // Commits synchronously through PrefsHelper and replaces any earlier value stored
                // under key.
                PrefsHelper.putAll(context, prefsName, values);
            } catch (Throwable ignored) {
            }
        }
    }

    public static String readEncrypted(Context context, String prefsName, String key) {
        synchronized (EncryptedPrefs.class) {
            if (context == null || StringUtils.isEmpty(prefsName) || StringUtils.isEmpty(key)) {
                return null;
            }
            String res = null;
            try {
                // A missing key reads as the empty-string default; a value that isEmpty rejects
                // skips decryption and leaves res null.
                String encrypted = PrefsHelper.getString(context, prefsName, key, "");

                if (!StringUtils.isEmpty(encrypted)) {
                    String key_ = Crypto.getKey();
                    res = Crypto.decrypt(key_, encrypted);
                }

            } catch (Throwable ignored) {
            }

            return res;
        }
    }
}
