// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.settings;

public class Alarm2Setting {
    public int alarmId;
    public int alarmHour;
    public int alarmMinute;
    public String repeatStatus;
    public int scene;
    public String unRepeatDate;
    public boolean isOpen;

    public Alarm2Setting(int alarmHour, int alarmMinute, String repeatStatus, int scene, String unRepeatDate, boolean isOpen) {
        this.alarmHour = alarmHour;
        this.alarmMinute = alarmMinute;
        this.repeatStatus = repeatStatus;
        this.scene = scene;
        this.unRepeatDate = unRepeatDate;
        this.isOpen = isOpen;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }
}
