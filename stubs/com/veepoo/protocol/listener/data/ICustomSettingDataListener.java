// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.CustomSettingData;

public interface ICustomSettingDataListener {
    void OnSettingDataChange(CustomSettingData data);
}
