/*
 * Robolectric tests for signing in by code or password, choosing among several accounts,
 * registering by phone or email, choosing a country code and passing the web captcha. They use the
 * server and the login helpers inherited from AccountSteps. Each test types into screens, taps
 * buttons and follows the next started activity through Driver. It then checks the UI, the codes
 * recorded in server.outbox() and the server's user records. AccountManager's guest flag shows
 * whether a login has taken effect.
 */
package com.lanvarix.ataoxinli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cc.weblib.dsbridge.DWebView;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.CountryPickAcitivity;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.LoginPasswordActivity;
import com.lanvarix.ataoxinli.ui.activity.PhoneVerifyActivity;
import com.lanvarix.ataoxinli.ui.activity.SendMsgActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.PasswordActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.VerifyRegisterActivity;
import com.lanvarix.ataoxinli.ui.view.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in: by code, by password, several accounts on a phone, registration, country code, captcha. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AccountSteps {

    @Test
    public void codeLoginFromMeNeedsTheAgreementAndRegistersAnUnknownPhone() {
        LoginActivity login = loginFromMe();
        type(login.findViewById(R.id.et_phone), "13811112222");
        click(login.findViewById(R.id.btn_next));
        // With the agreement box unticked, Next only shows the agreement hint and sends no code.
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_toast_agreement).getVisibility());
        assertTrue(server.outbox().isEmpty());

        click(login.findViewById(R.id.cb_agreement));
        assertEquals(View.GONE, login.findViewById(R.id.tv_toast_agreement).getVisibility());
        clickAgain(login.findViewById(R.id.btn_next));
        SendMsgActivity code = Driver.next(SendMsgActivity.class);
        // The first recorded send is of type login for this flow.
        assertEquals("login", server.outbox().get(0).type);
        enterCode(code, "13811112222");
        Driver.idleUntil("login", () -> !AccountManager.getInstance().isGuest());

        // The unknown phone became a registered, non-visitor user whose id is now the session's.
        BackendServer.User u = byPhone("13811112222");
        assertFalse(u.ifVisitor);
        assertEquals(u.userId, myId());
        assertTrue(login.isFinishing());
        Driver.idleUntil("name on Me", () -> Driver.texts(me()).contains(u.userName));
    }

    @Test
    public void aWrongCodeClosesTheCodePageAndTheNextTryAsksForTheImageCode() throws Exception {
        LoginActivity login = loginFromMe();
        SendMsgActivity code = askForCode(login, "13800000001");
        String sent = sentCode("13800000001");
        ((TextView) code.findViewById(R.id.et_sms)).setText(sent.equals("0000") ? "1111" : "0000");
        // The typed code was chosen to differ from the one sent. Confirm must therefore fail: the
        // code page closes, the error toast shows and the user stays a guest.
        click(code.findViewById(R.id.btn_confirm));
        Driver.idleUntil("code page closed", code::isFinishing);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(AccountManager.getInstance().isGuest());

        // After the failed code the image-code row appears, and Next stays disabled until that row
        // is filled.
        View imageRow = login.findViewById(R.id.row_imgcode);
        assertEquals(View.VISIBLE, imageRow.getVisibility());
        assertFalse(login.findViewById(R.id.btn_next).isEnabled());
        type(imageRow, imageCode());
        clickAgain(login.findViewById(R.id.btn_next));
        enterCode(Driver.next(SendMsgActivity.class), "13800000001");
        // Across both tries only one send is recorded.
        assertEquals(1, server.outbox().size());
        Driver.idleUntil("login", () -> !AccountManager.getInstance().isGuest());
        assertEquals(byPhone("13800000001").userId, myId());
    }

    @Test
    public void aWrongPasswordOffersTheResetByCodeAndTheNewPasswordLogsIn() throws Exception {
        LoginActivity login = loginFromMe();
        click(login.findViewById(R.id.tv_pwd_login));
        LoginPasswordActivity pwd = Driver.next(LoginPasswordActivity.class);
        type(pwd.findViewById(R.id.et_phone), "13800000001");
        // The clear icon stays hidden while the password is empty; once text is typed, it empties
        // the field.
        assertEquals(View.GONE, pwd.findViewById(R.id.iv_pwd_clear).getVisibility());
        type(pwd.findViewById(R.id.et_password), "wrong99");
        click(pwd.findViewById(R.id.iv_pwd_clear));
        assertEquals("", ((TextView) pwd.findViewById(R.id.et_password)).getText().toString());
        type(pwd.findViewById(R.id.et_password), "wrong99");
        click(pwd.findViewById(R.id.btn_next));
        // A wrong password brings up a dialog whose confirm leads to the phone verification for a
        // reset.
        Driver.idleUntil("forgot-password dialog", () -> Driver.dialogShows("密码错误"));
        click(Driver.dialog().findViewById(R.id.btn_confirm));

        PhoneVerifyActivity verify = Driver.next(PhoneVerifyActivity.class);
        type(verify.findViewById(R.id.row_phone), "13800000001");
        click(verify.findViewById(R.id.btn_next));
        SendMsgActivity code = Driver.next(SendMsgActivity.class);
        assertEquals("reset_password", server.outbox().get(0).type);
        enterCode(code, "13800000001");
        PasswordActivity set = Driver.next(PasswordActivity.class);
        type(set.findViewById(R.id.linear_layout), "newpass99");
        type(set.findViewById(R.id.linear_layout2), "newpass99");
        click(set.findViewById(R.id.btn_sub));
        Driver.idleUntil("password saved", set::isFinishing);
        // The server now holds the new password, but the reset did not log in. The password screen
        // kept on the back stack is then used to log in with it.
        assertEquals("newpass99", byPhone("13800000001").password);
        assertTrue(AccountManager.getInstance().isGuest());

        type(pwd.findViewById(R.id.et_password), "newpass99");
        clickAgain(pwd.findViewById(R.id.btn_next));
        Driver.idleUntil("login", () -> !AccountManager.getInstance().isGuest());
        assertEquals(byPhone("13800000001").userId, myId());
    }

    @Test
    public void severalAccountsOnOnePhoneArePickedFromAList() {
        enterCode(askForCode(loginFromMe(), "13800000002"), "13800000002");
        // This phone has more than one account. The login waits in a list dialog, the user stays a
        // guest until an entry is tapped, and the tapped account records exactly one login.
        Driver.idleUntil("account list", () -> Driver.dialogShows("阿木"));
        assertNotNull(Driver.findText(Driver.dialog(), "阿青"));
        assertTrue(AccountManager.getInstance().isGuest());
        Driver.tap(Driver.dialog(), "阿木");
        Driver.idleUntil("login", () -> !AccountManager.getInstance().isGuest());
        assertEquals("阿木", AccountManager.getInstance().getUser().getUserName());
        assertEquals(1, server.user(myId()).logins);
    }

    @Test
    public void registerByPhoneLogsInAndAsksForAPassword() throws Exception {
        VerifyRegisterActivity reg = registerFromLogin(R.id.iv_phone);
        type(reg.findViewById(R.id.row_phone), "13855556666");
        type(reg.findViewById(R.id.row_image_code), imageCode());
        click(reg.findViewById(R.id.tv_get_code));
        type(reg.findViewById(R.id.row_code), sentCode("13855556666"));
        assertEquals("register", server.outbox().get(0).type);
        // Registering logs in at once, and the new user has no password until the next screen sets
        // one.
        click(reg.findViewById(R.id.btn_confirm));

        PasswordActivity set = Driver.next(PasswordActivity.class);
        BackendServer.User u = byPhone("13855556666");
        assertEquals(u.userId, myId());
        assertNull(u.password);
        type(set.findViewById(R.id.linear_layout), "mypass12");
        type(set.findViewById(R.id.linear_layout2), "mypass13");
        click(set.findViewById(R.id.btn_sub));
        // Mismatched entries give the password_different toast and leave the screen open; matching
        // ones then save the password.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_different), ShadowToast.getTextOfLatestToast());
        type(set.findViewById(R.id.linear_layout2), "mypass12");
        clickAgain(set.findViewById(R.id.btn_sub));
        Driver.idleUntil("password saved", set::isFinishing);
        assertEquals("mypass12", u.password);
    }

    @Test
    public void registerByEmailFromTheLoginScreenSetsAPasswordAndOpensTheMainScreen() {
        VerifyRegisterActivity reg = registerFromLogin(R.id.iv_email);
        // The email way hides the phone row.
        assertEquals(View.GONE, reg.findViewById(R.id.row_phone).getVisibility());
        type(reg.findViewById(R.id.row_email), "new@example.com");
        type(reg.findViewById(R.id.row_image_code), imageCode());
        click(reg.findViewById(R.id.tv_get_code));
        type(reg.findViewById(R.id.row_code), sentCode("new@example.com"));
        click(reg.findViewById(R.id.btn_confirm));

        PasswordActivity set = Driver.next(PasswordActivity.class);
        BackendServer.User u = server.user(myId());
        assertEquals("new@example.com", u.email);
        type(set.findViewById(R.id.linear_layout), "mypass12");
        type(set.findViewById(R.id.linear_layout2), "mypass12");
        click(set.findViewById(R.id.btn_sub));
        // Saving the password after email registration leads on to the main screen.
        Driver.next(MainActivity.class);
        assertEquals("mypass12", u.password);
    }

    /** Log in from the Me tab, its register link, and the way picked in the dialog it shows. */
    VerifyRegisterActivity registerFromLogin(int way) {
        // Opens login from the Me tab, taps register and waits for the dialog to contain the
        // requested way's view. It then taps that view and returns the registration screen it
        // starts.
        click(loginFromMe().findViewById(R.id.tv_register));
        Driver.idleUntil("register ways", () -> Driver.dialogHas(way));
        click(Driver.dialog().findViewById(way));
        return Driver.next(VerifyRegisterActivity.class);
    }

    @Test
    public void aPickedCountryCodeAndThePassedWebCaptchaCarryTheCodeToTheNewNumber() throws Exception {
        // Setting describeCaptchaController to "1" in the served config brings the web captcha
        // into code sending.
        server.data().getAsJsonObject("configs").getAsJsonObject("app.config.txl").addProperty("describeCaptchaController", "1");
        LoginActivity login = loginFromMe();
        click(login.findViewById(R.id.tv_country_code));
        // The country picker is started for a result. The test builds it from that intent, filters
        // the list to one row and picks it, then feeds the result back to login, after which the
        // code field shows +81.
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        CountryPickAcitivity countries = Robolectric.buildActivity(CountryPickAcitivity.class, pick).setup().get();
        ListView list = Driver.find(countries.getWindow().getDecorView(), ListView.class);
        type(countries.getWindow().getDecorView(), "Japan");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        shadowOf(login).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        Driver.idleUntil("code shown", () -> "+81".equals(((TextView) login.findViewById(R.id.tv_country_code)).getText().toString()));

        // The first number's code goes out and its page is closed. Asking for a second number
        // opens the captcha dialog instead, and nothing is sent for it yet.
        askForCode(login, "9012345678").finish();
        type(login.findViewById(R.id.et_phone), "9012345679");
        clickAgain(login.findViewById(R.id.btn_next));
        DWebView captcha = Driver.find(Driver.dialog(), DWebView.class);
        assertNull(server.lastCode("9012345679"));
        // The page reports a solved captcha through the bridge. The code then goes out as the
        // second recorded send with +81, and the new user keeps that country code.
        captcha.call("jsCallback", "{\"data\":{\"jsCallbackType\":\"jsCaptcha\",\"httpMap\":{\"content\":\"1\"}},\"_dscbstub\":\"cb\"}");
        SendMsgActivity code = Driver.next(SendMsgActivity.class);
        assertEquals("+81", server.outbox().get(1).internationalCode);
        enterCode(code, "9012345679");
        Driver.idleUntil("login", () -> !AccountManager.getInstance().isGuest());
        assertEquals("+81", byPhone("9012345679").internationalCode);
    }

    @Test
    public void aCaptchaClosedUnsolvedIsAskedForAgainOnTheNextTry() {
        server.data().getAsJsonObject("configs").getAsJsonObject("app.config.txl").addProperty("describeCaptchaController", "1");
        // With smsFreeSends at 0 the first send is refused, and the view model's needCaptcha
        // becomes true.
        server.data().getAsJsonObject("settings").addProperty("smsFreeSends", 0);
        LoginActivity login = loginFromMe();
        type(login.findViewById(R.id.et_phone), "13811113333");
        click(login.findViewById(R.id.cb_agreement));
        click(login.findViewById(R.id.btn_next));
        Driver.idleUntil("send refused", () -> ((LoginViewModel) vm(login)).needCaptcha);
        clickAgain(login.findViewById(R.id.btn_next));
        assertNotNull(Driver.find(Driver.dialog(), DWebView.class));
        // Closing the captcha with back does not count as solved. The next tap shows the captcha
        // again, no code page starts and nothing is sent.
        ShadowDialog.getLatestDialog().onBackPressed();
        Driver.idleUntil("captcha closed", () -> !ShadowDialog.getLatestDialog().isShowing());

        clickAgain(login.findViewById(R.id.btn_next));
        assertNotNull(Driver.find(Driver.dialog(), DWebView.class));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(server.outbox().isEmpty());
    }
}
