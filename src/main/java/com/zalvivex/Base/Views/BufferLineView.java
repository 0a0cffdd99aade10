/*
 * Draws a white bar centred in the view whose width and opacity both follow one animated value
 * from 0 to 1, repeating every 800 ms. startAnimate makes the view visible and creates the one
 * animator. stopAnimate and detaching from the window cancel it and clear it, and onDraw draws
 * nothing while no animator exists.
 */
package com.zalvivex.Base.Views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A buffering line: while animating, a bar grows from the middle to both sides and fades out,
 * over and over. It is shown only while animating.
 */
public class BufferLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * 0 to 1: how far the bar has grown.
     */
    private float progress = 0;

    public BufferLineView(Context context) {
        this(context, null);
    }

    public BufferLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void startAnimate() {
        setVisibility(VISIBLE);
        // A second call while running only shows the view again, so repeated calls never stack
        // animators.
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimate() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no animator the view stays blank, so a frame drawn after stopping leaves no bar
        // behind.
        if (animator == null) return;
        float center = getWidth() / 2f;
        float half = center * progress;
        // Opacity falls as the bar widens: at progress 0.5 the bar spans the middle half of the
        // width and alpha is 127.
        paint.setAlpha((int) (255 * (1 - progress)));
        canvas.drawRect(center - half, 0, center + half, getHeight(), paint);
    }
}
