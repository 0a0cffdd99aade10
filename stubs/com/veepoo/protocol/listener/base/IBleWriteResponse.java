// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.listener.base;

public interface IBleWriteResponse {
    void onResponse(int code);
}
