// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

public interface BleCallbackWrapper {
    void setSuccess();

    void setFaild();
}
