/*
 * Logs each call that passes through an OkHttp chain: the request before it is sent, then the
 * response with its time, or the failure. A Builder holds all settings, and the interceptor reads
 * its fields on every call; with logging off or level NONE, the call passes straight on. The
 * amount written grows by Level: lines only, then headers, then bodies.
 */
package com.module.base.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Writes requests and responses to the log, at the builder's priority and tags, when loggable.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Upper bound in bytes (1 MiB) on the response body copied into the log.
     */
    private static final long MAX_BODY = 1024 * 1024L;

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.isLoggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        logRequest(request);
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.println(builder.type, builder.responseTag, "<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
        // Measures time from sending to the return of chain.proceed, in whole milliseconds; e.g.
        // 1,250,000,000 ns gives 1250.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(Request request) throws IOException {
        StringBuilder text = new StringBuilder();
        text.append("--> ").append(request.method()).append(' ').append(request.url());
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            appendHeaders(text, request.headers());
        }
        RequestBody body = request.body();
        if (builder.level == Level.BODY && body != null) {
            // The body is written into a separate buffer and read from there as UTF-8 text, whole,
            // whatever its size.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            text.append('\n').append(buffer.readString(StandardCharsets.UTF_8));
        }
        Log.println(builder.type, builder.requestTag, text.toString());
    }

    private void logResponse(Response response, long tookMs) throws IOException {
        StringBuilder text = new StringBuilder();
        text.append("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            appendHeaders(text, response.headers());
        }
        if (builder.level == Level.BODY && response.body() != null) {
            // peekBody copies at most MAX_BODY bytes and leaves the original body unread for the
            // caller; a longer body is cut at that point.
            text.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Log.println(builder.type, builder.responseTag, text.toString());
    }

    /**
     * Writes one line per header, in the order OkHttp holds them, with repeated names kept.
     */
    private static void appendHeaders(StringBuilder text, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            text.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    public static class Builder {

        private boolean isLoggable;
        /**
         * Defaults are level BASIC, DEBUG priority and one tag for both requests and responses;
         * isLoggable starts false, so nothing is logged until loggable(true) is called.
         */
        private Level level = Level.BASIC;
        private int type = Log.DEBUG;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder loggable(boolean isLoggable) {
            this.isLoggable = isLoggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * Log priority, as android.util.Log's (4 = INFO).
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
