/*
 * Covers the detail screens reached from the wristband page, the sport timer, the health calendar
 * and the health profile. Each test signs in first; afterwards it unbinds the band and signs out,
 * because BluetoothManager.shared keeps its band across tests. Screens open from rows on
 * HealthTabTest.page or through SignIn.start. Band.pass then advances the looper clock and real
 * time, so delayed posts and server answers land before texts are read. Profile choices go through
 * OptionsActivity and come back by receiveResult, and the saved data is checked in the JSON body
 * returned by Band.bodies.
 */
package com.zalvivex.healthy.Bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.zalvivex.AppHost;
import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.R;
import com.zalvivex.healthy.Bluetooth.Config.OptionsActivity;
import com.zalvivex.healthy.Bluetooth.Config.UserInfoActivity;
import com.zalvivex.healthy.Bluetooth.activity.HealthCalendarActivity;
import com.zalvivex.healthy.Bluetooth.activity.HeartRateDetailActivity;
import com.zalvivex.healthy.Bluetooth.activity.SportDetailActivity;
import com.zalvivex.healthy.Bluetooth.activity.SportTimeActivity;
import com.zalvivex.healthy.Login.SignIn;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

/** G5 detail screens, G6 sport timer, G7 health calendar, G10 health profile. */
@RunWith(RobolectricTestRunner.class)
public class HealthDetailTest {
    @Before
    public void signIn() {
        SignIn.in();
    }

    @After
    public void signOut() {
        // Unbinding clears the shared manager's band, which would otherwise carry into the next
        // test.
        Band.unbind();
        SignIn.out();
    }

    private static String text(Activity activity, int id) {
        return HealthTabTest.text(activity.getWindow().getDecorView(), id);
    }

    /** Opens a detail screen from its row on the wristband page. */
    private static Activity open(AppMainActivity main, int row) {
        // The row click only asks for the detail screen. Band.follow starts it, and the extra half
        // second lets its chart data load.
        HealthTabTest.page(main).findViewById(row).performClick();
        Activity detail = Band.follow();
        Band.pass(0.5);
        return detail;
    }

    /** Taps the last point of the history chart. */
    private static void tapLastPoint(Activity detail) {
        LineChart chart = detail.findViewById(R.id.line_chart);
        // The chart places its points when it is drawn.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at x = width - 1 and y = 10 lands on the right edge, selecting the last
        // entry. The chart then writes that entry's date into his_time and its value into
        // his_value.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, chart.getWidth() - 1, 10, 0));
    }

    @Test
    public void detailScreensShowTodayAndHistory() {
        // With the VP band bound before the tab opens, band readings replace the server-only
        // values.
        Band.bind(Band.vp());
        AppMainActivity main = HealthTabTest.healthTab();
        Band.pass(2);
        Activity hr = open(main, R.id.layout_hr);
        assertTrue(hr instanceof HeartRateDetailActivity);
        // The four values are read in the order current, minimum, average, maximum.
        assertEquals(List.of("76", "72", "74", "76"), List.of(text(hr, R.id.tv_current), text(hr, R.id.tv_small), text(hr, R.id.tv_average), text(hr, R.id.tv_max)));
        assertEquals(3, ((LineChart) hr.findViewById(R.id.line_chart)).getData().getEntryCount());
        tapLastPoint(hr);
        assertEquals("05-20", text(hr, R.id.his_time));
        assertEquals("72", text(hr, R.id.his_value));
        int mark = SignIn.mark();
        // Tapping the 30-day filter resends the chart request with recentDays 30.
        Band.tap(hr.getWindow().getDecorView(), "近30天");
        Band.pass(0.5);
        assertEquals(30, Band.bodies(mark, "healthEquipment/getMyHeartRateDataOfChart").get(0).getIntValue("recentDays"));

        assertEquals("97%", text(open(main, R.id.layout_bo), R.id.tv_value));
        Activity bp = open(main, R.id.layout_bp);
        tapLastPoint(bp);
        assertEquals("120/78", text(bp, R.id.his_value));
        // Sleep comes from the band, as on the wristband page.
        Activity sleep = open(main, R.id.layout_sleep);
        View page = HealthTabTest.page(main);
        // Both screens read sleep from the band, so the detail's hours and minutes must equal the
        // wristband page's.
        assertEquals(HealthTabTest.text(page, R.id.sleep_hour), text(sleep, R.id.tv_sleep_hour));
        assertEquals(HealthTabTest.text(page, R.id.sleep_minutes), text(sleep, R.id.tv_sleep_min));
        // sleep_time holds only hours and minutes, such as "23:10".
        assertTrue(text(sleep, R.id.sleep_time).matches("\\d\\d:\\d\\d"));
        Activity step = open(main, R.id.layout_step);
        assertTrue(step instanceof SportDetailActivity);
        assertEquals(List.of("5.60", "250.5"), List.of(text(step, R.id.tv_distance), text(step, R.id.tv_ka)));
    }

    @Test
    public void sportTimerWithoutAHealthFileCountsMinutesAndSeconds() {
        // Storing "null" under the health-file path makes the server answer with no file; finally
        // puts the previous value back.
        Object file = AppHost.server.data.put("personalHealthFile/getMyHealthFile", "null");
        try {
            SportDetailActivity detail = SignIn.start(SportDetailActivity.class);
            detail.findViewById(R.id.btn_do_sport).performClick();
            SportTimeActivity sport = (SportTimeActivity) Band.follow();
            sport.findViewById(R.id.layout_run).performClick();
            sport.findViewById(R.id.btn_start).performClick();
            // Seventy seconds of Band.pass should show "1:0" plus one digit. The regex allows a
            // few seconds of drift, since pass steps in 50 ms slices.
            Band.pass(70);
            assertTrue(text(sport, R.id.tv_time), text(sport, R.id.tv_time).matches("1:0\\d"));
        } finally {
            AppHost.server.data.put("personalHealthFile/getMyHealthFile", file);
        }
    }

    @Test
    public void sportTimerStartsPausesAndStops() {
        SportDetailActivity detail = SignIn.start(SportDetailActivity.class);
        detail.findViewById(R.id.btn_do_sport).performClick();
        SportTimeActivity sport = (SportTimeActivity) Band.follow();
        sport.findViewById(R.id.layout_run).performClick();
        sport.findViewById(R.id.btn_start).performClick();
        // After 6.5 seconds the start overlay must be hidden and the clock must have moved off
        // "0:0".
        Band.pass(6.5);
        assertEquals(View.GONE, sport.findViewById(R.id.layout_timer).getVisibility());
        assertNotEquals("0:0", text(sport, R.id.tv_time));
        // Switching to walking mid-run keeps the session going, as the "运动进行中" text shows.
        sport.findViewById(R.id.layout_walk).performClick();
        assertTrue(AppHost.texts(sport).contains("运动进行中"));

        // Pause must freeze tv_time across 1.5 seconds, and continue must let it move again.
        sport.findViewById(R.id.img_pause).performClick();
        String paused = text(sport, R.id.tv_time);
        Band.pass(1.5);
        assertEquals(paused, text(sport, R.id.tv_time));
        sport.findViewById(R.id.img_goon).performClick();
        Band.pass(1.5);
        assertNotEquals(paused, text(sport, R.id.tv_time));

        // Stop is tapped while paused and confirmed with the dialog's positive button. The stop
        // view must appear, and the time must stay fixed afterwards.
        sport.findViewById(R.id.img_pause).performClick();
        sport.findViewById(R.id.img_stop).performClick();
        Band.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, sport.findViewById(R.id.view_sport_stop).getVisibility());
        String stopped = text(sport, R.id.tv_time);
        Band.pass(1.5);
        assertEquals(stopped, text(sport, R.id.tv_time));
    }

    @Test
    public void calendarShowsTheDayAndItsMeals() {
        Activity calendar = open(HealthTabTest.healthTab(), R.id.layout_calendar);
        assertTrue(calendar instanceof HealthCalendarActivity);
        // The values are steps, sleep hours, sleep minutes, heart rate, blood pressure and SpO2,
        // in that order.
        assertEquals(List.of("8100", "7", "30", "74", "120/78", "97%"), List.of(text(calendar, R.id.tv_step), text(calendar, R.id.sleep_hour),
                text(calendar, R.id.sleep_minutes), text(calendar, R.id.tv_hr), text(calendar, R.id.tv_bp), text(calendar, R.id.tv_bo)));
        // The nutrition tab hides layout_health and shows record_listView, whose first row is
        // breakfast at 220.
        Band.tap(calendar.getWindow().getDecorView(), "营养记录");
        Band.pass(0.5);
        assertEquals(View.GONE, calendar.findViewById(R.id.layout_health).getVisibility());
        View breakfast = Band.item(calendar.findViewById(R.id.record_listView), 0);
        assertEquals("早餐", HealthTabTest.text(breakfast, R.id.eat_type_text));
        assertEquals("220", HealthTabTest.text(breakfast, R.id.tv_calorie));
    }

    /** A multiple choice on the options screen, handed back as its result. */
    private static void choose(Activity host, int cell, int... rows) {
        // Tapping the cell asks for the options screen for a result. Band.forResult takes that
        // request off the host, and OptionsActivity is started with its intent. Each given row is
        // tapped before "完成", so passing no rows returns an empty choice.
        host.findViewById(cell).performClick();
        IntentForResult ask = Band.forResult(host);
        OptionsActivity options = AppHost.start(OptionsActivity.class, ask.intent);
        for (int row : rows) Band.row(options, row);
        AppHost.tap(options, "完成");
        // receiveResult hands the options screen's result code and data to the host's
        // onActivityResult.
        shadowOf(host).receiveResult(ask.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
    }

    @Test
    public void profileIsReadEditedAndSavedWithoutABand() {
        UserInfoActivity info = SignIn.start(UserInfoActivity.class);
        Band.pass(0.5);
        assertTrue(AppHost.texts(info).containsAll(List.of("男", "175cm", "68kg", "教师", "不吸烟")));
        info.findViewById(R.id.weight).performClick();
        // Band.pick turns the dialog's picker to the displayed value "70" and confirms it.
        Band.pick("70");
        choose(info, R.id.surgeryHistory, 0);
        // Nothing is chosen for disease history, so the save must send "无" for it.
        choose(info, R.id.diseaseHistory);

        int mark = SignIn.mark();
        AppHost.tap(info, "保存");
        Band.pass(0.5);
        assertTrue(AppHost.texts(info).contains("保存成功"));
        // The body comes from the mark onward; height 175 is the loaded value, saved unchanged.
        JSONObject saved = Band.bodies(mark, "personalHealthFile/setMyHealthFile").get(0);
        assertEquals(70, saved.getIntValue("weight"));
        assertEquals(175, saved.getIntValue("height"));
        assertEquals("教师", saved.getString("job"));
        assertEquals("心脏手术", saved.getString("surgeryHistory"));
        // Nothing chosen is kept as "无".
        assertEquals("无", saved.getString("diseaseHistory"));
    }

    /** With a TRUSANG band the profile is the band's; saving writes its birthday back unchanged. */
    @Test
    public void aTrusangBandKeepsItsBirthdayOnSave() {
        // With a TRUSANG band bound, the profile is read from the band, including the birthday
        // 1995-01-01.
        Band.bind(Band.trusang());
        UserInfoActivity info = SignIn.start(UserInfoActivity.class);
        Band.pass(0.5);
        assertEquals("1995-01-01", birthday(info));
        AppHost.tap(info, "保存");
        Band.pass(0.5);
        // Reopening the screen after the save reads the birthday again from the band; it must
        // still be 1995-01-01.
        info = SignIn.start(UserInfoActivity.class);
        Band.pass(0.5);
        assertEquals("1995-01-01", birthday(info));
    }

    private static String birthday(UserInfoActivity info) {
        return ((ListViewCell) info.findViewById(R.id.birthday)).getDetailView().getText().toString();
    }
}
