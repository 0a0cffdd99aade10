/*
 * Checks the logistics screen of an order against canned purchaseOrder/getInfo replies holding
 * different delivery records. logisticsWith swaps in a copy of the canned order with the given
 * records, opens the screen for order detail "d1" and runs the host. @Before saves the canned
 * order and clears requests, and @After puts the order back so later tests see it unchanged. A
 * record with deliverType 3 has a company and tracking number, which the screen looks up through
 * getLogisticsInfo; deliverType 1 is shown as delivery by the merchant.
 */
package com.zalvivex.healthy.Shopping;

import static com.zalvivex.healthy.Shopping.ShopTabTest.hud;
import static com.zalvivex.healthy.Shopping.ShopTabTest.open;
import static com.zalvivex.healthy.Shopping.ShopTabTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem;
import com.zalvivex.R;
import com.zalvivex.healthy.Shopping.Activity.LogisticsInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** C6 logistics of an order: one page per delivery record, tracking lines for third-party delivery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogisticsTest {
    /**
     * Key of the canned order detail in server data, and the text a request for it is recorded
     * with.
     */
    private static final String ORDER = "purchaseOrder/getInfo";
    /**
     * A third-party delivery record: a company, two items and a tracking number that the screen
     * queries and offers to copy.
     */
    private static final String THIRD = "{deliverType:3,deliverCompany:'顺丰速运',deliverNum:2,trackingNumber:'SF1234567890',createTime:'2025-05-20 08:00:00'}";
    /**
     * A merchant's own delivery record with one item and no tracking number.
     */
    private static final String OWN = "{deliverType:1,deliverNum:1,createTime:'2025-05-21 09:00:00'}";
    private Object savedOrder;

    @Before
    public void keepOrder() {
        AppHost.server.requests.clear();
        savedOrder = AppHost.server.data.get(ORDER);
    }

    @After
    public void restoreOrder() {
        AppHost.server.data.put(ORDER, savedOrder);
    }

    private static LogisticsInformationActivity logisticsWith(String records) {
        // JSON.toJSON turns whatever is stored into a JSONObject and clone gives a separate map,
        // so only the copy gets the new deliverRecords.
        JSONObject order = (JSONObject) ((JSONObject) JSON.toJSON(AppHost.server.data.get(ORDER))).clone();
        order.put("deliverRecords", JSON.parse(records));
        AppHost.server.data.put(ORDER, order);
        // The item supplies the detail id sent as the order id, plus the title and spec shown on
        // an own-delivery page.
        MyOrderListItem item = new MyOrderListItem();
        item.detailId = "d1";
        item.title = "有机燕麦片 500g";
        item.standardName = "500g/袋";
        LogisticsInformationActivity logistics = open(LogisticsInformationActivity.class, "item", item);
        // The longer run lets the order request and any tracking lookup both answer before the
        // screen is read.
        AppHost.run(1.5);
        return logistics;
    }

    @Test
    public void eachDeliveryRecordHasItsPageAndThirdPartyOnesShowTheirTracking() {
        LogisticsInformationActivity logistics = logisticsWith("[" + THIRD + "," + OWN + "]");
        assertTrue(sent(ORDER + " {\"id\":\"d1\"}"));
        assertTrue(sent("GET /application/purchaseOrder/getLogisticsInfo?trackingNumber=SF1234567890"));
        // The header with "共2条…当前为第 1 条" is visible because there are two records.
        assertEquals(View.VISIBLE, logistics.findViewById(R.id.header_view).getVisibility());
        List<String> texts = AppHost.texts(logistics);
        assertTrue(texts.toString(), texts.containsAll(List.of("共2条物流信息，当前为第 1 条", "共2件", "顺丰速运", "SF1234567890",
                "快件已到达杭州转运中心", "商家已发货")));
        // The canned getLogisticsInfo reply has two tracking lines, and both are listed.
        assertEquals(2, ((RecyclerView) logistics.findViewById(R.id.express_info_list)).getAdapter().getItemCount());

        // Copy puts the tracking number on the system clipboard and shows "复制成功".
        logistics.findViewById(R.id.copy_text).performClick();
        assertEquals("复制成功", hud(logistics));
        assertEquals("SF1234567890", ((ClipboardManager) logistics.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        ((ViewPager2) logistics.findViewById(R.id.content_view)).setCurrentItem(1, false);
        AppHost.run(1);
        texts = AppHost.texts(logistics);
        assertTrue(texts.toString(), texts.containsAll(List.of("共2条物流信息，当前为第 2 条", "有机燕麦片 500g", "已选： 500g/袋", "发货方式：商家配送")));
    }

    @Test
    public void oneRecordShowsNoHeaderAndNoRecordsOrNoOrderSaySo() {
        LogisticsInformationActivity logistics = logisticsWith("[" + THIRD + "]");
        // With a single record the page header is hidden.
        assertEquals(View.GONE, logistics.findViewById(R.id.header_view).getVisibility());
        assertTrue(AppHost.texts(logistics).contains("顺丰速运"));

        // An empty record list opens an alert titled "没有物流信息".
        logisticsWith("[]");
        assertEquals("没有物流信息", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

        AppHost.server.requests.clear();
        // Opened with no item extra, the screen shows "无效的物流信息" and sends nothing, which the
        // cleared request list confirms.
        open(LogisticsInformationActivity.class);
        assertEquals("无效的物流信息", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        assertTrue(AppHost.server.requests.isEmpty());
    }
}
