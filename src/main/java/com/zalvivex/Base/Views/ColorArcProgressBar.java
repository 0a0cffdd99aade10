package com.zalvivex.Base.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.zalvivex.Others.Utils.ColorTool;
import com.zalvivex.Theme.AppTheme;

/**
 * A 270-degree arc gauge: a grey track, a coloured arc for currentValues out of maxValues, a large
 * text in the middle and a small unit line under it. The middle text is the description passed
 * with the value, else the text set by setCurrentText, else the value itself as a whole number.
 */
public class ColorArcProgressBar extends View {

    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private float maxValues = 100;
    private float currentValues = 0;
    private String description;
    private String currentText;
    private String unit = "";

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public float getMaxValues() {
        return maxValues;
    }

    /**
     * A maximum of 0 or less keeps the previous one.
     */
    public void setMaxValues(float maxValues) {
        if (maxValues > 0) this.maxValues = maxValues;
        invalidate();
    }

    /**
     * A Number, so Kotlin can assign both Int and Float values.
     */
    public Number getCurrentValues() {
        return currentValues;
    }

    public void setCurrentValues(Number currentValues) {
        setCurrentValues(currentValues, null);
    }

    public void setCurrentValues(Number currentValues, String description) {
        this.currentValues = currentValues.floatValue();
        this.description = description;
        invalidate();
    }

    public void setCurrentText(String currentText) {
        this.currentText = currentText;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = size / 14;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2 - stroke;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        trackPaint.setStrokeWidth(stroke);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);

        float ratio = Math.max(0, Math.min(1, currentValues / maxValues));
        int tint = ColorTool.getUsableColor(getContext(), AppTheme.tintColor);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setShader(new SweepGradient(cx, cy, new int[]{ColorTool.setAlphaComponent(tint, 0.4f), tint}, null));
        canvas.save();
        // The gradient starts at 0 degrees, so it is turned to start where the arc starts.
        canvas.rotate(START_ANGLE, cx, cy);
        canvas.drawArc(arcRect, 0, SWEEP_ANGLE * ratio, false, arcPaint);
        canvas.restore();

        String text = description != null ? description : currentText != null ? currentText : String.valueOf((int) currentValues);
        textPaint.setTextSize(radius / 2.5f);
        canvas.drawText(text, cx, cy + textPaint.getTextSize() / 3, textPaint);
        textPaint.setTextSize(radius / 6);
        canvas.drawText(unit, cx, cy + radius / 2, textPaint);
    }
}
