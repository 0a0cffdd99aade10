/*
 * Turns a NestedScrollView's vertical offset into a fraction from 0 to 1 over maxLimitOffset,
 * scaled by MyApplication.getScale(). Each change is reported to the ChangeListener. An optional
 * CenterPercentListener hears only when the fraction crosses centerPercent. The setters must run
 * before startListener, which returns without attaching anything when no ChangeListener is set.
 */
package com.zalvivex.Others.Utils;

import androidx.core.widget.NestedScrollView;

import com.zalvivex.healthy.MyApplication;

public class ScrollChangeListener {

    private int maxLimitOffset;
    /**
     * Side of the threshold last reported: -1 before any report, 0 at or below it, 1 above it, so
     * the first crossing always reports.
     */
    private int isLessThan = -1;
    /**
     * Last fraction sent; past the limit it keeps 1 from being resent on every scroll event.
     */
    private float lastAlpha = 0;
    private ChangeListener changeListener;
    private CenterPercentListener centerPercentListener;
    private float centerPercent;

    public ScrollChangeListener(int maxLimitOffset) {
        this.maxLimitOffset = maxLimitOffset;
    }

    public ScrollChangeListener setPercentChange(ChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public ScrollChangeListener setCenterPercent(float centerPercent, CenterPercentListener listener) {
        this.centerPercent = centerPercent;
        this.centerPercentListener = listener;
        return this;
    }

    public void startListener(NestedScrollView scrollView) {
        if (changeListener == null) return;
        if (scrollView == null) return;

        float scale = MyApplication.getScale();
        // The limit is converted to pixels; 100 with scale 3 gives 300.
        float dstPxVal = maxLimitOffset * scale;

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At or above the top, 0 is reported on every event; the threshold listener hears
            // "less" only on a change of side.
            if (scrollY <= 0) {
                System.out.println(scrollY);
                lastAlpha = 0;
                changeListener.onPercentChange(0);
                if (centerPercentListener != null && isLessThan != 0) {
                    centerPercentListener.onCenterPercent(true, 0);
                    isLessThan = 0;
                }
            } else {
                if (scrollY < dstPxVal) {
                    float topRatio = (float) scrollY;
                    // This equals scrollY / dstPxVal, so with a 300 px limit, scrollY 150 gives
                    // 0.5.
                    float alpha = 1 - (dstPxVal - topRatio) / dstPxVal;
                    changeListener.onPercentChange(alpha);
                    lastAlpha = alpha;

                    // The return only ends handling of this event.
                    if (centerPercentListener == null) return;
                    // A fraction exactly equal to centerPercent counts as "less".
                    if (alpha > centerPercent) {
                        if (isLessThan != 1) {
                            centerPercentListener.onCenterPercent(false, alpha);
                            isLessThan = 1;
                        }
                    } else {
                        if (isLessThan != 0) {
                            centerPercentListener.onCenterPercent(true, alpha);
                            isLessThan = 0;
                        }
                    }
                } else if (lastAlpha < 1.0) {
                    changeListener.onPercentChange(1);
                    lastAlpha = 1;
                    if (centerPercentListener != null && isLessThan != 1) {
                        centerPercentListener.onCenterPercent(false, 1);
                        isLessThan = 1;
                    }
                }
            }
        });
    }

    public interface CenterPercentListener {
        void onCenterPercent(boolean isLess, float percent);
    }

    public interface ChangeListener {
        void onPercentChange(float percent);
    }
}
