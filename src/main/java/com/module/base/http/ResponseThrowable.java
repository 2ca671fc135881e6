package com.module.base.http;

/**
 * A request error as the screens see it: a code and a message to show.
 */
public class ResponseThrowable extends Exception {

    public int code;
    /**
     * Holds the same text as getMessage(), kept as a public field for the screens.
     */
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }
}
