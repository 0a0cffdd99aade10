package com.zalvivex.Others.Push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the click on a chat push notification. The flag tells the main screen to open the chat
 * list when it next sets itself up; the main screen clears it.
 */
public class CustomPushMessageReceiver extends BroadcastReceiver {

    public static boolean needOpenChatList = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        needOpenChatList = true;
    }
}
