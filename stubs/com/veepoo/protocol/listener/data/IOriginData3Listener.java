// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;

import java.util.List;

public interface IOriginData3Listener {
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);

    void onReadOriginProgress(float progress);

    void onReadOriginComplete();

    void onOriginHalfHourDataChange(OriginHalfHourData data);

    void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> list);

    void onOriginFiveMinuteListDataChange(List<OriginData3> list);

    void onOriginHRVOriginListDataChange(List<HRVOriginData> list);
}
