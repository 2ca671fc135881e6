/*
 * Robolectric tests that drive the app's Me tab, diamond page, coin page and frame page through
 * taps, then check both the screens and the in-process BackendServer. setUp finds the test user
 * among the server's users, credits 25 diamonds and 15 coins, starts MainActivity, opens the Me
 * tab, logs in and waits until the name and both balances show, so every test starts from that
 * state. Tests seed records straight into the server's user object and read it afterwards to see
 * what the app's requests changed. A WeChat pay result reaches the app by launching
 * WXEntryActivity with an intent built the way the SDK receives one.
 */
package com.lanvarix.ataoxinli;

import static com.lanvarix.ataoxinli.Driver.dialog;
import static com.lanvarix.ataoxinli.Driver.tap;
import static com.lanvarix.ataoxinli.Driver.texts;
import static com.lanvarix.ataoxinli.Driver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.lanvarix.ataoxinli.databinding.ActivityMainBinding;
import com.lanvarix.ataoxinli.server.BackendServer;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.MyCoinActivity;
import com.lanvarix.ataoxinli.ui.activity.MyDiamondActivity;
import com.lanvarix.ataoxinli.ui.activity.PictureFrameActivity;
import com.lanvarix.ataoxinli.wxapi.WXEntryActivity;
import com.module.base.base.ContainerActivity;
import com.module.base.widget.MySkinHeadImageView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * The shared backend from Driver; tests change its users directly and read its orders.
     */
    private BackendServer server;
    private MainActivity main;
    /**
     * The server's own record for the logged-in user, so its fields (diamond, gold, charges,
     * frames, wornFrame) show what the app's requests changed.
     */
    private BackendServer.User me;

    @Before
    public void setUp() throws Exception {
        server = Driver.server();
        Driver.newEventBus();
        // Picks the user by phone number; if none matches, me stays null and the credit call below
        // throws NullPointerException.
        for (BackendServer.User u : server.users()) {
            if ("13800000001".equals(u.phone)) me = u;
        }
        // Gives the known starting balances the assertions rely on: 25 diamonds and 15 coins.
        server.credit(me.userId, 25);
        server.creditGold(me.userId, 15);
        main = Driver.startToMain();
        // The activity's layout is the first child of the content frame; its binding gives the tab
        // icons.
        ActivityMainBinding b = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        // Switches to the tab whose fragment meTab() reads; the login view clicked next lives on
        // it.
        b.thirdTabIcon.performClick();
        meTab().findViewById(R.id.tv_login).performClick();
        Driver.logIn("13800000001", "abc123456");
        // the login shows the name at once; the balances come with the profile reload after it
        waitUntil("my wallet", () -> texts(meTab()).containsAll(List.of("小林", "25", "15")));
    }

    @Test
    public void theMeTabShowsProfileWalletMenuAndRechargeGrid() {
        List<String> shown = texts(meTab());
        assertTrue(shown.containsAll(List.of("小林", "ID：TX100001", "15", "25", "钻石可用于解锁付费文章和测试报告", "帮助中心", "用户协议", "绑定手机号后可用手机号登录和找回密码")));
        // The grid is checked as consecutive texts in this order, each diamond count followed by
        // its price: 60 then 6.00, 300 then 30.00, 680 then 68.00.
        assertTrue(Collections.indexOfSubList(shown, List.of("60", "6.00", "300", "30.00", "680", "68.00")) >= 0);
    }

    @Test
    public void anUnpaidPaymentCancelsTheOrderAndLeavesTheBalance() {
        // Tapping the 60-diamond tile opens a payment dialog; nothing here ever marks the order
        // paid.
        tap(meTab(), "60");
        Driver.tapInDialog("支付宝");
        // Waits for the server's first order to reach the state "cancelled"; after that the
        // balance must still be 25 and no charge recorded.
        waitUntil("order cancelled", () -> !server.orders().isEmpty() && "cancelled".equals(server.orders().get(0).get("state").getAsString()));
        assertEquals(25, me.diamond);
        assertTrue(me.charges.isEmpty());
        assertTrue(texts(meTab()).contains("25"));
    }

    @Test
    public void buyingDiamondsCreditsThemOnceThePaymentSucceeds() throws Exception {
        tap(meTab(), "300");
        Driver.tapInDialog("微信支付");
        waitUntil("order", () -> !server.orders().isEmpty());
        String tradeNo = server.orders().get(0).get("tradeNo").getAsString();
        // Marks the order paid on the server before the app hears back, then delivers errCode 0,
        // the SDK's success code; the balance should become 25 + 300 = 325.
        server.markPaid(tradeNo);
        weChatReplies(tradeNo, 0);
        waitUntil("balance shown", () -> texts(meTab()).contains("325"));
        assertEquals("充值成功，钻石已到账", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me.charges.size());
    }

    @Test
    public void theDiamondsPageShowsBalanceRechargesAndSpending() {
        // Seeds one recharge and one spending record into the server's user so each list on the
        // diamond page has exactly one row to find.
        me.charges.add(JsonParser.parseString("{chargeAmount:6,createTime:'2026-01-02 10:00',diamond:60,remark:'支付宝充值',tradeNo:'T1'}").getAsJsonObject());
        me.consumes.add(JsonParser.parseString("{articleTitle:'深度解读：你的依恋类型',createTime:'2026-01-03 10:00',diamond:'30',remark:'购买文章'}").getAsJsonObject());
        meTab().findViewById(R.id.view_shell).performClick();
        MyDiamondActivity page = Driver.next(MyDiamondActivity.class);
        // Uses > 0, not >= 0, so the row must come after at least one other text on the page.
        waitUntil("recharges", () -> Collections.indexOfSubList(texts(content(page)), List.of("支付宝充值", "2026-01-02 10:00", "60")) > 0);
        assertTrue(texts(content(page)).contains("25"));
        // rb_consume switches the pager to its second page; the wait checks both the page index
        // and the spending row.
        page.findViewById(R.id.rb_consume).performClick();
        waitUntil("spending", () -> Driver.find(content(page), ViewPager.class).getCurrentItem() == 1
                && Collections.indexOfSubList(texts(content(page)), List.of("购买文章", "深度解读：你的依恋类型", "2026-01-03 10:00", "30")) > 0);
    }

    @Test
    public void theCoinsPageBuysAFrameWithCoinsAndLinksTheExchangePage() throws Exception {
        // 15 + 115 = 130 coins, the balance the shop should show; buying the frame below leaves
        // 10, so it costs 120.
        server.creditGold(me.userId, 115);
        meTab().findViewById(R.id.view_coin).performClick();
        MyCoinActivity page = Driver.next(MyCoinActivity.class);
        waitUntil("frame shop", () -> rows(page).containsAll(List.of("130", "素雅", "春日", "星光")));
        tap(content(page), "星光");
        dialog().findViewById(R.id.btn_confirm).performClick();
        // Waits until the server lists frame_star among the user's frames and the page shows the
        // new balance of 10.
        waitUntil("bought", () -> me.frames.containsKey("frame_star") && texts(content(page)).contains("10"));
        assertEquals(10, me.gold);
        page.findViewById(R.id.tv_right).performClick();
        ContainerActivity web = Driver.next(ContainerActivity.class);
        // tv_right opens ContainerActivity with the exchange page's address under "webUrl" in the
        // "bundle" extra.
        assertEquals(server.baseUrl() + "/pages/exchange", web.getIntent().getBundleExtra("bundle").getString("webUrl"));
    }

    @Test
    public void aFrameCostingMoreCoinsThanHeldIsRefusedWith108() throws Exception {
        meTab().findViewById(R.id.view_coin).performClick();
        MyCoinActivity page = Driver.next(MyCoinActivity.class);
        // Here the user holds only the 15 coins from setUp, fewer than the frame costs in the test
        // above.
        waitUntil("frame shop", () -> rows(page).contains("星光"));
        tap(content(page), "星光");
        dialog().findViewById(R.id.btn_confirm).performClick();
        // The refusal must open a dialog that holds tv_surplus; after it, no frame is added and
        // the gold stays at 15.
        waitUntil("top-up offered", () -> Driver.dialogHas(R.id.tv_surplus));
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        assertFalse(me.frames.containsKey("frame_star"));
        assertEquals(15, me.gold);
    }

    @Test
    public void wearingAFrameShowsItOnTheMeTab() throws Exception {
        // Gives the user frame_star on the server so it appears on the frame page without buying
        // it.
        me.frames.put("frame_star", -1L);
        meTab().findViewById(R.id.tv_my_dress).performClick();
        PictureFrameActivity page = Driver.next(PictureFrameActivity.class);
        waitUntil("my frames", () -> rows(page).containsAll(List.of("素雅", "星光")));
        tap(content(page), "星光");
        // Tapping a frame the user owns wears it and closes the page.
        waitUntil("worn", () -> page.isFinishing());
        assertEquals("frame_star", me.wornFrame);
        // skinPath is private to MySkinHeadImageView, so it is read by reflection.
        Field skin = MySkinHeadImageView.class.getDeclaredField("skinPath");
        skin.setAccessible(true);
        waitUntil("frame on the Me tab", () -> {
            try {
                return (server.baseUrl() + "/img/frame_star.png").equals(skin.get(meTab().findViewById(R.id.head_image)));
            } catch (IllegalAccessException e) {
                // Cannot happen after setAccessible(true), but the lambda may not throw a checked
                // exception, so it is rethrown as an AssertionError that fails the test.
                throw new AssertionError(e);
            }
        });
    }

    /** WeChat hands its pay result back to the app's WXEntryActivity, as the SDK expects it. */
    private void weChatReplies(String tradeNo, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = tradeNo;
        Bundle extras = new Bundle();
        // toBundle writes errCode and extData into extras, where WXEntryActivity reads the trade
        // number back.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The checksum extra is computed from the same content, sdk version and package given
        // here, so those three values must stay in step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 5);
        // setup() creates, starts and resumes the activity, so it handles the intent within this
        // call.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    private static List<String> rows(Activity page) {
        // Driver.expandLists runs on the content before its texts are read.
        Driver.expandLists(content(page));
        return texts(content(page));
    }

    private View meTab() {
        // The view of the fragment at index 3 of MainActivity.fragments; Fragment.getView gives
        // null until that fragment has a view.
        return main.fragments.get(3).getView();
    }

    private static ViewGroup content(Activity a) {
        return a.findViewById(android.R.id.content);
    }
}
