// Stand-in for the Getui push SDK (com.igexin.sdk), not served on Maven Central: there is no push server here,
// so initialising does nothing and no client id or message ever arrives.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
