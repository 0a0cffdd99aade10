/*
 * Draws twelve lines round the centre of the view and moves the brightest one round once per
 * second with a linear, repeating animator. start creates the animator only if none exists. cancel
 * and detaching stop it and clear it, so start can run again. onDraw works out the size, stroke
 * width and each line's alpha from head on every frame.
 */
package com.zalvivex.Base.Views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A spinner of short lines set in a circle, each fainter than the one before; the brightest line
 * steps round while it runs.
 */
public class CircularLinesProgress extends View {

    private static final int LINES = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Index of the brightest line.
     */
    private int head = 0;

    public CircularLinesProgress(Context context) {
        this(context, null);
    }

    public CircularLinesProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        if (animator != null) return;
        animator = ValueAnimator.ofInt(0, LINES);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // The animated value can reach LINES at the end of a cycle, and the modulo folds it
            // back to index 0.
            head = (int) animation.getAnimatedValue() % LINES;
            invalidate();
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // A view that has not been laid out yet has no size, so nothing is drawn.
        if (radius <= 0) return;
        paint.setStrokeWidth(radius / 6);
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        for (int i = 0; i < LINES; i++) {
            // Lines behind the head fade out; the head is fully opaque.
            int age = (head - i + LINES) % LINES;
            // Alpha drops by 200/12 per step of age in integer maths: age 0 gives 255, age 6 gives
            // 155 and age 11 gives 72, so no line fades out completely.
            paint.setAlpha(255 - age * 200 / LINES);
            // Each line runs straight up from 0.5 to 0.9 of the radius. The rotation after it
            // turns the canvas 30 degrees for the next line.
            canvas.drawLine(0, -radius * 0.5f, 0, -radius * 0.9f, paint);
            canvas.rotate(360f / LINES);
        }
        canvas.restore();
    }
}
