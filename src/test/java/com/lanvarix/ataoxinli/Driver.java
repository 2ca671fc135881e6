package com.lanvarix.ataoxinli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.SplashActivity;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.module.base.utils.PermissionUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric the way the host and a user would: the backend stand-in on the
 * address the app's setting names, started activities brought up, the main looper run until a
 * reply lands.
 */
public final class Driver {

    private static BackendServer server;

    /** The backend stand-in, started once per JVM (the app keeps its first domain), reset to its seed. */
    public static BackendServer server() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null) {
            server = BackendServer.startAt(app.getString(R.string.domain_list_url));
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        } else {
            server.reset();
        }
        // the app keeps these across tests run in one JVM: its account and its preferences file
        AccountManager.instance = null;
        Field sp = SPUtil.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        return server;
    }

    public static void grantStartPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.Group.STORAGE_PHONE);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity of the given class and brings it up. */
    public static <T extends Activity> T next(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        idleUntil("start of " + cls.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Launches the app from its launcher activity, permissions granted, until the main screen shows. */
    public static MainActivity startToMain() {
        grantStartPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(MainActivity.class);
    }

    /** The texts of the shown text views under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
