/*
 * Text view whose font weight is chosen by an integer fontType read from the fontStyle XML
 * attribute: 1 applies Font.setMedium and any other value applies Font.setRegular.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvivex.Others.Manager.Font;
import com.zalvivex.R;

public class UILabel extends AppCompatTextView {

    private int fontType = 0;

    /**
     * No font is applied here; the default typeface stays until setFontType is called.
     */
    public UILabel(Context context) {
        super(context);
    }

    public UILabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UILabel);
        setFontType(ta.getInt(R.styleable.UILabel_fontStyle, 0));
        ta.recycle();
    }

    public void setFontType(int fontType) {
        this.fontType = fontType;
        if (fontType == 1) {
            Font.setMedium(this);
        } else {
            Font.setRegular(this);
        }
    }

    public int getFontType() {
        return this.fontType;
    }
}
