// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.hihealth;

import android.content.Context;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiHiHealth {
    public static SettingController getSettingController(Context context, AuthHuaweiId authHuaweiId) {
        return new SettingController();
    }

    public static DataController getDataController(Context context, AuthHuaweiId authHuaweiId) {
        return new DataController();
    }
}
