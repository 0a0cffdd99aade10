package com.zalvivex.Base.ViewMode;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zalvivex.Others.Utils.ScaleUtils;

public class CornerUtil {

    /**
     * Clips the view and its children to its bounds with rounded corners of the given radius in dp.
     */
    public static void clipViewCornerByDp(View view, int dp) {
        float radius = ScaleUtils.dp2px(view.getContext(), dp);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
