// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class SettingController {
    public Task<Boolean> getHealthAppAuthorization() {
        return Task.failed(new ApiException(ApiException.NOT_AVAILABLE));
    }
}
