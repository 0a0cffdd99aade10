/*
 * Drives ConfirmOrderActivity, opened from goods detail or directly with one standard. It checks
 * what the screen shows and sends against served answers for settlement, default address, wallet,
 * security index and payment. Tests that change a served answer put the earlier one back in
 * finally, and two of them remove the key instead when it was absent. Balance payment goes through
 * a pay-password popup typed digit by digit. An unpaid result shows a 支付失败 dialog and starts
 * nothing, while with the payment answer set to an empty object SuccessActivity follows. The log
 * is cleared before each test, so ShopTabTest.sent sees only that test's requests.
 */
package com.zalvivex.healthy.Shopping;

import static com.zalvivex.healthy.Shopping.ShopTabTest.hud;
import static com.zalvivex.healthy.Shopping.ShopTabTest.open;
import static com.zalvivex.healthy.Shopping.ShopTabTest.popup;
import static com.zalvivex.healthy.Shopping.ShopTabTest.sent;
import static com.zalvivex.healthy.Shopping.ShopTabTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.View.NumberEditView;
import com.zalvivex.healthy.Setting.Activity.AddressActivity;
import com.zalvivex.healthy.Setting.Activity.PasswordChangeActivity;
import com.zalvivex.healthy.Shopping.Activity.ConfirmOrderActivity;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;
import com.zalvivex.healthy.Shopping.Activity.SuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** C5 confirm order and pay: address, coupon, total, balance/CQB with the pay password, WeChat and Alipay; paid only when the stand-in says so. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmOrderTest {
    /**
     * One payment path is shared by the payment answers and the log checks.
     */
    private static final String PAY = "purchase/payment";

    @Before
    public void signedIn() {
        AppHost.server.requests.clear();
        SignIn.in();
    }

    /**
     * Opens with one row, standard 11 with count 1, in the standards extra, then runs so
     * settlement has answered.
     */
    private static ConfirmOrderActivity confirm() {
        ConfirmOrderActivity order = open(ConfirmOrderActivity.class, ConfirmOrderActivity.standards, "[{\"standardId\":\"11\",\"num\":1}]");
        AppHost.run(1.5);
        return order;
    }

    /**
     * Each child of the popup's input_view is one digit field, and child i gets character i, so
     * 123456 fills six fields with 1 to 6. A password shorter than the child count makes substring
     * throw.
     */
    private static void enterPayPassword(String password) {
        ViewGroup pad = popup().findViewById(R.id.input_view);
        for (int i = 0; i < pad.getChildCount(); i++) ((EditText) pad.getChildAt(i)).setText(password.substring(i, i + 1));
        AppHost.run(1.5);
    }

    /**
     * String.valueOf turns a missing message into the text "null", so comparisons fail rather than
     * throw.
     */
    private static String dialogMessage() {
        return String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    @Test
    public void buyFromDetailThenPayByBalanceWithThePayPasswordStaysUnpaid() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, GoodsDetailActivity.id, "1");
        AppHost.run(1);
        detail.findViewById(R.id.btn_submit_order).performClick();
        // Picks spec 0 with count 2; the settlement request that follows carries num 2 for
        // standard 11.
        GoodsDetailTest.pickSpec(0, 2);
        Activity order = AppHost.follow();
        AppHost.run(1.5);
        assertTrue(order instanceof ConfirmOrderActivity);
        assertTrue(sent("purchase/settlement {\"standards\":[{\"num\":2,\"standardId\":\"11\""));
        List<String> texts = AppHost.texts(order);
        // The price shows as two views, 59 and .90, and CQB is marked short.
        assertTrue(texts.toString(), texts.containsAll(List.of("张三 13800000000", "浙江省杭州市西湖区文三路100号2幢301室",
                "健康优选旗舰店", "有机燕麦片 500g", "已选：500g/袋", "共1件", "59", ".90", "CQB支付(CQB不足)", "账户余额")));

        order.findViewById(R.id.l_pay_balance).performClick();
        order.findViewById(R.id.submit_order).performClick();
        AppHost.run(1.5);
        // The order uses a1, the default address, and payAmount is sent as the string 59.9.
        assertTrue(sent("purchase/generateOrder {\"addressId\":\"a1\""));
        assertTrue(sent("\"payAmount\":\"59.9\""));
        enterPayPassword("123456");
        // The password typed in the popup is sent with the order id and paymentType ACCOUNT.
        assertTrue(sent(PAY + " {\"orderId\":\"202505200001\",\"payPassword\":\"123456\",\"paymentType\":\"ACCOUNT\"}"));
        assertEquals("支付失败", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        assertNull(shadowOf(order).getNextStartedActivity());
        assertEquals("去支付", ((TextView) order.findViewById(R.id.submit_order)).getText().toString());
    }

    @Test
    public void successShowsOnlyWhenTheStandInSaysPaid() {
        // Map.put returns the earlier answer, or null when there was none; in that case the
        // finally block removes the key instead of storing null.
        Object saved = AppHost.server.data.put(PAY, JSON.parse("{}"));
        try {
            ConfirmOrderActivity order = confirm();
            order.findViewById(R.id.l_pay_balance).performClick();
            order.findViewById(R.id.submit_order).performClick();
            AppHost.run(1.5);
            enterPayPassword("123456");
            Activity success = AppHost.follow();
            assertTrue(success instanceof SuccessActivity);
            assertTrue(AppHost.texts(success).contains("购买成功"));
            assertTrue(order.isFinishing());
        } finally {
            if (saved == null) AppHost.server.data.remove(PAY); else AppHost.server.data.put(PAY, saved);
        }
    }

    @Test
    public void withoutAPayPasswordTheOrderLeadsToSettingOne() {
        // Serving payPassword false turns the balance submit into a prompt to set one, and its
        // positive button opens PasswordChangeActivity with TYPE_KEY 2.
        Object saved = AppHost.server.data.put("security/securityIndex", JSON.parse("{mobile:'13800000000',password:true,payPassword:false}"));
        try {
            ConfirmOrderActivity order = confirm();
            order.findViewById(R.id.l_pay_balance).performClick();
            order.findViewById(R.id.submit_order).performClick();
            AppHost.run(1.5);
            assertEquals("你还未设置支付密码，设置后方可使用余额支付", dialogMessage());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.run(0.2);
            Intent next = shadowOf(order).getNextStartedActivity();
            assertEquals(PasswordChangeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, new Navigation.Result(next).getObject("TYPE_KEY", 0).intValue());
            // Back without setting one, the user asks to pay again and is led there again.
            order.findViewById(R.id.submit_order).performClick();
            AppHost.run(1.5);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.run(0.2);
            assertEquals(PasswordChangeActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
            // Neither attempt reaches the payment request.
            assertFalse(sent(PAY));
        } finally {
            AppHost.server.data.put("security/securityIndex", saved);
        }
    }

    @Test
    public void withoutAnAddressNoOrderIsMadeAndOneIsPicked() {
        // A default-address answer without an id is no address.
        Object saved = AppHost.server.data.put("memberAddress/getDefault", JSON.parse("{}"));
        try {
            // A screen with no address shows 请选择收货地址, and submit asks for one to be picked without
            // creating an order.
            ConfirmOrderActivity order = confirm();
            assertTrue(AppHost.texts(order).contains("请选择收货地址"));
            order.findViewById(R.id.submit_order).performClick();
            assertEquals("选择收货地址方可提交订单。", dialogMessage());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.run(0.2);
            Intent pick = shadowOf(order).getNextStartedActivity();
            assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
            assertFalse(sent("purchase/generateOrder"));

            com.zalvivex.JSONModel.Mine.Item.AddressListItem address = new com.zalvivex.JSONModel.Mine.Item.AddressListItem();
            address.id = "a2";
            address.name = "李四";
            address.mobile = "13900000000";
            // Hands back the picker's result by hand: RESULT_OK with an AddressListItem under
            // "address", the same shape AddressTest's pick mode returns. The screen then shows
            // name and mobile joined by a space.
            shadowOf(order).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", address));
            assertTrue(AppHost.texts(order).contains("李四 13900000000"));
            order.findViewById(R.id.submit_order).performClick();
            AppHost.run(1.5);
            // The picked id a2 takes the place of the missing default in generateOrder.
            assertTrue(sent("purchase/generateOrder {\"addressId\":\"a2\""));
        } finally {
            AppHost.server.data.put("memberAddress/getDefault", saved);
        }
    }

    @Test
    public void couponAndAdditionalFeesChangeTheTotalAndAreSentWithTheOrder() {
        // Settlement serves goods at 120, a coupon of 0 and one 保温袋 fee of 5 with minNum 1, so the
        // total opens at 120 + 5 = 125.00.
        Object saved = AppHost.server.data.put("purchase/settlement", JSON.parse("{merchantName:'健康优选旗舰店',sumNum:1,"
                + "merchandiseList:[{title:'有机燕麦片 500g',standardId:'11',standardName:'500g/袋',price:120,num:1}],"
                + "additionalMerchandises:[{additionMerchandiseName:'保温袋',additionalStandardId:'f1',unitPrice:5,num:1,minNum:1,totalPrice:5}],"
                + "priceData:[{code:'merchandiseAmount',title:'商品金额',price:120},{code:'couponAmount',title:'优惠券',price:0},"
                + "{code:'additionalFeeAmount',title:'附加费',price:5}]}"));
        try {
            ConfirmOrderActivity order = confirm();
            assertTrue(AppHost.texts(order).containsAll(List.of("125", ".00")));
            NumberEditView fee = ((RecyclerView) order.findViewById(R.id.layout_additional_fee)).getChildAt(0).findViewById(R.id.good_num);
            // Setting 0, below the fee's minNum of 1, leaves the count at 1.
            fee.setNumber(0);
            assertEquals(1, fee.getNumber());
            // Three fees cost 3 × 5 = 15.0, so the total becomes 120 + 15 = 135.00.
            fee.setNumber(3);
            AppHost.run(1);
            assertTrue(AppHost.texts(order).containsAll(List.of("数量 3 件, 预计支付金额：¥15.0", "135", ".00")));
            order.findViewById(R.id.discount_layout).performClick();
            AppHost.run(1);
            assertTrue(sent("coupon/getCoupons4Order"));
            // Using the 满100减10 coupon takes 10 off, 135 − 10 = 125.00. The order then sends
            // payAmount 125.0 with couponId cp1 and a fee count of 3.
            assertTrue(tapIn(popup(), "使用"));
            AppHost.run(1);
            assertEquals("满100减10.0", ((TextView) order.findViewById(R.id.tv_coupon_use)).getText().toString());
            assertTrue(AppHost.texts(order).containsAll(List.of("125", ".00")));
            order.findViewById(R.id.l_pay_balance).performClick();
            order.findViewById(R.id.submit_order).performClick();
            AppHost.run(1.5);
            assertTrue(sent("\"couponId\":\"cp1\""));
            assertTrue(sent("\"payAmount\":\"125.0\""));
            assertTrue(sent("\"additionalMerchandises\":[{") && sent("\"num\":3"));
        } finally {
            AppHost.server.data.put("purchase/settlement", saved);
        }
    }

    @Test
    public void weChatAndAlipayGoThroughTheirSdksAndStayUnpaidAndShortBalanceCannotBePicked() {
        // A wallet with balance 1 and cqb 0 marks both in-app methods short, and picking balance
        // is refused with a hud message. Payment is first served with a wxPayMap.
        Object wallet = AppHost.server.data.put("mine/myWalletIndex", JSON.parse("{balance:1,cqb:0}"));
        Object saved = AppHost.server.data.put(PAY, JSON.parse("{payOrderId:'p1',wxPayMap:{partnerid:'1',prepayid:'2',package:'Sign=WXPay',noncestr:'n',timestamp:'1',sign:'s'}}"));
        try {
            ConfirmOrderActivity order = confirm();
            assertTrue(AppHost.texts(order).containsAll(List.of("CQB支付(CQB不足)", "账户余额(余额不足)")));
            order.findViewById(R.id.l_pay_balance).performClick();
            assertEquals("暂不支持此支付方式", hud(order));

            order.findViewById(R.id.l_pay_weixin).performClick();
            order.findViewById(R.id.submit_order).performClick();
            AppHost.run(1.5);
            assertTrue(sent(PAY + " {\"orderId\":\"202505200001\",\"paymentType\":\"WECHAT\"}"));
            // The WECHAT payment request goes out first, and only then is 未安装微信 reported.
            assertEquals("未安装微信", dialogMessage());

            // Alipay: the same order is paid again through the served SDK, which answers unpaid here.
            AppHost.server.data.put(PAY, JSON.parse("{payOrderId:'p1',aliPayBody:'app_id=1&biz_content=x&sign=y'}"));
            order.findViewById(R.id.l_pay_ali).performClick();
            order.findViewById(R.id.submit_order).performClick();
            AppHost.run(3);
            assertTrue(sent(PAY + " {\"orderId\":\"202505200001\",\"paymentType\":\"ALI\"}"));
            assertEquals("支付失败", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
            // No pay-status query follows the failed result, and no screen is started.
            assertFalse(sent("purchase/getPayStatus"));
            assertNull(shadowOf(order).getNextStartedActivity());
        } finally {
            // Both served answers go back, and the payment key is removed when it was absent.
            AppHost.server.data.put("mine/myWalletIndex", wallet);
            if (saved == null) AppHost.server.data.remove(PAY); else AppHost.server.data.put(PAY, saved);
        }
    }
}
