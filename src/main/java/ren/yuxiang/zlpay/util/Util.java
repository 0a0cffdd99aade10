/*
 * Reads the context's current display metrics on each call: the text scale factor, and the screen
 * width and height in pixels.
 */
package ren.yuxiang.zlpay.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

public class Util {

    /**
     * The display's scaledDensity, as MyApplication.getScale.
     */
    public static float getScale(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static Size screenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Size(dm.widthPixels, dm.heightPixels);
    }
}
