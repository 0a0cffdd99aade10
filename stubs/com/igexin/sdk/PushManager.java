// Stand-in for the Getui push SDK (com.igexin.sdk), not served on Maven Central: there is no push server here,
// so initialising does nothing and no client id or message ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();

    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        log("initialize: offline, no push server to register with");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
        log("debug logger set");
    }

    private void log(String message) {
        if (logger != null) logger.log(message);
    }
}
