// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/** One 10-minute sleep record; status 1 start, 2 light, 3 deep, 4 end. */
public class HealthSleepItem {
    private final int sleepStatus;
    private final long date;

    public HealthSleepItem(int sleepStatus, long date) {
        this.sleepStatus = sleepStatus;
        this.date = date;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public long getDate() {
        return date;
    }
}
