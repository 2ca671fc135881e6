package com.module.base.http.interceptor.logging;

/**
 * How much of a request and its response the logging interceptor writes.
 */
public enum Level {
    /**
     * Nothing.
     */
    NONE,
    /**
     * Request and response lines: method, url, code, time.
     */
    BASIC,
    /**
     * Lines and headers.
     */
    HEADERS,
    /**
     * Lines, headers and bodies.
     */
    BODY
}
