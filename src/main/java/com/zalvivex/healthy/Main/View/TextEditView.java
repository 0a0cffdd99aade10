/*
 * Adds no behaviour to AppCompatEditText; both constructors pass straight through to it.
 */
package com.zalvivex.healthy.Main.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The number input of NumberEditView.
 */
public class TextEditView extends AppCompatEditText {

    public TextEditView(Context context) {
        super(context);
    }

    public TextEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
