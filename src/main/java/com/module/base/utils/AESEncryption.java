package com.module.base.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cipher of the request parameters and of the response data: AES/CBC/PKCS5Padding with a
 * 128-bit key, UTF-8 plain text, standard Base64 (no line breaks) cipher text. The backend uses
 * this same class, so the key and IV below are the one setting both sides share.
 */
public class AESEncryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY = "k7Qm2Xv9Lp4Rt8Wz";
    private static final String IV = "Hb3Nc6Jd1Fs5Gy0E";

    public static String encrypt(String plainText) throws Exception {
        // A new Cipher is made on every call because a Cipher must not be shared across threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(), ivSpec());
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(encrypted);
    }

    public static String decrypt(String cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(), ivSpec());
        // Whitespace around the text is trimmed first, because the decoder rejects it. A damaged
        // text or a different key makes doFinal throw.
        byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(cipherText.trim()));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec() {
        // The UTF-8 byte length of the key picks the AES key size: 16 bytes give AES-128. The IV
        // must also be exactly 16 bytes.
        return new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
    }

    private static IvParameterSpec ivSpec() {
        return new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8));
    }
}
