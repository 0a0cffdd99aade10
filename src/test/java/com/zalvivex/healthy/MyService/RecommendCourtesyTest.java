/*
 * Robolectric tests, with native graphics, cover the recommend courtesy page and its record list.
 * They check the bonus figures and hints for sums of 12.50, 3.5 and 0, the delayed notice line,
 * the links to records and withdrawal, and sharing through popups. open starts the page and runs
 * it briefly, popup returns the latest PopupWindow recorded by the application shadow, and each
 * test ends with Steps.restore and SignIn.out.
 */
package com.zalvivex.healthy.MyService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.MyService.Activity.RecommendCourtesyActivity;
import com.zalvivex.healthy.MyService.Activity.RecommendRecordListActivity;
import com.zalvivex.healthy.Wallet.Activity.WalletManageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** E15 recommend courtesy: figures, records, poster share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendCourtesyTest {
    @After
    public void after() {
        Steps.restore();
        SignIn.out();
    }

    private static RecommendCourtesyActivity open() {
        RecommendCourtesyActivity page = SignIn.start(RecommendCourtesyActivity.class);
        AppHost.run(0.5);
        return page;
    }

    private static PopupWindow popup() {
        // Robolectric records the most recent PopupWindow, so this returns whichever popup the
        // last tap opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void figuresRecordsAndPosterShare() {
        SignIn.in();
        RecommendCourtesyActivity page = open();
        List<String> texts = AppHost.texts(page);
        // texts.toString() as the message prints every shown text if the check fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("已获现金收益", "12.50", "现金已达到10元，", "王小美", "+12.50元", "2025-05-08 09:00:00")));
        // Idling the main looper for 3 seconds lets a delayed update show the masked line
        // 王**获得了12.5元现金红包.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(AppHost.texts(page).contains("王**获得了12.5元现金红包"));

        page.findViewById(R.id.btn_view_more).performClick();
        assertEquals(RecommendRecordListActivity.class.getName(), AppHost.next().getComponent().getClassName());
        page.findViewById(R.id.btn_with_draw).performClick();
        Intent wallet = AppHost.next();
        assertEquals(WalletManageActivity.class.getName(), wallet.getComponent().getClassName());
        // Withdraw opens the wallet screen with DefaultIndexKey set to 1.
        assertEquals("1", Steps.extra(wallet, "DefaultIndexKey"));

        // DCIM must exist before the poster is saved.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        page.findViewById(R.id.tv_share_poster).performClick();
        AppHost.run(1);
        PopupWindow poster = popup();
        assertTrue(poster.isShowing());
        assertEquals("健康达人", ((TextView) poster.getContentView().findViewById(R.id.tv_nickname)).getText().toString());
        // Saving from the poster shows 成功 and closes the popup.
        poster.getContentView().findViewById(R.id.share_id_save).performClick();
        assertTrue(AppHost.texts(page).contains("成功"));
        assertFalse(poster.isShowing());
    }

    @Test
    public void figuresBelowTenAndZero() {
        // A sum of 3.5 is below 10. The page shows 3.50 and asks for 7 more shares (6.5 short of
        // 10, rounded up), and withdraw is hidden.
        Steps.data("mine/getSumRecommendBonus", "3.5");
        RecommendCourtesyActivity page = open();
        assertTrue(AppHost.texts(page).containsAll(List.of("3.50", "再分享7人直接提现！")));
        assertEquals(View.GONE, page.findViewById(R.id.btn_with_draw).getVisibility());
        // A zero sum, an empty record page and a "null" latest bonus together give the no-income
        // texts and hide the price.
        Steps.data("mine/getSumRecommendBonus", "0");
        Steps.data("mine/queryRecommendBonusByPage", "{\"items\":[]}");
        Steps.data("mine/getLatestRecommendBonus", "\"null\"");
        // The page is started again so it loads with the new answers.
        page = open();
        assertTrue(AppHost.texts(page).containsAll(List.of("暂未获现金收益", "一元分享秒到账!", "现金达到10元即可提现")));
        assertEquals(View.GONE, page.findViewById(R.id.tv_price).getVisibility());
    }

    @Test
    public void wechatShareWithoutWechatReportsIt() {
        RecommendCourtesyActivity page = open();
        // btn_share opens the share popup, and its WeChat entry reports 未安装微信 after the run.
        page.findViewById(R.id.btn_share).performClick();
        popup().getContentView().findViewById(R.id.share_id_wechat).performClick();
        AppHost.run(2);
        assertTrue(AppHost.texts(page).contains("未安装微信"));
    }

    @Test
    public void recordListPages() {
        int mark = SignIn.mark();
        RecommendRecordListActivity list = SignIn.start(RecommendRecordListActivity.class);
        AppHost.run(0.5);
        // Unlike the collections list, this page sends pageSize and pageNum as numbers, not
        // strings.
        assertTrue(SignIn.sent(mark).contains("mine/queryRecommendBonusByPage {\"pageSize\":10,\"pageNum\":1}"));
        assertTrue(AppHost.texts(list).containsAll(List.of("王小美", "+12.50元")));
    }
}
