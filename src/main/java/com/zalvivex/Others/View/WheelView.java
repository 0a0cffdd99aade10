/*
 * A horizontal row of string items in fixed 60dp slots, centred on the selected index and moved by
 * the live drag distance while a finger is down. On release, onTouchEvent turns the gesture into a
 * new index, either by rounding the drag to whole slots or by rounding a tap's distance from the
 * centre. selectIndex stores the clamped index and onDraw repaints. setItems keeps the given list
 * itself, so later changes to that list show on the next draw.
 */
package com.zalvivex.Others.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvivex.Others.Utils.ColorTool;
import com.zalvivex.Theme.AppTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal wheel of text items. The selected item sits in the middle in the theme colour;
 * dragging moves the items and the nearest one is selected on release, a tap selects the item
 * tapped.
 */
public class WheelView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selectedPosition = 0;
    /**
     * Drag distance in pixels since the touch went down.
     */
    private float dragOffset = 0;
    /**
     * The x where the current touch went down; dragOffset is measured from it.
     */
    private float downX;
    /**
     * Stays false until the finger moves more than a quarter slot; until then a release counts as
     * a tap.
     */
    private boolean dragging = false;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items != null ? items : new ArrayList<>();
        // For an empty list size - 1 is -1, which max lifts back to 0, so selectedPosition is 0
        // even with no items.
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.items.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectIndex(int index) {
        // Out-of-range indexes are ignored and the selection stays as it was.
        if (index < 0 || index >= items.size()) return;
        selectedPosition = index;
        invalidate();
    }

    /**
     * Width of one item's slot.
     */
    private float itemWidth() {
        return 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the horizontal drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = event.getX();
                dragging = false;
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getX() - downX;
                // With density 2 a slot is 120px, so moving past 30px in either direction makes
                // this a drag, and it stays one until the next down.
                if (Math.abs(dragOffset) > itemWidth() / 4) dragging = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                // Drag example: slot 120px, dragOffset -250, round(-2.08) is -2, so the target is
                // two items after the selected one.
                if (dragging) {
                    // Dragging left brings later items to the middle.
                    target = selectedPosition - Math.round(dragOffset / itemWidth());
                } else {
                    // Tap example: width 600 gives centre 300, and with a 120px slot a tap at x
                    // 540 rounds 240/120 to 2, selecting the item two slots to the right.
                    target = selectedPosition + Math.round((event.getX() - getWidth() / 2f) / itemWidth());
                }
                dragOffset = 0;
                // Overshooting past either end stops on the first or last item; on an empty list
                // the target clamps to 0, which selectIndex rejects.
                selectIndex(Math.max(0, Math.min(target, items.size() - 1)));
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        // Ascent is negative, so subtracting half of descent + ascent lowers the baseline to
        // centre the glyphs vertically.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        int selectedColor = ColorTool.getUsableColor(getContext(), AppTheme.tintColor);
        for (int i = 0; i < items.size(); i++) {
            float x = center + (i - selectedPosition) * itemWidth() + dragOffset;
            // Items more than one slot beyond either edge cannot be seen and are skipped.
            if (x < -itemWidth() || x > getWidth() + itemWidth()) continue;
            textPaint.setColor(i == selectedPosition ? selectedColor : Color.GRAY);
            canvas.drawText(items.get(i), x, baseline, textPaint);
        }
    }
}
