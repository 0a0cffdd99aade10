/*
 * Holds a reminder window (start and end hour and minute), an interval and an on/off flag. It
 * converts from LongSeatData or LongSit and back to LongSit or LongSeatSetting. The no-argument
 * constructor keeps the defaults of 8:00 to 17:00, interval 0 and off.
 */
package com.zalvivex.healthy.Bluetooth.Model;

import com.veepoo.protocol.model.datas.LongSeatData;
import com.veepoo.protocol.model.settings.LongSeatSetting;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.LongSit;

public class LongSeatModel {

    public LongSeatModel() {
    }

    /**
     * LongSeatData's threshold is stored as interval, and toLongSeatSetting passes it back in the
     * interval position.
     */
    public LongSeatModel(LongSeatData data){
        this.startHour = data.getStartHour();
        this.startMinute = data.getStartMinute();
        this.endHour = data.getEndHour();
        this.endMinute = data.getEndMinute();
        this.interval = data.getThreshold();
        this.isOpen = data.isOpen();
    }

    public LongSeatModel(LongSit longSit){
        this.startHour = longSit.getStartHour();
        this.startMinute = longSit.getStartMinute();
        this.endHour = longSit.getEndHour();
        this.endMinute = longSit.getEndMinute();
        this.interval = longSit.getInterval();
        this.isOpen = longSit.isOnOff();
    }

    /**
     * Field initializers run before any constructor body, so the converting constructors overwrite
     * these defaults even though the fields are declared below them.
     */
    public int startHour = 8;
    public int startMinute = 0;
    public int endHour = 17;
    public int endMinute = 0;
    public int interval = 0;
    public Boolean isOpen = false;

    public LongSit toLongSit() {
        LongSit longSit = new LongSit();
        longSit.setStartHour(this.startHour);
        longSit.setStartMinute(this.startMinute);
        longSit.setEndHour(this.endHour);
        longSit.setEndMinute(this.endMinute);
        longSit.setInterval(this.interval);
        longSit.setOnOff(this.isOpen);
        return longSit;
    }

    public LongSeatSetting toLongSeatSetting(){
        return new LongSeatSetting(this.startHour, this.startMinute, this.endHour, this.endMinute, this.interval, this.isOpen);
    }
}
