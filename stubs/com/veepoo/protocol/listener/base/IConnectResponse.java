// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.listener.base;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface IConnectResponse {
    void connectState(int code, BleGattProfile profile, boolean isOad);
}
