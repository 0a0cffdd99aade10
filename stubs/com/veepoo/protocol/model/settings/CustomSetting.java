// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.settings;

public class CustomSetting {
    public final boolean option1;
    public final boolean option2;
    public final boolean is24Hour;
    public final boolean autoHeartDetect;
    public final boolean autoBpDetect;

    public CustomSetting(boolean option1, boolean option2, boolean is24Hour, boolean autoHeartDetect, boolean autoBpDetect) {
        this.option1 = option1;
        this.option2 = option2;
        this.is24Hour = is24Hour;
        this.autoHeartDetect = autoHeartDetect;
        this.autoBpDetect = autoBpDetect;
    }
}
