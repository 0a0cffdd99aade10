/*
 * A thin wrapper over the Logger library. Call init once first: it registers one adapter tagged
 * "Healthy" that shows two method lines and no thread info. The adapter logs only while
 * Utils.DEBUG is true. The other methods pass through to debug, error or JSON output.
 */
package com.zalvivex.Others.Utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.Arrays;

public class Print {

    private static final String TAG = "Healthy";

    public static void init() {
        AndroidLogAdapter adapter = new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                .tag(TAG)
                .methodCount(2)
                .showThreadInfo(false)
                .build()) {

            @Override public boolean isLoggable(int priority, String tag) {
                // Evaluated on every log call, so all output is dropped when DEBUG is false.
                return Utils.DEBUG;
            }
        };

        Logger.addLogAdapter(adapter);
    }

    public static void print(Object... args) {
        // A single argument is logged on its own; anything else is passed as one array object.
        if (args != null && args.length == 1) {
            Logger.d(args[0]);
            return;
        }
        Logger.d(args);
    }

    public static void error(Object... args) {
        if (args != null && args.length == 1) {
            Logger.e(String.valueOf(args[0]));
            return;
        }
        // Several arguments are joined by Arrays.deepToString, so ("a", 1) logs "[a, 1]".
        Logger.e(Arrays.deepToString(args));
    }

    public static void format(String message, Object... args) {
        Logger.d(message, args);
    }

    public static void json(String json) {
        Logger.json(json);
    }
}
