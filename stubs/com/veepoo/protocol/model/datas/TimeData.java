// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeData {
    public int minute;
    private final long time;

    public TimeData(long time) {
        this.time = time;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        this.minute = calendar.get(Calendar.MINUTE);
    }

    public String getDateAndClockForSleep() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
    }

    public String getDateAndClockForSleepSecond() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }
}
