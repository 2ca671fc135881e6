/*
 * Drives the real activities under Robolectric against the in-process BackendServer reached
 * through AccountSteps, and checks both the screens and the server's user records. Each test
 * either signs in with passwordLogin or starts as a guest through me(). It then walks a Settings
 * or verify flow, using Driver.next to pick up each newly opened activity and sentCode or
 * enterCode to read verification codes from the server. Assertions go to server.user,
 * server.outbox and AccountManager. The main field is inherited and shared, so flows that end on a
 * fresh MainActivity reassign it before later steps open Settings through it.
 */
package com.lanvarix.ataoxinli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cc.weblib.dsbridge.DWebView;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.LoginPasswordActivity;
import com.lanvarix.ataoxinli.ui.activity.PhoneVerifyActivity;
import com.lanvarix.ataoxinli.ui.activity.SendMsgActivity;
import com.lanvarix.ataoxinli.ui.activity.SettingActivity;
import com.lanvarix.ataoxinli.ui.activity.SwitchAccountActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.LogoffVerifyActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.PasswordActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifyBindActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifyModifyBindActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifyResetPasswordActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifySmsActivity;
import com.lanvarix.ataoxinli.ui.view.verify.LogoutVerifyViewModel;
import com.lanvarix.ataoxinli.ui.view.verify.VerifyModifyBindViewModel;
import com.module.base.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** The account in Settings: password, binding, log off, switch, sign out, a session lost. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobsTest extends AccountSteps {

    /**
     * A phone account changes its password through a phone check and an SMS code. The first outbox
     * entry must carry the update_password type, which pins which kind of code request the app
     * made. The last two assertions check that the stored password changed and that the session
     * stayed a signed-in user rather than dropping to a guest.
     */
    @Test
    public void changeThePasswordFromSettingsByCode() {
        passwordLogin("13800000001", "abc123456");
        click(settings().findViewById(R.id.tv_pwd_title));
        PhoneVerifyActivity verify = Driver.next(PhoneVerifyActivity.class);
        type(verify.findViewById(R.id.row_phone), "13800000001");
        click(verify.findViewById(R.id.btn_next));
        SendMsgActivity code = Driver.next(SendMsgActivity.class);
        assertEquals("update_password", server.outbox().get(0).type);
        enterCode(code, "13800000001");
        setPassword(Driver.next(PasswordActivity.class), "changed77");
        assertEquals("changed77", byPhone("13800000001").password);
        assertFalse(AccountManager.getInstance().isGuest());
    }

    /**
     * Opens the reset screen directly with key_boolean set to true, which is the signed-in route.
     * It types the image code before tapping tv_get_code, then waits in sentCode until the mail
     * code has reached the server's records.
     */
    @Test
    public void resetThePasswordByTheBoundEmailWhileLoggedIn() throws Exception {
        passwordLogin("demo@example.com", "abc123456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VerifyResetPasswordActivity.class).putExtra("key_boolean", true);
        VerifyResetPasswordActivity reset = Robolectric.buildActivity(VerifyResetPasswordActivity.class, open).setup().get();
        type(reset.findViewById(R.id.row_email), "demo@example.com");
        type(reset.findViewById(R.id.row_image_code), imageCode());
        click(reset.findViewById(R.id.tv_get_code));
        type(reset.findViewById(R.id.row_code), sentCode("demo@example.com"));
        click(reset.findViewById(R.id.btn_confirm));
        setPassword(Driver.next(PasswordActivity.class), "again555");
        // The user is looked up by myId() after the password screen closes, so the check reads the
        // record of whoever is signed in at that point.
        assertEquals("again555", server.user(myId()).password);
    }

    /**
     * An e-mail account starts with the phone row showing the unbind string. Binding a phone goes
     * through LoginActivity and SendMsgActivity, with the code request typed as telephone.
     */
    @Test
    public void bindAPhoneFromSettings() {
        passwordLogin("demo@example.com", "abc123456");
        String id = myId();
        SettingActivity settings = settings();
        assertEquals(app(R.string.unbind), ((TextView) settings.findViewById(R.id.tv_bind_phone)).getText().toString());
        click(settings.findViewById(R.id.tv_bind_phone_title));
        LoginActivity bind = Driver.next(LoginActivity.class);
        type(bind.findViewById(R.id.et_phone), "13899990000");
        click(bind.findViewById(R.id.btn_next));
        SendMsgActivity code = Driver.next(SendMsgActivity.class);
        assertEquals("telephone", server.outbox().get(0).type);
        enterCode(code, "13899990000");
        // The bind reply lands asynchronously, so the test waits for the code page to finish
        // before reading the server; without the wait the phone check could run before the reply.
        Driver.idleUntil("bound", code::isFinishing);
        assertEquals("13899990000", server.user(id).phone);
        assertTrue(bind.isFinishing());
        // Settings is reopened through settings(), which waits for bindData, so the row shows the
        // fresh bind state. The number is masked in the middle: 13899990000 is shown as
        // 138****0000.
        TextView state = settings().findViewById(R.id.tv_bind_phone);
        assertEquals("138****0000", state.getText().toString());
    }

    /**
     * me() starts the app without logging in, so myId is the guest's id. Binding an e-mail on that
     * id turns the same record into a non-visitor instead of creating a new user.
     */
    @Test
    public void theBindScreenMakesTheGuestAUserWithAnEmail() throws Exception {
        me();
        String guest = myId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VerifyBindActivity.class).putExtra("key_boolean", true);
        VerifyBindActivity mail = Robolectric.buildActivity(VerifyBindActivity.class, open).setup().get();
        type(mail.findViewById(R.id.row_email), "me@example.org");
        type(mail.findViewById(R.id.row_image_code), imageCode());
        click(mail.findViewById(R.id.tv_get_code));
        type(mail.findViewById(R.id.row_code), sentCode("me@example.org"));
        // The outbox is read only after sentCode has returned, because that wait is what ensures
        // the bind_email request has landed.
        assertEquals("bind_email", server.outbox().get(0).type);
        click(mail.findViewById(R.id.btn_confirm));
        Driver.idleUntil("e-mail bound", mail::isFinishing);
        assertEquals("me@example.org", server.user(guest).email);
        assertFalse(server.user(guest).ifVisitor);
    }

    /**
     * Tapping the phone row of an account that already has a phone first shows a dialog with the
     * masked current number. Confirming it leads to verifying the old phone, with the code request
     * typed as update_token.
     */
    @Test
    public void changeTheBoundPhoneFromSettingsAfterVerifyingTheOldOne() {
        passwordLogin("13800000001", "abc123456");
        String id = myId();
        click(settings().findViewById(R.id.tv_bind_phone_title));
        assertNotNull(Driver.findText(Driver.dialog(), "138****0001"));
        click(Driver.dialog().findViewById(R.id.btn_confirm));
        LoginActivity old = Driver.next(LoginActivity.class);
        type(old.findViewById(R.id.et_phone), "13800000001");
        click(old.findViewById(R.id.btn_next));
        SendMsgActivity code = Driver.next(SendMsgActivity.class);
        assertEquals("update_token", server.outbox().get(0).type);
        enterCode(code, "13800000001");

        // Once the old phone's code is accepted, a second LoginActivity opens for the new number.
        // The type of its code request is not checked here.
        LoginActivity fresh = Driver.next(LoginActivity.class);
        type(fresh.findViewById(R.id.et_phone), "13877776666");
        click(fresh.findViewById(R.id.btn_next));
        enterCode(Driver.next(SendMsgActivity.class), "13877776666");
        // Waits on the server record rather than on a screen. byPhone then finds no live user with
        // the old number, which shows the number was moved rather than copied.
        Driver.idleUntil("new phone", () -> "13877776666".equals(server.user(id).phone));
        assertNull(byPhone("13800000001"));
    }

    /**
     * The first step types no address, so the old e-mail comes from bindData. Waiting for bindData
     * keeps the code request from firing before the screen has that address.
     */
    @Test
    public void changeTheBoundEmailAfterVerifyingTheOldOne() throws Exception {
        passwordLogin("demo@example.com", "abc123456");
        String id = myId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VerifyModifyBindActivity.class).putExtra("key_boolean", true);
        VerifyModifyBindActivity change = Robolectric.buildActivity(VerifyModifyBindActivity.class, open).setup().get();
        VerifyModifyBindViewModel model = vm(change);
        Driver.idleUntil("bound e-mail", () -> model.bindData.getValue() != null);
        type(change.findViewById(R.id.row_image_code), imageCode());
        click(change.findViewById(R.id.tv_get_code));
        type(change.findViewById(R.id.row_code), sentCode("demo@example.com"));
        // The computation scheduler is swapped for a TestScheduler only around the confirm. Any
        // timed work the confirm schedules on it can then be run out by advancing 60 seconds
        // instead of waiting. The reset in finally restores the real scheduler even when a wait
        // fails.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            click(change.findViewById(R.id.btn_confirm));
            // The test treats codeSending turning false as the point where the old-address step is
            // done.
            Driver.idleUntil("old e-mail verified", () -> !model.codeSending.getValue());
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
        } finally {
            RxJavaPlugins.reset();
        }
        type(change.findViewById(R.id.row_email), "new@example.org");
        type(change.findViewById(R.id.row_image_code), imageCode());
        // The same button ids are reused for the new address, and they were tapped moments before,
        // so this second round uses clickAgain.
        clickAgain(change.findViewById(R.id.tv_get_code));
        type(change.findViewById(R.id.row_code), sentCode("new@example.org"));
        clickAgain(change.findViewById(R.id.btn_confirm));
        Driver.idleUntil("e-mail changed", change::isFinishing);
        assertEquals("new@example.org", server.user(id).email);
    }

    /**
     * Log off goes through a web page. The test calls the DWebView's jsCallback with a jsLogoff
     * payload in the dsbridge call format, as the page's own button would.
     */
    @Test
    public void logOffFromSettingsThenTheGoneAccountCannotBeSwitchedTo() throws Exception {
        passwordLogin("13800000001", "abc123456");
        String gone = myId();
        click(settings().findViewById(R.id.tv_logout));
        ContainerActivity page = Driver.next(ContainerActivity.class);
        Driver.find(page.getWindow().getDecorView(), DWebView.class)
                .call("jsCallback", "{\"data\":{\"jsCallbackType\":\"jsLogoff\"},\"_dscbstub\":\"cb\"}");
        LogoffVerifyActivity verify = Driver.next(LogoffVerifyActivity.class);
        // Waits until bindData holds the bound phone so that the typed number is compared against
        // it. 13800000002 differs from the bound 13800000001, which yields the
        // user_logout_phone_error toast.
        Driver.idleUntil("bound phone", () -> ((LogoutVerifyViewModel) vm(verify)).bindData.getValue() != null);
        type(verify.findViewById(R.id.ll_phone), "13800000002");
        click(verify.findViewById(R.id.btn_next));
        assertEquals(app(R.string.user_logout_phone_error), ShadowToast.getTextOfLatestToast());
        type(verify.findViewById(R.id.ll_phone), "13800000001");
        clickAgain(verify.findViewById(R.id.btn_next));
        VerifySmsActivity sms = Driver.next(VerifySmsActivity.class);
        assertEquals("logOff", server.outbox().get(0).type);
        enterCode(sms, "13800000001");
        // After log off a dialog appears. tv_cancel dismisses it, and the app lands on
        // LoginActivity with the account marked deleted on the server and a guest session in
        // place.
        click(Driver.dialog().findViewById(R.id.tv_cancel));
        LoginActivity login = Driver.next(LoginActivity.class);
        assertTrue(server.user(gone).deleted);
        assertTrue(AccountManager.getInstance().isGuest());

        // A second account signs in through the password screen, and the deleted account is then
        // picked from the saved list. The pick brings up the dialog with the quoted text;
        // cancelling it keeps the demo session and leaves the switch screen open.
        click(login.findViewById(R.id.tv_pwd_login));
        LoginPasswordActivity pwd = Driver.next(LoginPasswordActivity.class);
        type(pwd.findViewById(R.id.et_phone), "demo@example.com");
        type(pwd.findViewById(R.id.et_password), "abc123456");
        click(pwd.findViewById(R.id.btn_next));
        Driver.idleUntil("login", () -> !AccountManager.getInstance().isGuest());
        String demo = myId();
        click(settings().findViewById(R.id.tv_switch_account));
        SwitchAccountActivity sw = Driver.next(SwitchAccountActivity.class);
        Driver.tap(sw.getWindow().getDecorView(), "小林");
        Driver.idleUntil("expired dialog", () -> Driver.dialogShows("登录已过期"));
        click(Driver.dialog().findViewById(R.id.tv_cancel));
        assertEquals(demo, myId());
        assertFalse(sw.isFinishing());
    }

    /**
     * Signing out through the list dialog's setting_exit entry falls back to a guest whose server
     * record has ifVisitor set. The demo login that follows leaves two saved accounts.
     */
    @Test
    public void signOutThenSwitchBetweenTheSavedAccountsAndDeleteOne() {
        passwordLogin("13800000001", "abc123456");
        String first = myId();
        click(settings().findViewById(R.id.tv_exit));
        Driver.tap(Driver.dialog().findViewById(R.id.recycler_view), app(R.string.setting_exit));
        main = Driver.next(MainActivity.class);
        assertTrue(AccountManager.getInstance().isGuest());
        assertTrue(server.user(myId()).ifVisitor);
        passwordLogin("demo@example.com", "abc123456");
        String demo = myId();
        click(settings().findViewById(R.id.tv_switch_account));
        SwitchAccountActivity sw = Driver.next(SwitchAccountActivity.class);
        // Switching to the first saved account passes through LoginActivity and then a new
        // MainActivity. The server's login counter for that user reaching 2 shows the switch
        // counted as a second login.
        Driver.tap(sw.getWindow().getDecorView(), "小林");
        Driver.next(LoginActivity.class);
        main = Driver.next(MainActivity.class);
        assertEquals(first, myId());
        assertEquals(2, server.user(first).logins);

        click(settings().findViewById(R.id.tv_switch_account));
        SwitchAccountActivity again = Driver.next(SwitchAccountActivity.class);
        View row = Driver.findText(again.getWindow().getDecorView(), "小周");
        // The name text is not itself long-clickable, so the loop climbs the parents up to the row
        // that owns the long-click handler.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        Driver.idleUntil("delete confirm", () -> Driver.dialogShows(app(R.string.toast_switch_account_del)));
        click(Driver.dialog().findViewById(R.id.btn_confirm));
        // The deleted entry is the demo account that is currently signed in. Its removal is
        // checked both on screen and in AccountManager's saved list.
        assertNull(Driver.findText(again.getWindow().getDecorView(), "小周"));
        for (LoginUserBean saved : AccountManager.getInstance().getUserList()) {
            assertNotEquals(demo, saved.getUserId());
        }
    }

    /**
     * Calling the server's /taolu/login with this user's id and token opens a new session, as
     * another device would. Opening Settings then meets the replaced session, and the app returns
     * to a MainActivity as a guest with the asserted toast.
     */
    @Test
    public void aSessionReplacedOnAnotherDeviceFallsBackToAGuest() throws Exception {
        passwordLogin("13800000001", "abc123456");
        BackendServer.User u = server.user(myId());
        // readAllBytes makes the request complete before the app makes its next call.
        new URL(server.baseUrl() + "/taolu/login?userId=" + u.userId + "&taoluToken=" + u.taoluToken).openStream().readAllBytes();
        click(me().findViewById(R.id.tv_setting));
        Driver.next(SettingActivity.class);
        main = Driver.next(MainActivity.class);
        assertTrue(AccountManager.getInstance().isGuest());
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
    }

    /**
     * Both password rows get the same text. The method returns only after the password page has
     * finished, so the caller's server check sees the saved value.
     */
    private void setPassword(PasswordActivity set, String password) {
        type(set.findViewById(R.id.linear_layout), password);
        type(set.findViewById(R.id.linear_layout2), password);
        click(set.findViewById(R.id.btn_sub));
        Driver.idleUntil("password saved", set::isFinishing);
    }

    /**
     * Reads a string resource from the running application, so assertions compare against the same
     * localized text the screens use.
     */
    private static String app(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
