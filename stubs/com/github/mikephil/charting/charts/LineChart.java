// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central (JitPack only):
// chart views that keep their data sets, axis settings, formatters and listeners and draw plain lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            LineDataSet set = (LineDataSet) mData.getDataSets().get(i);
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path path = new Path();
            for (int j = 0; j < entries.size(); j++) {
                Entry e = entries.get(j);
                if (j == 0) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
                fill.lineTo(px(entries.get(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            // Only a vertical line through the highlighted x is drawn here, whereas MPAndroidChart
            // by default also draws a horizontal highlight line through the selected point.
            if (highlight != null && highlight.getDataSetIndex() == i) {
                float x = px(highlight.getX());
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            for (int j = 0; j < entries.size(); j++) {
                float x = px(entries.get(j).getX());
                float y = py(entries.get(j).getY());
                if (set.isDrawCirclesEnabled() && !set.getCircleColors().isEmpty()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColors().get(j % set.getCircleColors().size()));
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white and half the circle radius in this stub,
                        // whereas MPAndroidChart takes the hole color and hole radius from the
                        // data set's own settings.
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                    }
                }
                drawValue(canvas, set, entries.get(j).getY(), x, y);
            }
        }
    }
}
