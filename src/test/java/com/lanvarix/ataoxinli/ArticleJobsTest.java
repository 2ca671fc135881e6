/*
 * Exercises the article screens end to end. Each test starts the app at MainActivity with a fresh
 * event bus, opens an article by tapping its title in a feed fragment, and checks screen text
 * together with the BackendServer's JSON data and user records. Likes, collects, comments, reports
 * and purchases are driven through the detail activity's own views. Image taps go through the
 * WebView's JavaScript interface. Before tapping the same view again, several steps sleep 850 ms
 * so the app's repeat-tap guard lets the tap through.
 */
package com.lanvarix.ataoxinli;

import static com.lanvarix.ataoxinli.Driver.dialog;
import static com.lanvarix.ataoxinli.Driver.find;
import static com.lanvarix.ataoxinli.Driver.waitUntil;
import static com.lanvarix.ataoxinli.Driver.tap;
import static com.lanvarix.ataoxinli.Driver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.lanvarix.ataoxinli.databinding.ActivityMainBinding;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.ArticleDetailsActivity;
import com.lanvarix.ataoxinli.ui.activity.MyRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Driver.server();
        Driver.newEventBus();
        main = Driver.startToMain();
    }

    @Test
    public void readsAnArticleFromTheHomeFeedAndOpensItsImage() throws Exception {
        // The free article keeps group_pay hidden. Its body is loaded into the WebView as data,
        // which the test reads back from the shadow's last loadDataWithBaseURL call.
        ArticleDetailsActivity art = open(0, "如何与焦虑相处");
        assertTrue(texts(content(art)).containsAll(List.of("如何与焦虑相处", "林医生", "心理周刊", "情绪")));
        assertEquals(View.GONE, art.findViewById(R.id.group_pay).getVisibility());
        WebView web = art.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("焦虑是身体在提醒你"));
        // tapImage calls openImage on the bridge the page registered, which is what a tap inside
        // the page would trigger. An ImageWatcher appearing in the content tree shows the viewer
        // opened.
        tapImage(art, "/img/a101_1.png");
        waitUntil("image viewer", () -> find(content(art), ImageWatcher.class) != null);
    }

    @Test
    public void aGuestLogsInThenLikesAndCollectsAndUndoesBoth() throws Exception {
        ArticleDetailsActivity art = open(0, "如何与焦虑相处");
        // A guest who taps like is sent to log in first. After logIn the user's supports map is
        // still empty, so the guest's tap did not count as a like.
        art.findViewById(R.id.ll_like).performClick();
        Driver.logIn("13800000001", "abc123456");
        BackendServer.User me = me();
        assertTrue(me.supports.isEmpty());
        // Runs the same set-then-undo cycle for like, checked in supports, and for collect,
        // checked in collects, each keyed by article id 101. The 850 ms sleeps put every tap
        // outside the repeat-tap window.
        for (int id : new int[]{R.id.ll_like, R.id.ll_collect}) {
            Thread.sleep(850);
            art.findViewById(id).performClick();
            waitUntil("set", () -> count(art, id).equals("1"));
            assertTrue((id == R.id.ll_like ? me.supports : me.collects).containsKey(101));
            Thread.sleep(850);
            art.findViewById(id).performClick();
            waitUntil("undone", () -> count(art, id).equals("0"));
            assertFalse((id == R.id.ll_like ? me.supports : me.collects).containsKey(101));
        }
    }

    @Test
    public void reportsAnArticle() throws Exception {
        ArticleDetailsActivity art = open(0, "给自己写一封信");
        art.findViewById(R.id.iv_more).performClick();
        dialog().findViewById(R.id.tv_report).performClick();
        waitUntil("report", () -> art.getString(R.string.toast_report_success).equals(ShadowToast.getTextOfLatestToast()));
        // The report must land on index 3 of the server's articles array, whose reports list grows
        // to exactly one entry.
        assertEquals(1, server.data().getAsJsonArray("articles").get(3).getAsJsonObject().getAsJsonArray("reports").size());
    }

    @Test
    public void commentsAreListedSentRefusedWhenEmptyAndDeletedByTheirAuthor() throws Exception {
        ArticleDetailsActivity art = open(0, "如何与焦虑相处");
        // The first comment tap, made as a guest, leads to login. The second tap, after the pause,
        // opens the comment dialog, which starts out showing the empty-list text.
        art.findViewById(R.id.ll_comment).performClick();
        Driver.logIn("13800000001", "abc123456");
        Thread.sleep(850);
        art.findViewById(R.id.ll_comment).performClick();
        View box = dialog();
        waitUntil("empty comment list", () -> texts(box).contains("暂无数据"));
        ((EditText) find(box, EditText.class)).setText("很有帮助");
        box.findViewById(R.id.tv_send).performClick();
        waitUntil("comment shown", () -> texts(box).toString().contains("很有帮助") && count(art, R.id.ll_comment).equals("1"));
        assertEquals("很有帮助", server.comments().get(0).get("content").getAsString());
        Thread.sleep(850);
        // Sending again without typing new text is refused with the toast_comment message, and
        // nothing is added on the server.
        box.findViewById(R.id.tv_send).performClick();
        waitUntil("refused", () -> art.getString(R.string.toast_comment).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.comments().size());
        // Climbs from the comment text up to the first long-clickable ancestor, the row that opens
        // the delete confirmation.
        View row = Driver.findText(box, "很有帮助");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        dialog().findViewById(R.id.btn_confirm).performClick();
        waitUntil("deleted", () -> count(art, R.id.ll_comment).equals("0"));
        assertTrue(server.comments().isEmpty());
    }

    @Test
    public void buysAPaidArticleFromATagTabOnceTheBalanceSuffices() throws Exception {
        // tab(1) switches to the second fragment, where the quoted tag is tapped before the
        // article is opened from page 1. This article is paid, so group_pay shows.
        tab(1);
        tap(main.fragments.get(1).getView(), "关系");
        ArticleDetailsActivity art = open(1, "深度解读");
        assertEquals(View.VISIBLE, art.findViewById(R.id.group_pay).getVisibility());
        // Before purchase an image tap must not open the viewer. The sleep and the 300 ms of
        // looper time give the viewer a chance to appear before the test asserts that it did not.
        tapImage(art, "/img/a103_1.png");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(find(content(art), ImageWatcher.class));

        art.findViewById(R.id.tv_article_price).performClick();
        Driver.logIn("13800000001", "abc123456");
        // With a zero balance the buy attempt shows the toast containing the quoted text and a
        // dialog holding tv_surplus. Neither the balance nor the paywall changes.
        buy(art);
        waitUntil("top-up offered", () -> Driver.dialogHas(R.id.tv_surplus));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("钻石不足"));
        assertEquals(0, me().diamond);
        assertEquals(View.VISIBLE, art.findViewById(R.id.group_pay).getVisibility());

        // Crediting 100 and buying again leaves 70, so the article costs 30 diamonds (100 − 30 =
        // 70). The paywall hides and article 103 enters paidArticles, after which the image tap
        // opens the viewer.
        server.credit(me().userId, 100);
        buy(art);
        waitUntil("paywall gone", () -> art.findViewById(R.id.group_pay).getVisibility() == View.GONE);
        assertEquals(70, me().diamond);
        assertTrue(me().paidArticles.containsKey(103));
        tapImage(art, "/img/a103_1.png");
        waitUntil("image viewer", () -> find(content(art), ImageWatcher.class) != null);
    }

    @Test
    public void myRecordsListCollectedAndPurchasedArticles() throws Exception {
        // tab(3) opens the fourth fragment. After login the records are planted directly in the
        // user's collect and purchase maps, and article index 1 is marked deleted in the server
        // data.
        tab(3);
        main.fragments.get(3).getView().findViewById(R.id.tv_login).performClick();
        Driver.logIn("13800000001", "abc123456");
        me().collects.put(101, "2026-01-01 10:00");
        me().collects.put(102, "2026-01-02 10:00");
        me().paidArticles.put(103, "2026-01-03 10:00");
        server.data().getAsJsonArray("articles").get(1).getAsJsonObject().addProperty("deleted", true);

        main.fragments.get(3).getView().findViewById(R.id.tv_my_collect).performClick();
        MyRecordActivity collected = Driver.next(MyRecordActivity.class);
        // The collected list shows the collects but not the purchased-only article. Tapping the
        // entry whose article is marked deleted removes it from collects and from the list and
        // shows atricle_has_del_toast instead of opening it.
        waitUntil("collected", () -> texts(content(collected)).toString().contains("亲密关系里的边界感"));
        assertFalse(texts(content(collected)).toString().contains("深度解读"));
        tap(content(collected), "亲密关系里的边界感");
        waitUntil("uncollected", () -> !me().collects.containsKey(102)
                && !texts(content(collected)).toString().contains("亲密关系里的边界感"));
        assertEquals(collected.getString(R.string.atricle_has_del_toast), ShadowToast.getTextOfLatestToast());
        tap(content(collected), "如何与焦虑相处");
        ArticleDetailsActivity art = Driver.next(ArticleDetailsActivity.class);
        waitUntil("article", () -> texts(content(art)).contains("如何与焦虑相处"));

        // The purchased list shows only paid articles, so the collected-only article is absent.
        main.fragments.get(3).getView().findViewById(R.id.tv_has_buy).performClick();
        MyRecordActivity bought = Driver.next(MyRecordActivity.class);
        waitUntil("purchased", () -> texts(content(bought)).toString().contains("深度解读"));
        assertFalse(texts(content(bought)).toString().contains("如何与焦虑相处"));
    }

    /**
     * Taps the title inside the given fragment, then waits for that title to appear on the new
     * detail screen, so callers get an activity whose content has already loaded.
     */
    private ArticleDetailsActivity open(int page, String title) {
        tap(main.fragments.get(page).getView(), title);
        ArticleDetailsActivity art = Driver.next(ArticleDetailsActivity.class);
        waitUntil("article " + title, () -> texts(content(art)).toString().contains(title));
        return art;
    }

    /**
     * Maps page numbers to the binding's tab icons in this order: 0 is secondTabIcon, 1 is
     * firstTabIcon, 2 is fourthTabIcon and 3 is thirdTabIcon. Idling 300 ms lets the fragment
     * switch run.
     */
    private void tab(int page) {
        ActivityMainBinding b = DataBindingUtil.getBinding(content(main).getChildAt(0));
        View[] icons = {b.secondTabIcon, b.firstTabIcon, b.fourthTabIcon, b.thirdTabIcon};
        icons[page].performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static android.view.ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    /**
     * Reads the last child of an action group as its counter, so like, collect and comment counts
     * are compared as strings such as "1".
     */
    private static String count(Activity art, int id) {
        android.view.ViewGroup group = art.findViewById(id);
        return ((TextView) group.getChildAt(group.getChildCount() - 1)).getText().toString();
    }

    /**
     * Finds openImage by reflection and makes it accessible. It then passes the server's absolute
     * image URL and index 0, as the page's script would.
     */
    private void tapImage(ArticleDetailsActivity art, String path) throws Exception {
        Object bridge = shadowOf((WebView) art.findViewById(R.id.web_view)).getJavascriptInterface("imageListener");
        Method open = bridge.getClass().getMethod("openImage", String.class, int.class);
        open.setAccessible(true);
        open.invoke(bridge, server.baseUrl() + path, 0);
    }

    /**
     * The price view is tapped more than once per test, so this sleeps past the repeat-tap guard
     * before tapping it and confirming the purchase dialog.
     */
    private void buy(ArticleDetailsActivity art) throws Exception {
        Thread.sleep(850);
        art.findViewById(R.id.tv_article_price).performClick();
        dialog().findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * Fetches the server record of whoever AccountManager reports as signed in, so it follows
     * account changes made by logIn.
     */
    private BackendServer.User me() {
        return server.user(AccountManager.getInstance().getUser().getUserId());
    }
}
