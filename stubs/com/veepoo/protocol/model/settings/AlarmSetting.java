// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.settings;

public class AlarmSetting {
    private final int hour;
    private final int minute;
    private final boolean open;

    public AlarmSetting(int hour, int minute, boolean open) {
        this.hour = hour;
        this.minute = minute;
        this.open = open;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isOpen() {
        return open;
    }
}
