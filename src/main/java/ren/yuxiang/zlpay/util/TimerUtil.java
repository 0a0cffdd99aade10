package ren.yuxiang.zlpay.util;

import android.os.Handler;
import android.os.Looper;

public class TimerUtil {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs task once on the main thread after the given number of seconds.
     */
    public void scheduleDelay(double seconds, Runnable task) {
        handler.postDelayed(task, (long) (seconds * 1000));
    }
}
