// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

public class FunctionDeviceSupportData {
    private final int watchDay;

    public FunctionDeviceSupportData(int watchDay) {
        this.watchDay = watchDay;
    }

    public int getWathcDay() {
        return watchDay;
    }
}
