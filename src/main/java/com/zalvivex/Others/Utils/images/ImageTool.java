package com.zalvivex.Others.Utils.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for local image files, views and base64 text. Methods given a null or
 * unreadable input return null.
 */
public class ImageTool {

    /**
     * Longest side of a bitmap from getCompressBitmap.
     */
    private static final int COMPRESS_MAX_SIDE = 1080;
    /**
     * Largest thumbnail WeChat accepts.
     */
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    public static Bitmap getLocaleBitmap(String path) {
        if (TextUtils.isEmpty(path)) return null;
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The image at path, decoded at a reduced size so its longest side is about 1080 pixels or
     * less.
     */
    public static Bitmap getCompressBitmap(String path) {
        if (TextUtils.isEmpty(path)) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap scaled to newWidth pixels wide, keeping its proportions.
     */
    public static Bitmap zoomImage(Bitmap bitmap, float newWidth) {
        if (bitmap == null || bitmap.getWidth() == 0) return bitmap;
        float scale = newWidth / bitmap.getWidth();
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(newWidth)), height, true);
    }

    /**
     * What the view shows, drawn into a new bitmap. A view not laid out yet is measured at its
     * natural size first.
     */
    public static Bitmap convertViewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Accepts plain base64 or a data url ("data:image/png;base64,...").
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        String data = base64.substring(base64.indexOf(',') + 1);
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The image at path as base64 JPEG text, reduced as by getCompressBitmap.
     */
    public static String getLocaleBase64(String path) {
        Bitmap bitmap = getCompressBitmap(path);
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * JPEG bytes of the bitmap for a share thumbnail: the quality is lowered step by step until it
     * fits WeChat's 32 KB limit (or the lowest step is reached).
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > THUMB_MAX_BYTES && quality > 0);
        return out.toByteArray();
    }
}
