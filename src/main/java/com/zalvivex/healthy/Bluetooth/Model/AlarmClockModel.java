/*
 * Converts alarms between three SDK setting types (Alarm2Setting, AlarmSetting, Alarm) and one
 * serializable model. The model's weeks list of per-day flags is the shared repeat form. Each
 * constructor copies what its source carries, and each to-method builds that type back. Fields a
 * source lacks keep their defaults, such as alarmId -1 and an empty weeks list.
 */
package com.zalvivex.healthy.Bluetooth.Model;

import com.veepoo.protocol.model.settings.Alarm2Setting;
import com.veepoo.protocol.model.settings.AlarmSetting;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.Alarm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmClockModel implements Serializable {
    public int alarmId = -1;
    public int alarmHour;
    public int alarmMinute;
    public boolean isOpen;
    public boolean beRemoved = false;
    /**
     * Index i pairs with allWeekNames[i], so the flags run from the first weekday label to the
     * seventh.
     */
    public List<Boolean> weeks = new ArrayList<>();
    private String[] allWeekNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    public int scene;
    public String unRepeatDate;

    public List<String> toWeekName(){
        List<String> days = new ArrayList<>();
        // For example, flags true,false,true,false,false,false,false yield the first and third
        // labels.
        for (int i = 0; i < weeks.size(); i++){
            if (weeks.get(i)){
                days.add(allWeekNames[i]);
            }
        }
        return days;
    }

    public String toTime(){
        return String.format("%02d:%02d", this.alarmHour, this.alarmMinute);
    }

    public AlarmClockModel(){

    }

    public AlarmClockModel(Alarm2Setting model){
        alarmId = model.alarmId;
        this.alarmHour = model.alarmHour;
        this.alarmMinute = model.alarmMinute;
        // Only "1" and "0" characters add a flag and any other character is skipped, so "1100000"
        // gives seven flags with the first two set.
        for (String ele : model.repeatStatus.split("")) {
            if (ele.equals("1")){
                this.weeks.add(true);
            }else if (ele.equals("0")){
                this.weeks.add(false);
            }
        }
        this.unRepeatDate = model.unRepeatDate;
        this.scene = model.scene;
        this.isOpen = model.isOpen;
    }

    /**
     * This source carries no repeat days or id, so weeks stays empty and alarmId stays -1.
     */
    public AlarmClockModel(AlarmSetting model){
        this.alarmHour = model.getHour();
        this.alarmMinute = model.getMinute();
        this.isOpen = model.isOpen();
    }

    public AlarmClockModel(Alarm model){
        this.alarmHour = model.getAlarmHour();
        this.alarmMinute = model.getAlarmMinute();
        this.isOpen = model.getOn_off();
        for (boolean weekOn: model.getWeekRepeat()) {
            this.weeks.add(weekOn);
        }
    }

    private String getRepeatStatus(){
        StringBuilder sb = new StringBuilder();
        // Inverse of the repeatStatus parsing: flags true,true,false give "110".
        for (boolean w : this.weeks) {
            sb.append(w ? "1" : "0");
        }
        return sb.toString();
    }

    public Alarm2Setting toAlarm2Setting(){
        // Scene and date are sent as fixed values; this.scene and this.unRepeatDate are not used.
        Alarm2Setting setting = new Alarm2Setting(this.alarmHour, this.alarmMinute, this.getRepeatStatus(), 1, "0000-00-00", this.isOpen);
        setting.setAlarmId(this.alarmId);
        return setting;
    }

    public AlarmSetting toAlarmSetting(){
        return new AlarmSetting(this.alarmHour, this.alarmMinute, this.isOpen);
    }

    public Alarm toAlarm() {
        Alarm alarm = new Alarm();

        alarm.setAlarmHour(this.alarmHour);
        alarm.setAlarmMinute(this.alarmMinute);
        boolean[] bs = new boolean[this.weeks.size()];
        int index = 0;
        for (boolean b: this.weeks) {
            bs[index++] = b;
        }
        alarm.setWeekRepeat(bs);
        alarm.setOn_off(this.isOpen);
        return alarm;
    }
}
