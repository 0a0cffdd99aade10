package com.zalvivex.Others.View;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls sideways without end when it is too long to fit. It counts as
 * focused so the marquee runs without the view taking focus.
 */
public class MyQueeView extends AppCompatTextView {

    public MyQueeView(Context context) {
        this(context, null);
    }

    public MyQueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
