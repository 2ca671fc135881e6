package com.lanvarix.ataoxinli.utils;

import com.cc.weblib.utils.MD5Util;

/**
 * MD5 of a string as 32 lower-case hex digits (the web module's digest).
 */
public class MD5 {

    /**
     * Hands the string to the web module's digest unchanged, so both produce the same value.
     */
    public static String getStringMD5(String str) {
        return MD5Util.md5Encode(str);
    }
}
