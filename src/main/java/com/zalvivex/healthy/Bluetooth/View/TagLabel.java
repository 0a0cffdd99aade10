/*
 * A compact, pill-shaped text badge. `set` hides the badge when the text is empty; otherwise it
 * colors the text and fills the background with the same color at about 10% alpha. `setHigh`,
 * `setLow` and `setNormal` only choose that color. Every constructor applies the same padding,
 * centering and text size, and `draw` clips everything to a rounded rectangle whose corner radius
 * is half the measured height.
 */
package com.zalvivex.healthy.Bluetooth.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvivex.Theme.AppTheme;

public class TagLabel extends AppCompatTextView {
    public TagLabel(Context context) {
        super(context);
        setupView();
    }

    public TagLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TagLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    public void setHigh(String value) {
        set(Color.parseColor("#FD4949"), value);
    }

    public void setLow(String value) {
        set(Color.parseColor("#338AFF"), value);
    }

    public void setNormal(String value) {
        set(Color.parseColor(AppTheme.tintColorHex), value);
    }

    public void set(int color, String text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setTextColor(color);
            setText(text);
            // 0.1 * 255 = 25.5 truncates to 25 (0x19), so a base color of 0xFFFD4949 becomes
            // 0x19FD4949.
            int alpha = getColorWithAlpha(0.1f, color);
            setBackgroundColor(alpha);
        }
    }

    private int getColorWithAlpha(float alpha, int baseColor) {
        // The alpha is clamped to 0..255 before being moved into the top byte, so an out-of-range
        // fraction cannot spill into other bits.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        // The alpha byte and the 24 RGB bits do not overlap, so this addition gives the same
        // result as a bitwise OR.
        return a + rgb;
    }

    private void setupView() {
        // These values are raw pixels, not dp, so the padding looks smaller on denser screens.
        setPadding(12, 3, 12, 3);
        setGravity(Gravity.CENTER);
        setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // A single-argument `setTextSize` takes sp units.
        setTextSize(11);
    }

    private int mHeight;
    private int mWidth;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes are cached because `draw` builds its clip from them.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        // Integer division: a height of 25 gives a radius of 12.
        float radius = mHeight / 2;

        // Before the first measure the height is 0. The else branch then adds zero per-corner
        // radii, which gives square corners.
        if (radius > 0) {
            path.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        } else {
            path.addRoundRect(rectF, new float[]{radius, radius,
                    radius, radius, radius, radius, radius, radius}, Path.Direction.CCW);
        }
        // The clip is applied before `super.draw`, so both the background fill and the text are
        // cut to the pill shape.
        canvas.clipPath(path);
        super.draw(canvas);
    }
}
