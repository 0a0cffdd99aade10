// Stand-in for FingerprintIdentify (com.wei.android.lib.fingerprintidentify), not served on Maven Central:
// reports fingerprint identification as not available.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    public FingerprintIdentify(Context context) {
    }

    public boolean isFingerprintEnable() {
        return false;
    }

    /** Not available, so identification never starts and the listener is not called. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
    }

    public void cancelIdentify() {
    }
}
