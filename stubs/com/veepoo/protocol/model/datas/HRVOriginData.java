// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

public class HRVOriginData {
    public int hrvValue;
    private final TimeData time;

    public HRVOriginData(TimeData time, int hrvValue) {
        this.time = time;
        this.hrvValue = hrvValue;
    }

    public TimeData getmTime() {
        return time;
    }
}
