/*
 * Robolectric tests that drive several SDK helpers and check what they leave behind. They cover a
 * device-ID lookup through a maker's content provider, which is refused on the main thread, and
 * encrypted preference storage. They also cover a config read from external storage, parsing a JS
 * command and storing its preference, and merging a bizcontext JSON into order strings. The rest
 * are an alert dialog's buttons and back handling, and cookie syncing in a web container.
 */
package com.alipay.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.CookieManager;

import com.alipay.sdk.core.storage.PrefsEditor;
import com.alipay.sdk.m.oaid.OaidHelper;
import com.alipay.sdk.m.storage.*;
import com.alipay.sdk.protocol.*;
import com.alipay.sdk.session.ApiContext;
import com.alipay.sdk.ui.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AlipaySdkJobsTest {
    /**
     * Content provider that answers every query with a one-row cursor holding a fixed ID. It is
     * registered under an authority only partway through the lookup test, so that test can compare
     * results before and after.
     */
    public static class NubiaIds extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"device_ids_grndid"});
            c.addRow(new Object[]{"nubia-id-7"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static Activity activity() { return Robolectric.buildActivity(Activity.class).setup().get(); }

    /**
     * Clears OaidHelper's cached provider and initialized flag so each call detects again from the
     * manufacturer just set. It then runs getOaid on a worker thread, because on the main thread
     * the call throws. Any failure comes back from get() wrapped in ExecutionException.
     */
    private String oaidOffMain(String maker) throws Exception {
        OaidHelper.provider = null;
        OaidHelper.initialized = false;
        ShadowBuild.setManufacturer(maker);
        ExecutorService ex = Executors.newSingleThreadExecutor();
        try { return ex.submit(() -> OaidHelper.getOaid(app)).get(); } finally { ex.shutdown(); }
    }

    @Test
    public void oaidFromMakersProviderElseNullNeverOnMainThread() throws Exception {
        // This call runs on the test's main thread and must be refused.
        assertThrows(IllegalStateException.class, () -> OaidHelper.getOaid(app));
        // Before the provider is registered the same maker yields null; after registration the
        // row's value comes back. A maker the helper does not know yields null even with the
        // provider present.
        assertNull(oaidOffMain("nubia"));
        Robolectric.buildContentProvider(NubiaIds.class).create("cn.nubia.provider.deviceid.dataid");
        assertEquals("nubia-id-7", oaidOffMain("nubia"));
        assertNull(oaidOffMain("some-maker"));
    }

    @Test
    public void encryptedPrefsReadBackMissingKeyGivesDefault() {
        // Two different writers fill the same table and both values read back as clear text. A
        // plain read of the same key must not return the clear text, so the value is stored
        // encoded. A missing key gives null from the encrypted read and the caller's default from
        // the plain one.
        EncryptedPrefs.writeEncrypted(app, "t", "k", "hello");
        PrefsWriter.saveEncrypted(app, "t", "k2", "v2");
        assertEquals("hello", EncryptedPrefs.readEncrypted(app, "t", "k"));
        assertEquals("v2", EncryptedPrefs.readEncrypted(app, "t", "k2"));
        assertNotEquals("hello", PrefsHelper.getString(app, "t", "k", null));
        assertNull(EncryptedPrefs.readEncrypted(app, "t", "missing"));
        assertEquals("dflt", PrefsHelper.getString(app, "t", "missing", "dflt"));
    }

    @Test
    public void systemConfigReadsItsFileAndClearsTheProperty() throws Exception {
        // The file named after the key under .SystemConfig supplies the value even though a JVM
        // property of the same name is set. The read also removes that property, and a key with no
        // file gives null.
        File dir = new File(Environment.getExternalStorageDirectory(), ".SystemConfig");
        dir.mkdirs();
        Files.write(new File(dir, "cfg").toPath(), "abc".getBytes("UTF-8"));
        System.setProperty("cfg", "jvm");
        assertEquals("abc", SystemConfig.readSystemConfig("cfg"));
        assertNull(System.getProperty("cfg"));
        assertNull(SystemConfig.readSystemConfig("absent"));
    }

    @Test
    public void updateCommandIsParsedAndStored() throws Exception {
        // The list holds one command even though loc:exit follows the semicolon. Its three
        // arguments keep the empty first one, and applying it stores argument three under the key
        // named in argument two.
        List<JsCommand> l = JsCommand.parseCommands(
                new JSONObject("{\"name\":\"js://update('', 'preload', '1');loc:exit\"}"));
        assertEquals(1, l.size());
        assertEquals(CommandType.Update, l.get(0).getType());
        assertArrayEquals(new String[]{"", "preload", "1"}, l.get(0).getArgs());
        JsCommand.applyPreference(l.get(0));
        assertEquals("1", PrefsEditor.getInstance(app).get("preload", "0"));
    }

    /**
     * Asserts that the string is framed by exactly this prefix and suffix and parses what lies
     * between. Each case thereby checks both where bizcontext ended up and its JSON content.
     */
    private static JSONObject json(String s, String prefix, String suffix) throws Exception {
        assertTrue(s, s.startsWith(prefix) && s.endsWith(suffix));
        return new JSONObject(s.substring(prefix.length(), s.length() - suffix.length()));
    }

    @Test
    public void bizContextAddedOrRefilledInEachOrderFormat() throws Exception {
        Activity a = activity();
        ApiContext c = new ApiContext(a, "biz", "pay");
        // The act_info expected in every merged context: the activity's class name followed by
        // "|0".
        String act = a.getClass().getName() + "|0";
        // With no bizcontext present, one is appended at the end of the query string.
        assertEquals(act, json(c.appendBizContext("a=1&b=2"), "a=1&b=2&bizcontext=", "").getString("act_info"));
        // An existing bizcontext stays in place between a and b, keeps its own x and gains appkey
        // and sdk_start_time.
        JSONObject j = json(c.appendBizContext("a=1&bizcontext={\"x\":1}&b=2"), "a=1&bizcontext=", "&b=2");
        assertEquals(1, j.getInt("x"));
        assertTrue(j.has("appkey") && j.has("sdk_start_time"));
        // In the quoted format the merged JSON stays wrapped in quotes, and the neighbouring
        // quoted pairs are left as they were.
        j = json(c.appendBizContext("a=\"1\"&bizcontext=\"{\"x\":2}\"&b=\"2\""), "a=\"1\"&bizcontext=\"", "\"&b=\"2\"");
        assertEquals(2, j.getInt("x"));
        assertEquals(act, j.getString("act_info"));
        // Here bizcontext lives as an escaped string inside the new_external_info JSON, so it is
        // parsed a second time to reach x and act_info.
        j = json(c.appendBizContext("new_external_info=={\"bizcontext\":\"{\\\"x\\\":3}\"}"), "new_external_info==", "");
        j = new JSONObject(j.getString("bizcontext"));
        assertEquals(3, j.getInt("x"));
        assertTrue(j.has("act_info"));
    }

    @Test
    public void alertDialogShownWithButtonsAndKeptOpenOnBack() {
        // A one-element array lets the lambda record the click.
        boolean[] clicked = {false};
        AlertDialogHelper.showAlertDialog(activity(), "T", "M", "Left", (d, w) -> { }, "Right", (d, w) -> clicked[0] = true);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("T", shadowOf(d).getTitle().toString());
        assertEquals("M", shadowOf(d).getMessage().toString());
        assertEquals("Left", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertFalse(shadowOf(d).isCancelableOnTouchOutside());
        // a tracked BACK release would cancel a plain dialog
        d.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, -1, 0, KeyEvent.FLAG_TRACKING));
        // The helper's dialog stays up after the tracked BACK release.
        assertTrue(d.isShowing());
        assertEquals("Right", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's listener runs through the main looper, so it must be idled before
        // checking the flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clicked[0]);
    }

    @Test
    public void webContainerSyncsCookieAndKnowsV1() {
        // Anonymous subclass supplying the two hooks as no-ops so a container can be built for the
        // cookie checks.
        WebContainerView v = new WebContainerView(activity(), "v1") {
            public void updateView() { }
            public boolean shouldIntercept() { return false; }
        };
        v.syncCookie("https://pay.example/", "sid=42");
        // An empty cookie string leaves the second host with no cookie at all.
        v.syncCookie("https://other.example/", "");
        assertEquals("sid=42", CookieManager.getInstance().getCookie("https://pay.example/"));
        assertNull(CookieManager.getInstance().getCookie("https://other.example/"));
        assertTrue(v.isVersionV1());
    }
}
