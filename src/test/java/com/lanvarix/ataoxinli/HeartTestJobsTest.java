package com.lanvarix.ataoxinli;

import static com.lanvarix.ataoxinli.Driver.dialog;
import static com.lanvarix.ataoxinli.Driver.find;
import static com.lanvarix.ataoxinli.Driver.tap;
import static com.lanvarix.ataoxinli.Driver.texts;
import static com.lanvarix.ataoxinli.Driver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.ataoxinli.databinding.ActivityMainBinding;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.ExamActivity;
import com.lanvarix.ataoxinli.ui.activity.TestDetailsActivity;
import com.lanvarix.ataoxinli.ui.activity.result.BdsmResultActivity;
import com.lanvarix.ataoxinli.ui.activity.result.CommonResultActivity;
import com.lanvarix.ataoxinli.ui.activity.result.NineResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeartTestJobsTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Driver.server();
        // The bus is dropped before the main screen starts, so the screens started here listen on
        // a new bus and not on the one earlier tests' screens still hold.
        Driver.newEventBus();
        main = Driver.startToMain();
    }

    @Test
    public void theTestTabOpensATestsDetail() {
        TestDetailsActivity detail = detail(2, "情绪稳定度测试");
        // shows matches substrings of all texts joined, so the intro and the two article titles
        // may sit in any views under the content.
        waitUntil("related articles", () -> shows(detail, "请根据最近两周的真实感受作答。", "如何与焦虑相处", "给自己写一封信"));
    }

    @Test
    public void aGuestLogsInThenTakesATestGoingBackOnceAndSeesTheServersScore() throws Exception {
        TestDetailsActivity detail = detail(2, "情绪稳定度测试");
        // As a guest, tv_check leads to the login screen, which Driver.logIn expects as the next
        // started activity.
        detail.findViewById(R.id.tv_check).performClick();
        Driver.logIn("13800000001", "abc123456");
        Thread.sleep(850);
        detail.findViewById(R.id.tv_check).performClick();
        ExamActivity exam = Driver.next(ExamActivity.class);
        // Two answers move the pager to index 2, and tv_bottom steps back to index 1, so the
        // second question is answered anew with "就事论事" before the last two answers.
        answer(exam, "冷静应对", "难过一整天");
        exam.findViewById(R.id.tv_bottom).performClick();
        waitUntil("back to question 2", () -> pager(exam).getCurrentItem() == 1);
        answer(exam, "就事论事", "很少", "很生气");
        exam.findViewById(R.id.tv_look_result).performClick();
        CommonResultActivity result = Driver.next(CommonResultActivity.class);
        // The band text shows only once the server's score has come back; the score "12" and
        // "100%" are then checked in the same texts.
        waitUntil("band 12-16", () -> texts(content(result)).contains("你的情绪非常稳定，能很好地照顾自己。"));
        assertTrue(texts(content(result)).containsAll(List.of("12", "100%")));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void theBdsmTestFromTheHomeCarouselShowsTheMainTendencyAndScores() throws Exception {
        // Driver.tap finds the name on the home tab and clicks the first view at or above it that
        // has a click listener.
        Driver.tap(main.fragments.get(0).getView(), "BDSM倾向测试");
        TestDetailsActivity detail = Driver.next(TestDetailsActivity.class);
        waitUntil("detail", () -> shows(detail, "本测试仅供娱乐和自我探索。"));
        logIn(detail);
        BdsmResultActivity result = take(detail, R.id.tv_check, BdsmResultActivity.class, "听对方安排", "让步", "新鲜感");
        waitUntil("main tendency", () -> texts(content(result)).containsAll(List.of("顺从者", "你享受信任与交付带来的安全感。")));
        // indexOfSubList requires labels and scores side by side in this order: 主导者 0, 顺从者 6, 探索者
        // 3.
        assertTrue(Collections.indexOfSubList(texts(content(result)), List.of("主导者", "0", "顺从者", "6", "探索者", "3")) >= 0);
    }

    @Test
    public void theEnneagramReportStaysLockedUntilPaidWithEnoughDiamondsAnd108OffersATopUp() throws Exception {
        TestDetailsActivity detail = detail(2, "九型人格测试");
        logIn(detail);
        NineResultActivity result = take(detail, R.id.tv_check, NineResultActivity.class, "一个人看书", "帮他分析原因", "与众不同");
        waitUntil("main and second type", () -> shows(result, "主人格：5号 理智型", "副人格：4号 自我型"));
        assertTrue(Collections.indexOfSubList(texts(content(result)), List.of("自我型", "1", "4号", "理智型", "4", "5号")) >= 0);
        WebView web = result.findViewById(R.id.webView);
        waitUntil("report", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("你善于观察和思考。"));
        // Before payment the pay group shows and the report container has a fixed, positive
        // height.
        assertEquals(View.VISIBLE, result.findViewById(R.id.group_pay).getVisibility());
        assertTrue(result.findViewById(R.id.cl_web).getLayoutParams().height > 0);

        // The first attempt is made on the seeded balance and must end with the no_money toast and
        // a dialog holding tv_surplus, while the report stays locked.
        unlock(result);
        waitUntil("top-up offered", () -> Driver.dialogHas(R.id.tv_surplus));
        assertEquals(result.getString(R.string.no_money), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, result.findViewById(R.id.group_pay).getVisibility());

        server.credit(me().userId, 40);
        Thread.sleep(850);
        // For a test already taken, tv_check opens the stored result without an exam, so the
        // result screen comes up again.
        detail.findViewById(R.id.tv_check).performClick();
        NineResultActivity again = Driver.next(NineResultActivity.class);
        waitUntil("result again", () -> shows(again, "主人格：5号 理智型"));
        // After the credits of 40 and -20 the user holds 20 above the seed, and this attempt must
        // show the top-up toast and dialog again.
        server.credit(me().userId, -20);
        unlock(again);
        waitUntil("108", () -> "钻石不足，请先充值".equals(ShadowToast.getTextOfLatestToast()) && Driver.dialogHas(R.id.tv_surplus));
        assertEquals(View.VISIBLE, again.findViewById(R.id.group_pay).getVisibility());
        // A further 20 brings the net credit to 40. The payment then goes through: the pay group
        // hides, the server keeps 10 diamonds and key 3 in paidTests, and the report container
        // wraps its content.
        server.credit(me().userId, 20);
        unlock(again);
        waitUntil("unlocked", () -> again.findViewById(R.id.group_pay).getVisibility() == View.GONE);
        assertEquals(10, me().diamond);
        assertTrue(me().paidTests.containsKey(3));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, again.findViewById(R.id.cl_web).getLayoutParams().height);
    }

    @Test
    public void aTakenTestOpensItsResultAndCanBeTakenAgain() throws Exception {
        TestDetailsActivity detail = detail(2, "BDSM倾向测试");
        logIn(detail);
        take(detail, R.id.tv_check, BdsmResultActivity.class, "安排好一切", "说服对方", "主动权");
        // One avatar under pl_head shows that the test now has a taker.
        waitUntil("taker's avatar", () -> ((ViewGroup) detail.findViewById(R.id.pl_head)).getChildCount() == 1);
        Thread.sleep(850);
        // With the test taken, tv_check opens the stored result straight away, without an exam.
        detail.findViewById(R.id.tv_check).performClick();
        BdsmResultActivity first = Driver.next(BdsmResultActivity.class);
        waitUntil("first result", () -> texts(content(first)).contains("主导者"));
        // tv_again starts a new exam, whose answers give a different main tendency.
        BdsmResultActivity second = take(detail, R.id.tv_again, BdsmResultActivity.class, "去从没去过的地方", "找第三种办法", "新鲜感");
        waitUntil("second result", () -> texts(content(second)).contains("你对新鲜体验充满好奇。"));
        assertEquals("探索者", ((TextView) second.findViewById(R.id.tv_main_personality)).getText().toString());
    }

    private TestDetailsActivity detail(int page, String name) {
        ActivityMainBinding b = DataBindingUtil.getBinding(content(main).getChildAt(0));
        // The tab icons are not in page order: page 0 is secondTabIcon, 1 firstTabIcon, 2
        // fourthTabIcon and 3 thirdTabIcon, so detail(2, …) clicks fourthTabIcon before the name
        // is tapped in that page's fragment.
        new View[]{b.secondTabIcon, b.firstTabIcon, b.fourthTabIcon, b.thirdTabIcon}[page].performClick();
        tap(main.fragments.get(page).getView(), name);
        TestDetailsActivity detail = Driver.next(TestDetailsActivity.class);
        waitUntil("detail of " + name, () -> texts(content(detail)).contains(name));
        return detail;
    }

    /**
     * Signs in from a detail screen while a guest: tv_check leads to the login screen, and
     * Driver.logIn completes the password login there.
     */
    private void logIn(TestDetailsActivity detail) throws Exception {
        detail.findViewById(R.id.tv_check).performClick();
        Driver.logIn("13800000001", "abc123456");
        Thread.sleep(850);
    }

    /**
     * Clicks the given button on the detail screen, answers the exam in order and returns the
     * result screen of the expected class.
     */
    private <T extends Activity> T take(TestDetailsActivity detail, int button, Class<T> resultScreen, String... answers) {
        detail.findViewById(button).performClick();
        ExamActivity exam = Driver.next(ExamActivity.class);
        answer(exam, answers);
        exam.findViewById(R.id.tv_look_result).performClick();
        return Driver.next(resultScreen);
    }

    private void answer(ExamActivity exam, String... options) {
        for (String option : options) {
            // The page is read before the tap so the wait knows which index counts as advanced.
            // The last answer does not advance the pager, so the look-result button showing ends
            // the wait instead.
            int page = pager(exam).getCurrentItem();
            tap(content(exam), option);
            waitUntil("answered " + option, () -> pager(exam).getCurrentItem() == page + 1
                    || exam.findViewById(R.id.tv_look_result).getVisibility() == View.VISIBLE);
        }
    }

    private void unlock(NineResultActivity result) throws Exception {
        Thread.sleep(850);
        result.findViewById(R.id.tv_article_price).performClick();
        // dialog() first idles the looper for 100 ms so the confirmation dialog is bound, and it
        // throws if no dialog is up.
        dialog().findViewById(R.id.btn_confirm).performClick();
    }

    private static boolean shows(Activity a, String... texts) {
        // The list's toString joins the texts inside brackets with ", ", so each expected text is
        // matched as a substring, even within a longer view text.
        String shown = texts(content(a)).toString();
        for (String text : texts) {
            if (!shown.contains(text)) return false;
        }
        return true;
    }

    private static ViewPager pager(Activity exam) {
        // The exam's pager is the first ViewPager found depth first under the content view.
        return find(content(exam), ViewPager.class);
    }

    private static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    private BackendServer.User me() {
        return server.user(AccountManager.getInstance().getUser().getUserId());
    }
}
