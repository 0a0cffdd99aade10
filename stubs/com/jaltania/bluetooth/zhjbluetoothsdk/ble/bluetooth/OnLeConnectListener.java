// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth;

import android.bluetooth.BluetoothGatt;

import com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.exception.ConnBleException;

public interface OnLeConnectListener {
    void onDeviceConnected();

    void onDeviceDisconnected();

    void onDeviceConnectFail(ConnBleException e);

    void onDeviceConnecting();

    void onServicesDiscovered(BluetoothGatt gatt);
}
