/*
 * Holds the app-wide theme as static state: image supplies MyTheme image URLs and
 * tintColor/tintColorHex the tint. setTheme(Green) reapplies the green style on the application;
 * any other value changes only the tint values.
 */
package com.zalvivex.Theme;

import com.zalvivex.R;
import com.zalvivex.healthy.MyApplication;

public class AppTheme {
    public enum Theme {
        Default,
        Green
    }
   public static MyTheme image = new GreenTheme();
   public static Theme theme = Theme.Green;
   public static int tintColor = -1;
    public static String tintColorHex = "#02BC91";

   public static void setTheme(Theme theme) {
       if (theme == Theme.Green) {
           MyApplication.getInstance().setTheme(R.style.GreenTheme);
           image = new GreenTheme();
           tintColor = R.color.greenTintColor;
           tintColorHex = "#02BC91";
       } else {
           tintColor = R.color.tintColor;
           tintColorHex = "#349FFF";
       }
   }
}
