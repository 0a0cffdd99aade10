/*
 * Opens the IPicker gallery for one or several images and passes the chosen files to a listener.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;

import com.liuguangqiang.ipicker.IPicker;

import java.util.List;

public class ImagePicker {

    public interface OnSelectListener {
        void onSelect(List<String> images);
    }

    public static void selectOneImage(Activity context, OnSelectListener listener) {
        selectOneImage(context, false, listener);
    }

    public static void selectOneImage(Activity context, boolean isEdit, OnSelectListener listener) {
        selectImages(context, 1, isEdit, listener);
    }

    public static void selectImages(Activity context, Integer max, OnSelectListener listener) {
        selectImages(context, max, false, listener);
    }

    private static void selectImages(Activity context, Integer limit, Boolean isEdit, OnSelectListener listener) {

        // IPicker's settings and listener are static, so each call resets the limit, cropping and
        // listener before opening. isEdit turns cropping on.
        IPicker.setLimit(limit);
        IPicker.setCropEnable(isEdit);

        IPicker.setOnSelectedListener(files -> {
            if (listener != null) listener.onSelect(files);
        });
        IPicker.open(context);
    }

}
