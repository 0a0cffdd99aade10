/*
 * Robolectric tests drive the wristband screens: binding a band through the scan screen,
 * unbinding, reconnecting after a drop, and the alarm, sedentary, step-goal, switch and FAQ
 * settings. Every test runs between signIn and signOut. The helpers chain together: wristband
 * opens My wristband, pair clicks bind there and follows to the scan screen, and the alarm helpers
 * open the alarm list, follow to the edit screen and save or delete there. Checks read the
 * screen's texts and the request bodies that Band.bodies returns for a path since a SignIn.mark.
 */
package com.zalvivex.healthy.Bluetooth;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.BluetoothLe;
import com.zalvivex.AppHost;
import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.R;
import com.zalvivex.healthy.Bluetooth.Config.AlarmClockActivity;
import com.zalvivex.healthy.Bluetooth.Config.AlarmClockEditActivity;
import com.zalvivex.healthy.Bluetooth.Config.OptionsActivity;
import com.zalvivex.healthy.Bluetooth.Config.SedentaryConfigActivity;
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager;
import com.zalvivex.healthy.Bluetooth.activity.BltFaqActivity;
import com.zalvivex.healthy.Bluetooth.activity.MyWristbandActivity;
import com.zalvivex.healthy.Bluetooth.activity.ScanDeviceActivity;
import com.zalvivex.healthy.Login.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** G2 scan, bind, reconnect, unbind; G3 band settings. */
@RunWith(RobolectricTestRunner.class)
public class WristbandTest {
    @Before
    public void signIn() {
        SignIn.in();
    }

    @After
    public void signOut() {
        // The unbind happens while still signed in, after every test, including those that end
        // with a band still bound.
        Band.unbind();
        SignIn.out();
    }

    private static MyWristbandActivity wristband() {
        // Every call starts a new My wristband screen, and Band.pass(1) runs before the caller
        // reads or clicks it.
        MyWristbandActivity band = SignIn.start(MyWristbandActivity.class);
        Band.pass(1);
        return band;
    }

    /** From My wristband: bind, the coarse-location question answered by the host, the scan, the pairing. */
    private static ScanDeviceActivity pair(int row, boolean grant) {
        // A new My wristband is opened on each call, so pair can run again after an unbind, as the
        // reconnect test does.
        wristband().findViewById(R.id.btn_bind).performClick();
        ScanDeviceActivity scan = (ScanDeviceActivity) Band.follow();
        // The scan screen may not ask for a permission at all. When it does ask, the first
        // permission must be coarse location, and the answer is fed back by hand because
        // Robolectric only records the request.
        ShadowActivity.PermissionsRequest ask = shadowOf(scan).getLastRequestedPermission();
        if (ask != null) {
            assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, ask.requestedPermissions[0]);
            // Granting in the application shadow makes later permission checks pass; the callback
            // alone would only report the answer.
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
            scan.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                    new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        }
        Band.pass(1);
        // After a denial the scan screen is returned still open, before any row or dialog, so the
        // caller can check the dialog it shows.
        if (!grant) return scan;
        // A granted scan lists two devices; in the tests below row 0 shows as Band V and row 1 as
        // Band Z.
        assertEquals(2, scan.getListView().getAdapter().getCount());
        Band.row(scan, row);
        // After the pairing dialog is confirmed and Band.pass(1.5) has run, the scan screen must
        // be finishing.
        Band.answer(BUTTON_POSITIVE);
        Band.pass(1.5);
        assertTrue(scan.isFinishing());
        return scan;
    }

    @Test
    public void scanBindAndUnbindTheBand() {
        // The mark is taken before pairing, so Band.bodies sees only the requests sent from here
        // on and the bind body checked belongs to this test.
        int mark = SignIn.mark();
        pair(0, true);
        assertEquals("C4:7A:41:0B:2E:01", Band.bodies(mark, "healthEquipment/bind").get(0).getString("equipmentId"));

        MyWristbandActivity band = wristband();
        // The full list of texts is the failure message, so a missing text shows what was on
        // screen instead.
        assertTrue(AppHost.texts(band).toString(), AppHost.texts(band).containsAll(List.of("Band V", "MAC:C4:7A:41:0B:2E:01", "已连接/", "剩余电量100%", "1.0.3")));

        // Unbind first asks for confirmation. After the positive answer the screen swaps to its
        // unbound layout, and exactly one unBind request has been sent.
        band.findViewById(R.id.btn_unbind).performClick();
        Band.answer(BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, band.findViewById(R.id.layout_unbind).getVisibility());
        assertEquals(View.GONE, band.findViewById(R.id.layout_bind).getVisibility());
        assertEquals(1, Band.bodies(mark, "healthEquipment/unBind").size());
    }

    @Test
    public void deniedLocationClosesTheScan() {
        ScanDeviceActivity scan = pair(0, false);
        assertEquals("请允许 不老健康 访问蓝牙权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Dismissing the permission dialog with the negative button closes the scan screen.
        Band.answer(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void theOtherBrandAfterUnbindReconnectsAndFinds() {
        // The first band is bound and unbound, and then row 1 is paired, so the bond at this point
        // is the second brand.
        pair(0, true);
        Band.unbind();
        ScanDeviceActivity scan = pair(1, true);
        // The band drops: the closed scan screen hears nothing of it, and My wristband connects again.
        BluetoothLe.getDefault().disconnect();
        Band.pass(0.3);
        assertFalse(BluetoothManager.shared.isConnected());
        assertFalse(AppHost.texts(scan).contains("配对失败"));
        // Opening My wristband again shows the second band's name and version as connected.
        MyWristbandActivity band = wristband();
        assertTrue(AppHost.texts(band).containsAll(List.of("Band Z", "已连接/", "剩余电量100%", "2.1.0")));
        // Find phone must show its success text once Band.pass(0.3) has run.
        band.findViewById(R.id.find_phone).performClick();
        Band.pass(0.3);
        assertTrue(AppHost.texts(band).contains("发送成功"));
    }

    /**
     * Sets the picker to hour:00 and, when days are given, picks them as rows of the repeat
     * options screen; for example, 0 and 2 show as 周一,周三. The options screen is started by hand
     * from the recorded intent, and its result is handed back with receiveResult, because
     * Robolectric does not run a started activity. With no days the repeat cell is never opened,
     * so an edit keeps the days it had.
     */
    private static void saveAlarm(AlarmClockEditActivity edit, int hour, int... days) {
        ((TimePicker) edit.findViewById(R.id.time_picker)).setHour(hour);
        ((TimePicker) edit.findViewById(R.id.time_picker)).setMinute(0);
        if (days.length > 0) {
            edit.findViewById(R.id.cell_times).performClick();
            IntentForResult ask = Band.forResult(edit);
            OptionsActivity options = AppHost.start(OptionsActivity.class, ask.intent);
            for (int day : days) Band.row(options, day);
            AppHost.tap(options, "完成");
            shadowOf(edit).receiveResult(ask.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        }
        AppHost.tap(edit, "保存");
        Band.pass(0.5);
        assertTrue(edit.isFinishing());
    }

    private static AlarmClockActivity alarms() {
        AlarmClockActivity alarms = SignIn.start(AlarmClockActivity.class);
        Band.pass(0.5);
        return alarms;
    }

    private static AlarmClockEditActivity edit(AlarmClockActivity alarms, int row) {
        // A negative row adds a new alarm through the add button; any other row taps that existing
        // alarm to edit it.
        if (row < 0) AppHost.tap(alarms, "添加");
        else Band.row(alarms, row);
        return (AlarmClockEditActivity) Band.follow();
    }

    /** Add two alarms, edit the first, delete the second: the first stays as edited. */
    private static void alarmRoundTrip() {
        // Each step opens a new alarm list, so its rows are loaded again after the previous save.
        saveAlarm(edit(alarms(), -1), 7, 0, 2);
        saveAlarm(edit(alarms(), -1), 21);
        // Row 0 is the first alarm added; it must still show the days picked for it.
        AlarmClockEditActivity first = edit(alarms(), 0);
        assertEquals("周一,周三", ((ListViewCell) first.findViewById(R.id.cell_times)).getDetailView().getText().toString());
        // Saved at 8 with no days, the alarm keeps 周一,周三, which the final row check depends on.
        saveAlarm(first, 8);
        AlarmClockEditActivity second = edit(alarms(), 1);
        // Row 1 is the 21:00 alarm; deleting it closes its edit screen.
        second.findViewById(R.id.t_delete).performClick();
        Band.pass(0.5);
        assertTrue(second.isFinishing());
        AlarmClockActivity alarms = alarms();
        assertEquals(1, alarms.getListView().getAdapter().getCount());
        // With a null convertView, getView builds the row anew for its time and days to be read.
        View row = alarms.getListView().getAdapter().getView(0, null, alarms.getListView());
        assertEquals("08:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("周一,周三", ((TextView) row.findViewById(R.id.tv_weeks_name)).getText().toString());
    }

    @Test
    public void alarmsOnTheVpBand() {
        // The same alarm round trip runs on two band brands; only this one also checks that the
        // alarm cell of My wristband leads to the alarm list.
        Band.bind(Band.vp());
        wristband().findViewById(R.id.cell_alarm).performClick();
        assertTrue(Band.follow() instanceof AlarmClockActivity);
        alarmRoundTrip();
    }

    @Test
    public void alarmsOnTheTrusangBand() {
        Band.bind(Band.trusang());
        alarmRoundTrip();
    }

    @Test
    public void longSitGoalHeartRateRaiseWristAndFaq() {
        Band.bind(Band.vp());
        MyWristbandActivity band = wristband();
        band.findViewById(R.id.cell_sedentary).performClick();
        SedentaryConfigActivity sedentary = (SedentaryConfigActivity) Band.follow();
        Band.pass(0.3);
        // Before any change, the sedentary screen shows its start, end and interval values.
        assertTrue(AppHost.texts(sedentary).containsAll(List.of("08:00", "18:00", "60")));
        sedentary.findViewById(R.id.cell_times).performClick();
        // Band.pick chooses 120 in the picker that the interval cell opens.
        Band.pick("120");
        AppHost.tap(sedentary, "保存");
        Band.pass(0.3);
        assertTrue(AppHost.texts(sedentary).contains("修改成功"));
        // A new sedentary screen built from the same intent shows 120, so the value is read back
        // and not just held by the old screen.
        assertTrue(AppHost.texts(AppHost.start(SedentaryConfigActivity.class, sedentary.getIntent())).contains("120"));

        band.findViewById(R.id.step_target).performClick();
        Band.pick("8000");
        // The step goal is checked through the manager's read callback and not on the screen.
        BluetoothManager.shared.readStepTarget(v -> assertEquals(8000, v));

        // The heart-rate and raise-wrist switches both start on; each is clicked off in turn and
        // must show the success text.
        for (int id : new int[]{R.id.cell_heat_rate, R.id.trunWrist}) {
            Switch toggle = ((ListViewCell) band.findViewById(id)).getAccessoryView();
            assertTrue(toggle.isChecked());
            // The switch is marked pressed before the click, as a user's touch would leave it.
            toggle.setPressed(true);
            toggle.performClick();
            Band.pass(0.3);
            assertTrue(AppHost.texts(band).contains("设置成功"));
        }
        // Newly opened My wristband screens show both switches off, so the change outlives the
        // screen where it was made.
        assertFalse(((Switch) ((ListViewCell) wristband().findViewById(R.id.cell_heat_rate)).getAccessoryView()).isChecked());
        assertFalse(((Switch) ((ListViewCell) wristband().findViewById(R.id.trunWrist)).getAccessoryView()).isChecked());

        band.findViewById(R.id.cell_faq).performClick();
        BltFaqActivity faq = (BltFaqActivity) Band.follow();
        assertTrue(AppHost.texts(faq).contains("手环搜索不到怎么办？"));
    }
}
