package com.zalvivex.Others.Push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for the IM push channel. needUpdate asks the main screen to have Huawei's HMS core
 * updated; it is only set when HMS push reports an outdated core, and HMS push is not part of
 * this build, so it stays false.
 */
public class SealNotificationReceiver extends BroadcastReceiver {

    public static boolean needUpdate = false;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
