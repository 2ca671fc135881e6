package com.lanvarix.ataoxinli;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.SendMsgActivity;
import com.lanvarix.ataoxinli.ui.activity.SettingActivity;
import com.lanvarix.ataoxinli.ui.view.SettingViewModel;
import com.module.base.base.BaseActivity;
import com.module.base.utils.CommonUtils;

import org.junit.Before;

import java.lang.reflect.Field;

/** The steps the account job tests share: the started app, its Me tab, typing, codes from the stand-in. */
abstract class AccountSteps {

    /**
     * Taken afresh from Driver before every test.
     */
    BackendServer server;
    /**
     * Started on first use by me(); tests that restart the main screen assign it again.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Driver.server();
    }

    View me() {
        if (main == null) {
            main = Driver.startToMain();
        }
        return Driver.meTab(main);
    }

    LoginActivity loginFromMe() {
        click(me().findViewById(R.id.tv_login));
        return Driver.next(LoginActivity.class);
    }

    /** On the login screen: phone, agreement, next; the code page the app opens once the code is sent. */
    SendMsgActivity askForCode(LoginActivity login, String phone) {
        type(login.findViewById(R.id.et_phone), phone);
        click(login.findViewById(R.id.cb_agreement));
        click(login.findViewById(R.id.btn_next));
        return Driver.next(SendMsgActivity.class);
    }

    void passwordLogin(String phone, String password) {
        click(me().findViewById(R.id.tv_login));
        Driver.logIn(phone, password);
        settle();
    }

    /** Lets the replies in flight land (the Me tab copies the reply to GET /user onto whoever is signed in then). */
    static void settle() {
        // A 500 ms wall-clock wait, during which idleUntil keeps the main thread turning so
        // replies arriving on other threads can land.
        long end = System.currentTimeMillis() + 500;
        Driver.idleUntil("replies", () -> System.currentTimeMillis() > end);
    }

    SettingActivity settings() {
        me();
        return settings(main);
    }

    /** Opens Settings from the Me tab of the started app, once it shows the bind state. */
    static SettingActivity settings(MainActivity main) {
        // Settings may have been opened from this button less than 800 ms ago, and a plain click
        // would be dropped.
        clickAgain(Driver.meTab(main).findViewById(R.id.tv_setting));
        SettingActivity s = Driver.next(SettingActivity.class);
        // Settings tests read the bind state, so return only once it has loaded.
        Driver.idleUntil("bind state", () -> ((SettingViewModel) vm(s)).bindData.getValue() != null);
        return s;
    }

    /** The last code the stand-in sent to the account, once the app's request for it has landed. */
    String sentCode(String account) {
        Driver.idleUntil("a code sent to " + account, () -> server.lastCode(account) != null);
        return server.lastCode(account);
    }

    /** Types the last code the stand-in sent to the account into the code boxes and confirms. */
    void enterCode(Activity page, String account) {
        ((EditText) page.findViewById(R.id.et_sms)).setText(sentCode(account));
        click(page.findViewById(R.id.btn_confirm));
    }

    /** The image code the screen shows, read off the stand-in once the screen's own image request has landed. */
    String imageCode() {
        // the screen's binding loads the image on its next frame, so the clock runs on
        Driver.waitUntil("image code", () -> server.imageCode(CommonUtils.getUniqueID()) != null);
        return server.imageCode(CommonUtils.getUniqueID());
    }

    BackendServer.User byPhone(String phone) {
        for (BackendServer.User u : server.users()) {
            // Deleted users are skipped, so a number freed by log-off or rebinding gives null.
            if (phone.equals(u.phone) && !u.deleted) {
                return u;
            }
        }
        return null;
    }

    String myId() {
        return AccountManager.getInstance().getUser().getUserId();
    }

    static void type(View under, String text) {
        Driver.find(under, EditText.class).setText(text);
        // An always-true wait, used only for the idling it does before returning, so watchers on
        // the field see the text.
        Driver.idleUntil("typing", () -> true);
    }

    static void click(View view) {
        // performClick fires listeners even on hidden or disabled views, so wait until a user
        // could actually tap it.
        Driver.idleUntil("shown and enabled: " + view, () -> view.getVisibility() == View.VISIBLE && view.isEnabled());
        view.performClick();
        Driver.idleUntil("click", () -> true);
    }

    /** Clicks a view clicked less than a second ago (the app drops repeat taps within 800 ms). */
    static void clickAgain(View view) {
        try {
            // 850 ms clears the app's 800 ms repeat-tap window.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(view);
    }

    @SuppressWarnings("unchecked")
    static <T> T vm(Activity activity) {
        try {
            // Reads BaseActivity's private viewModel field; if it is renamed, every caller fails
            // with an AssertionError.
            Field f = BaseActivity.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            return (T) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
