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
import com.lanvarix.ataoxinli.setting.KeyConstants;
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

    /**
     * System properties are shared by every class loader in the JVM, so this key tells each Driver
     * which stop action belongs to the server now holding the port.
     */
    private static final String SERVER_STOP = "ataoxinli.server.stop";
    private static BackendServer server;
    private static Runnable serverStop;

    /** The backend stand-in, started once per JVM (the app keeps its first domain), reset to its seed. */
    public static BackendServer server() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric runs test classes of other configurations in other class loaders, each with its own
        // Driver: the one whose server holds the port stops it before another starts its own.
        if (server == null || System.getProperties().get(SERVER_STOP) != serverStop) {
            // This may be another loader's server or this Driver's own earlier one; either way it
            // is stopped so the port is free for the new start.
            Object otherStop = System.getProperties().get(SERVER_STOP);
            if (otherStop instanceof Runnable) {
                ((Runnable) otherStop).run();
            }
            // The address is the app's own domain-list string, so the app's requests reach this
            // server without changing the app.
            server = BackendServer.startAt(app.getString(R.string.domain_list_url));
            BackendServer started = server;
            // The stop action is bound to this server instance, so it keeps stopping this one
            // after the static field points elsewhere.
            serverStop = started::stop;
            System.getProperties().put(SERVER_STOP, serverStop);
            // Stops the last server when the JVM exits, when no other Driver has taken the port
            // over.
            Runtime.getRuntime().addShutdownHook(new Thread(serverStop));
        } else {
            // Same loader and same server: only its data goes back to the seed, and the port and
            // address stay as the app first read them.
            server.reset();
        }
        // the app keeps these across tests run in one JVM: its account and its preferences file
        AccountManager.instance = null;
        Field sp = SPUtil.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        // the user accepted the content disclosure on an earlier start (its own test takes this back)
        SPUtil.putBoolean(app, KeyConstants.checkKey, true);
        return server;
    }

    public static void grantStartPermissions() {
        // startToMain grants this group before the splash screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.Group.STORAGE_PHONE);
    }

    /** Runs the main looper until the condition holds; fails after sixty seconds. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        // A wall-clock deadline of 60_000 ms is used because idle() does not move the looper's
        // clock, and work off the main thread needs real time.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Runs what is due on the main looper now; delayed posts stay pending, since the clock
            // does not advance.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The 10 ms pause gives threads other than the main one time to deliver replies
                // between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity of the given class and brings it up. */
    public static <T extends Activity> T next(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda hand the match out, since it can only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        idleUntil("start of " + cls.getSimpleName(), () -> {
            Intent intent;
            // Drains the started-activity queue: intents for other classes are consumed here and
            // no later call sees them.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // Robolectric does not launch started activities itself; this builds the activity with the
        // app's own intent and runs it through create, start and resume.
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Launches the app from its launcher activity, permissions granted, until the main screen shows. */
    public static MainActivity startToMain() {
        grantStartPermissions();
        // The splash screen's start of the main screen only queues an intent, which next() picks
        // up.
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
        // A view that is not VISIBLE is skipped together with all its children.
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

    /** The first view of a class under a view (depth first), or null. */
    public static <T extends View> T find(View view, Class<T> cls) {
        // The root itself is tested first, so a root of the class is its own result.
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text once it shows (the row or button holding it), lists under the view laid out in full. */
    public static void tap(View root, String text) {
        View[] found = new View[1];
        try {
            // Uses waitUntil, so animations and delayed posts run, and lays the lists out again
            // each round because rows can arrive later.
            waitUntil("\"" + text + "\"", () -> {
                expandLists(root);
                // Assigning inside the condition keeps the view matched on the final poll.
                return (found[0] = findText(root, text)) != null;
            });
        } catch (AssertionError e) {
            // On timeout, every text shown under the root is listed, to show what was there
            // instead.
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        View view = found[0];
        // Clicks the nearest view that has a click listener, starting with the text view itself,
        // so a row or button that holds the text takes the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Like idleUntil, but lets the main looper's clock run on (animations, delayed posts, frames). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        // The condition is checked before any idling, so a condition that already holds returns
        // without running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each round moves the looper's clock 20 ms; for example, a post delayed by 1 s is due
            // after 50 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The Me tab of the main screen, its page selected and its view made. */
    public static View meTab(MainActivity main) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // The fragment's view only exists after the looper has run the pager's update.
        idleUntil("me tab", () -> main.fragments.get(3).getView() != null);
        return main.fragments.get(3).getView();
    }

    /** Drops the event bus the screens of earlier tests in this JVM still listen on. */
    public static void newEventBus() throws Exception {
        Field bus = com.module.base.bus.RxBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Whether the dialog (or popup) shown last is still up and holds a view with that id. */
    public static boolean dialogHas(int id) {
        View shown = shownDialog();
        return shown != null && shown.findViewById(id) != null;
    }

    /** Whether the dialog (or popup) shown last is still up and shows the text. */
    public static boolean dialogShows(String text) {
        View shown = shownDialog();
        return shown != null && findText(shown, text) != null;
    }

    /** Taps the text in the dialog (or popup) shown last, once one showing it is up. */
    public static void tapInDialog(String text) {
        waitUntil("a dialog with \"" + text + "\"", () -> dialogShows(text));
        tap(shownDialog(), text);
    }

    /** The decor view of the dialog (or popup) shown last while it is still up, else null. */
    private static View shownDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The latest dialog stays the latest after it is dismissed, so isShowing decides whether
        // one is up.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The decor view of the dialog (or popup) shown last, its bindings run. */
    public static View dialog() {
        // 100 ms of looper time lets the dialog's show and its binding posts run before its views
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View shown = shownDialog();
        if (shown == null) {
            throw new AssertionError("no dialog shown");
        }
        return shown;
    }

    /**
     * On the login screen the app has just started: password login with that account, until the
     * app holds the signed-in user.
     */
    public static void logIn(String phone, String password) {
        Activity login = next(com.lanvarix.ataoxinli.ui.activity.LoginActivity.class);
        login.findViewById(R.id.tv_pwd_login).performClick();
        Activity pwd = next(com.lanvarix.ataoxinli.ui.activity.LoginPasswordActivity.class);
        ((TextView) pwd.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) pwd.findViewById(R.id.et_password)).setText(password);
        pwd.findViewById(R.id.btn_next).performClick();
        // Waits on the account state rather than a screen, because login ends only once the
        // server's reply has been handled.
        idleUntil("login of " + phone, () -> !AccountManager.getInstance().isGuest());
    }

    /** The first shown text view holding the text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contains, not equals: partial text matches, and the first match in depth-first order
        // wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out every list under the view in full, so all its rows show. */
    public static void expandLists(View view) {
        // Only lists that already have a width are stretched; lists not yet laid out are left
        // alone.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getWidth() > 0) {
            // a measure with the spec of the last one is otherwise answered from the view's cache
            view.forceLayout();
            // Exact current width and up to 20000 px of height, so the list binds and places rows
            // up to that height, not just the rows that fit the screen.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            // Keeps the list's top-left corner and moves its bottom to the measured height.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + view.getMeasuredHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                expandLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The shown popup (XPopup stand-in dialog) of a class, or null. */
    public static <T extends View> T popup(Class<T> cls) {
        // All shown dialogs are walked, not only the latest, because popups stack; the first match
        // in show order wins.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs and dialogs without a window are passed over.
            T found = d.isShowing() && d.getWindow() != null ? find(d.getWindow().getDecorView(), cls) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the app to send an intent with this action; screens it starts meanwhile are passed over. */
    public static Intent started(String action) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        idleUntil(action, () -> {
            Intent intent;
            // Drains the queue like next() does, dropping started screens whose action differs.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (action.equals(intent.getAction())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
