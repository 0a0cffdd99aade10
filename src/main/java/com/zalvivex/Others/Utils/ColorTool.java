/*
 * Color helpers for ARGB ints: one replaces the alpha byte, and two decide whether an int is a
 * color resource id or a literal color value.
 */
package com.zalvivex.Others.Utils;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

public class ColorTool {

    public static int setAlphaComponent(int color, float alpha) {
        if (alpha < 0.0 || alpha > 1.0) {
            throw new IllegalArgumentException("alpha must be between 0.0 and 1.0");
        }
        // Alpha 0.5 gives (int) 127.5 = 127, which is 0x7F.
        int alphaInt = (int) (255.0f * alpha);
        // 移动位置
        alphaInt = Integer.parseInt(Integer.toHexString(alphaInt), 16) << 24;
        // The mask keeps red, green and blue, so 0xFF336699 with alpha 0.5 becomes 0x7F336699.
        return (color & 0x00ffffff) | alphaInt;
    }

    public static boolean isColorResource(Context context, int color) {
        try {
            // Any exception from the lookup, such as an unknown id, makes the value count as not a
            // resource.
            ResourcesCompat.getColor(context.getResources(), color, null);
            return true;
        } catch (Exception ignored) {}

        return false;
    }

    public static int getUsableColor(Context context, int color) {
        if (isColorResource(context, color)) {
            return context.getResources().getColor(color);
        }

        return color;
    }
}
