package com.zalvivex.Base.Views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.gcssloop.widget.RCImageView;

public class RCResizableImageView extends RCImageView {

    public RCResizableImageView(Context context) {
        super(context);
    }

    public RCResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With a drawable, the width takes the width spec's size and the height follows the
     * drawable's aspect ratio. Without a drawable, normal measuring applies.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable d = getDrawable();
        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
