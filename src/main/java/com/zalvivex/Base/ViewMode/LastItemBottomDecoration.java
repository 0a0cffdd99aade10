package com.zalvivex.Base.ViewMode;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.Others.Utils.ScaleUtils;

/**
 * Adds empty space below the last item of a list, so it is not hidden behind what floats over the
 * list's bottom.
 */
public class LastItemBottomDecoration extends RecyclerView.ItemDecoration {

    /**
     * In dp.
     */
    private final int bottom;

    public LastItemBottomDecoration(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom = (int) ScaleUtils.dp2px(parent.getContext(), bottom);
        }
    }
}
