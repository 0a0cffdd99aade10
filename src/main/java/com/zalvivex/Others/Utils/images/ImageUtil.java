package com.zalvivex.Others.Utils.images;

import android.graphics.Bitmap;

public class ImageUtil {

    /**
     * Same as ImageTool.getLocaleBitmap.
     */
    public static Bitmap getLocaleBitmap(String path) {
        return ImageTool.getLocaleBitmap(path);
    }
}
