// Stand-in for Huawei HMS Core (com.huawei.hmf / com.huawei.hms: Health Kit and HUAWEI ID), not served on
// Maven Central: no HMS Core here, so sign-in and health access answer "not available".
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthService {
    /** The sign-in screen HMS Core would show; nothing here handles it. */
    private static final String ACTION_SIGN_IN = "com.huawei.hms.account.signIn";

    public Task<AuthHuaweiId> silentSignIn() {
        return Task.failed(new ApiException(ApiException.NOT_AVAILABLE));
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
