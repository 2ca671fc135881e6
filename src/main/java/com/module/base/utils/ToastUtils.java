/*
 * show() checks the calling thread's looper. A call on the main thread shows the toast at once; a
 * call from any other thread is posted to a main-looper handler, so every entry point may be
 * called from any thread.
 */
package com.module.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the main thread with the application context.
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so posted toasts run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * The resource text is read on the calling thread, before any posting.
     */
    public static void showShort(int resId) {
        show(CommonUtils.getContext().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CommonUtils.getContext(), text, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(CommonUtils.getContext(), text, duration).show());
        }
    }
}
