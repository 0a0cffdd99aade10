package com.zalvivex.Others.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zalvivex.healthy.MyApplication;

/**
 * Facts about this app, read from the running application's package.
 */
public class AppTool {

    private static PackageInfo packageInfo() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    public static String getPackageName() {
        return MyApplication.getInstance().getPackageName();
    }

    /**
     * The last part of the package name, e.g. "zalvivex". Plain ASCII, so it can go in the
     * User-Agent header.
     */
    public static String getProjectName() {
        String name = getPackageName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * The app's label as the launcher shows it.
     */
    public static String getAppName() {
        Context context = MyApplication.getInstance();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
