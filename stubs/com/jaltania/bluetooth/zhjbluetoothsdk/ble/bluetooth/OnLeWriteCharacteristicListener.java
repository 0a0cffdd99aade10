// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth;

import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult;
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception.WriteBleException;

public interface OnLeWriteCharacteristicListener {
    void onSuccess(HandlerBleDataResult result);

    void onFailed(WriteBleException exception);
}
