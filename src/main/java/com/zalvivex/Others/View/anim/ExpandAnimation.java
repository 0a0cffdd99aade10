package com.zalvivex.Others.View.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a view in or out at the bottom of its parent by animating its bottom margin. A view
 * parked at a negative margin slides in to margin 0; a view at margin 0 slides out to minus its
 * height and is then hidden (GONE). The view must have margin layout params.
 */
public class ExpandAnimation extends Animation {

    private final View view;
    private final ViewGroup.MarginLayoutParams params;
    private final int fromMargin;
    private final int toMargin;
    private final boolean hideAtEnd;

    public ExpandAnimation(View view, int duration) {
        setDuration(duration);
        this.view = view;
        params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        fromMargin = params.bottomMargin;
        toMargin = fromMargin == 0 ? -view.getHeight() : 0;
        hideAtEnd = toMargin != 0;
        // A GONE view is not drawn, so the animation would never run.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        params.bottomMargin = fromMargin + (int) ((toMargin - fromMargin) * interpolatedTime);
        view.requestLayout();
        if (interpolatedTime >= 1 && hideAtEnd) {
            view.setVisibility(View.GONE);
        }
    }
}
