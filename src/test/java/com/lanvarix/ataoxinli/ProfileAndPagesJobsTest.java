package com.lanvarix.ataoxinli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cc.weblib.utils.FileUtil;
import com.cc.weblib.utils.MD5Util;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.AboutActivity;
import com.lanvarix.ataoxinli.ui.activity.PersonalHomeActivity;
import com.lanvarix.ataoxinli.ui.activity.SettingActivity;
import com.lanvarix.ataoxinli.ui.activity.SplashActivity;
import com.lanvarix.ataoxinli.ui.activity.verify.LogoffVerifyActivity;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.ui.view.PersonalHomeViewModel;
import com.lanvarix.ataoxinli.ui.view.SettingViewModel;
import com.lanvarix.ataoxinli.widget.dialog.UpdataDialog;
import com.lanvarix.ataoxinli.widget.dialog.UpdateProgressDialog;
import com.lanvarix.ataoxinli.setting.KeyConstants;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.lanvarix.ataoxinli.widget.dialog.AdDialog;
import com.lanvarix.ataoxinli.widget.dialog.ContentDisclosureDialog;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lanvarix.ataoxinli.widget.dialog.UrlPickDialog;
import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.base.BaseActivity;
import com.module.base.base.ContainerActivity;
import com.module.base.bus.RxBus;
import com.module.base.utils.CommonUtils;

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
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Edit profile and avatar upload, Settings, About, web pages and their bridge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileAndPagesJobsTest {

    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Driver.server();
        // kept across tests in one JVM: the title bar's last tap time (an earlier test's clock) and
        // the bus the screens of earlier tests still listen on
        Field last = CommonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
        Field bus = RxBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void editProfileSavesNicknameAndUploadsTheCroppedAvatarToTheFileServer() throws Exception {
        PersonalHomeActivity home = openProfile();
        BackendServer.User me = server.user(AccountManager.getInstance().getUser().getUserId());
        ((EditText) home.findViewById(R.id.et_nickname)).setText("新名字");
        pickAvatar(home, 120, 80);
        click(home.findViewById(R.id.tv_right));
        Driver.idleUntil("profile saved", () -> app(R.string.toast_save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新名字", me.userName);
        Bitmap stored = BitmapFactory.decodeStream(new URL(me.avatar).openStream());
        assertEquals(80, stored.getWidth());
        assertEquals(80, stored.getHeight());
    }

    @Test
    public void avatarGoesToTencentCosWhenTheServerNamesIt() throws Exception {
        server.data().getAsJsonObject("settings").addProperty("cloudType", "tencent");
        PersonalHomeActivity home = openProfile();
        BackendServer.User me = server.user(AccountManager.getInstance().getUser().getUserId());
        pickAvatar(home, 60, 90);
        click(home.findViewById(R.id.tv_right));
        Driver.idleUntil("profile saved", () -> app(R.string.toast_save_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests().contains("GET /user/credentials"));
        Bitmap stored = BitmapFactory.decodeStream(new URL(me.avatar).openStream());
        assertEquals(60, stored.getHeight());
    }

    @Test
    public void profileRefusesAnEmptyNicknameAndShowsAnUploadTheServerRefused() throws Exception {
        PersonalHomeActivity home = openProfile();
        BackendServer.User me = server.user(AccountManager.getInstance().getUser().getUserId());
        String name = me.userName, avatar = me.avatar;
        click(home.findViewById(R.id.iv_del));
        assertEquals("", ((EditText) home.findViewById(R.id.et_nickname)).getText().toString());
        click(home.findViewById(R.id.tv_right));
        assertEquals(app(R.string.input_nick), ShadowToast.getTextOfLatestToast());

        server.data().getAsJsonObject("settings").addProperty("uploadMaxBytes", 10);
        ((EditText) home.findViewById(R.id.et_nickname)).setText("新名字");
        pickAvatar(home, 120, 80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(home.findViewById(R.id.tv_right));
        Driver.idleUntil("upload failure", () -> app(R.string.up_upload_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests().contains("POST /dfs/upload"));
        assertFalse(server.requests().contains("PUT /user"));
        assertEquals(name, me.userName);
        assertEquals(avatar, me.avatar);
    }

    @Test
    public void settingsShowTheVersionAndBindStateAndLeadToAbout() {
        SettingActivity guest = openSettings();
        Driver.idleUntil("bind state", () -> ((SettingViewModel) vm(guest)).bindData.getValue() != null);
        assertEquals("1.0.0", text(guest, R.id.tv_version_name));
        assertEquals(app(R.string.unbind), text(guest, R.id.tv_bind_phone));
        assertEquals(View.GONE, guest.findViewById(R.id.tv_pwd_title).getVisibility());
        guest.finish();

        click(meTab(main).findViewById(R.id.tv_login));
        Driver.logIn("13800000001", "abc123456");
        SettingActivity user = openSettings();
        Driver.idleUntil("bind state", () -> ((SettingViewModel) vm(user)).bindData.getValue() != null);
        assertEquals("138****0001", text(user, R.id.tv_bind_phone));
        assertEquals(View.VISIBLE, user.findViewById(R.id.tv_pwd_title).getVisibility());
        click(user.findViewById(R.id.tv_version_title));
        Driver.next(AboutActivity.class);
    }

    @Test
    public void aboutShowsNameAndVersionAndOpensTheAgreementAndPrivacyPages() throws Exception {
        click(openSettings().findViewById(R.id.tv_version_title));
        AboutActivity about = Driver.next(AboutActivity.class);
        assertEquals(app(R.string.app_name), text(about, R.id.tv_app_name));
        assertEquals("1.0.0", text(about, R.id.tv_version));
        click(about.findViewById(R.id.tv_agreement_user));
        assertTrue(page(Driver.next(ContainerActivity.class), app(R.string.agreement_user)).contains("用户协议"));
        click(about.findViewById(R.id.tv_agreement_privacy));
        assertTrue(page(Driver.next(ContainerActivity.class), app(R.string.agreement_privacy)).contains("隐私政策"));
    }

    @Test
    public void aWebPageDrivesItsScreenThroughTheBridge() throws Exception {
        ContainerActivity container = agreementPage();
        BaseWebViewFragment web = (BaseWebViewFragment) container.getSupportFragmentManager().findFragmentById(android.R.id.content);
        bridge(web, "jsNavTitleShow", "{}");
        assertEquals(View.VISIBLE, web.titleView.getVisibility());
        bridge(web, "jsNavTitle", "{\"content\":\"活动规则\"}");
        assertEquals("活动规则", ((TextView) web.titleView.findViewById(R.id.tv_title)).getText().toString());
        bridge(web, "jsNavTitleHidden", "{}");
        assertEquals(View.GONE, web.titleView.getVisibility());
        bridge(web, "jsInRoom", "{\"content\":\"false\"}");
        assertTrue((container.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        bridge(web, "jsInRoom", "{\"content\":\"true\"}");
        assertEquals(0, container.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        bridge(web, "statusBarBg", "{\"content\":\"#3366FF\"}");
        assertEquals(Color.parseColor("#3366FF"), container.getWindow().getStatusBarColor());
        bridge(web, "jsGetImmersionBarHeight", "{}");
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().matches("(?s).*dscb0.*\"data\":\"\\d+\".*"));
        bridge(web, "jsGetUserInfo", "{}");
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().contains(AccountManager.getInstance().getUser().getUserId()));
        assertEquals("{\"code\":-1}", web.webView.call("jsNoSuchMethod", "{\"data\":{}}"));
        bridge(web, "jsCloseH5", "{}");
        assertTrue(container.isFinishing());
    }

    @Test
    public void webPageCommandsReachTheAppTheServerAndTheSystem() throws Exception {
        ContainerActivity container = agreementPage();
        BaseWebViewFragment web = (BaseWebViewFragment) container.getSupportFragmentManager().findFragmentById(android.R.id.content);
        String id = AccountManager.getInstance().getUser().getUserId();
        server.user(id).userName = "页面改名";
        bridge(web, "updateDeerUserInfo", "{\"content\":\"" + id + "\"}");
        Driver.idleUntil("user refreshed", () -> "页面改名".equals(AccountManager.getInstance().getUser().getUserName()));

        String image = server.baseUrl() + "/img/poster.png";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        bridge(web, "jsSaveImage", "{\"content\":\"" + image + "\"}");
        Driver.idleUntil("image saved", () -> app(com.cc.weblib.R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        File saved = FileUtil.createSysPictureFile(MD5Util.md5Encode(image) + ".png");
        byte[] png = Files.readAllBytes(saved.toPath());
        assertEquals(96, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());

        bridge(web, "jsToBrowser", "{\"content\":\"https://example.org/a\"}");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/a", browser.getDataString());
        bridge(web, "jsUnclearWebCache", "{}");
        assertFalse(shadowOf(web.webView).didClearCacheIncludeDiskFiles());
        bridge(web, "jsNavTitleShow", "{}");
        bridge(web, "jsSetRightBtn", "{\"imageIcon\":\"" + server.baseUrl() + "/img/share.png\"}");
        Driver.idleUntil("right icon", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return server.requests().contains("GET /img/share.png") && web.titleView.getView_rightBtn().getDrawable() != null;
        });
        assertEquals(View.VISIBLE, web.titleView.getView_rightBtn().getVisibility());
        bridge(web, "jsLogoff", "{}");
        Driver.next(LogoffVerifyActivity.class);
    }

    @Test
    public void aNewerVersionDownloadsWithProgressAndOpensTheInstallerThenMain() throws Exception {
        server.data().getAsJsonObject("update").addProperty("verions", "1.0.6");
        UpdataDialog offer = startWithUpdate();
        assertEquals("修复已知问题，优化阅读体验", text(offer, R.id.tv_update_content));
        List<Integer> progress = new ArrayList<>();
        assertTrue(offer.findViewById(R.id.tvDialogRight).performClick());
        assertNull(popup(UpdataDialog.class));
        popup(UpdateProgressDialog.class).progress.observeForever(progress::add);
        Intent install = started(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertNull(popup(UpdateProgressDialog.class));
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        assertArrayEquals(server.file("app-update.apk"), Files.readAllBytes(apk.toPath()));
        Driver.next(MainActivity.class);
    }

    @Test
    public void aSkippedUpdateGoesOnToMainAndAMandatoryOneCannotBeSkipped() throws Exception {
        server.data().getAsJsonObject("update").addProperty("verions", "1.0.6");
        click(startWithUpdate().findViewById(R.id.tvDialogLeft));
        Driver.next(MainActivity.class);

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
        invite.addProperty("ifJump", true);
        JsonArray urls = new JsonArray();
        urls.add(jump("线路一", "http://127.0.0.1:1/pages/event"));
        urls.add(jump("线路二", server.baseUrl() + "/pages/event"));
        invite.add("jumpInfoList", urls);
        MainActivity main = Driver.startToMain();
        Driver.idleUntil("ad", () -> popup(AdDialog.class) != null);
        AdDialog ad = popup(AdDialog.class);
        assertEquals("发现更多心理内容", text(ad, R.id.desc_text));
        click(ad.findViewById(R.id.btn_open));
        Driver.idleUntil("address pick", () -> popup(UrlPickDialog.class) != null);
        assertTrue(server.requests().contains("GET /common/loadDomain"));
        UrlPickDialog pick = popup(UrlPickDialog.class);
        assertEquals(Arrays.asList("线路一", "线路二"), titles(pick));
        click(pick.findViewById(R.id.btn_reset));
        Intent away = started(Intent.ACTION_VIEW);
        assertEquals(server.baseUrl() + "/pages/event", away.getDataString());
        assertTrue(server.requests().contains("GET /config"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void withNoLiveAddressTheUserIsOfferedCustomerServiceAndWithTheSwitchOffNothingHappens() throws Exception {
        server.data().getAsJsonObject("invite").addProperty("ifJump", true);
        server.data().getAsJsonObject("invite").getAsJsonArray("jumpInfoList").get(0).getAsJsonObject()
                .addProperty("jumpUrl", "http://127.0.0.1:1/pages/event");
        MainActivity main = Driver.startToMain();
        Driver.idleUntil("ad", () -> popup(AdDialog.class) != null);
        click(popup(AdDialog.class).findViewById(R.id.btn_open));
        Driver.idleUntil("error", () -> popup(ConfirmDialog.class) != null);
        ConfirmDialog error = popup(ConfirmDialog.class);
        assertEquals(app(R.string.b_url_error_cou), text(error, R.id.tv_title));
        click(error.findViewById(R.id.btn_confirm));
        assertEquals(server.baseUrl() + "/pages/service", started(Intent.ACTION_VIEW).getDataString());
        click(error.findViewById(R.id.tv_cancel));
        assertFalse(main.isFinishing());

        server.data().getAsJsonObject("invite").addProperty("ifJump", false);
        main.finish();
        int before = server.requests().size();
        MainActivity quiet = Driver.startToMain();
        Driver.idleUntil("invite asked", () -> server.requests().subList(before, server.requests().size()).contains("GET /taoxinli/invite"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(popup(AdDialog.class));
        assertFalse(quiet.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void customerServiceOpensTheConfiguredAddress() {
        MainActivity main = Driver.startToMain();
        click(meTab(main).findViewById(R.id.tv_customer));
        assertEquals(server.baseUrl() + "/pages/service", started(Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void theDisclosureMustBeReadToTheEndBeforeTheAppGoesOnAndCancellingLeaves() throws Exception {
        SPUtil.putBoolean(RuntimeEnvironment.getApplication(), KeyConstants.checkKey, false);
        Driver.grantStartPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Driver.idleUntil("disclosure", () -> popup(ContentDisclosureDialog.class) != null);
        ContentDisclosureDialog d = popup(ContentDisclosureDialog.class);
        String text = server.data().getAsJsonObject("configs").get(KeyConstants.contentDisclosureKey).getAsString();
        String shown = Html.fromHtml(text.replace("\\n", "\n")).toString();
        Driver.idleUntil("text", () -> shown.equals(text(d, R.id.tv_content)));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals(app(R.string.read_declare), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShow());
        View scroll = d.findViewById(R.id.scroll_view);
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
        Driver.idleUntil("disclosure again", () -> popup(ContentDisclosureDialog.class) != null);
        click(popup(ContentDisclosureDialog.class).findViewById(R.id.tv_cancel));
        assertTrue(again.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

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

    /** Waits for the app to send an intent with the action (screens it starts meanwhile are passed over). */
    private static Intent started(String action) {
        Intent[] found = new Intent[1];
        Driver.idleUntil(action, () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static UpdataDialog startWithUpdate() {
        Driver.grantStartPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Driver.idleUntil("update offer", () -> popup(UpdataDialog.class) != null);
        return popup(UpdataDialog.class);
    }

    /** A page script's bridge call: window._dsbridge.call("jsCallback", {data, _dscbstub}). */
    private static void bridge(BaseWebViewFragment web, String type, String httpMap) {
        String ret = web.webView.call("jsCallback", "{\"data\":{\"jsCallbackType\":\"" + type
                + "\",\"url\":\"\",\"httpMap\":" + httpMap + "},\"_dscbstub\":\"dscb0\"}");
        assertEquals("{\"code\":0}", ret);
        Driver.idleUntil(type, () -> true);
    }

    private ContainerActivity agreementPage() {
        click(openSettings().findViewById(R.id.tv_version_title));
        click(Driver.next(AboutActivity.class).findViewById(R.id.tv_agreement_user));
        ContainerActivity container = Driver.next(ContainerActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return container;
    }

    /** The page a web screen loads, with the title it shows; answers what the stand-in serves there. */
    private static String page(ContainerActivity container, String title) throws Exception {
        BaseWebViewFragment web = (BaseWebViewFragment) container.getSupportFragmentManager().findFragmentById(android.R.id.content);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(title, ((TextView) web.titleView.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf(web.webView).getLastLoadedUrl();
        assertNotNull(url);
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }


    private PersonalHomeActivity openProfile() {
        SettingActivity setting = openSettings();
        click(setting.findViewById(R.id.tv_fill));
        PersonalHomeActivity home = Driver.next(PersonalHomeActivity.class);
        Driver.idleUntil("profile", () -> ((PersonalHomeViewModel) vm(home)).meData.getValue() != null);
        return home;
    }

    private SettingActivity openSettings() {
        if (main == null) {
            main = Driver.startToMain();
        }
        View me = meTab(main);
        click(me.findViewById(R.id.tv_setting));
        return Driver.next(SettingActivity.class);
    }

    private static View meTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(3, false);
        Driver.idleUntil("me tab", () -> main.fragments.get(3).getView() != null);
        return main.fragments.get(3).getView();
    }

    /** The user picks a picture in the system picker the album opens; the album crops it. */
    private static void pickAvatar(PersonalHomeActivity home, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(home.findViewById(R.id.iv_head));
        Intent album = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, album).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(home).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Driver.idleUntil("photo", () -> ((PersonalHomeViewModel) vm(home)).selectedPhoto.getValue() != null);
    }

    /** The view model a screen is bound to. */
    static Object vm(Activity activity) {
        try {
            Field f = BaseActivity.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            return f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        Driver.idleUntil("click", () -> true);
    }

    private static String app(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** The shown popup of a class, or null. */
    @SuppressWarnings("unchecked")
    private static <T extends BasePopupView> T popup(Class<T> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View found = find(d.getWindow().getDecorView(), cls);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    private static View find(View v, Class<?> cls) {
        if (cls.isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
