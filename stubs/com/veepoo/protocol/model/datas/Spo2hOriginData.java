// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

public class Spo2hOriginData {
    private final TimeData time;
    private final int oxygenValue;

    public Spo2hOriginData(TimeData time, int oxygenValue) {
        this.time = time;
        this.oxygenValue = oxygenValue;
    }

    public TimeData getmTime() {
        return time;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }
}
