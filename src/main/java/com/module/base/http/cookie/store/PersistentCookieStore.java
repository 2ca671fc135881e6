/*
 * Keeps cookies per host in memory and mirrors the persistent ones to SharedPreferences. The
 * constructor reloads the stored texts, saveCookie merges a response's cookies and rewrites that
 * host's entry, and loadCookie returns the live cookies that match a url, pruning expired ones.
 * Both public methods are synchronized on the store, which guards the in-memory map.
 */
package com.module.base.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies per host, kept in memory and in SharedPreferences so they outlive the process.
 * Each host's cookies are stored as their Set-Cookie texts, one per line.
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "http_cookie_prefs";

    private final SharedPreferences cookiePrefs;
    /**
     * Maps host to cookieKey to cookie; LinkedHashMap keeps the order in which keys were first
     * stored.
     */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            String host = entry.getKey();
            // Only the host is stored, so a url is built around it for Cookie.parse; hosts that do
            // not parse are skipped.
            HttpUrl hostUrl = HttpUrl.parse("http://" + host + "/");
            if (hostUrl == null || !(entry.getValue() instanceof String)) {
                continue;
            }
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (String line : ((String) entry.getValue()).split("\n")) {
                Cookie cookie = Cookie.parse(hostUrl, line);
                if (cookie != null) {
                    hostCookies.put(cookieKey(cookie), cookie);
                }
            }
            cookies.put(host, hostCookies);
        }
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : urlCookies) {
            // A cookie that arrives already expired deletes the stored one with the same key
            // instead of being kept.
            if (isExpired(cookie)) {
                hostCookies.remove(cookieKey(cookie));
            } else {
                hostCookies.put(cookieKey(cookie), cookie);
            }
        }
        persist(url.host(), hostCookies);
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            return result;
        }
        boolean removed = false;
        // Iterates over a copy because expired cookies are removed inside the loop.
        for (Cookie cookie : new ArrayList<>(hostCookies.values())) {
            if (isExpired(cookie)) {
                hostCookies.remove(cookieKey(cookie));
                removed = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        // The preferences are rewritten only when something expired.
        if (removed) {
            persist(url.host(), hostCookies);
        }
        return result;
    }

    private void persist(String host, Map<String, Cookie> hostCookies) {
        StringBuilder builder = new StringBuilder();
        for (Cookie cookie : hostCookies.values()) {
            // Session cookies last only as long as the process.
            if (!cookie.persistent()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(cookie.toString());
        }
        // With no persistent cookie left, e.g. when a host holds only session cookies, the host's
        // key is removed.
        if (builder.length() == 0) {
            cookiePrefs.edit().remove(host).apply();
        } else {
            cookiePrefs.edit().putString(host, builder.toString()).apply();
        }
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }
}
