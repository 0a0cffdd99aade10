// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.settings.CustomSetting;

public class CustomSettingData {
    private final CustomSetting setting;

    public CustomSettingData(CustomSetting setting) {
        this.setting = setting;
    }

    public EFunctionStatus getAutoHeartDetect() {
        return setting.autoHeartDetect ? EFunctionStatus.SUPPORT_OPEN : EFunctionStatus.SUPPORT_CLOSE;
    }

    public EFunctionStatus getAutoBpDetect() {
        return setting.autoBpDetect ? EFunctionStatus.SUPPORT_OPEN : EFunctionStatus.SUPPORT_CLOSE;
    }

    public boolean is24Hour() {
        return setting.is24Hour;
    }
}
