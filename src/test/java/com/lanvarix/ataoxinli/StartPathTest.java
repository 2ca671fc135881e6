package com.lanvarix.ataoxinli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.databinding.FragmentArticleTabBinding;
import com.lanvarix.ataoxinli.databinding.FragmentHeartTestBinding;
import com.lanvarix.ataoxinli.databinding.FragmentHomeBinding;
import com.lanvarix.ataoxinli.databinding.FragmentMeBinding;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.SplashActivity;
import com.lanvarix.ataoxinli.widget.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Issues 5 and 6: the start path from the launcher to the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class StartPathTest {

    @Test
    public void splashWithPermissionsRefusedCloses() throws Exception {
        Driver.server();
        // No permissions are granted here, so the splash asks for them, and the test answers that
        // request itself with every permission denied.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Driver.idleUntil("permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        for (String p : asked.requestedPermissions) {
            shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        // The denial goes straight to the activity's callback with the request's own code and
        // permission list.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Driver.idleUntil("splash closing", splash::isFinishing);
    }

    @Test
    public void startStoresGuestAndSecondStartReusesIt() throws Exception {
        BackendServer server = Driver.server();
        Driver.startToMain();
        // The first start leaves a visitor in AccountManager whose token equals the token the
        // server holds for that user.
        LoginUserBean guest = AccountManager.getInstance().getUser();
        assertTrue(guest.isVisitor());
        BackendServer.User held = server.user(guest.getUserId());
        assertTrue(held.ifVisitor);
        assertEquals(held.token, guest.getToken());

        // Only the held account is cleared and Driver.server() is not called again, so the
        // preferences survive and the second start must work from the stored guest.
        AccountManager.instance = null;
        Driver.startToMain();
        assertEquals(guest.getUserId(), AccountManager.getInstance().getUserId2());
        // The second start checks the stored guest with touristCheck, while register stays at one
        // request and the server holds a single visitor.
        assertTrue(server.requests().contains("GET /taolu/touristCheck"));
        assertEquals(1, server.requests().stream().filter("GET /taolu/register"::equals).count());
        assertEquals(1, server.users().stream().filter(u -> u.ifVisitor).count());
    }

    @Test
    public void failedConfigShowsItsErrorAndClosesTheApp() throws Exception {
        // With this config entry removed from the seed, the splash must show the config failure
        // toast and finish without starting another screen.
        Driver.server().data().getAsJsonObject("configs").remove("app.config.txl");
        // Permissions are granted so the splash does not take the refused-permission path of the
        // first test.
        Driver.grantStartPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Driver.idleUntil("splash closing", splash::isFinishing);
        assertEquals("配置获取失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mainShowsItsFourTabsWithTheServerData() throws Exception {
        BackendServer server = Driver.server();
        Glide.tearDown(); // images cached by an earlier test would not be asked for again
        MainActivity main = Driver.startToMain();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The fragments' order is checked through their binding classes: home, article tab, heart
        // test, then me.
        assertEquals(4, pager.getAdapter().getCount());
        Class<?>[] bindings = {FragmentHomeBinding.class, FragmentArticleTabBinding.class,
                FragmentHeartTestBinding.class, FragmentMeBinding.class};
        for (int i = 0; i < 4; i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(main.fragments.get(i).getView());
            assertTrue(bindings[i].isInstance(binding));
        }

        // Each tab must show every seeded value: page 0 the article titles, page 1's tab strip the
        // tag names and page 2 the test names.
        shown(main, 0, main.fragments.get(0).getView(), names(server, "articles", "title"));
        BannerView banner = main.fragments.get(0).getView().findViewById(R.id.banner);
        assertEquals(server.data().getAsJsonArray("banners").size(), banner.getViewPager().getAdapter().getCount());
        // Each banner image's URL path must reach the server as a GET. For example, a URL ending
        // in /img/a.png must appear as "GET /img/a.png" in the request log, with any query left
        // out.
        for (String url : names(server, "banners", "bannerUrl")) {
            String path = "GET " + Uri.parse(url).getPath();
            Driver.idleUntil("banner " + path, () -> server.requests().contains(path));
        }

        shown(main, 1, main.fragments.get(1).getView().findViewById(R.id.tab), names(server, "tags", "tagName"));
        shown(main, 2, main.fragments.get(2).getView(), names(server, "tests", "name"));

        String id = AccountManager.getInstance().getUserId2();
        // The credit is made before the Me tab is selected, so the diamond count checked below is
        // the server's value after it.
        server.credit(id, 30);
        BackendServer.User held = server.user(id);
        View me = main.fragments.get(3).getView();
        pager.setCurrentItem(3, false);
        TextView code = me.findViewById(R.id.tv_user_code);
        // The user code is the me_id string formatted with the server's userCode, and its showing
        // marks the profile as loaded.
        Driver.idleUntil("guest's profile", () -> code.getText().toString().equals(main.getString(R.string.me_id, held.userCode)));
        TextView name = me.findViewById(R.id.tv_user_name);
        assertEquals(held.userName, name.getText().toString());
        // The name and the login button swap on the visitor flag: a visitor shows tv_login and
        // hides the name.
        assertEquals(!held.ifVisitor, name.getVisibility() == View.VISIBLE);
        assertEquals(held.ifVisitor, me.findViewById(R.id.tv_login).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(held.diamond), ((TextView) me.findViewById(R.id.tv_diamond_count)).getText().toString());
    }

    @Test
    public void doubleBackExits() throws Exception {
        Driver.server();
        MainActivity main = Driver.startToMain();
        // The first back press only shows the exit toast; the second, with no looper time between,
        // finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.toast_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Selects a page and waits until the view shows all the given texts. */
    private static void shown(MainActivity main, int page, View view, List<String> expected) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        // idleUntil runs queued work without moving the looper clock forward, and it fails after
        // sixty seconds.
        Driver.idleUntil("page " + page + " showing " + expected, () -> Driver.texts(view).containsAll(expected));
    }

    /**
     * Reads one string field from each object of a seeded JSON array, in array order. Each element
     * must be an object holding that field.
     */
    private static List<String> names(BackendServer server, String list, String field) {
        return server.data().getAsJsonArray(list).asList().stream()
                .map(JsonElement::getAsJsonObject).map(o -> o.get(field).getAsString()).toList();
    }
}
