package com.zalvivex.Others.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon shade of a screen.
 */
public class StatusBarUtils {

    /**
     * A white status bar; darkText gives dark icons and text.
     */
    public static void setStatusBarMode(Activity activity, boolean darkText) {
        setStatusBarMode(activity, darkText, Color.WHITE);
    }

    /**
     * color is either a colour resource id or a colour value.
     */
    public static void setStatusBarMode(Activity activity, boolean darkText, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorTool.getUsableColor(activity, color));
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkText) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Lays the screen out under a transparent status bar, for full-bleed pages such as the launch
     * screen.
     */
    public static void setImmersionStateMode(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
