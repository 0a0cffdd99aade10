/*
 * Clips every draw to a circle centred in the view with the shorter side as its diameter, then
 * lets ImageView draw inside it.
 */
package com.zalvivex.healthy.Main.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown inside a circle (e.g. a user's head portrait).
 */
public class CircleRoundImageView extends AppCompatImageView {
    private final Path path = new Path();

    public CircleRoundImageView(Context context) {
        super(context);
    }

    public CircleRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The path is rebuilt on each draw so it follows size changes; a 200x100 view gets radius
        // 50 at (100, 50).
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The background is drawn before onDraw, so only the image is clipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
