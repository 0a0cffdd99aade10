// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EPwdStatus;

public class PwdData {
    private final EPwdStatus status;
    private final String deviceVersion;

    public PwdData(EPwdStatus status, String deviceVersion) {
        this.status = status;
        this.deviceVersion = deviceVersion;
    }

    public EPwdStatus getmStatus() {
        return status;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }
}
