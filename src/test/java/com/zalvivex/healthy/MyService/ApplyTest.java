/*
 * Robolectric tests drive the store application flow and the regimental commander application flow
 * through their activities. Each test starts a screen with SignIn.start, fills fields and taps
 * buttons, then checks the toasts and texts shown, the activities launched, and the requests
 * logged between a SignIn.mark() and SignIn.sent(mark). The helper open starts an activity with
 * one serializable extra. pickCity accepts the city dialog's preset choice, and refused checks
 * that a tap is turned away with a toast and sends nothing. The status tests first set an
 * endpoint's answer with Steps.data, which sends the form straight on to its result screen.
 */
package com.zalvivex.healthy.MyService;

import static com.zalvivex.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.WebActivity;
import com.zalvivex.healthy.MyService.Activity.RegimentalCommanderActivity;
import com.zalvivex.healthy.MyService.Activity.RegimentalCommanderResultActivity;
import com.zalvivex.healthy.MyService.Activity.StoreApplyActivity;
import com.zalvivex.healthy.MyService.Activity.StoreApplyCategorySelectActivity;
import com.zalvivex.healthy.MyService.Activity.StoreApplyNextActivity;
import com.zalvivex.healthy.MyService.Activity.StoreApplyResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.List;

/** E16 store apply, E17 regimental commander apply. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    @After
    public void after() {
        // Runs after every test, since some tests change endpoint answers with Steps.data before
        // starting a screen.
        Steps.restore();
    }

    private static <T extends Activity> T open(Class<T> cls, String key, Serializable value) {
        // Builds the launch intent through Navigation.Request with one serializable extra, starts
        // the activity from it, then runs AppHost for 0.5 so startup work is done before the
        // caller inspects the screen. The result tests pass a JSON string under the key "JSON".
        T activity = AppHost.start(cls, new Navigation.Request(RuntimeEnvironment.getApplication(), cls).putSerializable(key, value).getIntent());
        AppHost.run(0.5);
        return activity;
    }

    /** Taps the field and confirms the city sheet on its first province, city and area. */
    private static void pickCity(Activity activity, int id) {
        // The click opens the sheet as an AlertDialog, and the positive button accepts its preset
        // choice, which the store test reads back as 北京市北京市东城区.
        activity.findViewById(id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(0.1);
    }

    /** Taps submit; the toast it shows, none sent. */
    private static void refused(Activity activity, int button, String toast) {
        // Taking the mark just before the tap makes sent(mark) cover only what this tap caused, so
        // an empty string shows the check stopped the request.
        int mark = SignIn.mark();
        activity.findViewById(button).performClick();
        AppHost.run(0.2);
        // The toast text is also the failure message, so a failing assert names the prompt that
        // did not appear.
        assertTrue(toast, AppHost.texts(activity).contains(toast));
        assertEquals("", SignIn.sent(mark));
    }

    /**
     * Walks the store form from empty to submitted: refused checks each required field in turn
     * before it is filled, categories come back from a second screen, the second page needs two
     * licence images, and submit uploads three images before posting merchant/apply.
     */
    @Test
    public void storeApplyFormCategoriesNextAndResult() throws Exception {
        StoreApplyActivity apply = SignIn.start(StoreApplyActivity.class);
        AppHost.run(0.5);
        refused(apply, R.id.btn_next, "请输入商家名称");
        type(apply, R.id.tv_name, "康源健康");
        type(apply, R.id.tv_abbreviation, "康源");
        type(apply, R.id.tv_contactPerson, "张三");
        // A seven-digit number gets past the empty check but fails the format check, which gives
        // the 手机号码不合法 toast.
        type(apply, R.id.tv_mobile, "1380000");
        refused(apply, R.id.btn_next, "手机号码不合法");
        type(apply, R.id.tv_mobile, "13800000000");
        pickCity(apply, R.id.tv_province);
        assertEquals("北京市北京市东城区", ((EditText) apply.findViewById(R.id.tv_province)).getText().toString());
        type(apply, R.id.tv_address, "长安街1号");
        apply.findViewById(R.id.tv_type).performClick();
        AppHost.run(0.5);
        // The type popup only shows after the short run; picking 心理测评 here is what later appears
        // as type "2" in the Params extra.
        assertTrue(SignIn.tapPopup("心理测评"));
        type(apply, R.id.tv_socialCode, "91110000MA01");
        apply.findViewById(R.id.layout_logo).performClick();
        SignIn.pickImage(apply);
        // With the logo picked, the only remaining gap on the first page is the category list, so
        // this refusal is about categories.
        refused(apply, R.id.btn_next, "至少选择一项经营类目");

        apply.findViewById(R.id.btn_add_category).performClick();
        // The intent the form launched is kept so the same request can be answered through
        // receiveResult below.
        Intent selectIntent = AppHost.next();
        StoreApplyCategorySelectActivity select = AppHost.start(StoreApplyCategorySelectActivity.class, selectIntent);
        AppHost.run(0.5);
        ListView rows = select.getListView();
        // Row 0 is tapped once and row 1 twice, so row 1 is toggled back off and only one category
        // (k11, 营养补充) is sent.
        rows.getAdapter().getView(0, null, rows).performClick();
        rows.getAdapter().getView(1, null, rows).performClick();
        rows.getAdapter().getView(1, null, rows).performClick();
        assertTrue(AppHost.tap(select, "完成"));
        // Robolectric does not return the result by itself; receiveResult passes the select
        // screen's result code and intent to the form's onActivityResult.
        shadowOf(apply).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppHost.run(0.2);
        assertTrue(AppHost.texts(apply).contains("食品保健"));

        apply.findViewById(R.id.btn_next).performClick();
        Intent nextIntent = AppHost.next();
        // The first page posts nothing. Its values travel to the second page as a JSON string in
        // the Params extra, where province stays a name while city and area arrive as codes 11 and
        // 111.
        JSONObject params = JSON.parseObject(Steps.extra(nextIntent, "Params"));
        assertEquals("北京市", params.getString("province"));
        assertEquals("11", params.getString("city"));
        assertEquals("111", params.getString("area"));
        assertEquals("2", params.getString("type"));
        assertEquals("[\"k11\"]", params.getString("categoryIds"));
        assertEquals("营养补充", params.getString("categoryNames"));

        StoreApplyNextActivity next = AppHost.start(StoreApplyNextActivity.class, nextIntent);
        // The second page checks the business licence image before the permit image.
        refused(next, R.id.btn_submit, "请选择企业营业执照");
        next.findViewById(R.id.layout_img_1).performClick();
        SignIn.pickImage(next);
        refused(next, R.id.btn_submit, "请选择经营许可证");
        next.findViewById(R.id.layout_img_2).performClick();
        SignIn.pickImage(next);
        int mark = SignIn.mark();
        next.findViewById(R.id.btn_submit).performClick();
        // Three uploads (licence, permit and the logo from the first page) come before the
        // merchant/apply post, hence the longer run.
        AppHost.run(3);
        String sent = SignIn.sent(mark);
        assertEquals(sent, 3, Steps.uploads(sent));
        // The body is the JSON after the marker "merchant/apply ". 15 is that marker's length,
        // including its trailing space.
        JSONObject body = JSON.parseObject(sent.substring(sent.indexOf("merchant/apply ") + 15));
        assertEquals("康源健康", body.getString("name"));
        assertEquals("91110000MA01", body.getString("socialCode"));
        for (String key : List.of("businessLicense", "licence", "logo")) {
            // Each image field holds the uploaded https URL, not the picked local file.
            assertTrue(key, body.getString(key).startsWith("https://"));
        }
        // Both form pages finish on success, and AppHost.follow() opens the result screen they
        // started.
        assertTrue(apply.isFinishing() && next.isFinishing());
        StoreApplyResultActivity result = (StoreApplyResultActivity) AppHost.follow();
        assertTrue(AppHost.texts(result).contains("提交成功"));

        // A quick double tap on a category's delete removes that one row.
        RecyclerView categories = apply.findViewById(R.id.list_category);
        // Finishing does not destroy the form's views, so its category list is still tested here.
        // The count is read first so the check is relative to the rows the earlier selection left.
        int count = categories.getAdapter().getItemCount();
        View delete = categories.getChildAt(0).findViewById(R.id.btn_delete);
        delete.performClick();
        delete.performClick();
        assertEquals(count - 1, categories.getAdapter().getItemCount());
    }

    @Test
    public void storeApplyStatusLeadsToResultAndReApply() {
        // A status of 2 with a note makes the form close itself at launch and open the result
        // screen, which puts the note into its rejection text.
        Steps.data("merchant/getApplyStatus", "{\"status\":2,\"note\":\"资料不全\"}");
        StoreApplyActivity apply = SignIn.start(StoreApplyActivity.class);
        AppHost.run(0.5);
        assertTrue(apply.isFinishing());
        StoreApplyResultActivity result = (StoreApplyResultActivity) AppHost.follow();
        assertTrue(AppHost.texts(result).containsAll(List.of("审核被拒", "抱歉！资料不全，您需要重新提交 相关资料，进行审核。")));
        int mark = SignIn.mark();
        // The mark taken before the tap shows that the new form skips the status query, so the
        // rejected status set above does not send it back to the result screen.
        assertTrue(AppHost.tap(result, "重新提交"));
        StoreApplyActivity again = (StoreApplyActivity) AppHost.follow();
        assertFalse(again.isFinishing());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_next).getVisibility());
        assertFalse(SignIn.sent(mark).contains("getApplyStatus"));

        // The result screen can also be opened directly with the status in its JSON extra; status
        // 1 shows approval.
        result = open(StoreApplyResultActivity.class, "JSON", "{\"status\":1}");
        assertTrue(AppHost.texts(result).contains("审核通过"));
    }

    @Test
    public void commanderApplyChecksCodeAndSubmits() throws Exception {
        RegimentalCommanderActivity apply = SignIn.start(RegimentalCommanderActivity.class);
        AppHost.run(0.5);
        // The commander form checks its fields in a fixed order: name, then mobile (already
        // checked by the code button), code, region, detail address and finally the agreement box.
        refused(apply, R.id.btn_submit, "请输入姓名");
        type(apply, R.id.tv_name, "李四");
        refused(apply, R.id.btn_get_code, "请输入正确的手机号码");
        type(apply, R.id.tv_mobile, "13900000000");
        int mark = SignIn.mark();
        apply.findViewById(R.id.btn_get_code).performClick();
        AppHost.run(0.5);
        // The code request carries only the mobile. On success the button is disabled and shows a
        // 60s countdown.
        assertTrue(SignIn.sent(mark).contains("mine/sendApplyCommanderCode {\"mobile\":\"13900000000\"}"));
        assertTrue(AppHost.texts(apply).containsAll(List.of("发送成功", "60s")));
        assertFalse(apply.findViewById(R.id.btn_get_code).isEnabled());
        // Sending a code does not fill it in, so submit still stops at the code check.
        refused(apply, R.id.btn_submit, "请输入正确的验证码");
        type(apply, R.id.tv_sms_code, "123456");
        refused(apply, R.id.btn_submit, "请选择省/市/区");
        pickCity(apply, R.id.tv_main_address);
        refused(apply, R.id.btn_submit, "请输入详细地址");
        type(apply, R.id.tv_address, "长安街1号");
        refused(apply, R.id.btn_submit, "团长服务协议");
        apply.findViewById(R.id.tv_argment).performClick();
        // Tapping the agreement text opens WebActivity and does not tick the box; the separate
        // check_box click does that.
        assertEquals(WebActivity.class.getName(), AppHost.next().getComponent().getClassName());
        apply.findViewById(R.id.check_box).performClick();
        apply.findViewById(R.id.img_logo_2).performClick();
        SignIn.pickImage(apply);

        mark = SignIn.mark();
        apply.findViewById(R.id.btn_submit).performClick();
        AppHost.run(2);
        String sent = SignIn.sent(mark);
        // The one picked picture is uploaded first, so pictures holds its https URL. The pattern
        // allows any log text around the request but fixes the order of the fields.
        assertTrue(sent, sent.matches("(?s).*mine/applyRegimentalCommander \\{\"name\":\"李四\",\"mobile\":\"13900000000\",\"mobileCode\":\"123456\","
                + "\"mainAddress\":\"北京市北京市东城区\",\"detailAddress\":\"长安街1号\",\"pictures\":\\[\"https://[^\"]+\"]}.*"));
        assertTrue(apply.isFinishing());
        assertTrue(AppHost.texts(AppHost.follow()).contains("提交成功"));
    }

    @Test
    public void commanderRecordLeadsToResultAndReApply() {
        // A status of 2 with refuseReason sends the commander form straight to its result screen,
        // which quotes the reason.
        Steps.data("mine/getLatestApplyCommanderRecord", "{\"status\":2,\"refuseReason\":\"地址不符\"}");
        RegimentalCommanderActivity apply = SignIn.start(RegimentalCommanderActivity.class);
        AppHost.run(0.5);
        assertTrue(apply.isFinishing());
        RegimentalCommanderResultActivity result = (RegimentalCommanderResultActivity) AppHost.follow();
        assertTrue(AppHost.texts(result).containsAll(List.of("审核失败", "抱歉！地址不符， 您需要重新提交个人资料，进行审核")));
        // btn_sure reopens the form, and the new form stays open.
        result.findViewById(R.id.btn_sure).performClick();
        RegimentalCommanderActivity again = (RegimentalCommanderActivity) AppHost.follow();
        assertFalse(again.isFinishing());

        // Status 0 is shown as under review (审核中), and the re-apply button is hidden.
        result = open(RegimentalCommanderResultActivity.class, "JSON", "{\"status\":0}");
        assertTrue(AppHost.texts(result).contains("审核中"));
        assertEquals(View.GONE, result.findViewById(R.id.btn_sure).getVisibility());
    }
}
