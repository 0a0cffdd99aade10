// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception;

public class ConnBleException extends Exception {
    public ConnBleException(String message) {
        super(message);
    }
}
