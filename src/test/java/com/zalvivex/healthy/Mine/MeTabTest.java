/*
 * Robolectric tests for the Me tab of the main screen and the points list, plus static helpers
 * that the other Mine tests import. data overrides what AppHost.server returns for one path and
 * remembers the value it replaced; restore puts those values back and drops the login. count reads
 * the server's request log, and click finds a view by its exact text and taps its nearest
 * clickable ancestor. The saved map is static, so all three test classes call restore from their
 * @After methods.
 */
package com.zalvivex.healthy.Mine;

import static com.zalvivex.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalvivex.AppHost;
import com.zalvivex.Base.qrcode.QRCodeScanActivity;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.PersonalPageActivity;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.Mine.Fragment.MeFragment;
import com.zalvivex.healthy.Mine.activity.MyCollectActivity;
import com.zalvivex.healthy.Mine.activity.MyOrderListActivity;
import com.zalvivex.healthy.Mine.activity.MyPointerActivity;
import com.zalvivex.healthy.Mine.activity.MyQrCodeActivity;
import com.zalvivex.healthy.MyService.Activity.ContactUsActivity;
import com.zalvivex.healthy.MyService.Activity.FeedBackActivity;
import com.zalvivex.healthy.MyService.Activity.MyTopicUpdateActivity;
import com.zalvivex.healthy.MyService.Activity.RecommendCourtesyActivity;
import com.zalvivex.healthy.MyService.Activity.RegimentalCommanderActivity;
import com.zalvivex.healthy.MyService.Activity.StoreApplyActivity;
import com.zalvivex.healthy.Setting.Activity.SettingActivity;
import com.zalvivex.healthy.Shopping.Activity.ShoppingCartActivity;
import com.zalvivex.healthy.Wallet.Activity.CouponActivity;
import com.zalvivex.healthy.Wallet.Activity.IncomeRecordActivity;
import com.zalvivex.healthy.Wallet.Activity.MyWalletActivity;
import com.zalvivex.healthy.Wallet.Activity.WalletManageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;

/** E1 Me tab and E8 points. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Holds the original value of each overridden path, or null when the path had none, until
     * restore runs.
     */
    private static final Map<String, Object> saved = new HashMap<>();

    /** Stand-in data for one test, restored by restore(). */
    static void data(String path, Object value) {
        // Only the first override of a path saves the original: data("x", A) followed by data("x",
        // B) still keeps what was there before A. A null value removes the path rather than
        // storing null.
        if (!saved.containsKey(path)) saved.put(path, AppHost.server.data.get(path));
        if (value == null) AppHost.server.data.remove(path);
        else AppHost.server.data.put(path, value);
    }

    @After
    public void after() {
        restore();
    }

    static void restore() {
        // Replays the saved values through data. Each path is already a key, so data only puts or
        // removes server entries and never adds to saved, which means the map is not changed while
        // it is iterated. A saved null removes the path again.
        saved.forEach((path, value) -> data(path, value));
        saved.clear();
        // Clearing the authorization keeps the login made by SignIn.in in one test from carrying
        // over to the next.
        HTTP.clearLoginAuthorization();
    }

    static int count(String path) {
        // Counts each recorded request whose text contains "/application/" plus the path. restore
        // does not clear the log, so callers take a baseline and compare against it.
        return (int) AppHost.server.requests.stream().filter(r -> r.contains("/application/" + path)).count();
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * The latest dialog must be a framework AlertDialog; an androidx dialog fails the cast.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(1);
    }

    /**
     * Searches depth-first, children in index order, and returns the first TextView whose whole
     * text equals text, or null. contentEquals compares characters, so styled text still matches;
     * a view that is not a group ends the loop at once.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the text as a user does: the tap goes to the nearest view that handles it. */
    static void click(Object where, String text) {
        // An Activity is searched from its decor view, and anything else must be a View. The
        // assertion message is the text, so a miss names what was looked for.
        View v = find(where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where, text);
        assertTrue(text, v != null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppHost.run(1);
    }

    /**
     * Signs in, runs the main screen through setup and selects tab 4, where MeFragment lives. The
     * loop after the run drains every intent started so far, so the shortcut checks only see the
     * ones their own taps start. The controller is returned so a test can drive pause, resume and
     * destroy.
     */
    private ActivityController<AppMainActivity> meTab() {
        SignIn.in();
        ActivityController<AppMainActivity> main = Robolectric.buildActivity(AppMainActivity.class).setup();
        AppHost.run(0.5);
        ((BottomNavigationBar) main.get().findViewById(R.id.bottom_navigation_bar)).selectTab(4);
        AppHost.run(1);
        while (AppHost.next() != null) ;
        return main;
    }

    /**
     * Reads MeFragment's private badges map by reflection, keyed by the view found by id. It
     * returns -1 when the view has no badge, so a badge showing 0 can be told apart from none;
     * findFirst().get() fails when no MeFragment is attached.
     */
    @SuppressWarnings("unchecked")
    private static int badge(AppMainActivity main, int id) throws Exception {
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get();
        Field f = MeFragment.class.getDeclaredField("badges");
        f.setAccessible(true);
        Badge b = ((Map<Object, Badge>) f.get(me)).get(main.findViewById(id));
        return b == null ? -1 : b.getBadgeNumber();
    }

    @Test
    public void meTabShowsProfileFiguresBadgesAndOpensEveryShortcut() throws Exception {
        AppMainActivity main = meTab().get();
        assertEquals("健康达人", text(main, R.id.tv_username));
        assertEquals("普通会员", text(main, R.id.vip_level));
        assertEquals("积分 320 >", text(main, R.id.jump_to_jifen));
        assertEquals("4", text(main, R.id.tv_coupon_num));
        assertEquals("128.50", text(main, R.id.to_mywallet1));
        // order_code_2 already has a badge showing 0, rather than none (-1).
        assertEquals(1, badge(main, R.id.order_code_1));
        assertEquals(0, badge(main, R.id.order_code_2));

        // Each entry pairs a view id with the screen it must open, and two ids lead to
        // MyWalletActivity. performClick returns true only when a listener is set, and
        // AppHost.next takes the intent that each tap started.
        Object[][] shortcuts = {
                {R.id.to_quan_page, CouponActivity.class}, {R.id.layout_my_wallet, MyWalletActivity.class},
                {R.id.btn_wallet_charge, WalletManageActivity.class}, {R.id.fragment_rightbtn, MyWalletActivity.class},
                {R.id.my_favorite, MyCollectActivity.class}, {R.id.gouwuche, ShoppingCartActivity.class},
                {R.id.jump_to_jifen, MyPointerActivity.class}, {R.id.jump_to_qrcode, MyQrCodeActivity.class},
                {R.id.to_me_center, PersonalPageActivity.class}, {R.id.tuijian_youli, RecommendCourtesyActivity.class},
                {R.id.xingqu, MyTopicUpdateActivity.class}, {R.id.to_store_enter, StoreApplyActivity.class},
                {R.id.btn_send_feedback, FeedBackActivity.class}, {R.id.btn_contact_us, ContactUsActivity.class},
                {R.id.btn_setting, SettingActivity.class}, {R.id.img_regimental_commander, RegimentalCommanderActivity.class},
                {R.id.layout_income, IncomeRecordActivity.class}, {R.id.btn_qrscan, QRCodeScanActivity.class},
        };
        for (Object[] s : shortcuts) {
            assertTrue(main.findViewById((Integer) s[0]).performClick());
            assertEquals(((Class<?>) s[1]).getName(), AppHost.next().getComponent().getClassName());
        }
        // The six order entries open the order list with their index as TypeKey: order_code_0
        // passes 0 and order_code_5 passes 5.
        int[] orders = {R.id.order_code_0, R.id.order_code_1, R.id.order_code_2, R.id.order_code_3, R.id.order_code_4, R.id.order_code_5};
        for (int i = 0; i < orders.length; i++) {
            main.findViewById(orders[i]).performClick();
            Intent order = AppHost.next();
            assertEquals(MyOrderListActivity.class.getName(), order.getComponent().getClassName());
            assertEquals(i, new Navigation.Result(order).getSerializable(MyOrderListActivity.TypeKey));
        }
        main.findViewById(R.id.btn_message).performClick();
        assertEquals("conversationlist", AppHost.next().getData().getLastPathSegment());
    }

    @Test
    public void figuresHideAcrossRefreshAndZeroCountsDropBadges() throws Exception {
        ActivityController<AppMainActivity> controller = meTab();
        AppMainActivity main = controller.get();
        // The first tap on layout_wallet_show masks all three money figures as "****".
        main.findViewById(R.id.layout_wallet_show).performClick();
        assertEquals(List.of("****", "****", "****"),
                List.of(text(main, R.id.to_mywallet1), text(main, R.id.tv_sum_save), text(main, R.id.tv_sum_income)));

        // New mine/index data with INIT 0 and PAID 3 is picked up on pause and resume. The mask
        // holds, order_code_1 follows INIT down to 0, and order_code_2 follows PAID up to 3.
        data("mine/index", Map.of("nickname", "健康达人", "orderNums", Map.of("INIT", 0, "PAID", 3)));
        controller.pause().resume();
        AppHost.run(1);
        assertEquals("****", text(main, R.id.to_mywallet1));
        assertEquals(0, badge(main, R.id.order_code_1));
        assertEquals(3, badge(main, R.id.order_code_2));

        main.findViewById(R.id.layout_wallet_show).performClick();
        assertEquals("35.20", text(main, R.id.tv_sum_save));
        // Leaving the app destroys the Me tab with its view.
        controller.pause().stop().destroy();
    }

    @Test
    public void pointsListedByTab() {
        // Started with a plain Intent; the first load asks for income flows and lists them with a
        // plus sign.
        SignIn.in();
        MyPointerActivity points = AppHost.start(MyPointerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPointerActivity.class));
        AppHost.run(1);
        assertTrue(AppHost.last("mine/getMyPointFlows").contains("\"flowType\":\"income\""));
        assertTrue(AppHost.texts(points).containsAll(List.of("每日签到", "+10", "发布动态", "+20")));

        // After the flows are overridden and "使用" is tapped, the list reloads for expend flows:
        // its old rows are gone and 50 points shows as "-50".
        data("mine/getMyPointFlows", Map.of("items", List.of(
                Map.of("flowType", "expend", "pointTypeName", "积分抵扣", "pointScore", 50, "createTime", "2025-05-21 09:00:00"))));
        click(points, "使用");
        assertTrue(AppHost.last("mine/getMyPointFlows").contains("\"flowType\":\"expend\""));
        List<String> texts = AppHost.texts(points);
        assertTrue(texts.toString(), texts.containsAll(List.of("积分抵扣", "-50")) && !texts.contains("每日签到"));
    }
}
