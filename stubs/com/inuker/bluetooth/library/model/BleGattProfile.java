// Stand-in for the inuker BLE library (com.inuker.bluetooth.library) used by the VP wristband SDK, a vendor SDK for a device.
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
