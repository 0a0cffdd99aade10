/*
 * Compound button that shows a title next to a dropdown arrow, inflated from button_dropdown. Its
 * child views are looked up on first use and cached. A change in selection state swaps both the
 * title color and the arrow icon.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvivex.R;

public class DropdownButton extends LinearLayout {
    private ImageView imageView;
    private TextView textView;

    public DropdownButton(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.button_dropdown, this);
    }

    /**
     * Only this constructor reads styled attributes: index 0 becomes the title, and index 1
     * becomes the text color, which defaults to black. The array is recycled after use.
     */
    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.button_dropdown, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DropdownButton);
        getTextView().setText(array.getString(0));
        getTextView().setTextColor(array.getInt(1, Color.BLACK));
        array.recycle();
    }

    /**
     * Looks the view up on first use and caches it; the constructors inflate the layout first, so
     * the lookup finds the child.
     */
    private ImageView getImageView() {
        if (imageView == null) {
            imageView = (ImageView)findViewById(R.id.img_imgView);
        }
        return imageView;
    }
    private TextView getTextView() {
        if (textView == null) {
            textView = (TextView)findViewById(R.id.tv_title);
        }
        return textView;
    }

    public void setText(CharSequence title) {
        getTextView().setText(title);
    }

    public void setText(int resid) {
        getTextView().setText(resid);
    }

    public CharSequence getText() {
        return getTextView().getText();
    }

    public void setTextColor(int color) {
        getTextView().setTextColor(color);
    }

    public void setTextColor(ColorStateList colors) {
        getTextView().setTextColor(colors);
    }

    /**
     * This replaces any color set through setTextColor with the tint or text color, so a custom
     * color lasts only until the next selection change.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) {
            getTextView().setTextColor(getResources().getColor(R.color.tintColor));
            getImageView().setImageResource(R.mipmap.home_down_selected);
        } else {
            getTextView().setTextColor(getResources().getColor(R.color.textColor));
            getImageView().setImageResource(R.mipmap.home_down_normal);
        }
    }
}
