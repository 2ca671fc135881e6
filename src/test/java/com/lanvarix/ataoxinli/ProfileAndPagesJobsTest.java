/*
 * Robolectric tests that drive the profile editor, the Settings and About screens, and a web
 * page's script bridge against a local BackendServer. They check toasts, views, window flags, the
 * server's request log and its stored users. Before each test, setUp takes the server from Driver,
 * makes a fresh event bus and zeroes the title bar's double-tap guard. Screens are reached through
 * openSettings, which starts MainActivity at most once per test and keeps it in main. The bridge
 * helper sends the JSON a page script would send through the webview's call method and expects
 * code 0 back.
 */
package com.lanvarix.ataoxinli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;


import com.cc.weblib.utils.FileUtil;
import com.cc.weblib.utils.MD5Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.AboutActivity;
import com.lanvarix.ataoxinli.ui.activity.PersonalHomeActivity;
import com.lanvarix.ataoxinli.ui.activity.SettingActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.LogoffVerifyActivity;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.ui.view.PersonalHomeViewModel;
import com.module.base.base.ContainerActivity;
import com.module.base.utils.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/** Edit profile and the avatar upload, Settings, About, web pages and their bridge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileAndPagesJobsTest {

    /**
     * Tests edit this server's settings JSON in place and read its users and request log directly.
     */
    private BackendServer server;
    /**
     * Set by openSettings on first use or by a test itself, so a test that logs in first keeps
     * reusing the same main screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Driver.server();
        Driver.newEventBus();
        // the title bar's double-tap guard keeps the last tap time of an earlier test's clock
        Field last = CommonUtils.class.getDeclaredField("lastClickTime");
        // The field is private, so reflection must lift access before the static value can be
        // reset to zero.
        last.setAccessible(true);
        last.set(null, 0L);
    }

    @Test
    public void editProfileSavesNicknameAndUploadsTheCroppedAvatarToTheFileServer() throws Exception {
        PersonalHomeActivity home = openProfile();
        BackendServer.User me = me();
        ((EditText) home.findViewById(R.id.et_nickname)).setText("新名字");
        // A 120x80 picture comes back 80x80 on the server, so the crop yields a square on the
        // shorter side.
        pickAvatar(home, 120, 80);
        click(home.findViewById(R.id.tv_right));
        toast(R.string.toast_save_success);
        assertEquals("新名字", me.userName);
        // Reads the uploaded picture back from the address the server stored for the user.
        assertEquals("80x80", size(me.avatar));
    }

    @Test
    public void avatarGoesToTencentCosWhenTheServerNamesIt() throws Exception {
        // The settings object is edited in place, so the app sees the change on its next read; the
        // old limit is kept to restore later.
        JsonObject settings = server.data().getAsJsonObject("settings");
        JsonElement uploadMaxBytes = settings.get("uploadMaxBytes");
        settings.addProperty("cloudType", "tencent");
        // A ten-byte limit makes the first upload fail, which is shown with up_upload_fail.
        settings.addProperty("uploadMaxBytes", 10);
        PersonalHomeActivity home = openProfile();
        BackendServer.User me = me();
        pickAvatar(home, 60, 90);
        click(home.findViewById(R.id.tv_right));
        toast(R.string.up_upload_fail);

        // Restoring the saved limit lets the retry go through.
        settings.add("uploadMaxBytes", uploadMaxBytes);
        // Lets a second of main-looper time pass before save is tapped again, so the second tap is
        // not taken as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(home.findViewById(R.id.tv_right));
        toast(R.string.toast_save_success);
        // The credentials request shows the upload took the cloud route that cloudType named; a
        // 60x90 pick then comes back 60x60, again the shorter side.
        assertTrue(server.requests().contains("GET /user/credentials"));
        assertEquals("60x60", size(me.avatar));
    }

    @Test
    public void profileRefusesAnEmptyNicknameAndShowsAnUploadTheServerRefused() throws Exception {
        PersonalHomeActivity home = openProfile();
        BackendServer.User me = me();
        String name = me.userName, avatar = me.avatar;
        // The clear button empties the nickname field.
        click(home.findViewById(R.id.iv_del));
        assertEquals("", ((EditText) home.findViewById(R.id.et_nickname)).getText().toString());
        click(home.findViewById(R.id.tv_right));
        // The empty nickname is refused with the input_nick toast before anything is saved.
        assertEquals(app(R.string.input_nick), ShadowToast.getTextOfLatestToast());

        // The ten-byte limit makes the upload fail on the server side.
        server.data().getAsJsonObject("settings").addProperty("uploadMaxBytes", 10);
        ((EditText) home.findViewById(R.id.et_nickname)).setText("新名字");
        pickAvatar(home, 120, 80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(home.findViewById(R.id.tv_right));
        toast(R.string.up_upload_fail);
        // The upload was tried, but no user update followed, so the name and avatar keep their old
        // values.
        assertTrue(server.requests().contains("POST /dfs/upload"));
        assertFalse(server.requests().contains("PUT /user"));
        assertEquals(name, me.userName);
        assertEquals(avatar, me.avatar);
    }

    @Test
    public void settingsShowTheVersionAndBindStateAndLeadToAbout() {
        // As a guest, Settings shows the unbound state and hides the password row.
        SettingActivity guest = openSettings();
        assertEquals("1.0.0", text(guest, R.id.tv_version_name));
        assertEquals(app(R.string.unbind), text(guest, R.id.tv_bind_phone));
        assertEquals(View.GONE, guest.findViewById(R.id.tv_pwd_title).getVisibility());
        // The guest screen is finished so that the logged-in pass opens a fresh SettingActivity.
        guest.finish();

        click(Driver.meTab(main).findViewById(R.id.tv_login));
        Driver.logIn("13800000001", "abc123456");
        SettingActivity user = openSettings();
        // The bound phone is masked to its first three and last four digits, so 13800000001 shows
        // as 138****0001.
        assertEquals("138****0001", text(user, R.id.tv_bind_phone));
        assertEquals(View.VISIBLE, user.findViewById(R.id.tv_pwd_title).getVisibility());
        click(user.findViewById(R.id.tv_version_title));
        Driver.next(AboutActivity.class);
    }

    @Test
    public void aWebPageDrivesItsScreenThroughTheBridge() throws Exception {
        ContainerActivity container = agreementPage();
        BaseWebViewFragment web = web(container);
        // jsNavTitleShow and jsNavTitleHidden toggle the title bar, and jsNavTitle sets its text.
        bridge(web, "jsNavTitleShow", "{}");
        assertEquals(View.VISIBLE, web.titleView.getVisibility());
        bridge(web, "jsNavTitle", "{\"content\":\"活动规则\"}");
        assertEquals("活动规则", ((TextView) web.titleView.findViewById(R.id.tv_title)).getText().toString());
        bridge(web, "jsNavTitleHidden", "{}");
        bridge(web, "jsNavRightBtnHidden", "{}");
        assertEquals(View.GONE, web.titleView.getVisibility());
        assertEquals(View.GONE, web.titleView.getTv_right().getVisibility());
        // jsInRoom with false sets FLAG_SECURE on the window, and with true clears it.
        bridge(web, "jsInRoom", "{\"content\":\"false\"}");
        assertTrue((container.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        bridge(web, "jsInRoom", "{\"content\":\"true\"}");
        assertEquals(0, container.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        bridge(web, "statusBarBg", "{\"content\":\"#3366FF\"}");
        assertEquals(Color.parseColor("#3366FF"), container.getWindow().getStatusBarColor());
        // The height comes back through the dscb0 callback stub that the bridge helper sends, as a
        // digit string under data.
        bridge(web, "jsGetImmersionBarHeight", "{}");
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().matches("(?s).*dscb0.*\"data\":\"\\d+\".*"));
        bridge(web, "jsGetUserInfo", "{}");
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().contains(AccountManager.getInstance().getUser().getUserId()));
        // A method name the bridge does not know answers code -1 instead of 0.
        assertEquals("{\"code\":-1}", web.webView.call("jsNoSuchMethod", "{\"data\":{}}"));
        // jsCloseH5 finishes the activity that hosts the page.
        bridge(web, "jsCloseH5", "{}");
        assertTrue(container.isFinishing());
    }

    @Test
    public void webPageCommandsReachTheAppTheServerAndTheSystem() throws Exception {
        ContainerActivity container = agreementPage();
        BaseWebViewFragment web = web(container);
        String id = AccountManager.getInstance().getUser().getUserId();
        // Only the server copy is renamed, so the wait ends once updateDeerUserInfo has fetched
        // the user again into the account.
        server.user(id).userName = "页面改名";
        bridge(web, "updateDeerUserInfo", "{\"content\":\"" + id + "\"}");
        Driver.idleUntil("user refreshed", () -> "页面改名".equals(AccountManager.getInstance().getUser().getUserName()));

        String image = server.baseUrl() + "/img/poster.png";
        // The image save runs with the media read permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        bridge(web, "jsSaveImage", "{\"content\":\"" + image + "\"}");
        toast(com.cc.weblib.R.string.save_success);
        // The saved file is named by the MD5 of the image address plus .png, in the pictures
        // folder that FileUtil gives.
        File saved = FileUtil.createSysPictureFile(MD5Util.md5Encode(image) + ".png");
        byte[] png = Files.readAllBytes(saved.toPath());
        // A width of 96 shows that the file holds the poster the server returns.
        assertEquals(96, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());

        bridge(web, "jsToBrowser", "{\"content\":\"https://example.org/a\"}");
        assertEquals("https://example.org/a", Driver.started(Intent.ACTION_VIEW).getDataString());
        // a link that no installed app opens leaves the page as it is
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        bridge(web, "jsToBrowser", "{\"content\":\"nosuchapp://open\"}");
        // Turning the check off again lets later intents start without a matching activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        bridge(web, "jsUnclearWebCache", "{}");
        // The cache clear leaves disk files in place.
        assertFalse(shadowOf(web.webView).didClearCacheIncludeDiskFiles());
        bridge(web, "jsNavTitleShow", "{}");
        // The icon is fetched from the server, so the test polls until a drawable is set.
        bridge(web, "jsSetRightBtn", "{\"imageIcon\":\"" + server.baseUrl() + "/img/share.png\"}");
        Driver.waitUntil("right icon", () -> web.titleView.getView_rightBtn().getDrawable() != null);
        assertEquals(View.VISIBLE, web.titleView.getView_rightBtn().getVisibility());
        assertTrue(server.requests().contains("GET /img/share.png"));
        // jsLogoff opens the logoff verification screen.
        bridge(web, "jsLogoff", "{}");
        Driver.next(LogoffVerifyActivity.class);
    }

    @Test
    public void aWebPageGetsTheUserWhoseNameHasQuotesIntact() throws Exception {
        main = Driver.startToMain();
        LoginUserBean user = AccountManager.getInstance().getUser();
        // The name holds double quotes, which the page's refresh script must carry escaped.
        server.user(user.getUserId()).userName = "小\"鱼\"";
        user.setUserName("小\"鱼\"");
        AccountManager.getInstance().updateUser(user);
        String script = shadowOf(web(agreementPage()).webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("appRefreshH5(") && script.endsWith(")"));
        // The argument is first parsed as a JSON string inside an array, undoing the script's
        // layer of quoting, then parsed again as the user object; the quotes come back whole only
        // if both layers were escaped.
        String page = new JSONArray("[" + script.substring("appRefreshH5(".length(), script.length() - 1) + "]").getString(0);
        assertEquals("小\"鱼\"", new JSONObject(page).getString("userName"));
    }

    // ------------------------------------------------------------------ helpers

    /** A page script's bridge call (window._dsbridge.call). */
    private static void bridge(BaseWebViewFragment web, String type, String httpMap) {
        // Builds the envelope a page would send: the jsCallbackType, an empty url and the given
        // httpMap as data, plus the dscb0 stub that replies are addressed to.
        String ret = web.webView.call("jsCallback", "{\"data\":{\"jsCallbackType\":\"" + type
                + "\",\"url\":\"\",\"httpMap\":" + httpMap + "},\"_dscbstub\":\"dscb0\"}");
        // Code 0 means the bridge took the call; any reply arrives later as evaluated script.
        assertEquals("{\"code\":0}", ret);
        // The condition passed is always true, so this call only lets pending main-looper work run
        // before the check.
        Driver.idleUntil(type, () -> true);
    }

    private ContainerActivity agreementPage() {
        // Reaches a web page through Settings, then About, then the user agreement link.
        click(openSettings().findViewById(R.id.tv_version_title));
        click(Driver.next(AboutActivity.class).findViewById(R.id.tv_agreement_user));
        ContainerActivity container = Driver.next(ContainerActivity.class);
        // Gives the page 200 ms of main-looper time to load before the bridge is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return container;
    }

    private static BaseWebViewFragment web(ContainerActivity container) {
        // The web fragment is the one placed in the activity's content view.
        return (BaseWebViewFragment) container.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private PersonalHomeActivity openProfile() {
        click(openSettings().findViewById(R.id.tv_fill));
        PersonalHomeActivity home = Driver.next(PersonalHomeActivity.class);
        // Waits until the view model holds the user's data, so the fields are filled before a test
        // edits them.
        Driver.idleUntil("profile", () -> ((PersonalHomeViewModel) AccountSteps.vm(home)).meData.getValue() != null);
        return home;
    }

    private SettingActivity openSettings() {
        if (main == null) {
            main = Driver.startToMain();
        }
        return AccountSteps.settings(main);
    }

    /** The user picks a picture in the system picker the album opens; the album crops it. */
    private static void pickAvatar(PersonalHomeActivity home, int w, int h) throws Exception {
        // A solid red PNG of the asked size is written to the cache, so the system picker can
        // return it as a file URI.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(home.findViewById(R.id.iv_head));
        // Tapping the head image starts the album for a result; that intent is replayed into a
        // real picker activity.
        Intent album = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, album).setup().get();
        // The album starts the system picker, whose result is the file, and the album's own result
        // is then handed back to the profile screen.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(home).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits for the cropped photo to reach the view model.
        Driver.idleUntil("photo", () -> ((PersonalHomeViewModel) AccountSteps.vm(home)).selectedPhoto.getValue() != null);
    }

    private static void click(View view) {
        // performClick returns false when the view has no click listener, so a view with no
        // handler fails here.
        assertTrue(view.performClick());
        Driver.idleUntil("click", () -> true);
    }

    /** The size of the picture the stand-in serves at the address. */
    private static String size(String url) throws Exception {
        Bitmap b = BitmapFactory.decodeStream(new URL(url).openStream());
        return b.getWidth() + "x" + b.getHeight();
    }

    private BackendServer.User me() {
        return server.user(AccountManager.getInstance().getUser().getUserId());
    }

    /** Waits for the toast with this text. */
    private static void toast(int res) {
        // Only the latest toast is compared, so a toast with the same text shown earlier also ends
        // the wait.
        Driver.idleUntil(app(res), () -> app(res).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String app(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
