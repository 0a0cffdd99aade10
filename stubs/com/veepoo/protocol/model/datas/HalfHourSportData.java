// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

public class HalfHourSportData {
    private final int stepValue;
    private final double disValue;
    private final double calValue;

    public HalfHourSportData(int stepValue, double disValue, double calValue) {
        this.stepValue = stepValue;
        this.disValue = disValue;
        this.calValue = calValue;
    }

    public int getStepValue() {
        return stepValue;
    }

    public double getDisValue() {
        return disValue;
    }

    public double getCalValue() {
        return calValue;
    }
}
