// Stand-in for RCLayout (com.gcssloop.widget), not served on Maven Central: an ImageView that can
// clip itself to a circle and draw a ring around it. Layout attributes are not read.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {
    private final Path circle = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean roundAsCircle;
    private boolean clipBackground;
    private int strokeColor = Color.WHITE;
    private int strokeWidth;

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isRoundAsCircle() {
        return roundAsCircle;
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        invalidate();
    }

    /** With true the background is clipped as well, not only the image. */
    public boolean isClipBackground() {
        return clipBackground;
    }

    public void setClipBackground(boolean clipBackground) {
        this.clipBackground = clipBackground;
        invalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundAsCircle && clipBackground) {
            canvas.save();
            canvas.clipPath(circle());
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
        // A ring is drawn only in circle mode. The library also strokes the outline when the view
        // is rounded by corner radii rather than as a circle.
        if (roundAsCircle && strokeWidth > 0) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            float radius = Math.min(getWidth(), getHeight()) / 2f - strokeWidth / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundAsCircle && !clipBackground) {
            canvas.save();
            canvas.clipPath(circle());
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    private Path circle() {
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        return circle;
    }
}
