// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served on Maven Central (JitPack only):
// chart views that keep their data sets, axis settings, formatters and listeners and draw plain lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;

/** A chart with an x axis and two y axes; subclasses draw the data into the content area. */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends View {
    protected T mData;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The legend and description only hold settings here and nothing draws them. The library draws
     * both unless they are disabled.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    /**
     * Dragging and x-scaling are only recorded: this view never pans or zooms, while the library
     * supports both by default.
     */
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean drawBorders;
    private final float[] extraOffsets = new float[4];
    private OnChartValueSelectedListener selectionListener;
    /**
     * A tap sets this, but nothing draws it. The library marks the selected entry on the chart.
     */
    protected Highlight highlight;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Takes the data's current bounds as the axis ranges. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) return;
        xMin = mData.getXMin();
        xMax = mData.getXMax();
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float space = mData.getYMax() == mData.getYMin() ? 1f : (mData.getYMax() - mData.getYMin()) * 0.1f;
        yMin = mData.getYMin() - space;
        yMax = mData.getYMax() + space;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        paint.setStrokeWidth(1f);
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        // Every position but BOTTOM puts the labels above the content, so the library's both-sides
        // and inside positions act as TOP here.
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelHeight = xLabels ? dp(xAxis.getTextSize()) + dp(xAxis.getYOffset()) : 0;
        content.set(getPaddingLeft() + dp(extraOffsets[0]) + labelWidth(axisLeft),
                getPaddingTop() + dp(extraOffsets[1]) + (bottom ? 0 : labelHeight),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]) - labelWidth(axisRight),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]) - (bottom ? labelHeight : 0));
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, bottom);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        drawData(canvas);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0;
        paint.setTextSize(dp(axis.getTextSize()));
        float width = Math.max(paint.measureText(axis.getValueFormatter().getAxisLabel(yMin, axis)),
                paint.measureText(axis.getValueFormatter().getAxisLabel(yMax, axis)));
        return width + dp(axis.getXOffset());
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float edge = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawLine(edge, content.top, edge, content.bottom, paint);
        }
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Labels split yMin..yMax evenly with no rounding. Data from 0 to 10 gives yMin -1 and
        // yMax 11, so a label count of 6 yields -1, 1, 3 and so on up to 11, where the library
        // would choose round values.
        int count = Math.max(1, axis.getLabelCount());
        for (int i = 0; i <= count; i++) {
            float value = yMin + (yMax - yMin) * i / count;
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                drawLabel(canvas, axis, value, left ? edge - dp(axis.getXOffset()) : edge + dp(axis.getXOffset()),
                        y + paint.getTextSize() / 3, 0);
            }
        }
    }

    /** X values are indexes in the code, so labels sit on whole numbers, about labelCount of them. */
    private void drawXAxis(Canvas canvas, boolean bottom) {
        if (!xAxis.isEnabled()) return;
        float edge = bottom ? content.bottom : content.top;
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, edge, content.right, edge, paint);
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float labelY = bottom ? edge + dp(xAxis.getYOffset()) + paint.getTextSize() : edge - dp(xAxis.getYOffset());
        int step = (int) Math.max(1, Math.ceil((xMax - xMin) / Math.max(1, xAxis.getLabelCount())));
        for (int value = (int) Math.ceil(xMin); value <= xMax; value += step) {
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(xAxis.getValueFormatter().getAxisLabel(value, xAxis)) / 2;
                    x = Math.max(content.left + half, Math.min(content.right - half, x));
                }
                drawLabel(canvas, xAxis, value, x, labelY, xAxis.getLabelRotationAngle());
            }
        }
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y, float angle) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        canvas.save();
        canvas.rotate(-angle, x, y);
        canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, y, paint);
        canvas.restore();
    }

    protected void drawValue(Canvas canvas, IDataSet set, float value, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(mData.getValueTextColor());
        paint.setTextSize(dp(mData.getValueTextSize()));
        // Values always format as #.#, so 3 shows as 3 and 2.46 as 2.5. The library's default
        // formatter instead keeps a fixed number of decimals chosen from the data's range.
        canvas.drawText(new DecimalFormat("#.#").format(value), x, y - dp(4), paint);
    }

    /** A tap selects the entry nearest in x and reports it to the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) return super.onTouchEvent(event);
        // Any ACTION_UP counts here, including the end of a drag, and a second tap on the same
        // entry keeps it selected. The library reacts only to taps and deselects the entry on a
        // repeated tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Entry nearest = null;
            int setIndex = -1;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSets().size(); i++) {
                IDataSet set = mData.getDataSets().get(i);
                if (!set.isHighlightEnabled()) continue;
                for (Entry e : set.getEntries()) {
                    float distance = Math.abs(px(e.getX()) - event.getX());
                    if (distance < best) {
                        best = distance;
                        nearest = e;
                        setIndex = i;
                    }
                }
            }
            highlight = nearest == null ? null : new Highlight(nearest.getX(), setIndex);
            if (selectionListener != null) {
                if (nearest == null) selectionListener.onNothingSelected();
                else selectionListener.onValueSelected(nearest, highlight);
            }
            invalidate();
        }
        return true;
    }
}
