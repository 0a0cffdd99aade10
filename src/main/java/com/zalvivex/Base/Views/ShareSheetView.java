/*
 * Bottom share sheet whose options are the children of one LinearLayout. Callers choose which
 * children are visible by view id and receive the id of the one tapped. Showing it first adds a
 * full-screen translucent mask view directly to the WindowManager, using the anchor's window
 * token. Each dismissal through dismiss removes that mask before the popup closes. The chainable
 * setters configure the options before show anchors the sheet at the bottom of the activity's
 * decor view.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalvivex.R;

import java.util.List;

public class ShareSheetView extends PopupWindow {

    private final Activity context;
    private final WindowManager windowManager;

    private final View sheetView;
    /**
     * These option ids are the layout ids of the sheet's children, so they are the values
     * setShareTypes accepts and OnItemClickListener receives.
     */
    public static int SHARE_SAVE = R.id.save_id_to_local;
    public static int SHARE_WECHAT = R.id.share_id_wechat;
    public static int SHARE_WECHAT_TIMELINE = R.id.share_id_wechat_timeline;
    public static int SHARE_POSTER = R.id.save_id_to_poster;

    /**
     * Non-null only while the mask is attached to the window manager; addMaskView and
     * removeMaskView keep that in step.
     */
    private View maskView;

    public ShareSheetView(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        initType();

        this.sheetView = View.inflate(context, R.layout.pop_share_sheet_view, null);
        sheetView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissBuyCancel());
        setContentView(this.sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets taps outside
        // the sheet and the back key close it. Those closes go through the overridden dismiss, so
        // the mask is removed as well.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);
    }

    /**
     * Every child whose id is in types becomes visible and every other child becomes GONE, so an
     * empty list hides all options; types must not be null.
     */
    public ShareSheetView setShareTypes(List<Integer> types) {
        LinearLayout layout = sheetView.findViewById(R.id.common_sheet_view_content);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View view = layout.getChildAt(i);
            if (types.contains(view.getId())) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * The listener is attached to every child, hidden or not. It receives the child's view id and
     * runs before the sheet is dismissed.
     */
    public ShareSheetView setOnItemClickListener(OnItemClickListener itemClickListener) {
        LinearLayout layout = sheetView.findViewById(R.id.common_sheet_view_content);
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setOnClickListener(v -> {
                itemClickListener.onItemClick(v.getId());
                dismiss();
            });
        }
        return this;
    }

    /**
     * The decor view must already be attached to a window, since its window token is what the mask
     * is added with.
     */
    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        addMaskView(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff);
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
    public void dismiss() {
        removeMaskView();
        super.dismiss();
    }

    private void dismissBuyCancel() {
        this.dismiss();
    }

    /**
     * The token comes from the anchor view, which must be attached to a window before showing.
     * A new mask view is created only when none is already added.
     */
    private void addMaskView(IBinder token) {
        if (maskView != null) {
            return;
        }
        // The mask is a separate window sized to the whole screen, carrying the given token so it
        // is tied to the activity's window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = 1000;
        params.token = token;
        params.windowAnimations = android.R.style.Animation_Toast;

        maskView = new View(context);
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        // Back presses that reach the mask close the sheet and are consumed; other keys pass
        // through.
        maskView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });
        // The mask stays in the window manager until removeMaskView takes it out, which dismiss
        // does on each call.
        windowManager.addView(maskView, params);

    }

    /**
     * removeViewImmediate detaches the mask synchronously, and clearing the field lets the next
     * show add a fresh mask.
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
