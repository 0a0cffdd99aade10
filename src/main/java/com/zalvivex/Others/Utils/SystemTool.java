package com.zalvivex.Others.Utils;

import android.os.Build;

import java.util.Locale;

/**
 * Facts about the phone and its system.
 */
public class SystemTool {

    /**
     * Android version, e.g. "11".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Language code of the system locale, e.g. "zh".
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Huawei's EMUI (on Huawei and Honor phones), where Huawei Health is available.
     */
    public static boolean isEMUI() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Meizu's Flyme, which names itself in the build's display id.
     */
    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme");
    }
}
