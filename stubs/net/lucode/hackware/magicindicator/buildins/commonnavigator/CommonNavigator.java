// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served on Maven Central:
// a row of the adapter's title views (scrollable, or sharing the width in adjust mode) that tells
// each title whether it is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };
    private CommonNavigatorAdapter adapter;
    private boolean adjust;
    private HorizontalScrollView scrollView;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (getParent() != null) {
            notifyDataSetChanged();
        }
    }

    /** In adjust mode the titles share the width evenly instead of scrolling. */
    public boolean isAdjustMode() {
        return adjust;
    }

    /** The same as isAdjustMode, for callers that use the name adjustMode. */
    public boolean getAdjustMode() {
        return adjust;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjust = adjustMode;
    }

    /** Rebuilds the titles from the adapter; done once this navigator is shown by a MagicIndicator. */
    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        scrollView = null;
        if (adapter == null) {
            return;
        }
        LinearLayout container = new LinearLayout(getContext());
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            container.addView((View) title, adjust
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (adjust) {
            addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(container, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        dispatchSelection(true);
    }

    /** The index is kept even while it has no title yet, so titles built later start on it. */
    public void onPageSelected(int index) {
        boolean leftToRight = index >= currentIndex;
        currentIndex = index;
        dispatchSelection(leftToRight);
        if (scrollView != null && index >= 0 && index < titles.size()) {
            View title = (View) titles.get(index);
            scrollView.post(() -> scrollView.smoothScrollTo(
                    title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2, 0));
        }
    }

    private void dispatchSelection(boolean leftToRight) {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (i == currentIndex) {
                title.onSelected(i, count);
                title.onEnter(i, count, 1f, leftToRight);
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f, leftToRight);
            }
        }
    }
}
