/*
 * Drives the address list and its add/edit screen through Robolectric, and checks three things:
 * the texts on screen, the request log SignIn.sent returns for everything after a SignIn.mark, and
 * the result the list activity sets. A plain intent opens the list in manage mode. isSelect with
 * selectId opens it in pick mode, and selectItem with orderDetailIdKey opens it in order-change
 * mode. The served list holds a1 then a2, and only a1 is marked default.
 */
package com.zalvivex.healthy.Setting;

import static com.zalvivex.AppHost.text;
import static com.zalvivex.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.AppHost;
import com.zalvivex.JSONModel.Mine.Item.AddressListItem;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Setting.Activity.AddAddressActivity;
import com.zalvivex.healthy.Setting.Activity.AddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A8 addresses: manage the list, and pick one for an order or change an order's address. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * AppHost.run(1) follows every click so that what the click set off has run before the next
     * assertion reads the screen or the log.
     */
    private static void click(View v) {
        v.performClick();
        AppHost.run(1);
    }

    /**
     * After AppHost.run, the Robolectric main looper is idled for 100 ms of its clock, so tasks
     * posted with short delays have run before the tests read rows.
     */
    private static AddressActivity list(Intent intent) {
        AddressActivity list = AppHost.start(AddressActivity.class, intent);
        AppHost.run(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions, so the index matches the
     * served order only while both rows are on screen and the list is unscrolled.
     */
    private static View row(Activity list, int index) {
        return ((RecyclerView) list.findViewById(R.id.address_list)).getChildAt(index);
    }

    @Test
    public void addEditAndDelete() {
        AddressActivity list = list(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.address_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.layout_select).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.isdefault).getVisibility());
        assertNotEquals(View.VISIBLE, row(list, 1).findViewById(R.id.isdefault).getVisibility());

        assertTrue(AppHost.tap(list, "添加"));
        AddAddressActivity add = (AddAddressActivity) AppHost.follow();
        // The mark is taken before any save, so the log can be shown empty after all the refusals.
        int mark = SignIn.mark();
        String[] refusals = {"请输入收货姓名", "请输入手机号", "请选择省市区"};
        int[] fields = {R.id.input_username, R.id.input_phone};
        // Each pass saves with one field still missing, expects that field's refusal, then fills
        // it. Pass 0 expects the name refusal and types 李四. Pass 1 expects the phone refusal and
        // types SignIn.PHONE. Pass 2 expects the area refusal and types nothing, since fields
        // holds only two ids.
        for (int i = 0; i < refusals.length; i++) {
            click(add.findViewById(R.id.add_address));
            assertTrue(AppHost.texts(add).contains(refusals[i]));
            if (i < fields.length) type(add, fields[i], i == 0 ? "李四" : SignIn.PHONE);
        }
        click(add.findViewById(R.id.wapper_city));
        // Accepting the area dialog unchanged fills area_select with province, city and district
        // joined without a separator, the same string later sent as mainAddress.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("北京市北京市东城区", text(add, R.id.area_select));
        click(add.findViewById(R.id.add_address));
        assertTrue(AppHost.texts(add).contains("请输入详细地址"));
        assertEquals("", SignIn.sent(mark));
        type(add, R.id.input_address, "长安街1号");
        ((Switch) add.findViewById(R.id.switch_default)).setChecked(true);
        click(add.findViewById(R.id.add_address));
        // The log is the assertion message, so a failure shows what was sent; contains compares
        // raw text, so the body's key order must match exactly.
        assertTrue(SignIn.sent(mark), SignIn.sent(mark).contains("memberAddress/add {\"mobile\":\"" + SignIn.PHONE
                + "\",\"name\":\"李四\",\"mainAddress\":\"北京市北京市东城区\",\"detailAddress\":\"长安街1号\",\"defaultFlag\":true}"));
        assertTrue(add.isFinishing());

        // Editing row 0 (a1) sends the same body shape as adding, with the id appended last.
        row(list, 0).findViewById(R.id.img_edit).performClick();
        AddAddressActivity edit = (AddAddressActivity) AppHost.follow();
        assertEquals("张三", text(edit, R.id.input_username));
        assertTrue(((Switch) edit.findViewById(R.id.switch_default)).isChecked());
        type(edit, R.id.input_address, "文三路101号");
        click(edit.findViewById(R.id.add_address));
        assertTrue(SignIn.sent(mark).contains("\"detailAddress\":\"文三路101号\",\"defaultFlag\":true,\"id\":\"a1\"}"));

        row(list, 1).findViewById(R.id.img_edit).performClick();
        AddAddressActivity delete = (AddAddressActivity) AppHost.follow();
        // The first delete is cancelled and sends nothing; the second is confirmed, sends a2's id
        // and finishes the screen.
        click(delete.findViewById(R.id.delete_address));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_btn));
        assertTrue(!SignIn.sent(mark).contains("memberAddress/delete"));
        click(delete.findViewById(R.id.delete_address));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        assertTrue(SignIn.sent(mark).contains("memberAddress/delete {\"id\":\"a2\"}"));
        assertTrue(delete.isFinishing());
    }

    /** From confirm order: the current address is marked; the one tapped goes back to the order. */
    @Test
    public void pickForOrder() {
        AddressActivity list = list(new Navigation.Request(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putSerializable("isSelect", true).putSerializable("selectId", "a2").getIntent());
        // address_info is mainAddress followed directly by detailAddress, as the a2 body in
        // changeOrderAddress shows: 上海市上海市浦东新区 plus 世纪大道200号.
        assertEquals("上海市上海市浦东新区世纪大道200号", text(list, R.id.address_info));
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.checkbox_select)).isChecked());
        click(row(list, 0));
        assertEquals("浙江省杭州市西湖区文三路100号2幢301室", text(list, R.id.address_info));
        click(list.findViewById(R.id.add_address));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("a1", ((AddressListItem) shadowOf(list).getResultIntent().getSerializableExtra("address")).id);
    }

    /** From the order list: the order's address is changed to the one tapped. */
    @Test
    public void changeOrderAddress() {
        AddressListItem current = new AddressListItem();
        current.name = "张三";
        current.mainAddress = "浙江省杭州市西湖区";
        // orderDetailIdKey d1 is sent as detailId, and the address fields in the body come from
        // row 1, the row tapped, not from current.
        AddressActivity list = list(new Navigation.Request(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putSerializable("selectItem", current).putSerializable("orderDetailIdKey", "d1").getIntent());
        int mark = SignIn.mark();
        click(row(list, 1));
        click(list.findViewById(R.id.add_address));
        assertTrue(SignIn.sent(mark), SignIn.sent(mark).contains("purchaseOrder/editOrderAddress {\"detailId\":\"d1\",\"mainAddress\":\"上海市上海市浦东新区\","
                + "\"detailAddress\":\"世纪大道200号\",\"name\":\"张三\",\"mobile\":\"" + SignIn.PHONE + "\"}"));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }
}
