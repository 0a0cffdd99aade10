/*
 * Drives the wallet withdraw flow in Robolectric against the canned server in AppHost.server,
 * reading request bodies back through AppHost.last. Every test first calls openWithdraw, which
 * sets the manage screen and the withdraw page view that the other helpers read. pickAccount plays
 * the account screen by hand and hands its answer back to the page, as the platform would for a
 * result. The tests then fill the amount and code and check the page, the apply and cancel bodies,
 * the result screen and the records. Tests that change server data restore it in finally.
 */
package com.zalvivex.healthy.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.AppHost;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Wallet.Activity.WalletManageActivity;
import com.zalvivex.healthy.Wallet.Activity.WithdrawAccountActivity;
import com.zalvivex.healthy.Wallet.Activity.WithdrawRecordActivity;
import com.zalvivex.healthy.Wallet.Activity.WithdrawResultActivity;
import com.zalvivex.healthy.Wallet.Fragment.WithdrawFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** D3 withdraw from the wallet: account picked on its screen, amount and fee, SMS code, result, records, cancel. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Runs after every test, whatever it asserted, so no signed-in state carries into the next
     * test.
     */
    @After
    public void signOut() {
        SignIn.out();
    }

    /**
     * Set by openWithdraw; pickAccount, shows and setText read them, so calling those first fails
     * with a NullPointerException.
     */
    private WalletManageActivity manage;
    private View page;

    private void openWithdraw() {
        manage = (WalletManageActivity) SignedIn.tap(SignedIn.tap(SignedIn.meTab(), R.id.layout_my_wallet), R.id.btn_with_draw);
        // JUnit makes a new test object for each test, so page stays null if no WithdrawFragment
        // is attached, and the last one found wins if there are several.
        for (Fragment f : manage.getSupportFragmentManager().getFragments())
            if (f instanceof WithdrawFragment) page = f.requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private boolean shows(String text) {
        return AppHost.texts(manage).contains(text);
    }

    private void setText(int id, String value) {
        ((EditText) page.findViewById(id)).setText(value);
    }

    /** Opens the account screen as the page asks, fills it in and hands its answer back. */
    private WithdrawAccountActivity pickAccount(String phone, String name) {
        page.findViewById(R.id.layout_account).performClick();
        // Robolectric records the start instead of running the account screen, so the test takes
        // the recorded request, and 1000 is the code receiveResult echoes back.
        ShadowActivity.IntentForResult asked = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(1000, asked.requestCode);
        // Started by hand with the very intent the page sent, so any extras the page passed reach
        // it.
        WithdrawAccountActivity account = AppHost.start(WithdrawAccountActivity.class, asked.intent);
        if (phone != null) {
            ((EditText) account.findViewById(R.id.tv_ali_phone)).setText(phone);
            ((EditText) account.findViewById(R.id.tv_ali_name)).setText(name);
        }
        account.findViewById(R.id.btn_pay).performClick();
        AppHost.run(0.5);
        // Only a finished screen hands back a result: when its checks reject the input it stays
        // open, nothing reaches the page, and the caller reads the error from the returned screen.
        if (account.isFinishing()) shadowOf(manage).receiveResult(asked.intent, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        return account;
    }

    @Test
    public void withdrawToAlipayShowsResultAndCanBeCancelled() {
        openWithdraw();
        assertEquals("可提现128.50元", ((EditText) page.findViewById(R.id.et_money)).getHint().toString());
        pickAccount("13900000000", "张三");
        assertEquals("张三(13900000000)", text(page, R.id.tv_pay_type));

        // More than the balance is cut to the balance; the fee is 10 %.
        setText(R.id.et_money, "200");
        // Worked: 200 is above the 128.50 balance, so the field becomes 128.50; the fee is 128.50
        // × 10 % = 12.85 and 128.50 − 12.85 = 115.65 arrives. For 50 the fee is 5.00 and 45.00
        // arrives.
        assertEquals("128.50", text(page, R.id.et_money));
        assertEquals("¥12.85", text(page, R.id.tv_rate));
        assertEquals("¥115.65", text(page, R.id.tv_amount));
        setText(R.id.et_money, "50");
        assertEquals("¥5.00", text(page, R.id.tv_rate));
        assertEquals("¥45.00", text(page, R.id.tv_amount));

        SignedIn.tap(page.findViewById(R.id.btn_get_code));
        assertTrue(AppHost.last("withdraw/sendApplyMobileCode") != null);
        // Asking for a code starts a countdown shown from 60s and disables the button while it
        // runs.
        assertEquals("60s", text(page, R.id.btn_get_code));
        assertFalse(page.findViewById(R.id.btn_get_code).isEnabled());

        setText(R.id.et_sms_code, "123456");
        Activity result = SignedIn.tap(page.findViewById(R.id.btn_submit));
        String apply = AppHost.last("withdraw/apply");
        // The body carries the last amount typed (50, not 128.50), with fee and arrival as JSON
        // numbers, plus the account, the name and the typed code.
        for (String field : List.of("\"payType\":\"ALI\"", "\"aliAccount\":\"13900000000\"", "\"aliAccountName\":\"张三\"",
                "\"amount\":50.0", "\"commission\":5.0", "\"arriveAmount\":45.0", "\"mobileCode\":\"123456\""))
            assertTrue(apply, apply.contains(field));
        // After a submit the code button shows its starting text again, so the countdown no longer
        // runs.
        assertEquals("获取验证码", text(page, R.id.btn_get_code));
        assertTrue(result instanceof WithdrawResultActivity);
        List<String> texts = AppHost.texts(result);
        // The masked number starts 138, not the 139 number entered, so this screen shows the
        // withdrawal as the server data has it.
        assertTrue(texts.toString(), texts.containsAll(List.of("提现处理中", "张三(138****0000)", "¥50.00", "¥5.00", "¥45.00")));

        result.findViewById(R.id.btn_action).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(1);
        // The cancel body holds only the id of the withdrawal shown, and the screen closes after
        // the success message.
        assertTrue(AppHost.last("withdraw/cancel").endsWith("{\"id\":\"w2\"}"));
        assertTrue(AppHost.texts(result).contains("取消成功"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void pageChecksSendNothing() {
        // Each submit stops at the first missing or wrong field, in the order account, amount,
        // code; a five-digit code is refused where six digits pass in the test above.
        openWithdraw();
        SignedIn.tap(page.findViewById(R.id.btn_submit));
        assertTrue(shows("请选择账户类型"));
        pickAccount("13900000000", "张三");
        SignedIn.tap(page.findViewById(R.id.btn_submit));
        assertTrue(shows("输入提现金额"));
        setText(R.id.et_money, "10");
        setText(R.id.et_sms_code, "12345");
        SignedIn.tap(page.findViewById(R.id.btn_submit));
        assertTrue(shows("请输入正确的验证码"));
        assertNull(AppHost.last("withdraw/apply"));

        // The tip popup opens and closes.
        page.findViewById(R.id.btn_tips).performClick();
        // The popup is found through the application's shadow, which tracks the latest
        // PopupWindow.
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        tip.getContentView().findViewById(R.id.btn_cancel).performClick();
        assertFalse(tip.isShowing());
    }

    @Test
    public void emptyBalanceCannotBeWithdrawn() {
        // Map.put hands back the previous wallet data, and finally puts it back so later tests in
        // the process see the usual balance.
        Object wallet = AppHost.server.data.put("mine/myWalletIndex", java.util.Map.of("balance", 0, "frozenBalance", 5));
        try {
            openWithdraw();
            // The frozen amount 5 shows as 5.0; with balance 0 any amount typed is refused with a
            // message and the field is cleared.
            assertEquals("5.0元处于冻结状态，待平台确认后可提现", text(page, R.id.btn_with_draw_des));
            setText(R.id.et_money, "10");
            assertTrue(shows("暂无可提现余额"));
            assertEquals("", text(page, R.id.et_money));
        } finally {
            AppHost.server.data.put("mine/myWalletIndex", wallet);
        }
    }

    @Test
    public void accountScreenChecksAlipayAndNeedsBoundWeChat() {
        openWithdraw();
        // 1234 fails the phone check, so the screen stays open and nothing was delivered to the
        // page.
        WithdrawAccountActivity account = pickAccount("1234", "张三");
        assertFalse(account.isFinishing());
        assertTrue(AppHost.texts(account).contains("请输入正确的支付宝手机号"));
        ((EditText) account.findViewById(R.id.tv_ali_phone)).setText("13900000000");
        ((EditText) account.findViewById(R.id.tv_ali_name)).setText("");
        account.findViewById(R.id.btn_pay).performClick();
        assertTrue(AppHost.texts(account).contains("请输入支付宝姓名"));

        // WeChat not bound: binding needs the WeChat app, which is not here.
        SignedIn.tap(account, R.id.layout_wechat);
        assertEquals(View.GONE, account.findViewById(R.id.layout_ali_input).getVisibility());
        assertEquals("请绑定微信", text(account.getWindow().getDecorView(), R.id.tv_wx));
        account.findViewById(R.id.btn_pay).performClick();
        assertTrue(AppHost.texts(account).contains("绑定微信后方可提现"));
        account.findViewById(R.id.tv_wx).performClick();
        assertTrue(AppHost.texts(account).contains("未安装微信"));
        assertNull(AppHost.last("security/bindWX"));
        assertFalse(account.isFinishing());

        // With a WeChat name in the security data, the tabs tapped again lead the screen to finish
        // and return payType WECHAT with that name.
        Object security = AppHost.server.data.put("security/securityIndex", java.util.Map.of("mobile", "13800000000", "wx", "健康达人"));
        try {
            SignedIn.tap(account, R.id.layout_ali);
            SignedIn.tap(account, R.id.layout_wechat);
            account.findViewById(R.id.btn_pay).performClick();
            assertTrue(account.isFinishing());
            Intent answer = shadowOf(account).getResultIntent();
            assertEquals("WECHAT", answer.getStringExtra("payType"));
            assertEquals("健康达人", answer.getStringExtra("name"));
        } finally {
            AppHost.server.data.put("security/securityIndex", security);
        }
    }

    @Test
    public void recordsOpenTheirResult() {
        openWithdraw();
        Activity records = SignedIn.tap(page.findViewById(R.id.btn_record));
        assertTrue(records instanceof WithdrawRecordActivity);
        // The first records page is asked for with pageNum as the string "1".
        assertTrue(AppHost.last("withdraw/myRecord").contains("\"pageNum\":\"1\""));
        List<String> texts = AppHost.texts(records);
        assertTrue(texts.toString(), texts.containsAll(List.of("本月", "-100.00", "张三(138****0000)", "提现处理中", "2025-05-15 10:00:00")));
        // The first row opens that record's result screen with amount 100.00 and arrival 90.00.
        Activity result = SignedIn.tap(((RecyclerView) records.findViewById(R.id.bill_list)).getChildAt(0));
        assertTrue(result instanceof WithdrawResultActivity);
        assertTrue(AppHost.texts(result).containsAll(List.of("¥100.00", "¥90.00")));
    }
}
