// Stand-in for AndroidTagView (co.lujun.androidtagview), not served on Maven Central: lays its tags
// out in wrapping rows, each tag a TextView in a rounded box drawn with the tag colors.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int interval;
    private List<String> tags = new ArrayList<>();
    private float borderRadius;
    private float borderWidth;
    private int borderColor;
    private int tagTextColor = 0xFF333333;
    private int tagHorizontalPadding = 20;
    private int tagVerticalPadding = 10;
    private float tagBorderWidth;
    private int tagBorderColor;
    private float tagBorderRadius;
    private int tagBackgroundColor = 0xFFEEEEEE;
    private float tagTextSize = 30f;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        // attrs reach only ViewGroup here: none of the container or tag XML attributes the library
        // reads are read by this stub, so XML layouts get the defaults above, and one fixed 5 dp
        // gap serves both between tags and between rows.
        super(context, attrs);
        interval = (int) (5 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
        rebuild();
    }

    /** Only ColorFactory.NONE is offered, so no theme overrides the colors set here. */
    public void setTheme(int theme) {
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
        invalidate();
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public int getTagTextColor() {
        return tagTextColor;
    }

    public void setTagTextColor(int tagTextColor) {
        this.tagTextColor = tagTextColor;
        rebuild();
    }

    public int getTagHorizontalPadding() {
        return tagHorizontalPadding;
    }

    public void setTagHorizontalPadding(int tagHorizontalPadding) {
        this.tagHorizontalPadding = tagHorizontalPadding;
        rebuild();
    }

    public int getTagVerticalPadding() {
        return tagVerticalPadding;
    }

    public void setTagVerticalPadding(int tagVerticalPadding) {
        this.tagVerticalPadding = tagVerticalPadding;
        rebuild();
    }

    public float getTagBorderWidth() {
        return tagBorderWidth;
    }

    public void setTagBorderWidth(float tagBorderWidth) {
        this.tagBorderWidth = tagBorderWidth;
        rebuild();
    }

    public int getTagBorderColor() {
        return tagBorderColor;
    }

    public void setTagBorderColor(int tagBorderColor) {
        this.tagBorderColor = tagBorderColor;
        rebuild();
    }

    public float getTagBorderRadius() {
        return tagBorderRadius;
    }

    public void setTagBorderRadius(float tagBorderRadius) {
        this.tagBorderRadius = tagBorderRadius;
        rebuild();
    }

    public int getTagBackgroundColor() {
        return tagBackgroundColor;
    }

    public void setTagBackgroundColor(int tagBackgroundColor) {
        this.tagBackgroundColor = tagBackgroundColor;
        rebuild();
    }

    /** In pixels. */
    public float getTagTextSize() {
        return tagTextSize;
    }

    public void setTagTextSize(float tagTextSize) {
        this.tagTextSize = tagTextSize;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (String tag : tags) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(tagBackgroundColor);
            box.setCornerRadius(tagBorderRadius);
            box.setStroke((int) tagBorderWidth, tagBorderColor);
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setTextColor(tagTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
            view.setSingleLine();
            view.setPadding(tagHorizontalPadding, tagVerticalPadding, tagHorizontalPadding, tagVerticalPadding);
            view.setBackground(box);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int lineWidth = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(lineWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > lineWidth) {
                x = 0;
                y += rowHeight + interval;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + interval;
            usedWidth = Math.max(usedWidth, x - interval);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > lineWidth) {
                x = 0;
                y += rowHeight + interval;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + interval;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            float inset = borderWidth / 2;
            canvas.drawRoundRect(new RectF(inset, inset, getWidth() - inset, getHeight() - inset),
                    borderRadius, borderRadius, borderPaint);
        }
    }
}
