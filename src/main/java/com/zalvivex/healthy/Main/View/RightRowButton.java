/*
 * A row view inflated from view_right_row that exposes its text and image children through
 * getters. The attribute constructor reads RightRowButton attributes by index: a tint color for
 * the image, then the label text, its color and its size.
 */
package com.zalvivex.healthy.Main.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvivex.R;
import com.zalvivex.healthy.MyApplication;

public class RightRowButton extends LinearLayout {
    private TextView textView;
    private ImageView imageView;
    private View contentView;

    public TextView getTextView() {
        return textView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public RightRowButton(Context context) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        contentView = layoutInflater.inflate(R.layout.view_right_row, this);

        textView = contentView.findViewById(R.id.textView);
        imageView = contentView.findViewById(R.id.imageView);
    }

    public RightRowButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        contentView = layoutInflater.inflate(R.layout.view_right_row, this);

        textView = contentView.findViewById(R.id.textView);
        imageView = contentView.findViewById(R.id.imageView);

        // Load attributes
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.RightRowButton);
        // A missing color attribute gives 0.
        int color = styledAttributes.getColor(0, 0);
        if(imageView!=null){
            imageView.setColorFilter(color);
        }

        if(textView!=null) {
            textView.setText(styledAttributes.getString(1));
            // Reads the text color with getInt, defaulting to dark gray when the attribute is
            // absent.
            textView.setTextColor(styledAttributes.getInt(2, Color.DKGRAY));
            // getDimension returns a scaled size, so dividing by MyApplication.getScale() undoes
            // that scaling before setTextSize. The default of 12 times the scale comes back out as
            // 12.
            float textSize = styledAttributes.getDimension(3, 12 * MyApplication.getScale());
            textView.setTextSize(textSize / MyApplication.getScale());
        }
        styledAttributes.recycle();
    }


}
