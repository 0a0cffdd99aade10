/*
 * Measures the list at its full content height instead of as a scrolling viewport, and removes the
 * divider in every constructor. The size is capped at Integer.MAX_VALUE >> 2 because a MeasureSpec
 * keeps its mode in the top two bits, leaving 30 bits for the size.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度按内容全部展开、无分割线的ListView
 */
public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
        setDivider(null);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDivider(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childMeasureMode = MeasureSpec.AT_MOST;
        int childHeightSize = (Integer.MAX_VALUE >> 2);//Integer.MAX_VALUE >> 2 代表着此childView的最大换算单位高
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, childMeasureMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
