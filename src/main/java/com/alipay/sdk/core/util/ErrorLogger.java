/*
 * Logs a throwable at error level under a fixed tag, using its string form as the message.
 */
package com.alipay.sdk.core.util;

public final class ErrorLogger {

    public static void log(Throwable throwable) {
        com.alipay.sdk.module.util.ErrorLogger.log("mspl", String.valueOf(throwable), throwable);
    }
}
