/*
 * Bottom sheet showing a title and a block of text with a cancel button, built like the share
 * sheet. Showing adds a full-screen translucent mask to the WindowManager, and dismissing removes
 * it. setTitle and setText can be chained before show.
 */
package com.zalvivex.Base.Views;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvivex.R;

public class TextSheetView extends PopupWindow {

    private Activity context;
    private WindowManager windowManager;
    private View sheetView;
    private View maskView;

    /**
     * Cancel, outside taps and the back key all end in the overridden dismiss, so the mask goes
     * away with the sheet.
     */
    public TextSheetView(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        initType();

        this.sheetView = View.inflate(context, R.layout.pop_text_sheet_view, null);
        sheetView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissBuyCancel());
        setContentView(this.sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);
    }

    /**
     * The title view is looked up on each call and its text replaced; a null title shows as empty.
     */
    public TextSheetView setTitle(String title) {
        TextView title_tv = sheetView.findViewById(R.id.tv_title);
        title_tv.setText(title);
        return this;
    }

    public TextSheetView setText(String text) {
        TextView text_tv = sheetView.findViewById(R.id.tv_content);
        text_tv.setText(text);
        return this;
    }

    /**
     * Anchors on the activity's decor view, whose window token the mask is added with, so the
     * activity window must already be attached.
     */
    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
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
        removeMaskView();
        super.dismiss();
    }

    private void dismissBuyCancel() {
        this.dismiss();
    }

    /**
     * Unlike the share sheet, any existing mask is removed first, so showing twice replaces the
     * mask rather than keeping the first one.
     */
    private void addMaskView(IBinder token) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = 1000;
        params.token = token;
        params.windowAnimations = android.R.style.Animation_Toast;

        removeMaskView();
        maskView = new View(context);
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        // Back presses that reach the mask are consumed and close the sheet; other keys are left
        // unhandled.
        maskView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });
        windowManager.addView(maskView, params);
    }

    /**
     * Does nothing when no mask is attached, so dismiss may be called when no mask is present.
     */
    private void removeMaskView() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type);
    }

}
