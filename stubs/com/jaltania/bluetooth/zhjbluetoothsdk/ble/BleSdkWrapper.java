// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device: the simulated band keeps what it is told.
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.os.Handler;
import android.os.Looper;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.Alarm;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.DeviceState;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.Goal;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthHeartRate;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSleepItem;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSport;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.LongSit;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.UserBean;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.BluetoothLe;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.OnLeWriteCharacteristicListener;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception.WriteBleException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

/**
 * Every call answers on the main thread: onFailed while the band is not connected, else onSuccess
 * with isComplete. Samples are made once per date from the date, the user info and the step goal
 * stored so far, one per half hour; today's stop at the current half hour.
 */
public class BleSdkWrapper {
    private static final long HALF_HOUR = 30 * 60_000L;

    private static boolean heartTest = true;
    private static LongSit longSit = new LongSit();
    private static List<Alarm> alarms = new ArrayList<>();
    private static Goal goal = new Goal();
    private static UserBean user = new UserBean();
    private static DeviceState deviceState = new DeviceState();
    private static final Map<String, Day> days = new HashMap<>();

    private static class Day {
        final long start;
        final List<HealthHeartRate> heart = new ArrayList<>();
        final int[] steps = new int[48];
        final List<HealthSleepItem> sleep = new ArrayList<>();

        Day(long start) {
            this.start = start;
        }

        /** The last half hour that has passed on this day. */
        int last() {
            return (int) Math.max(0, Math.min(47, (System.currentTimeMillis() - start) / HALF_HOUR));
        }

        int stepsSoFar() {
            int sum = 0;
            for (int i = 0; i <= last(); i++) sum += steps[i];
            return sum;
        }
    }

    public static void getDeviceInfo(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> {
            BLEDevice device = new BLEDevice();
            device.mDeviceVersion = "2.1.0";
            r.data = device;
        });
    }

    /** Percent: 100 when connected, one less for every 15 minutes since. */
    public static void getPower(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> r.data = Math.max(5, 100 - (int) ((System.currentTimeMillis() - BluetoothLe.getDefault().connectedSince()) / (HALF_HOUR / 2))));
    }

    public static void getHeartOpen(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> r.data = heartTest);
    }

    public static void setHeartTest(boolean open, OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> heartTest = open);
    }

    public static void getLongSit(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> r.data = longSit);
    }

    public static void setLongSit(LongSit value, OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> longSit = value);
    }

    public static void getAlarmList(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> r.data = new ArrayList<>(alarms));
    }

    public static void setAlarm(List<Alarm> value, OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> alarms = new ArrayList<>(value));
    }

    public static void getTarget(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> r.data = goal);
    }

    public static void setTarget(Goal value, OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> goal = value);
    }

    public static void getUserInfo(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> r.data = user);
    }

    public static void setUserInfo(UserBean value, OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> user = value);
    }

    public static void getDeviceState(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> r.data = deviceState);
    }

    public static void setDeviceState(DeviceState value, OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> deviceState = value);
    }

    /** The latest sample of today. */
    public static void getHeartRate(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> {
            Day d = today();
            r.data = d.heart.get(d.last());
        });
    }

    /** The latest sample of that day; month 1-12. */
    public static void getHistoryHeartRateData(int year, int month, int day, OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> {
            Day d = day(year, month, day);
            r.data = d.heart.get(d.last());
        });
    }

    public static void getCurrentStep(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> r.data = new HealthSport(today().stepsSoFar()));
    }

    /** data = the day's steps, sleepItems = the night that ends on that day; month 1-12. */
    public static void getStepOrSleepHistory(int year, int month, int day, OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> {
            Day d = day(year, month, day);
            r.data = new HealthSport(d.stepsSoFar());
            r.sleepItems = new ArrayList<>(d.sleep);
        });
    }

    /** The band vibrates: nothing to keep. */
    public static void findPhone(OnLeWriteCharacteristicListener listener) {
        reply(listener, r -> { });
    }

    private static Day today() {
        Calendar now = Calendar.getInstance();
        return day(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    private static Day day(int year, int month, int dayOfMonth) {
        String key = year + "-" + month + "-" + dayOfMonth;
        Day d = days.get(key);
        if (d != null) return d;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, dayOfMonth);
        d = new Day(calendar.getTimeInMillis());
        UserBean u = user;
        // Unlike the vendor SDK, which reads what the band recorded, this stub makes each day's
        // samples from a Random seeded with the date key, the user info and the step goal. Equal
        // inputs therefore give equal data, and a day already in the map keeps its data after
        // later setUserInfo or setTarget calls.
        Random random = new Random((key + u.getGender() + u.getHeight() + u.getWeight() + u.getAge() + goal.goalStep).hashCode());
        int bmi = u.getWeight() * 10000 / Math.max(1, u.getHeight() * u.getHeight());
        for (int i = 0; i < 48; i++) {
            boolean awake = i >= 14 && i < 44;
            d.steps[i] = awake ? random.nextInt(goal.goalStep / 15 + 1) : 0;
            int systolic = 90 + u.getAge() / 2 + bmi / 2 + random.nextInt(12);
            d.heart.add(new HealthHeartRate(56 + u.getAge() / 5 + bmi / 4 + (awake ? 8 : 0) + d.steps[i] / 100 + random.nextInt(7),
                    systolic, systolic * 2 / 3 + random.nextInt(6), 95 + random.nextInt(5), d.start + i * HALF_HOUR));
        }
        // Asleep between 22:00 and 23:30 the evening before, 36 to 51 ten-minute items.
        long down = d.start - 4 * HALF_HOUR + random.nextInt(90) * 60_000L;
        int count = 36 + random.nextInt(16);
        d.sleep.add(new HealthSleepItem(1, down));
        for (int i = 0; i < count; i++) {
            d.sleep.add(new HealthSleepItem(random.nextInt(100) < 40 - u.getAge() / 4 ? 3 : 2, down + i * 600_000L));
        }
        d.sleep.add(new HealthSleepItem(4, down + count * 600_000L));
        days.put(key, d);
        return d;
    }

    private static void reply(OnLeWriteCharacteristicListener listener, Consumer<HandlerBleDataResult> answer) {
        boolean connected = BluetoothLe.getDefault().connectedSince() != 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!connected) {
                listener.onFailed(new WriteBleException("band not connected"));
                return;
            }
            HandlerBleDataResult result = new HandlerBleDataResult();
            result.isComplete = true;
            answer.accept(result);
            listener.onSuccess(result);
        });
    }
}
