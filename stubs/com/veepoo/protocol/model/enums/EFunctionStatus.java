// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.enums;

public enum EFunctionStatus {
    SUPPORT_OPEN, SUPPORT_CLOSE
}
