// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SleepData;

public interface ISleepDataListener {
    void onSleepProgressDetail(String day, int packageNumber);

    void onSleepDataChange(SleepData sleepData);

    void onSleepProgress(float progress);

    void onReadSleepComplete();
}
