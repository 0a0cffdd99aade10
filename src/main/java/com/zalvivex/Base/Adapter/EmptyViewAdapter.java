/*
 * Supplies the view shown for empty data, given an image view and two text views.
 */
package com.zalvivex.Base.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface EmptyViewAdapter {
    View viewForEmptyData(ImageView imageView, TextView titleView, TextView subtitleView);
}
