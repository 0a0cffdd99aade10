// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception;

public class WriteBleException extends Exception {
    public WriteBleException(String message) {
        super(message);
    }
}
