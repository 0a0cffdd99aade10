// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.push;

import android.app.Activity;

public class RongPushClient {
    /** Would prompt to update HMS Core; there is no HMS Core here, so nothing to update. */
    public static void resolveHMSCoreUpdate(Activity activity) {
    }
}
