// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

public class HealthSport {
    private final int totalStepCount;

    public HealthSport(int totalStepCount) {
        this.totalStepCount = totalStepCount;
    }

    public int getTotalStepCount() {
        return totalStepCount;
    }
}
