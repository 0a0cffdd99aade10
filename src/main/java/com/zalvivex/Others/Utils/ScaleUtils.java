/*
 * Converts between dp and px using the display density, adding 0.5 so a later int cast rounds
 * instead of truncating.
 */
package com.zalvivex.Others.Utils;

import android.content.Context;

public class ScaleUtils {

    public static float dp2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0.
        return scale * dpValue + (float)0.5;
    }

    public static float px2dp(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale + (float)0.5;
    }
}
