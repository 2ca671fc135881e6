/*
 * End-to-end Robolectric tests for the About screen, self-update, the server-driven redirect,
 * customer service and the content disclosure. They run the app against a local BackendServer from
 * Driver and edit its served JSON before each launch. Then they tap through screens and popups,
 * asserting on views, started intents, requests the server recorded and downloaded files. setUp
 * gives each test a fresh server and event bus. Helpers click and then idle, read text and
 * strings, fetch a web screen's page and launch the splash until the update offer appears.
 */
package com.lanvarix.ataoxinli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.setting.KeyConstants;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.AboutActivity;
import com.lanvarix.ataoxinli.ui.activity.SettingActivity;
import com.lanvarix.ataoxinli.ui.activity.SplashActivity;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.widget.dialog.AdDialog;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lanvarix.ataoxinli.widget.dialog.ContentDisclosureDialog;
import com.lanvarix.ataoxinli.widget.dialog.UpdataDialog;
import com.lanvarix.ataoxinli.widget.dialog.UpdateProgressDialog;
import com.lanvarix.ataoxinli.widget.dialog.UrlPickDialog;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.module.base.base.ContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** About, self-update, the server-driven redirect, customer service and the content disclosure. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutUpdateRedirectJobsTest {

    /**
     * Edits to server.data() must happen before the app starts, because launch is when it reads
     * them.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Fresh server and event bus per test, so data edits and events from one test do not reach
        // the next.
        server = Driver.server();
        Driver.newEventBus();
    }

    @Test
    public void aboutShowsNameAndVersionAndOpensTheAgreementAndPrivacyPages() throws Exception {
        // Me tab, then settings, then the version row, which leads to About.
        click(Driver.meTab(Driver.startToMain()).findViewById(R.id.tv_setting));
        click(Driver.next(SettingActivity.class).findViewById(R.id.tv_version_title));
        AboutActivity about = Driver.next(AboutActivity.class);
        assertEquals(app(R.string.app_name), text(about.getWindow().getDecorView(), R.id.tv_app_name));
        assertEquals("1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        click(about.findViewById(R.id.tv_agreement_user));
        // Each link opens a ContainerActivity; the page helper checks its title and fetches the
        // loaded URL, whose body must contain the expected heading.
        assertTrue(page(Driver.next(ContainerActivity.class), app(R.string.agreement_user)).contains("用户协议"));
        click(about.findViewById(R.id.tv_agreement_privacy));
        assertTrue(page(Driver.next(ContainerActivity.class), app(R.string.agreement_privacy)).contains("隐私政策"));
    }

    @Test
    public void aNewerVersionDownloadsWithProgressAndOpensTheInstallerThenMain() throws Exception {
        // Serving 1.0.6 while the About screen shows 1.0.0 makes the splash offer an update.
        server.data().getAsJsonObject("update").addProperty("verions", "1.0.6");
        UpdataDialog offer = startWithUpdate();
        assertEquals("修复已知问题，优化阅读体验", text(offer, R.id.tv_update_content));
        List<Integer> progress = new ArrayList<>();
        assertTrue(offer.findViewById(R.id.tvDialogRight).performClick());
        // The offer closes as soon as the download starts, and a progress popup takes its place.
        assertNull(Driver.popup(UpdataDialog.class));
        // LiveData hands over its current value on attach and then each later one, so only the
        // last recorded value, 100, is asserted.
        Driver.popup(UpdateProgressDialog.class).progress.observeForever(progress::add);
        // The install intent carries the Android package-archive type. By then the progress popup
        // has closed, and the saved update.apk must equal the served bytes.
        Intent install = Driver.started(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertNull(Driver.popup(UpdateProgressDialog.class));
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        assertArrayEquals(server.file("app-update.apk"), Files.readAllBytes(apk.toPath()));
        // After the installer intent the app still goes on to the main screen.
        Driver.next(MainActivity.class);
    }

    @Test
    public void aSkippedUpdateGoesOnToMainAndAMandatoryOneCannotBeSkipped() throws Exception {
        server.data().getAsJsonObject("update").addProperty("verions", "1.0.6");
        // The left button skips the optional update and leads to the main screen.
        click(startWithUpdate().findViewById(R.id.tvDialogLeft));
        Driver.next(MainActivity.class);

        // With mandatory set, the skip button is hidden. A back press neither closes the offer nor
        // starts any activity.
        server.data().getAsJsonObject("update").addProperty("mandatory", true);
        UpdataDialog forced = startWithUpdate();
        assertEquals(View.GONE, forced.findViewById(R.id.tvDialogLeft).getVisibility());
        ShadowDialog.getLatestDialog().onBackPressed();
        Driver.idleUntil("back", () -> true);
        assertTrue(forced.isShow());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theServerSendsTheUserToAnAddressThatAnswersAfterReportingADeadOne() throws Exception {
        JsonObject invite = server.data().getAsJsonObject("invite");
        // ifJump turns the redirect on. The first address points at port 1, where nothing answers,
        // and the second at the server.
        invite.addProperty("ifJump", true);
        JsonArray urls = new JsonArray();
        urls.add(jump("线路一", "http://127.0.0.1:1/pages/event"));
        urls.add(jump("线路二", server.baseUrl() + "/pages/event"));
        invite.add("jumpInfoList", urls);
        MainActivity main = Driver.startToMain();
        // The redirect is offered through an AdDialog, and its open button starts the address
        // check.
        Driver.idleUntil("ad", () -> Driver.popup(AdDialog.class) != null);
        AdDialog ad = Driver.popup(AdDialog.class);
        assertEquals("发现更多心理内容", text(ad, R.id.desc_text));
        click(ad.findViewById(R.id.btn_open));
        Driver.idleUntil("address pick", () -> Driver.popup(UrlPickDialog.class) != null);
        // The unreachable first address must be reported to the server while the pick dialog lists
        // both entries by name.
        Driver.idleUntil("dead address reported", () -> server.reportedDomains().contains("http://127.0.0.1:1/pages/event"));
        UrlPickDialog pick = Driver.popup(UrlPickDialog.class);
        assertEquals(Arrays.asList("线路一", "线路二"), titles(pick));
        click(pick.findViewById(R.id.btn_reset));
        // Reset opens the answering second address in a browser intent. The app has also fetched
        // /config and finishes the main screen.
        Intent away = Driver.started(Intent.ACTION_VIEW);
        assertEquals(server.baseUrl() + "/pages/event", away.getDataString());
        assertTrue(server.requests().contains("GET /config"));
        assertTrue(main.isFinishing());
        // The loading popup shown during the check must close afterwards.
        Driver.idleUntil("loading closed", () -> Driver.popup(LoadingPopupView.class) == null);
    }

    @Test
    public void withNoLiveAddressTheUserIsOfferedCustomerServiceAndWithTheSwitchOffNothingHappens() throws Exception {
        server.data().getAsJsonObject("invite").addProperty("ifJump", true);
        // With the first listed entry pointed at the dead port, no reachable address remains, so
        // an error ConfirmDialog appears instead of the pick dialog.
        server.data().getAsJsonObject("invite").getAsJsonArray("jumpInfoList").get(0).getAsJsonObject()
                .addProperty("jumpUrl", "http://127.0.0.1:1/pages/event");
        MainActivity main = Driver.startToMain();
        Driver.idleUntil("ad", () -> Driver.popup(AdDialog.class) != null);
        click(Driver.popup(AdDialog.class).findViewById(R.id.btn_open));
        Driver.idleUntil("error", () -> Driver.popup(ConfirmDialog.class) != null);
        ConfirmDialog error = Driver.popup(ConfirmDialog.class);
        assertEquals(app(R.string.b_url_error_cou), text(error, R.id.tv_title));
        // Confirm opens the service address; cancel then closes the error and leaves the main
        // screen running.
        click(error.findViewById(R.id.btn_confirm));
        assertEquals(server.baseUrl() + "/pages/service", Driver.started(Intent.ACTION_VIEW).getDataString());
        click(error.findViewById(R.id.tv_cancel));
        assertFalse(main.isFinishing());

        server.data().getAsJsonObject("invite").addProperty("ifJump", false);
        main.finish();
        // before marks where this launch's requests start, so an invite request from the earlier
        // launch cannot satisfy the wait.
        int before = server.requests().size();
        MainActivity quiet = Driver.startToMain();
        Driver.idleUntil("invite asked", () -> server.requests().subList(before, server.requests().size()).contains("GET /taoxinli/invite"));
        // An extra second of looper time gives any delayed popup the chance to appear before its
        // absence is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(Driver.popup(AdDialog.class));
        assertFalse(quiet.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void customerServiceOpensTheConfiguredAddress() {
        MainActivity main = Driver.startToMain();
        // The Me tab's customer row opens the same service address the redirect error uses.
        click(Driver.meTab(main).findViewById(R.id.tv_customer));
        assertEquals(server.baseUrl() + "/pages/service", Driver.started(Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void theDisclosureMustBeReadToTheEndBeforeTheAppGoesOnAndCancellingLeaves() throws Exception {
        // With checkKey false the splash shows the disclosure. It is still false after confirming,
        // which is why the second launch shows it again.
        SPUtil.putBoolean(RuntimeEnvironment.getApplication(), KeyConstants.checkKey, false);
        Driver.grantStartPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Driver.idleUntil("disclosure", () -> Driver.popup(ContentDisclosureDialog.class) != null);
        ContentDisclosureDialog d = Driver.popup(ContentDisclosureDialog.class);
        String text = server.data().getAsJsonObject("configs").get(KeyConstants.contentDisclosureKey).getAsString();
        // The served text holds literal backslash-n pairs. They are turned into line breaks and
        // the HTML is rendered to plain text before it is compared with the dialog's content.
        String shown = Html.fromHtml(text.replace("\\n", "\n")).toString();
        Driver.idleUntil("text", () -> shown.equals(text(d, R.id.tv_content)));
        // Confirming before scrolling only toasts read_declare and keeps the dialog open.
        click(d.findViewById(R.id.tv_confirm));
        assertEquals(app(R.string.read_declare), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShow());
        View scroll = d.findViewById(R.id.scroll_view);
        // bottom is the largest scroll offset, the child's height minus the viewport's, and it
        // must be positive. The loop steps a quarter of it at a time, at least 1px: for bottom 800
        // it scrolls to 0, 200, 400, 600 and 800, then sets exactly bottom.
        int bottom = ((ViewGroup) scroll).getChildAt(0).getHeight() - scroll.getHeight();
        assertTrue(bottom > 0);
        for (int y = 0; y <= bottom; y += Math.max(1, bottom / 4)) {
            scroll.scrollTo(0, y);
            Driver.idleUntil("scroll", () -> true);
        }
        scroll.scrollTo(0, bottom);
        Driver.idleUntil("scroll", () -> true);
        Thread.sleep(900);
        click(d.findViewById(R.id.tv_confirm));
        Driver.next(MainActivity.class);
        assertFalse(SPUtil.getBoolean(RuntimeEnvironment.getApplication(), KeyConstants.checkKey, true));

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Driver.idleUntil("disclosure again", () -> Driver.popup(ContentDisclosureDialog.class) != null);
        // Cancelling the disclosure finishes the splash and starts nothing.
        click(Driver.popup(ContentDisclosureDialog.class).findViewById(R.id.tv_cancel));
        assertTrue(again.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    /** What the stand-in serves at the page a web screen loads (with this title). */
    private static String page(ContainerActivity container, String title) throws Exception {
        // The web fragment sits in the content container. After 200 ms of looper time its title
        // and last loaded URL are checked, then that URL is opened and its body is returned as
        // UTF-8 text.
        BaseWebViewFragment web = (BaseWebViewFragment) container.getSupportFragmentManager().findFragmentById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(title, ((TextView) web.titleView.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf(web.webView).getLastLoadedUrl();
        assertNotNull(url);
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Grants the start permissions, launches the splash and idles until the update offer popup
     * exists.
     */
    private static UpdataDialog startWithUpdate() {
        Driver.grantStartPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Driver.idleUntil("update offer", () -> Driver.popup(UpdataDialog.class) != null);
        return Driver.popup(UpdataDialog.class);
    }

    /**
     * One address serves as both hostUrl and jumpUrl, and name is the title the pick dialog lists.
     */
    private static JsonObject jump(String name, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("hostUrl", url);
        o.addProperty("jumpUrl", url);
        return o;
    }

    private static List<String> titles(UrlPickDialog pick) {
        List<String> out = new ArrayList<>();
        for (UrlPickBean b : pick.items) {
            out.add(b.getTitle());
        }
        return out;
    }

    /**
     * performClick returns true only when the view has a click listener, so a view with nothing
     * attached fails here. Idling afterwards lets the work the click posted run.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        Driver.idleUntil("click", () -> true);
    }

    private static String app(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
