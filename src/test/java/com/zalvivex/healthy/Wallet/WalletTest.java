/*
 * Tests for the wallet overview, the bill flow, income records and the unread-bonus popup, each
 * reached from the Me tab through SignedIn. Amounts are read by view id with AppHost.text or by
 * scanning all shown texts. Server replies are swapped for a test and restored in finally. Amount
 * hiding is checked across two instances of the wallet screen, so the setting must persist beyond
 * one activity. @After signs out so later tests start signed out.
 */
package com.zalvivex.healthy.Wallet;

import static com.zalvivex.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.Wallet.Activity.IncomeRecordActivity;
import com.zalvivex.healthy.Wallet.Activity.MyWalletActivity;
import com.zalvivex.healthy.Wallet.Activity.MyWalletBillFlowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** D1 wallet overview and D4 bill flow, income records and the income reward popup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WalletTest {
    @After
    public void signOut() {
        SignIn.out();
    }

    private static MyWalletActivity wallet() {
        // R.id.layout_my_wallet on the Me tab must open MyWalletActivity.
        return (MyWalletActivity) SignedIn.tap(SignedIn.meTab(), R.id.layout_my_wallet);
    }

    @Test
    public void overviewShowsAmountsCouponsAndHidesAmounts() {
        MyWalletActivity wallet = wallet();
        assertEquals("128.50", text(wallet, R.id.tv_enable));
        assertEquals("35.20", text(wallet, R.id.total_save));
        assertEquals("12.50", text(wallet, R.id.total_get));
        assertEquals("0.00", text(wallet, R.id.today_save));
        // The two leading spaces belong to the label, and 4 is the coupon count.
        assertEquals("  券中心(4)", text(wallet, R.id.tv_coupon_count));
        List<String> texts = AppHost.texts(wallet);
        assertTrue(texts.toString(), texts.containsAll(List.of("总资产(元)", "满100减10", "满100.00可用")));

        // The coupon's detail is fetched on the first tap and shown under it.
        RecyclerView coupons = wallet.findViewById(R.id.quanlist);
        View row = coupons.getChildAt(0);
        // A second tap on the same row hides the tips again.
        SignedIn.tap(row);
        assertTrue(AppHost.last("coupon/getCouponDetailInfoById").endsWith("{\"id\":\"ci1\"}"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.shangpin_tips).getVisibility());
        assertFalse(((TextView) row.findViewById(R.id.tips_text)).getText().toString().isEmpty());
        SignedIn.tap(row);
        assertEquals(View.GONE, row.findViewById(R.id.shangpin_tips).getVisibility());

        // Hiding masks every amount, and stays so when the wallet is opened again.
        SignedIn.tap(wallet.findViewById(R.id.header_banner).findViewById(R.id.img_hide));
        assertEquals("****", text(wallet, R.id.tv_enable));
        assertEquals("****", text(wallet, R.id.total_get));
        // A fresh wallet screen started directly must still mask amounts, including today's.
        MyWalletActivity again = AppHost.start(MyWalletActivity.class, new Intent(wallet, MyWalletActivity.class));
        assertEquals("****", text(again, R.id.today_save));
        assertFalse(AppHost.texts(again).contains("128.50"));
        // Tapping the eye again restores the plain amounts.
        SignedIn.tap(again.findViewById(R.id.header_banner).findViewById(R.id.img_hide));
        assertEquals("128.50", text(again, R.id.tv_enable));
        // The first income row opens the income records.
        assertTrue(SignedIn.tap(again, R.id.layout_income_1) instanceof IncomeRecordActivity);
    }

    @Test
    public void billFlowTabsMonthAndPaging() {
        Activity flow = SignedIn.tap(wallet(), "账单");
        assertTrue(flow instanceof MyWalletBillFlowActivity);
        List<String> texts = AppHost.texts(flow);
        // Outgoing amounts show "- " and incoming ones "+ ", each with two decimals.
        assertTrue(texts.toString(), texts.containsAll(List.of("本月", "购物消费", "- 59.90", "推荐奖励", "+ 12.50")));

        SignedIn.tap(flow, "三方明细");
        assertTrue(AppHost.texts(flow).contains("- 128.00"));
        SignedIn.tap(flow, "CQB明细");
        // The CQB tab sends its own request, and its list stays empty.
        assertTrue(AppHost.last("account/billFlow4CQB") != null);
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) flow.findViewById(R.id.bill_list)).getAdapter()).getData().isEmpty());

        // The month picker asks again for the picked month, on the tab shown.
        flow.findViewById(R.id.layout_time).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), columns);
        // The dialog holds two NumberPickers, year first, then month.
        assertEquals(2, columns.size());
        columns.get(0).setValue(2024);
        // Calendar.FEBRUARY is 1, so the month column counts from zero, and it shows as "02".
        columns.get(1).setValue(Calendar.FEBRUARY);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(1);
        assertEquals("2024-02", text(flow, R.id.tv_month));
        // The request for the current tab is resent with a month value starting with the picked
        // year and month.
        assertTrue(AppHost.last("account/billFlow4CQB"), AppHost.last("account/billFlow4CQB").contains("\"month\":\"2024-02-"));

        // A full page of ten lets the next page load, also after a short page ended loading.
        Object account = AppHost.server.data.get("account/billFlow4Account");
        List<Object> ten = new ArrayList<>();
        // i % 9 + 1 runs 1 to 9 and back to 1, keeping each day a single digit after "2024-02-0".
        for (int i = 0; i < 10; i++) ten.add(Map.of("businessType", "TopUp", "payAmount", 1, "finishTime", "2024-02-0" + (i % 9 + 1), "flowType", "income", "payType", "WECHAT"));
        // A full page of ten items out of two pages, 20 in all. The same reply answers page 2, so
        // the list reaches 10 + 10 = 20.
        AppHost.server.data.put("account/billFlow4Account", Map.of("items", ten, "pages", 2, "index", 1, "size", 10, "length", 10, "count", 20));
        try {
            // Lets the earlier short page's finish animation end before switching tabs.
            settle();
            SignedIn.tap(flow, "余额明细");
            settle();
            assertTrue(AppHost.last("account/billFlow4Account").contains("\"pageNum\":\"1\""));
            ((SmartRefreshLayout) flow.findViewById(R.id.layout_refresh)).autoLoadMore();
            settle();
            AppHost.run(1);
            assertTrue(AppHost.last("account/billFlow4Account"), AppHost.last("account/billFlow4Account").contains("\"pageNum\":\"2\""));
            assertEquals(20, ((BaseQuickAdapter<?, ?>) ((RecyclerView) flow.findViewById(R.id.bill_list)).getAdapter()).getData().size());
        } finally {
            AppHost.server.data.put("account/billFlow4Account", account);
        }
    }

    /** Lets the time pass that the list's pull and finish animations take. */
    private static void settle() {
        // One second on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void collect(View view, List<NumberPicker> out) {
        // Because of else-if, a NumberPicker's own inner views are not searched, so each picker is
        // counted once.
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void unreadBonusShowsRewardPopupThatOpensIncomeRecords() {
        // The popup plays its coin sound; the host's media player is told the sound is playable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A nonzero unread bonus makes the Me tab show the reward popup.
        Object bonus = AppHost.server.data.put("mine/sumNotReadBonus", 12.5);
        try {
            SignedIn.meTab();
            // The companion flag is set while the unread bonus is pending.
            assertTrue(AppMainActivity.Companion.getIncomeFlag());
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // 12.5 is shown with two decimals after ¥.
            assertEquals("¥12.50", ((TextView) popup.getContentView().findViewById(R.id.tv_money_get)).getText().toString());
            // Tapping the popup's centre closes it, opens the income records and clears the flag.
            Activity income = SignedIn.tap(popup.getContentView().findViewById(R.id.dialog_center_view));
            assertFalse(popup.isShowing());
            assertTrue(income instanceof IncomeRecordActivity);
            assertFalse(AppMainActivity.Companion.getIncomeFlag());
            List<String> texts = AppHost.texts(income);
            assertTrue(texts.toString(), texts.containsAll(List.of("推荐奖励", "+ 12.50", "2025-05-08 09:00:00")));
        } finally {
            // Restores the earlier unread-bonus reply for later tests.
            AppHost.server.data.put("mine/sumNotReadBonus", bonus);
        }
    }
}
