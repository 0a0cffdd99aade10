// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;

public class DataController {
    public Task<ReadReply> read(ReadOptions options) {
        return Task.failed(new ApiException(ApiException.NOT_AVAILABLE));
    }
}
