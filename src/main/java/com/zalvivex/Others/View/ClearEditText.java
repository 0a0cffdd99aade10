/*
 * An edit text that puts a clear icon in its end drawable slot only while it has focus and holds
 * text, and empties itself when that icon is tapped. The constructor fixes the icon once and hooks
 * focus and text changes to updateClearIcon. That method swaps the end slot between the icon and
 * nothing and keeps the other three drawables. onTouchEvent tests the end slot on release, so a
 * tap can only clear while the icon is shown.
 */
package com.zalvivex.Others.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input with a clear icon at its end, shown while it has focus and text. Tapping the icon
 * empties the input and reports doClearText; every change of text reports doViewText.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * A tap on the icon empties the text with setText, which runs the text watcher first, so
     * doViewText is reported before doClearText.
     */
    public interface OnTextChange {
        void doClearText();

        void doViewText();
    }

    private Drawable clearDrawable;
    private OnTextChange onTextChange;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's end drawable is the icon; without one the platform's delete icon is used.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = context.getDrawable(android.R.drawable.ic_delete);
        }
        // Bounds must be set here because setCompoundDrawablesRelative draws with the drawable's
        // own bounds, and without them the icon would have no size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
                if (onTextChange != null) onTextChange.doViewText();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This first call removes the icon, including one given by the layout, until the view has
        // both focus and text.
        updateClearIcon();
    }

    public void setOnTextChange(OnTextChange onTextChange) {
        this.onTextChange = onTextChange;
    }

    public String getInputText() {
        return getText() == null ? "" : getText().toString();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the end slot, so a tap there while the icon is hidden falls through to normal
        // editing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The icon sits at the end, inside the end padding.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
                if (onTextChange != null) onTextChange.doClearText();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
