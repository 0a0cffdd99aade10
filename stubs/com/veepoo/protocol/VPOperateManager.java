// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device: one simulated band that keeps what it is told.
package com.veepoo.protocol;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.data.IAlarm2DataListListener;
import com.veepoo.protocol.listener.data.IBatteryDataListener;
import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.listener.data.ILongSeatDataListener;
import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.listener.data.IPwdDataListener;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.model.datas.AlarmData2;
import com.veepoo.protocol.model.datas.BatteryData;
import com.veepoo.protocol.model.datas.CustomSettingData;
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;
import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.HalfHourBpData;
import com.veepoo.protocol.model.datas.HalfHourRateData;
import com.veepoo.protocol.model.datas.HalfHourSportData;
import com.veepoo.protocol.model.datas.LongSeatData;
import com.veepoo.protocol.model.datas.NightTurnWristeData;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.datas.PwdData;
import com.veepoo.protocol.model.datas.SleepData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.enums.ENightTurnWristeStatus;
import com.veepoo.protocol.model.enums.EOprateStauts;
import com.veepoo.protocol.model.enums.EPwdStatus;
import com.veepoo.protocol.model.enums.ESex;
import com.veepoo.protocol.model.settings.Alarm2Setting;
import com.veepoo.protocol.model.settings.CustomSetting;
import com.veepoo.protocol.model.settings.LongSeatSetting;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Write responses carry 0 when the band is connected (then the data listener follows) and 1 when
 * not. Samples are made once per date from the date and the person info synced so far, one per
 * half hour; today's stop at the current half hour. Connection status 0 = connected, 1 = lost.
 */
public class VPOperateManager {
    private static final String BAND_MAC = "C4:7A:41:0B:2E:01";
    private static final String BAND_NAME = "Band V";
    private static final String PASSWORD = "0000";
    private static final String VERSION = "1.0.3";
    private static final int WATCH_DAY = 3;
    private static final long HALF_HOUR = 30 * 60_000L;
    private static VPOperateManager instance;

    private SearchResponse scan;
    private boolean connected;
    private long connectedAt;
    private IABleConnectStatusListener statusListener;
    private CustomSetting customSetting = new CustomSetting(false, false, true, true, false);
    private LongSeatSetting longSeat = new LongSeatSetting(8, 0, 18, 0, 60, false);
    private final List<Alarm2Setting> alarms = new ArrayList<>();
    private PersonInfoData person = new PersonInfoData(ESex.MAN, 170, 65, 30, 8000);
    private boolean nightTurnWrist = true;
    private final Map<String, Day> days = new HashMap<>();

    private static class Day {
        final List<HalfHourSportData> sport = new ArrayList<>();
        final List<HalfHourRateData> rate = new ArrayList<>();
        final List<HalfHourBpData> bp = new ArrayList<>();
        final List<HRVOriginData> hrv = new ArrayList<>();
        final List<Spo2hOriginData> spo2 = new ArrayList<>();
        SleepData sleep;
    }

    public static synchronized VPOperateManager getMangerInstance(Context context) {
        if (instance == null) {
            instance = new VPOperateManager();
        }
        return instance;
    }

    public void startScanDevice(SearchResponse response) {
        scan = response;
        post(response::onSearchStarted, 0);
        // With no Bluetooth adapter the scan is cancelled at once; otherwise this stub reports one
        // fixed band after half a second and stops itself after ten seconds, whereas the real SDK
        // reports the devices it actually finds over the air.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            stopScanDevice();
            return;
        }
        post(() -> {
            if (scan == response) response.onDeviceFounded(new SearchResult(BAND_NAME, BAND_MAC));
        }, 500);
        post(() -> {
            if (scan == response) {
                scan = null;
                response.onSearchStopped();
            }
        }, 10_000);
    }

    public void stopScanDevice() {
        SearchResponse response = scan;
        scan = null;
        if (response != null) post(response::onSearchCanceled, 0);
    }

    public void connectDevice(String mac, String name, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        // No radio link is opened: the connection succeeds only when an adapter exists and the MAC
        // matches the one simulated band, and the name argument is ignored.
        boolean ok = BluetoothAdapter.getDefaultAdapter() != null && BAND_MAC.equals(mac);
        post(() -> {
            connected = ok;
            if (ok) connectedAt = System.currentTimeMillis();
            connectResponse.connectState(ok ? 0 : 1, ok ? new BleGattProfile() : null, false);
            notifyResponse.notifyState(ok ? 0 : 1);
        }, 300);
    }

    /**
     * The MAC argument is ignored and only the last listener is kept; it hears only a disconnect
     * made through disconnectWatch, never a link that drops on its own.
     */
    public void registerConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        statusListener = listener;
    }

    public void disconnectWatch(IBleWriteResponse response) {
        boolean was = connected;
        connected = false;
        post(() -> {
            response.onResponse(0);
            if (was && statusListener != null) statusListener.onConnectStatusChanged(BAND_MAC, 1);
        }, 0);
    }

    public void confirmDevicePwd(IBleWriteResponse response, IPwdDataListener pwdListener, IDeviceFuctionDataListener functionListener,
                                 ISocialMsgDataListener socialListener, String pwd, boolean is24Hour) {
        send(response, () -> {
            // The password is compared with a fixed value here rather than checked by the band; on
            // failure no function or social-message data follow.
            boolean ok = PASSWORD.equals(pwd);
            pwdListener.onPwdDataChange(new PwdData(ok ? EPwdStatus.CHECK_AND_TIME_SUCCESS : EPwdStatus.CHECK_FAIL, VERSION));
            if (!ok) return;
            CustomSetting c = customSetting;
            customSetting = new CustomSetting(c.option1, c.option2, is24Hour, c.autoHeartDetect, c.autoBpDetect);
            functionListener.onFunctionSupportDataChange(new FunctionDeviceSupportData(WATCH_DAY));
            socialListener.onSocialMsgSupportDataChange(new FunctionSocailMsgData());
        });
    }

    /** Level 4 when connected, one level less for every six hours since. */
    public void readBattery(IBleWriteResponse response, IBatteryDataListener listener) {
        // The battery level is derived, not read from a device: seven hours after connecting,
        // 25,200,000 ms / 21,600,000 = 1, so level 3, and it never goes below 1.
        send(response, () -> listener.onDataChange(new BatteryData(Math.max(1, 4 - (int) ((System.currentTimeMillis() - connectedAt) / (12 * HALF_HOUR))))));
    }

    public void readCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener) {
        send(response, () -> listener.OnSettingDataChange(new CustomSettingData(customSetting)));
    }

    public void changeCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener, CustomSetting setting) {
        send(response, () -> {
            customSetting = setting;
            listener.OnSettingDataChange(new CustomSettingData(setting));
        });
    }

    public void readLongSeat(IBleWriteResponse response, ILongSeatDataListener listener) {
        send(response, () -> listener.onLongSeatDataChange(new LongSeatData(longSeat)));
    }

    public void settingLongSeat(IBleWriteResponse response, LongSeatSetting setting, ILongSeatDataListener listener) {
        send(response, () -> {
            longSeat = setting;
            listener.onLongSeatDataChange(new LongSeatData(setting));
        });
    }

    public List<Alarm2Setting> getAlarm2List() {
        return new ArrayList<>(alarms);
    }

    public void readAlarm2(IBleWriteResponse response, IAlarm2DataListListener listener) {
        send(response, () -> listener.onAlarmDataChangeListListener(new AlarmData2(EMultiAlarmOprate.READ_SUCCESS, getAlarm2List())));
    }

    /** The new alarm gets the next free id. */
    public void addAlarm2(IBleWriteResponse response, IAlarm2DataListListener listener, Alarm2Setting setting) {
        send(response, () -> {
            int id = 1;
            for (Alarm2Setting alarm : alarms) id = Math.max(id, alarm.alarmId + 1);
            setting.setAlarmId(id);
            alarms.add(setting);
            listener.onAlarmDataChangeListListener(new AlarmData2(EMultiAlarmOprate.SETTING_SUCCESS, getAlarm2List()));
        });
    }

    public void modifyAlarm2(IBleWriteResponse response, IAlarm2DataListListener listener, Alarm2Setting setting) {
        send(response, () -> listener.onAlarmDataChangeListListener(new AlarmData2(
                replaceAlarm(setting.alarmId, setting) ? EMultiAlarmOprate.SETTING_SUCCESS : EMultiAlarmOprate.SETTING_FAIL, getAlarm2List())));
    }

    public void deleteAlarm2(IBleWriteResponse response, IAlarm2DataListListener listener, Alarm2Setting setting) {
        send(response, () -> listener.onAlarmDataChangeListListener(new AlarmData2(
                replaceAlarm(setting.alarmId, null) ? EMultiAlarmOprate.SETTING_SUCCESS : EMultiAlarmOprate.SETTING_FAIL, getAlarm2List())));
    }

    public void syncPersonInfo(IBleWriteResponse response, IPersonInfoDataListener listener, PersonInfoData data) {
        send(response, () -> {
            person = data;
            listener.OnPersoninfoDataChange(EOprateStauts.OPRATE_SUCCESS);
        });
    }

    public void readNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener) {
        send(response, () -> listener.onNightTurnWristeDataChange(new NightTurnWristeData(nightTurnWrist, ENightTurnWristeStatus.SUCCESS)));
    }

    public void settingNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener, boolean open) {
        send(response, () -> {
            nightTurnWrist = open;
            listener.onNightTurnWristeDataChange(new NightTurnWristeData(open, ENightTurnWristeStatus.SUCCESS));
        });
    }

    /** day 0 is today, 1 yesterday. The band keeps no five-minute records. */
    public void readOriginDataFromDay(IBleWriteResponse response, IOriginData3Listener listener, int day, int position, int watchDay) {
        // The records come from day() rather than from the band; position and watchDay are
        // ignored, and onReadOriginProgressDetail is never called. At 09:10 today, n = 33,000,000
        // / 1,800,000 + 1 = 19 slots (00:00 to 09:00). The lists handed over are subList views of
        // the cached day.
        send(response, () -> {
            long start = dayStart(day);
            Day d = day(start);
            int n = (int) Math.min(48, (System.currentTimeMillis() - start) / HALF_HOUR + 1);
            int allStep = 0;
            for (HalfHourSportData sport : d.sport.subList(0, n)) allStep += sport.getStepValue();
            listener.onOriginHalfHourDataChange(new OriginHalfHourData(d.sport.subList(0, n), d.rate.subList(0, n), d.bp.subList(0, n), allStep));
            listener.onOriginSpo2OriginListDataChange(d.spo2.subList(0, n));
            listener.onOriginFiveMinuteListDataChange(new ArrayList<>());
            listener.onOriginHRVOriginListDataChange(d.hrv.subList(0, n));
            listener.onReadOriginProgress(1f);
            listener.onReadOriginComplete();
        });
    }

    /** The sleep of the night that ends on that day. */
    public void readSleepDataFromDay(IBleWriteResponse response, ISleepDataListener listener, int day, int watchDay) {
        send(response, () -> {
            // The sleep record is generated as well; watchDay is ignored and onSleepProgressDetail
            // is never called.
            listener.onSleepDataChange(day(dayStart(day)).sleep);
            listener.onSleepProgress(1f);
            listener.onReadSleepComplete();
        });
    }

    private boolean replaceAlarm(int alarmId, Alarm2Setting with) {
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).alarmId == alarmId) {
                if (with == null) alarms.remove(i);
                else alarms.set(i, with);
                return true;
            }
        }
        return false;
    }

    private Day day(long start) {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(start));
        Day d = days.get(date);
        if (d != null) return d;
        d = new Day();
        PersonInfoData p = person;
        // The seed mixes the date with the person info current at the first read of that date. The
        // result is cached in days, so a date already read keeps its values even after
        // syncPersonInfo changes the person.
        Random random = new Random((date + p.sex + p.height + p.weight + p.age + p.stepAim).hashCode());
        int bmi = p.weight * 10000 / (p.height * p.height);
        for (int i = 0; i < 48; i++) {
            TimeData time = new TimeData(start + i * HALF_HOUR);
            boolean awake = i >= 14 && i < 44;
            int steps = awake ? random.nextInt(p.stepAim / 15 + 1) : 0;
            d.sport.add(new HalfHourSportData(steps, steps * p.height * 0.00415, steps * p.weight * 0.0006));
            d.rate.add(new HalfHourRateData(time, 56 + p.age / 5 + bmi / 4 + (awake ? 8 : 0) + steps / 100 + random.nextInt(7)));
            int high = 90 + p.age / 2 + bmi / 2 + random.nextInt(12);
            d.bp.add(new HalfHourBpData(time, high, high * 2 / 3 + random.nextInt(6)));
            d.hrv.add(new HRVOriginData(time, Math.max(15, 75 - p.age / 2 + random.nextInt(21))));
            d.spo2.add(new Spo2hOriginData(time, 94 + random.nextInt(6)));
        }
        // Asleep between 22:00 and 23:30 the evening before, for 6 to 8.5 hours; one line char per
        // 10 minutes, '1' deep and '0' light.
        long down = start - 4 * HALF_HOUR + random.nextInt(90) * 60_000L;
        StringBuilder line = new StringBuilder();
        int deep = 0;
        for (int i = 36 + random.nextInt(16); i > 0; i--) {
            boolean isDeep = random.nextInt(100) < 40 - p.age / 4;
            line.append(isDeep ? '1' : '0');
            if (isDeep) deep += 10;
        }
        int all = line.length() * 10;
        d.sleep = new SleepData(date, all, deep, all - deep, new TimeData(down), new TimeData(down + all * 60_000L), line.toString());
        days.put(date, d);
        return d;
    }

    private static long dayStart(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return calendar.getTimeInMillis();
    }

    private void send(IBleWriteResponse response, Runnable answer) {
        boolean ok = connected;
        post(() -> {
            response.onResponse(ok ? 0 : 1);
            if (ok) answer.run();
        }, 0);
    }

    private static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
