// Stand-in for the VP wristband SDK (com.veepoo.protocol), a vendor SDK for a device.
package com.veepoo.protocol.model.datas;

import java.util.List;

public class OriginHalfHourData {
    private final List<HalfHourSportData> sportDatas;
    private final List<HalfHourRateData> rateDatas;
    private final List<HalfHourBpData> bps;
    private final int allStep;

    public OriginHalfHourData(List<HalfHourSportData> sportDatas, List<HalfHourRateData> rateDatas, List<HalfHourBpData> bps, int allStep) {
        this.sportDatas = sportDatas;
        this.rateDatas = rateDatas;
        this.bps = bps;
        this.allStep = allStep;
    }

    public List<HalfHourSportData> getHalfHourSportDatas() {
        return sportDatas;
    }

    public List<HalfHourRateData> getHalfHourRateDatas() {
        return rateDatas;
    }

    public List<HalfHourBpData> getHalfHourBps() {
        return bps;
    }

    public int getAllStep() {
        return allStep;
    }
}
