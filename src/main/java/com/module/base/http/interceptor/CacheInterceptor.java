/*
 * Rewrites caching for each call by network state. Online, it sends the request and marks the
 * response cacheable for MAX_AGE seconds; offline, it forces the request to be answered from the
 * cache.
 */
package com.module.base.http.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Online, responses may be cached for a minute; offline, requests are answered from the cache
 * only (up to a day old).
 */
public class CacheInterceptor implements Interceptor {

    /**
     * Both values are in seconds: 60 is one minute, and 60*60*24 = 86400 is one day.
     */
    private static final int MAX_AGE = 60;
    private static final int MAX_STALE = 60 * 60 * 24;

    private final Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (isNetworkAvailable()) {
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + MAX_AGE)
                    .build();
        }
        // FORCE_CACHE lets OkHttp use a cached response whatever its age; with nothing cached,
        // OkHttp answers with a 504.
        request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build();
        Response response = chain.proceed(request);
        return response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE)
                .build();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
