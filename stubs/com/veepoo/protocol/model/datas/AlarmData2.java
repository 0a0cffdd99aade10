// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.model.settings.Alarm2Setting;

import java.util.List;

public class AlarmData2 {
    private final EMultiAlarmOprate oprate;
    private final List<Alarm2Setting> alarms;

    public AlarmData2(EMultiAlarmOprate oprate, List<Alarm2Setting> alarms) {
        this.oprate = oprate;
        this.alarms = alarms;
    }

    public EMultiAlarmOprate getOprate() {
        return oprate;
    }

    public List<Alarm2Setting> getAlarm2SettingList() {
        return alarms;
    }
}
