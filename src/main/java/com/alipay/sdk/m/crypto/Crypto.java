/*
 * Encrypts and decrypts strings with AES in CBC mode. encrypt and decrypt must be given the same
 * key string, because both derive the AES key from it through secretKey.
 */
package com.alipay.sdk.m.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption of stored values. The AES key is derived from the key string (SHA-256, first
 * 16 bytes); each result is Base64 of a random IV followed by the cipher text.
 */
public final class Crypto {

    private static final String KEY = "com.alipay.sdk.m.storage";

    public static String getKey() {
        return KEY;
    }

    public static String encrypt(String key, String data) throws Exception {
        // A fresh random IV on each call makes the same input encrypt to different output every
        // time, and decrypt reads that IV back from the first 16 bytes.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String data) throws Exception {
        // The decoded layout is the 16-byte IV followed by the cipher text; input shorter than 16
        // bytes makes the IvParameterSpec constructor throw.
        byte[] in = Base64.decode(data, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // SHA-256 yields 32 bytes and only the first 16 are kept, so the cipher runs as AES-128.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}
