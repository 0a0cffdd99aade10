// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

public class HealthHeartRate {
    private final int silentHeart;
    private final int fz;
    private final int ss;
    private final int oxygen;
    private final long date;

    /** fz = systolic, ss = diastolic, date in milliseconds. */
    public HealthHeartRate(int silentHeart, int fz, int ss, int oxygen, long date) {
        this.silentHeart = silentHeart;
        this.fz = fz;
        this.ss = ss;
        this.oxygen = oxygen;
        this.date = date;
    }

    public int getSilentHeart() {
        return silentHeart;
    }

    public int getFz() {
        return fz;
    }

    public int getSs() {
        return ss;
    }

    public int getOxygen() {
        return oxygen;
    }

    public long getDate() {
        return date;
    }
}
