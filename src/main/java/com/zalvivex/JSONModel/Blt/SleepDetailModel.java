/*
 * Serializable sleep record: start and end times, total sleep as hours plus minutes, deep and
 * light hours as floats, and a SLE_LINE string.
 */
package com.zalvivex.JSONModel.Blt;

import java.io.Serializable;

public class SleepDetailModel implements Serializable {
    public String dataTime = "";
    public String createTime = "";
    public String startTime = "";
    public String endTime = "";
    public int sleepHour = 0;
    public int sleepMinute = 0;
    public float deepHour = 0;
    public float lightHour = 0;
    public String SLE_LINE = "";
}
