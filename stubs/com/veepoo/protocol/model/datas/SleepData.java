// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

public class SleepData {
    private final String date;
    private final int allSleepTime;
    private final int deepSleepTime;
    private final int lowSleepTime;
    private final TimeData sleepDown;
    private final TimeData sleepUp;
    private final String sleepLine;

    public SleepData(String date, int allSleepTime, int deepSleepTime, int lowSleepTime, TimeData sleepDown, TimeData sleepUp, String sleepLine) {
        this.date = date;
        this.allSleepTime = allSleepTime;
        this.deepSleepTime = deepSleepTime;
        this.lowSleepTime = lowSleepTime;
        this.sleepDown = sleepDown;
        this.sleepUp = sleepUp;
        this.sleepLine = sleepLine;
    }

    public String getDate() {
        return date;
    }

    public int getAllSleepTime() {
        return allSleepTime;
    }

    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    public int getLowSleepTime() {
        return lowSleepTime;
    }

    public TimeData getSleepDown() {
        return sleepDown;
    }

    public TimeData getSleepUp() {
        return sleepUp;
    }

    public String getSleepLine() {
        return sleepLine;
    }
}
