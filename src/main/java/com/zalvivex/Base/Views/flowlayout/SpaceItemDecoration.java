package com.zalvivex.Base.Views.flowlayout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing between list items, in pixels.
 * <ul>
 * <li>spanCount below 2: a vertical list gets the space below each item, a horizontal list to the
 * right of each item, any other layout (a flow of tags) both.</li>
 * <li>spanCount 2 or more (grid or staggered grid): the space between columns and between rows;
 * with includeEdge (the default) also along the outer edges.</li>
 * </ul>
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public SpaceItemDecoration(int space) {
        this(space, 0);
    }

    public SpaceItemDecoration(float space) {
        this((int) space);
    }

    public SpaceItemDecoration(int space, int spanCount) {
        this(space, spanCount, true);
    }

    public SpaceItemDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (spanCount < 2) {
            boolean linear = layoutManager instanceof LinearLayoutManager;
            boolean horizontal = linear && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
            if (!linear || horizontal) outRect.right = space;
            if (!horizontal) outRect.bottom = space;
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A staggered grid places items by height, so the column is asked of the item itself.
        int column = -1;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (column < 0) column = position % spanCount;
        // Each column gives up the same total width, so the columns stay equally wide.
        if (includeEdge) {
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) outRect.top = space;
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) outRect.top = space;
        }
    }
}
