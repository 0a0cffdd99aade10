// Stand-in for XPopup (com.lxj.xpopup), not served on Maven Central: a full-screen layer over the
// activity's content that shows its content view centered until dismissed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private final Runnable dismissTask = this::dismiss;
    private final boolean dismissOnBackPressed;
    private final boolean dismissOnTouchOutside;
    private final View content;

    public BasePopupView(Context context, View content, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        super(context);
        this.content = content;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setFocusableInTouchMode(true);
    }

    /** The context must be an Activity, whose content view the popup covers. */
    public BasePopupView show() {
        ViewGroup root = ((Activity) getContext()).findViewById(android.R.id.content);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        removeCallbacks(dismissTask);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(dismissTask, delay);
    }

    public void destroy() {
        removeCallbacks(dismissTask);
    }

    /** Touches are kept from the screen below; one outside the content may close the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside
                && (event.getX() < content.getLeft() || event.getX() > content.getRight()
                || event.getY() < content.getTop() || event.getY() > content.getBottom())) {
            dismiss();
        }
        return true;
    }

    /** Back is kept from the activity while the popup shows; it closes the popup if allowed. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
