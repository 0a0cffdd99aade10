// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central (JitPack only):
// chart views that keep their data sets, axis settings, formatters and listeners and draw plain lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/** Bars grow from left to right: x runs down the chart and y across it. */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RectF barRect(float x0, float y0, float x1, float y1) {
        RectF r = new RectF(
                content.left + (y0 - yMin) / (yMax - yMin) * content.width(),
                content.top + (x0 - xMin) / (xMax - xMin) * content.height(),
                content.left + (y1 - yMin) / (yMax - yMin) * content.width(),
                content.top + (x1 - xMin) / (xMax - xMin) * content.height());
        r.sort();
        return r;
    }
}
