/*
 * Robolectric tests for the order list and its actions per state, the order detail screen, paying,
 * reminding shipment and reserving H2 water deliveries. Actions come from OrderActionViewModel,
 * which the tests call directly to list titles or tap one. The list, detail and reservation
 * screens are started signed in and are checked by their texts, the intents they start and the
 * JSON bodies of recorded requests. row builds the list items that these tests and AfterSaleTest
 * pass in, and MeTabTest supplies the data, count, click, popup and confirm helpers.
 */
package com.zalvivex.healthy.Mine;

import static com.zalvivex.healthy.Mine.MeTabTest.click;
import static com.zalvivex.healthy.Mine.MeTabTest.confirm;
import static com.zalvivex.healthy.Mine.MeTabTest.count;
import static com.zalvivex.healthy.Mine.MeTabTest.data;
import static com.zalvivex.AppHost.last;
import static com.zalvivex.AppHost.next;
import static com.zalvivex.healthy.Mine.MeTabTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.JSONModel.Mine.Item.AddressListItem;
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem;
import com.zalvivex.JSONModel.Shopping.Item.ReserveDeliverItem;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Mine.ViewModel.OrderActionViewModel;
import com.zalvivex.healthy.Mine.activity.ApplyForAfterSaleActivity;
import com.zalvivex.healthy.Mine.activity.H2WaterReservationActivity;
import com.zalvivex.healthy.Mine.activity.MyOrderDetailActivity;
import com.zalvivex.healthy.Mine.activity.MyOrderListActivity;
import com.zalvivex.healthy.Setting.Activity.AddressActivity;
import com.zalvivex.healthy.Setting.Activity.PasswordChangeActivity;
import com.zalvivex.healthy.Shopping.Activity.ConfirmOrderActivity;
import com.zalvivex.healthy.Shopping.Activity.LogisticsInformationActivity;
import com.zalvivex.healthy.Shopping.Activity.ShopReviewPostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** E2 orders and their actions, E3 order detail, E7 H2 water reservation. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Uses MeTabTest's restore, so overrides and the login end with each test.
     */
    @After
    public void restore() {
        MeTabTest.restore();
    }

    /**
     * detailId is "d" plus the status, so a request body shows which row sent it: row(5, 1) sends
     * "d5". Type changes the actions offered at statuses 3 and 4, as actionsFollowTheOrderState
     * shows.
     */
    static MyOrderListItem row(int status, int type) {
        MyOrderListItem item = new MyOrderListItem();
        item.detailId = "d" + status;
        item.status = status;
        item.type = type;
        item.title = "有机燕麦片 500g";
        return item;
    }

    /**
     * The type becomes the list's TypeKey extra; type 1 requests typeCode INIT and type 2 requests
     * PAID.
     */
    private MyOrderListActivity orders(int type) {
        SignIn.in();
        Intent intent = new Navigation.Request(RuntimeEnvironment.getApplication(), MyOrderListActivity.class)
                .putSerializable(MyOrderListActivity.TypeKey, type).getIntent();
        MyOrderListActivity list = AppHost.start(MyOrderListActivity.class, intent);
        AppHost.run(1);
        return list;
    }

    /**
     * Builds a new view model for the item and lists its action titles in order. The tests pass -1
     * for the plain per-status sets and 0 for a record under review.
     */
    private static List<String> titles(Activity activity, MyOrderListItem item, int refundState) {
        List<String> titles = new ArrayList<>();
        for (TextView v : new OrderActionViewModel(item).getActions(activity, refundState)) titles.add(v.getText().toString());
        return titles;
    }

    @Test
    public void ordersByStateCancelOneAndTheListRefreshes() {
        MyOrderListActivity list = orders(1);
        // These rows come from the server's default list data, not from row(); the first one is
        // unpaid, with detailId "d1".
        assertTrue(last("purchaseOrder/getMyPuOrders").contains("\"typeCode\":\"INIT\""));
        assertTrue(AppHost.texts(list).containsAll(List.of("有机燕麦片 500g", "待付款", "修改地址", "立即付款", "取消订单")));
        ((RecyclerView) list.findViewById(R.id.order_list)).scrollToPosition(1);
        // The second row is checked only after scrolling to it and running, and the list is
        // scrolled back so the first row is laid out again before its button is tapped.
        AppHost.run(0.2);
        assertTrue(AppHost.texts(list).containsAll(List.of("深海鱼油软胶囊 60粒", "已关闭/取消", "删除订单", "查看物流")));
        ((RecyclerView) list.findViewById(R.id.order_list)).scrollToPosition(0);
        AppHost.run(0.2);

        // Cancelling needs the dialog confirmed; the shutdown body names d1, and the rising count
        // shows that the list reloaded.
        int loads = count("purchaseOrder/getMyPuOrders");
        click(list, "取消订单");
        confirm();
        assertTrue(last("purchaseOrder/shutdown").contains("\"id\":\"d1\""));
        assertTrue(count("purchaseOrder/getMyPuOrders") > loads);

        // Tapping the "待发货" tab reloads the list with typeCode PAID.
        click(list, "待发货");
        assertTrue(last("purchaseOrder/getMyPuOrders").contains("\"typeCode\":\"PAID\""));
    }

    @Test
    public void actionsFollowTheOrderState() {
        Activity a = orders(0);
        // Expected titles for statuses 0 to 10, for type 1 with refundState -1. Statuses 4, 5 and
        // 10 share delete and logistics, status 7 offers logistics only, and for type 2 statuses 3
        // and 4 add "申请售后".
        List<List<String>> expected = List.of(
                List.of("修改地址", "立即付款", "取消订单"), List.of("修改地址", "申请售后", "预约发货"),
                List.of("确认收货", "查看物流", "申请售后"), List.of("评价晒单", "查看物流"), List.of("删除订单", "查看物流"),
                List.of("删除订单", "查看物流"), List.of("查看物流", "取消申请"), List.of("查看物流"),
                List.of("查看物流", "申请售后"), List.of("查看物流", "申请售后", "预约发货"), List.of("删除订单", "查看物流"));
        for (int status = 0; status <= 10; status++) assertEquals("status " + status, expected.get(status), titles(a, row(status, 1), -1));
        assertEquals(List.of("评价晒单", "查看物流", "申请售后"), titles(a, row(3, 2), -1));
        assertEquals(List.of("删除订单", "查看物流", "申请售后"), titles(a, row(4, 2), -1));
        // On an after-sale record still being reviewed (refund state 0) the application can be withdrawn.
        assertEquals(List.of("查看物流", "取消申请"), titles(a, row(7, 1), 0));
    }

    @Test
    public void eachActionSendsItsRequestOrOpensItsScreen() {
        MyOrderListActivity list = orders(0);
        // Each entry is a status, an action title and a request path; each of these actions asks
        // for confirmation, sends the row's id and reloads the list.
        Object[][] requests = {{5, "删除订单", "purchaseOrder/delete"}, {2, "确认收货", "purchaseOrder/confirmReceipt"},
                {6, "取消申请", "purchaseOrder/cancelApplyRefund"}};
        for (Object[] r : requests) {
            int loads = count("purchaseOrder/getMyPuOrders");
            tapAction(list, row((Integer) r[0], 1), (String) r[1]);
            confirm();
            assertTrue(last((String) r[2]).contains("\"id\":\"d" + r[0] + "\""));
            assertTrue("refresh after " + r[1], count("purchaseOrder/getMyPuOrders") > loads);
        }
        // Each entry is a status, a title, a target activity and an extra key; the started intent
        // carries the item, which is checked by its detailId. Review and logistics read it under
        // the literal key "item".
        Object[][] screens = {{3, "评价晒单", ShopReviewPostActivity.class, "item"}, {2, "查看物流", LogisticsInformationActivity.class, "item"},
                {1, "申请售后", ApplyForAfterSaleActivity.class, ApplyForAfterSaleActivity.ItemKey}};
        for (Object[] s : screens) {
            tapAction(list, row((Integer) s[0], 1), (String) s[1]);
            Intent next = next();
            assertEquals(((Class<?>) s[2]).getName(), next.getComponent().getClassName());
            assertEquals("d" + s[0], ((MyOrderListItem) new Navigation.Result(next).getSerializable((String) s[3])).detailId);
        }
        // Changing the address passes an address item under selectItemKey and the order's detail
        // id as a separate string.
        tapAction(list, row(0, 1), "修改地址");
        Intent address = next();
        assertEquals(AddressActivity.class.getName(), address.getComponent().getClassName());
        assertEquals("张三", ((AddressListItem) new Navigation.Result(address).getSerializable(AddressActivity.selectItemKey)).name);
        assertEquals("d0", new Navigation.Result(address).getString(AddressActivity.orderDetailIdKey));
    }

    /**
     * Taps each action view whose text equals title, using getActions without a refund state. The
     * views come from a new view model, not from the list, and nothing is tapped when no title
     * matches.
     */
    private static void tapAction(Activity activity, MyOrderListItem item, String title) {
        for (TextView v : new OrderActionViewModel(item).getActions(activity)) if (title.contentEquals(v.getText())) v.performClick();
        AppHost.run(1);
    }

    @Test
    public void payingNeverSucceeds() {
        // Type 1 lists unpaid orders. The overridden order info sets the amount that the confirm
        // dialog must show, here 247.8.
        MyOrderListActivity list = orders(1);
        int loads = count("purchaseOrder/getMyPuOrders");
        data("purchaseOrder/getOrderInfoByDetailId", Map.of("orderId", "o1", "payAmount", "247.8", "detailNum", 2));
        click(list, "立即付款");
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("247.8"));
        confirm();
        // Choosing 微信支付 sends paymentType WECHAT, but no success text appears and the list is not
        // reloaded.
        click(popup(), "微信支付");
        assertTrue(last("purchase/payment").contains("\"paymentType\":\"WECHAT\""));
        assertFalse(AppHost.texts(list).contains("支付成功"));
        assertEquals(loads, count("purchaseOrder/getMyPuOrders"));

        // Balance payment without a pay password leads to setting one, in pay-password mode.
        data("security/securityIndex", Map.of("payPassword", false));
        data("purchaseOrder/getOrderInfoByDetailId", Map.of("orderId", "o1", "payAmount", "119.8", "detailNum", 1));
        click(list, "立即付款");
        click(popup(), "余额支付");
        confirm();
        Intent next = next();
        assertEquals(PasswordChangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, new Navigation.Result(next).getSerializable("TYPE_KEY"));
    }

    @Test
    public void remindShippingNeedsQuantityAndDate() {
        // Type 2 lists paid orders. The alert checks the quantity before the date and sends
        // nothing until both are given.
        MyOrderListActivity list = orders(2);
        tapAction(list, row(1, 1), "预约发货");
        View alert = popup();
        int sent = count("purchaseOrder/remindShip");
        alert.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(list).contains("请输入发货数量"));
        ((TextView) alert.findViewById(R.id.et_num)).setText("2");
        alert.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(list).contains("请选择送达日期"));
        assertEquals(sent, count("purchaseOrder/remindShip"));

        // The date sheet refuses a submit without a half-day choice; choosing the afternoon ends
        // the field with "下午" and makes the request window 14:00:00 to 18:00:00.
        alert.findViewById(R.id.et_date).performClick();
        View sheet = popup();
        sheet.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(list).contains("请选择日期"));
        sheet.findViewById(R.id.tv_pm).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        assertTrue(((TextView) alert.findViewById(R.id.et_date)).getText().toString().endsWith("下午"));
        alert.findViewById(R.id.btn_submit).performClick();
        AppHost.run(1);
        // The body is parsed the same way as in AfterSaleTest.body: the text before the first '{'
        // is dropped.
        JSONObject body = JSONObject.parseObject(last("purchaseOrder/remindShip").replaceAll("^[^{]*", ""));
        assertEquals("d1", body.getString("detailId"));
        assertEquals("2", body.getString("num"));
        assertTrue(body.getString("startTime").endsWith(" 14:00:00") && body.getString("endTime").endsWith(" 18:00:00"));
    }

    @Test
    public void orderDetailShowsGoodsFeesAddressExpressAndActions() {
        // A JSON round trip copies the default order info, so the added delivery record does not
        // stay in the shared map after restore; the detail screen then asks getLogisticsInfo for
        // that tracking number.
        JSONObject info = JSONObject.parseObject(JSONObject.toJSONString(AppHost.server.data.get("purchaseOrder/getInfo")));
        info.put("deliverRecords", List.of(Map.of("deliverType", 3, "trackingNumber", "SF1234567890")));
        data("purchaseOrder/getInfo", info);
        MyOrderListActivity list = orders(0);
        ((RecyclerView) list.findViewById(R.id.order_list)).getChildAt(0).performClick();
        // Tapping the first row starts the detail screen; follow returns it, and the run lets it
        // load.
        Activity detail = AppHost.follow();
        AppHost.run(1);
        assertTrue(detail instanceof MyOrderDetailActivity);
        List<String> texts = AppHost.texts(detail);
        // Expected texts come from the default order info; the price parts and the totals appear
        // as separate texts.
        assertTrue(texts.toString(), texts.containsAll(List.of("等待付款", "有机燕麦片 500g", "商品金额", "运费", "+", "实付款", "119.80",
                "张三  13800000000", "浙江省杭州市西湖区文三路100号2幢301室", "您的快递正在运送途中。", "202505200001", "修改地址", "立即付款", "取消订单")));
        assertTrue(last("purchaseOrder/getLogisticsInfo").contains("SF1234567890"));

        // The copy button puts the order number on the clipboard, and tapping the logistics line
        // opens LogisticsInformationActivity.
        click(detail, "复制");
        assertEquals("202505200001", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        click(detail, "您的快递正在运送途中。");
        assertEquals(LogisticsInformationActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void orderDetailPricesReadTheSameOnACommaDecimalDevice() {
        // The German locale uses a comma as its decimal separator, yet the prices must still read
        // "59", ".90" and "119.80". The finally block restores the JVM-wide default so later tests
        // keep their locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            MyOrderListActivity list = orders(0);
            ((RecyclerView) list.findViewById(R.id.order_list)).getChildAt(0).performClick();
            Activity detail = AppHost.follow();
            AppHost.run(1);
            List<String> texts = AppHost.texts(detail);
            assertTrue(texts.toString(), texts.containsAll(List.of("59", ".90", "119.80")));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void orderDetailWithoutShipmentOrFailingShowsWhy() {
        MyOrderListActivity list = orders(0);
        ((RecyclerView) list.findViewById(R.id.order_list)).getChildAt(0).performClick();
        Activity detail = AppHost.follow();
        AppHost.run(1);
        // With the default data, the unpaid detail shows its auto-close notice.
        assertTrue(AppHost.texts(detail).contains("下单后24小时内未付款订单将自动关闭"));

        // Removing the order info makes the detail screen show an androidx AlertDialog, which
        // confirm cannot cast, so its button is pressed directly; that closes the screen.
        data("purchaseOrder/getInfo", null);
        ((RecyclerView) list.findViewById(R.id.order_list)).getChildAt(0).performClick();
        Activity failed = AppHost.follow();
        AppHost.run(1);
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(0.2);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void h2ReservationBuysShortfallThenReserves() {
        SignIn.in();
        // Three deliveries are left and one bucket is held; notUseBucketNum is not set here, and
        // the screen shows 0 unused.
        ReserveDeliverItem item = new ReserveDeliverItem();
        item.orderDetailId = "d9";
        item.leftDeliverNum = 3;
        item.holdBucketNum = 1;
        item.bucketStandardId = "31";
        H2WaterReservationActivity h2 = AppHost.start(H2WaterReservationActivity.class,
                new Navigation.Request(RuntimeEnvironment.getApplication(), H2WaterReservationActivity.class)
                        .putSerializable(H2WaterReservationActivity.DeliverItemKey, item).getIntent());
        assertTrue(AppHost.texts(h2).containsAll(List.of("剩余提货量：3", "目前持有桶量：1", "目前未使用桶量：0")));
        h2.findViewById(R.id.send_num_layout).performClick();
        // pick(2) on the send picker ends up as deliverNum 3 in the final request, and pick(0) on
        // the return picker as backBucketNum 0. With no unused bucket, the screen asks for 3 more
        // and keeps submit disabled.
        pick(2);
        h2.findViewById(R.id.return_num_layout).performClick();
        pick(0);
        assertTrue(AppHost.texts(h2).contains("当前可用桶数量不足，请再购买3个锁氢桶。"));
        assertFalse(h2.findViewById(R.id.submit_btn).isEnabled());

        // Buying starts ConfirmOrderActivity for a result, with the shortfall 3 and the standard
        // "31" in its standards JSON.
        h2.findViewById(R.id.buy_btn).performClick();
        Intent buy = shadowOf(h2).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmOrderActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(new Navigation.Result(buy).getString(ConfirmOrderActivity.standards).matches(".*\"num\":3.*\"standardId\":\"31\".*"));
        // New reserve data is set before the success code is delivered, so the reload for d9 that
        // follows shows 3 unused buckets and makes the buy row INVISIBLE.
        data("purchaseOrder/getReserveDeliverData", Map.of("orderDetailId", "d9", "leftDeliverNum", 3, "holdBucketNum", 4, "notUseBucketNum", 3, "bucketStandardId", "31"));
        shadowOf(h2).receiveResult(buy, ConfirmOrderActivity.orderSubmitSuccessCode, null);
        AppHost.run(1);
        assertTrue(last("purchaseOrder/getReserveDeliverData").contains("\"id\":\"d9\""));
        assertTrue(AppHost.texts(h2).contains("目前未使用桶量：3"));
        assertEquals(View.INVISIBLE, h2.findViewById(R.id.buy_num_view).getVisibility());

        // Choosing the morning in the date sheet enables submit, and the body sends the date
        // followed by "上午".
        h2.findViewById(R.id.date_layout).performClick();
        popup().findViewById(R.id.tv_am).performClick();
        popup().findViewById(R.id.btn_submit).performClick();
        assertTrue(h2.findViewById(R.id.submit_btn).isEnabled());
        h2.findViewById(R.id.submit_btn).performClick();
        AppHost.run(1);
        JSONObject body = JSONObject.parseObject(last("purchaseOrder/reserveDeliver").replaceAll("^[^{]*", ""));
        assertEquals("d9", body.getString("detailId"));
        assertEquals(3, body.getIntValue("deliverNum"));
        assertEquals(0, body.getIntValue("backBucketNum"));
        assertTrue(body.getString("arriveDate").matches("\\d{4}-\\d\\d-\\d\\d 上午"));
    }

    private static void pick(int index) {
        // The latest dialog must be a framework AlertDialog whose custom view's first child holds
        // the columns; the first column's NumberPicker gets the value index before the positive
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup columns = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) columns.getChildAt(0)).setValue(index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(0.2);
    }
}
