/*
 * Loads typefaces from font files bundled in the app's assets and applies them to TextViews. The
 * outer class covers one family in five weights and the nested DING class covers another in four.
 * The set methods do nothing for a null view and otherwise use the view's own Context. Every call
 * creates a new Typeface from the asset.
 */
package com.zalvivex.Others.Manager;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Font {
    /**
     * Weight codes as plain ints. SOURCE retention drops the annotation after compilation, so it
     * has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int Regular = 0x0;
        int Bold = 0x1;
        int Medium = 0x2;
    }

    public static void setBold(TextView label) {
        if (label == null) {
            return;
        }
        label.setTypeface(bold(label.getContext()));
    }

    public static void setMedium(TextView label) {
        if (label == null) {
            return;
        }
        label.setTypeface(medium(label.getContext()));
    }

    public static void setRegular(TextView label) {
        if (label == null) {
            return;
        }

        label.setTypeface(regular(label.getContext()));
    }

    /**
     * createFromAsset throws a RuntimeException when the path is not found in the assets, and the
     * same holds for each loader below.
     */
    public static Typeface regular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Alibaba-PuHuiTi-Regular.ttf");
    }

    public static Typeface bold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Alibaba-PuHuiTi-Bold.ttf");
    }

    public static Typeface medium(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Alibaba-PuHuiTi-Medium.ttf");
    }

    public static Typeface heavy(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Alibaba-PuHuiTi-Heavy.ttf");
    }

    public static Typeface light(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Alibaba-PuHuiTi-Light.ttf");
    }

    /**
     * Inside this class the unqualified regular, bold and medium calls resolve to its own methods,
     * so its setters apply these fonts rather than the outer class's.
     */
    public static class DING {
        public static void setBold(TextView label) {
            if (label == null) {
                return;
            }
            label.setTypeface(bold(label.getContext()));
        }

        public static void setMedium(TextView label) {
            if (label == null) {
                return;
            }
            label.setTypeface(medium(label.getContext()));
        }

        public static void setRegular(TextView label) {
            if (label == null) {
                return;
            }
            label.setTypeface(regular(label.getContext()));
        }

        public static Typeface regular(Context context) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Regular.otf");
        }

        public static Typeface bold(Context context) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Bold.otf");
        }

        public static Typeface medium(Context context) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Medium.otf");
        }

        public static Typeface light(Context context) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Light.otf");
        }
    }
}
