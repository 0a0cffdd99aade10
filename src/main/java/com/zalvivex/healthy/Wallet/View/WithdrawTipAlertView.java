/*
 * Shows a full-screen tip popup over an activity's decor view, dimmed by a separate mask window.
 * The overridden showAtLocation and showAsDropDown add that mask before the popup appears. The
 * cancel button, or back pressed on the mask, calls dismiss, which removes the mask before closing
 * the popup.
 */
package com.zalvivex.healthy.Wallet.View;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalvivex.R;

public class WithdrawTipAlertView extends PopupWindow {

    private final Activity context;
    private final WindowManager windowManager;
    /**
     * This is set while the mask is attached. removeMaskView nulls it, so a second dismiss skips
     * the removal.
     */
    private View maskView;

    public WithdrawTipAlertView(Activity context) {
        super(context);
        this.context = context;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        initType();

        View view = View.inflate(context, R.layout.pop_withdraw_tip_view, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            dismiss();
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    private void initType() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // From API 23 the popup is a sub-panel window, layered above panel windows like the
            // mask. Earlier releases keep the default type.
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addMaskView(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        addMaskView(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        // The mask is its own window, so it has to be removed here; PopupWindow.dismiss alone
        // would leave it on screen.
        removeMaskView();
        super.dismiss();
    }

    private void dismissBuyCancel() {
        dismiss();
    }

    private void addMaskView(IBinder windowToken) {
        // The mask fills the parent's window through its token. Its translucent pixel format lets
        // the semi-transparent ARGB colour set below dim the activity beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        params.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        maskView.setBackgroundColor(0x99444444);
        maskView.setFitsSystemWindows(false);

        // Only the back key is consumed. Other keys return false and pass on.
        maskView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });

        windowManager.addView(maskView, params);
    }

    private void removeMaskView() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
