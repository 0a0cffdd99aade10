/*
 * Shows a price split across two text views: the whole-number part in a bold middle view and the
 * fraction, with a leading dot, in a smaller trailing view. A third, leading view only takes the
 * small size and the color. The size and color setters keep the value in a field and push it to
 * the child views at once, so the children must exist before any setter runs. The stored price
 * string is split on dots, and any missing part falls back to "0".
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvivex.Others.Manager.Font;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.R;

import java.util.Locale;

public class PriceView extends LinearLayout {

    private TextView textView1, textView2, textView3;
    private float textSize = 18;
    private float textSizeSmall = 10;
    private int textColor = Color.RED;
    private String price = "";

    public PriceView(Context context) {
        super(context);
        setupSubViews(context);
    }

    /**
     * Sub-views are inflated before the attributes are applied because every setter below writes
     * straight into them. Attributes are read by position in the styleable, with 18 and 12 pixels
     * and a fixed color as defaults.
     */
    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupSubViews(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        setPrice(ta.getString(1));
        setTextColor(ta.getColor(3, Color.parseColor("#F24545")));
        setTextSize(ta.getDimension(0, 18));
        setTextSizeSmall(ta.getDimension(2, 12));
        ta.recycle();
    }

    /**
     * The size is stored in pixels and converted with Utils.px2sp, because
     * TextView.setTextSize(float) takes scaled-pixel units. Only the whole-number view uses this
     * size.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textView2.setTextSize(Utils.px2sp(getContext(), textSize));
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSizeSmall(float textSizeSmall) {
        this.textSizeSmall = textSizeSmall;
        textView1.setTextSize(Utils.px2sp(getContext(), textSizeSmall));
        textView3.setTextSize(Utils.px2sp(getContext(), textSizeSmall));
    }

    public float getTextSizeSmall() {
        return textSizeSmall;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textView1.setTextColor(textColor);
        textView2.setTextColor(textColor);
        textView3.setTextColor(textColor);
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Unlike setPrice, a null here leaves the current price untouched instead of resetting it to
     * zero.
     */
    public void setText(String price) {
        if (price == null) {
            return;
        }
        setPrice(price);
    }

    public String getText() {
        return this.price;
    }

    /**
     * Locale.US keeps the decimal separator a dot so the split in setPrice works: 3.5 becomes
     * "3.50" and shows as "3" and ".50".
     */
    public void setPrice(double price) {
        setPrice(String.format(Locale.US, "%.2f", price));
    }

    /**
     * Null or empty input becomes "0.0", and that is also what is stored. Split drops trailing
     * empty pieces: "12.5" gives "12" and ".5", "12" gives "12" and ".0", "." gives an empty array
     * and so "0" and ".0", and ".5" gives an empty whole part and ".5". "1.2.3" has three pieces,
     * so it shows "1" and ".0" while the full string is still stored.
     */
    public void setPrice(String price) {
        if (price == null || price.isEmpty()) {
            price = "0.0";
        }
        String[] priceArr = price.split("\\.");
        String int_price_str = priceArr.length == 0 ? "0" : priceArr[0];
        String len_price_str = priceArr.length == 2 ? priceArr[1] : "0";
        textView2.setText(int_price_str);
        textView3.setText("." + len_price_str);
        this.price = price;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * The layout is inflated into this view and its three children are bound by id. Fonts are
     * applied here once, so later size or color changes leave the weights as they are.
     */
    private void setupSubViews(Context context) {
        setBackground(null);
        View view = LayoutInflater.from(context).inflate(R.layout.view_price, this);
        textView1 = view.findViewById(R.id.tv_view_1);
        textView2 = view.findViewById(R.id.tv_view_2);
        textView3 = view.findViewById(R.id.tv_view_3);
        Font.DING.setBold(textView2);
        Font.DING.setMedium(textView1);
        Font.DING.setMedium(textView3);
    }
}
