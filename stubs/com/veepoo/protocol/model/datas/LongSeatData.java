// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.settings.LongSeatSetting;

public class LongSeatData {
    private final LongSeatSetting setting;

    public LongSeatData(LongSeatSetting setting) {
        this.setting = setting;
    }

    public int getStartHour() {
        return setting.startHour;
    }

    public int getStartMinute() {
        return setting.startMinute;
    }

    public int getEndHour() {
        return setting.endHour;
    }

    public int getEndMinute() {
        return setting.endMinute;
    }

    public int getThreshold() {
        return setting.threshold;
    }

    public boolean isOpen() {
        return setting.isOpen;
    }
}
