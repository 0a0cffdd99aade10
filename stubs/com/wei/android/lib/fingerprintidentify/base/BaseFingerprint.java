// Stand-in for FingerprintIdentify (com.wei.android.lib.fingerprintidentify), not served on Maven Central:
// reports fingerprint identification as not available.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {
    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
