// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.ENightTurnWristeStatus;

public class NightTurnWristeData {
    private final boolean open;
    private final ENightTurnWristeStatus status;

    public NightTurnWristeData(boolean open, ENightTurnWristeStatus status) {
        this.open = open;
        this.status = status;
    }

    public boolean isNightTureWirsteStatusOpen() {
        return open;
    }

    public ENightTurnWristeStatus getOprateStauts() {
        return status;
    }
}
