// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central (JitPack only):
// chart views that keep their data sets, axis settings, formatters and listeners and draw plain lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Bars stand on zero and take half their width on each side of their x. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mData == null || mData.getEntryCount() == 0) return;
        // Padding by half a bar width keeps the outer bars whole. The library does this only after
        // setFitBars(true); otherwise its range runs from the first x to the last, which cuts the
        // outer bars in half.
        xMin = mData.getXMin() - mData.getBarWidth() / 2;
        xMax = mData.getXMax() + mData.getBarWidth() / 2;
        yMin = Math.min(0, mData.getYMin());
    }

    /** Screen rectangle of the data rectangle x0..x1 by y0..y1. */
    protected RectF barRect(float x0, float y0, float x1, float y1) {
        RectF r = new RectF(px(x0), py(y1), px(x1), py(y0));
        r.sort();
        return r;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            BarDataSet set = (BarDataSet) mData.getDataSets().get(i);
            List<Integer> colors = set.getColors();
            List<BarEntry> entries = set.getEntries();
            for (int j = 0; j < entries.size(); j++) {
                BarEntry e = entries.get(j);
                float x = e.getX();
                if (drawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barRect(x - half, yMin, x + half, yMax), paint);
                }
                float[] values = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0;
                for (int k = 0; k < values.length; k++) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(colors.get((e.getYVals() != null ? k : j) % colors.size()));
                    canvas.drawRect(barRect(x - half, base, x + half, base + values[k]), paint);
                    base += values[k];
                }
                RectF bar = barRect(x - half, 0, x + half, e.getY());
                if (set.getBarBorderWidth() > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.BLACK);
                    paint.setStrokeWidth(dp(set.getBarBorderWidth()));
                    canvas.drawRect(bar, paint);
                }
                // The value always sits above bar.top, which is the zero line for a negative bar.
                // The library draws a negative bar's value below the bar.
                drawValue(canvas, set, e.getY(), bar.centerX(), bar.top);
            }
        }
    }
}
