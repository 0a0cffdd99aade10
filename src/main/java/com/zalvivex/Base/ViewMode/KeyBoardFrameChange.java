package com.zalvivex.Base.ViewMode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening and closing. The window's visible
 * frame shrinks while the keyboard is up; a shrink of more than a quarter of the window height
 * counts as the keyboard. The listener hears only changes, with the keyboard height.
 */
public class KeyBoardFrameChange implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardChangeListener {
        void onShow(int height);

        void onHide(int height);
    }

    private final View rootView;
    private KeyBoardChangeListener listener;
    private boolean isShow = false;
    private int keyboardHeight = 0;

    /**
     * The context must be an Activity; the watch lasts as long as its window.
     */
    public KeyBoardFrameChange(Context context) {
        rootView = ((Activity) context).getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setOnKeyBoardChangeListener(KeyBoardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int height = rootView.getHeight();
        int covered = height - frame.bottom;
        boolean show = covered > height / 4;
        if (show == isShow) return;
        isShow = show;
        if (show) keyboardHeight = covered;
        if (listener == null) return;
        if (show) listener.onShow(keyboardHeight);
        else listener.onHide(keyboardHeight);
    }
}
