/*
 * Keeps an image view at a set height-to-width ratio: when the parent gives one axis a size of
 * zero, onMeasure derives that axis by scaling the other, then measures normally with the exact
 * spec.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvivex.R;

public class RatioImageView extends AppCompatImageView {

    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Only this constructor reads the ratio, from the styleable's first attribute; the other
        // constructors leave it 0, which turns the ratio off.
        ratio = ta.getFloat(0, 0.f);
        ta.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // Ratio 0, both sizes zero, or both sizes nonzero keeps the specs as given. Example: width
        // 300 with ratio 0.5 gives an exact height of 150, and the cast rounds down.
        if (ratio != 0 && (w != 0 || h != 0)) {
            if (h == 0) {
                // w > 0
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (w * ratio), MeasureSpec.EXACTLY);
            } else if (w == 0) {
                // h > 0
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (h / ratio), MeasureSpec.EXACTLY);
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
