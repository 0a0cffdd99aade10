// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.support.hwid;

import android.content.Intent;

import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;

public class HuaweiIdAuthAPIManager {
    public static class HuaweiIdAuthAPIService {
        public static HuaweiIdAuthResult parseHuaweiIdFromIntent(Intent data) {
            return new HuaweiIdAuthResult("HMS Core not available");
        }
    }
}
