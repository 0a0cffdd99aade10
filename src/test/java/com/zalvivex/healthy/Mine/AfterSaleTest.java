/*
 * Robolectric tests for after-sale: the refund records reached from an order's detail screen, the
 * apply form with its checks, image upload and request body, and the refund timeline built from
 * one record. Each test signs in and starts its screen through open, then acts through MeTabTest's
 * helpers: data overrides one server path, count and last read recorded requests, click taps by
 * text, and popup takes the latest popup. It then checks texts and request bodies, and restore
 * runs after every test.
 */
package com.zalvivex.healthy.Mine;

import static com.zalvivex.healthy.Mine.MeTabTest.click;
import static com.zalvivex.healthy.Mine.MeTabTest.count;
import static com.zalvivex.healthy.Mine.MeTabTest.data;
import static com.zalvivex.AppHost.last;
import static com.zalvivex.healthy.Mine.MeTabTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem;
import com.zalvivex.JSONModel.Mine.Item.OrderRefundRecordItem;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Mine.activity.ApplyForAfterSaleActivity;
import com.zalvivex.healthy.Mine.activity.MyOrderDetailActivity;
import com.zalvivex.healthy.Mine.activity.RefundTimelineActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** E4 after-sale records, E5 apply for after-sale, E6 refund timeline (dictionary keys "1" and "2" as the stand-in has them). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    /**
     * Undoes the per-path overrides and the login after each test, since AppHost.server is static
     * and shared by every test.
     */
    @After
    public void restore() {
        MeTabTest.restore();
    }

    /**
     * Signs in before the activity is created, passes one serializable extra under key, then runs
     * once so the first load is done before the caller checks the screen.
     */
    private static <T extends Activity> T open(Class<T> cls, String key, Serializable value) {
        SignIn.in();
        T activity = AppHost.start(cls, new Navigation.Request(RuntimeEnvironment.getApplication(), cls).putSerializable(key, value).getIntent());
        AppHost.run(1);
        return activity;
    }

    /**
     * The regex drops everything before the first '{' of the recorded request, so text like x
     * {"id":"d2"} leaves just the JSON body for fastjson.
     */
    private static JSONObject body(String path) {
        return JSONObject.parseObject(last(path).replaceAll("^[^{]*", ""));
    }

    @Test
    public void afterSaleRecordsCourierNumberRetriedReturnAddressAndCopy() {
        // A JSON round trip copies the default order info before it is edited; editing the shared
        // map in place would outlive restore, which only puts back that same object.
        JSONObject info = JSONObject.parseObject(JSONObject.toJSONString(AppHost.server.data.get("purchaseOrder/getInfo")));
        info.put("status", 2);
        // Two records give the pager two pages. With the label keys used here, "1" reads 健康评估 and
        // "2" reads 心理测评, so both labels appear.
        info.put("refundRecords", List.of(
                Map.of("id", "r1", "status", 1, "serviceType", "2", "returnType", "2", "refundReason", "1", "applyNum", 1, "applyAmount", 59.9, "approveAmount", 59.9),
                Map.of("id", "r2", "status", 1, "serviceType", "2", "returnType", "1", "refundReason", "2", "applyNum", 1, "applyAmount", 59.9)));
        data("purchaseOrder/getInfo", info);
        MyOrderListItem row = OrderTest.row(2, 1);
        Activity detail = open(MyOrderDetailActivity.class, MyOrderDetailActivity.itemKey, row);
        // AppHost.follow returns the screen this tap started; its header confirms that page 1 of
        // 2, r1, is shown.
        click(detail, "退款记录");
        Activity refund = AppHost.follow();
        AppHost.run(1);
        List<String> texts = AppHost.texts(refund);
        assertTrue(texts.toString(), texts.containsAll(List.of("共2条售后信息，当前为第 1 条", "商家同意了你的申请", "心理测评", "健康评估", "¥59.9", "填写运单号")));

        click(refund, "填写运单号");
        View sheet = popup();
        // The count is taken before the empty submit, so the later sent + 1 shows that the
        // "运单号不能为空" case sent nothing.
        int sent = count("purchaseOrder/setReturnCourierNo");
        sheet.findViewById(R.id.btn_dismiss).performClick();
        assertTrue(AppHost.texts(refund).contains("运单号不能为空"));
        ((TextView) sheet.findViewById(R.id.et_no)).setText("SF1234567890");
        ((TextView) sheet.findViewById(R.id.et_name)).setText("顺丰速运");
        // With no data for the path the request is still recorded, but the button keeps its label,
        // and the same sheet with its typed values is used again for the retry.
        data("purchaseOrder/setReturnCourierNo", null);
        sheet.findViewById(R.id.btn_dismiss).performClick();
        AppHost.run(1);
        assertEquals(sent + 1, count("purchaseOrder/setReturnCourierNo"));
        assertTrue(AppHost.texts(refund).contains("填写运单号"));
        // An empty map lets the retry through: the body holds r1's id and both typed fields, and
        // the button turns into "查看运单号".
        data("purchaseOrder/setReturnCourierNo", Map.of());
        sheet.findViewById(R.id.btn_dismiss).performClick();
        AppHost.run(1);
        assertEquals(sent + 2, count("purchaseOrder/setReturnCourierNo"));
        assertEquals(Map.of("id", "r1", "courierNo", "SF1234567890", "logisticsCompany", "顺丰速运"), body("purchaseOrder/setReturnCourierNo"));
        assertTrue(AppHost.texts(refund).contains("查看运单号"));

        click(refund, "复制");
        assertEquals("202505200001", ((ClipboardManager) refund.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());

        ((ViewPager2) refund.findViewById(R.id.content_view)).setCurrentItem(1, false);
        // The second page needs a run after the pager moves before its "查看地址" can be tapped.
        AppHost.run(1);
        click(refund, "查看地址");
        assertTrue(((TextView) popup().findViewById(R.id.tv_phone)).getText().toString().startsWith("客服："));
    }

    @Test
    public void applyForAfterSaleChecksChoicesUploadsImagesAndSubmitsTheirKeys() throws Exception {
        // The header figures come from the default getApplyRefundInfo data.
        ApplyForAfterSaleActivity apply = open(ApplyForAfterSaleActivity.class, ApplyForAfterSaleActivity.ItemKey, OrderTest.row(2, 1));
        assertTrue(AppHost.texts(apply).containsAll(List.of("退货数量(可退数量2)", "预计退款金额¥59.9")));
        // Checks run in a fixed order, service type, then goods status, then refund reason, and
        // each one stops the submit; the unchanged count after the third prompt shows that none of
        // them sent applyRefund.
        int sent = count("purchaseOrder/applyRefund");
        apply.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(apply).contains("请选择服务类型"));

        // Service type 健康评估, key "1", retitles the second row to "货物状态", so this path sends
        // merchandiseStatus instead of returnType.
        apply.findViewById(R.id.layout_service_type).performClick();
        AppHost.run(1);
        click(popup(), "健康评估");
        assertEquals("货物状态", ((TextView) apply.findViewById(R.id.refund_type_title)).getText().toString());
        apply.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(apply).contains("请选择货物状态"));
        apply.findViewById(R.id.layout_refund_type_v).performClick();
        AppHost.run(1);
        click(popup(), "心理测评");
        apply.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(apply).contains("请选择退款原因"));
        assertEquals(sent, count("purchaseOrder/applyRefund"));
        apply.findViewById(R.id.layout_refund_reason).performClick();
        AppHost.run(1);
        click(popup(), "健康评估");

        // An 8x8 PNG in the cache directory serves as the picked image; the try block closes the
        // stream before the file is used.
        File png = new File(apply.getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((RecyclerView) apply.findViewById(R.id.images_view)).getChildAt(0).performClick();
        // The first image cell starts an activity for result; the shadow answers RESULT_OK with
        // the file's Uri, as a picker would.
        AppHost.run(0.5);
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppHost.run(1);
        ((TextView) apply.findViewById(R.id.tv_content)).setText("包装破损");
        apply.findViewById(R.id.btn_submit).performClick();
        // The longer run covers the upload that the submit waits for before sending applyRefund.
        AppHost.run(3);
        assertEquals("sent after the upload", sent + 1, count("purchaseOrder/applyRefund"));
        JSONObject body = body("purchaseOrder/applyRefund");
        // Keys, not labels, are sent: "1" for 健康评估 and "2" for 心理测评. One picture entry follows the
        // upload, and the screen finishes afterwards.
        assertEquals("d2", body.getString("id"));
        assertEquals("1", body.getString("serviceType"));
        assertEquals("2", body.getString("merchandiseStatus"));
        assertFalse(body.containsKey("returnType"));
        assertEquals("1", body.getString("refundReason"));
        assertEquals("包装破损", body.getString("description"));
        assertEquals(1, body.getIntValue("applyNum"));
        assertEquals(59.9, body.getDoubleValue("applyAmount"), 0);
        assertEquals(1, body.getJSONArray("pictures").size());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void returnServiceAsksForReturnTypeAndRefundsWhatIsLeft() {
        // Here one of two units is left: the quantity row is hidden and applyAmount takes this
        // refundAmount, 59.9.
        data("purchaseOrder/getApplyRefundInfo", Map.of("unitPrice", 59.9, "refundAmount", 59.9, "leftRefundNum", 1, "payAmount", 119.8, "allNum", 2));
        ApplyForAfterSaleActivity apply = open(ApplyForAfterSaleActivity.class, ApplyForAfterSaleActivity.ItemKey, OrderTest.row(2, 1));
        assertEquals(View.GONE, apply.findViewById(R.id.layout_refund_number).getVisibility());
        apply.findViewById(R.id.layout_service_type).performClick();
        AppHost.run(1);
        // Service type key "2" asks for a return method, titled "退货方式", instead of goods status.
        click(popup(), "心理测评");
        assertEquals("退货方式", ((TextView) apply.findViewById(R.id.refund_type_title)).getText().toString());
        apply.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHost.texts(apply).contains("请选择退回方式"));
        apply.findViewById(R.id.layout_refund_type_v).performClick();
        AppHost.run(1);
        click(popup(), "健康评估");
        apply.findViewById(R.id.layout_refund_reason).performClick();
        AppHost.run(1);
        click(popup(), "心理测评");
        apply.findViewById(R.id.btn_submit).performClick();
        AppHost.run(1);
        // Without images, pictures is still sent, as an empty array.
        JSONObject body = body("purchaseOrder/applyRefund");
        assertEquals("1", body.getString("returnType"));
        assertFalse(body.containsKey("merchandiseStatus"));
        assertEquals(59.9, body.getDoubleValue("applyAmount"), 0);
        assertEquals(0, body.getJSONArray("pictures").size());
    }

    @Test
    public void refundTimelineShowsTimesAndLabels() {
        OrderRefundRecordItem record = new OrderRefundRecordItem();
        record.applyTime = "2025-05-20 10:00:00";
        record.approveTime = "2025-05-21 09:00:00";
        record.serviceType = "2";
        record.returnType = "1";
        record.refundReason = "2";
        record.applyAmount = 59.9;
        RefundTimelineActivity timeline = open(RefundTimelineActivity.class, RefundTimelineActivity.ItemKey, record);
        assertEquals("2025-05-20 10:00:00", ((TextView) timeline.findViewById(R.id.tv_apply_time)).getText().toString());
        assertEquals("2025-05-21 09:00:00", ((TextView) timeline.findViewById(R.id.tv_approve_time)).getText().toString());
        // No refund time is set yet, so the refund step stays hidden.
        assertEquals(View.GONE, timeline.findViewById(R.id.layout_refund).getVisibility());
        // The lines are joined with newlines in a fixed order, each key is replaced by its label,
        // and the amount is printed as 59.9.
        assertEquals("买家于2025-05-20 10:00:00提交了退款申请。\n服务类型：心理测评\n退货方式：健康评估\n退款原因：心理测评\n退款金额：59.9",
                ((TextView) timeline.findViewById(R.id.tv_apply_content)).getText().toString());

        // Service type "1" swaps the return-method line for a goods-status line taken from
        // merchandiseStatus, and refundeTime fills the refund time.
        record.serviceType = "1";
        record.merchandiseStatus = "2";
        record.refundeTime = "2025-05-22 12:00:00";
        timeline = open(RefundTimelineActivity.class, RefundTimelineActivity.ItemKey, record);
        assertTrue(((TextView) timeline.findViewById(R.id.tv_apply_content)).getText().toString().contains("货物状态：心理测评"));
        assertEquals("2025-05-22 12:00:00", ((TextView) timeline.findViewById(R.id.tv_refund_time)).getText().toString());
    }
}
