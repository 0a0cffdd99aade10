/*
 * Tests for the top-up page of the wallet screen, reached from the Me tab. chargePage opens
 * WalletManageActivity, stores it in manage for text checks and returns the ChargeFragment's view.
 * The tests enter an amount, pick a pay type and tap pay, then read the last top-up request and
 * the messages shown. topUps counts top-up requests, so the amount checks can prove that nothing
 * was sent.
 */
package com.zalvivex.healthy.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Wallet.Activity.WalletManageActivity;
import com.zalvivex.healthy.Wallet.Fragment.ChargeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** D2 top up from the Me tab: WeChat or Alipay, the amount checks, and a payment that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {
    @After
    public void signOut() {
        SignIn.out();
    }

    /**
     * Set by chargePage, so each test must call chargePage before reading it.
     */
    private static WalletManageActivity manage;

    private static View chargePage() {
        manage = (WalletManageActivity) SignedIn.tap(SignedIn.meTab(), R.id.btn_wallet_charge);
        for (Fragment f : manage.getSupportFragmentManager().getFragments())
            if (f instanceof ChargeFragment) return f.requireView();
        // Fails the test when no ChargeFragment is attached.
        throw new AssertionError("no charge page");
    }

    private static long topUps() {
        // Counts every recorded request with the top-up path. Callers compare counts before and
        // after, so requests from earlier tests do not matter.
        return AppHost.server.requests.stream().filter(r -> r.contains("/application/account/topUp")).count();
    }

    @Test
    public void topUpRequestGoesOutAndPaymentStaysUnpaid() {
        View page = chargePage();
        List<String> texts = AppHost.texts(manage);
        assertTrue(texts.toString(), texts.containsAll(List.of("充值", "提现", "128.50")));
        ((EditText) page.findViewById(R.id.et_money)).setText("50");
        SignedIn.tap(page.findViewById(R.id.btn_pay));
        String sent = AppHost.last("account/topUp");
        assertTrue(sent, sent.contains("\"payType\":\"WECHAT\"") && sent.contains("\"payAmount\":\"50\""));
        // The request still goes out, and the page then reports that WeChat is not installed.
        assertTrue(AppHost.texts(manage).contains("未安装微信"));

        // Choosing the Ali row switches the pay type for the next request. The amount 0.5 passes
        // the 0.1 minimum.
        SignedIn.tap(page.findViewById(R.id.layout_ali));
        ((EditText) page.findViewById(R.id.et_money)).setText("0.5");
        SignedIn.tap(page.findViewById(R.id.btn_pay));
        AppHost.run(3);
        sent = AppHost.last("account/topUp");
        assertTrue(sent, sent.contains("\"payType\":\"ALI\"") && sent.contains("\"payAmount\":\"0.5\""));
        // No alert dialog may appear after the Ali payment.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void amountChecksSendNothing() {
        View page = chargePage();
        EditText money = page.findViewById(R.id.et_money);
        long before = topUps();
        // An empty amount only shows a prompt.
        SignedIn.tap(page.findViewById(R.id.btn_pay));
        assertTrue(AppHost.texts(manage).contains("请输入金额"));
        // 0.09 is below the 0.1 minimum and is refused before any request.
        money.setText("0.09");
        SignedIn.tap(page.findViewById(R.id.btn_pay));
        assertTrue(AppHost.texts(manage).contains("充值金额不能小于0.1元"));
        assertEquals(before, topUps());
        // MoneyInputFilter keeps two decimals at most and digits only.
        money.setText("1.234");
        // A rejected text leaves the field empty instead of cutting it to a valid prefix.
        assertEquals("", money.getText().toString());
        money.setText("12a");
        assertEquals("", money.getText().toString());
        money.setText("12.34");
        assertEquals("12.34", money.getText().toString());
    }

    @Test
    public void missingWeChatPayDataIsReportedNotThrown() {
        // An empty JSON object as the top-up reply carries no pay data, and the page must show an
        // error message without throwing.
        Object data = AppHost.server.data.put("account/topUp", new com.alibaba.fastjson.JSONObject());
        try {
            View page = chargePage();
            ((EditText) page.findViewById(R.id.et_money)).setText("5");
            SignedIn.tap(page.findViewById(R.id.btn_pay));
            assertTrue(AppHost.texts(manage).contains("支付系统异常，请稍后再试"));
        } finally {
            AppHost.server.data.put("account/topUp", data);
        }
    }
}
