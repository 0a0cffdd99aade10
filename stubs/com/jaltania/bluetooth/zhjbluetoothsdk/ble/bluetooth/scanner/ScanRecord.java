// Stand-in for the TRUSANG wristband SDK (com.jaltania.bluetooth.zhjbluetoothsdk), a vendor SDK for a device.
package com.jaltania.bluetooth.zhjbluetoothsdk.ble.bluetooth.scanner;

/** The raw advertising bytes of one scan hit. */
public class ScanRecord {
    private final byte[] bytes;

    private ScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ScanRecord parseFromBytes(byte[] bytes) {
        return bytes == null ? null : new ScanRecord(bytes);
    }

    public byte[] getBytes() {
        return bytes;
    }
}
