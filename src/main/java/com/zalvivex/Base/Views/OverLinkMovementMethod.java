/*
 * Link movement method that swallows move events while the static canScroll flag is false, so
 * dragging over a text view does not scroll its text. Other events still reach the link handling.
 * getInstance() creates one shared instance lazily.
 */
package com.zalvivex.Base.Views;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 解决TextView局部监听滑动滚动问题(解决嵌套问题)
 */
public class OverLinkMovementMethod  extends LinkMovementMethod {
    private static OverLinkMovementMethod sInstance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    public static boolean canScroll = false;
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Returning true marks the move as handled without calling the superclass, so no scrolling
        // happens; canScroll is shared by every text view using this class.
        if (event.getAction()==MotionEvent.ACTION_MOVE&&canScroll==false){
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }
}
