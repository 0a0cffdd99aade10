/*
 * Shows a bottom sheet with a customer-service phone row and an address row over a dimmed
 * full-screen mask. The constructor inflates the layout and fills the icons and text. It wires the
 * phone icon to a call, the address icon to navigation and the dismiss button to closing. Showing
 * goes through showAtLocation or showAsDropDown. Each of these first adds the mask window under
 * the parent's token and then shows the popup. dismiss removes the mask before closing, so the
 * mask lives exactly as long as the popup.
 */
package com.zalvivex.healthy.Mine.Views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvivex.Others.Manager.AppURL;
import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.R;
import com.zalvivex.Theme.AppTheme;

public class CqsAddressSheetView extends PopupWindow {

    private final Activity context;
    private final WindowManager windowManager;
    private View maskView;

    public CqsAddressSheetView(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        // Runs before anything is shown. On API 23 and later the popup becomes a sub-panel, which
        // the window manager layers above the panel-type mask attached to the same token.
        initType();

        View sheetView = View.inflate(context, R.layout.pop_cqs_address_sheet_view, null);
        ImageLoader.setImage((ImageView) sheetView.findViewById(R.id.img_phone), AppTheme.image.refund_logo_phone());
        ImageLoader.setImage((ImageView) sheetView.findViewById(R.id.img_address), AppTheme.image.refund_logo_navigation());
        ((TextView) sheetView.findViewById(R.id.tv_phone)).setText(String.format("客服：%s", "0000-00000000"));
        ((TextView) sheetView.findViewById(R.id.tv_address)).setText(String.format("地址：%s", "示例市示例区示例大厦1楼"));

        // Both icons pass the hosting activity to AppURL, which starts the call or the navigation
        // from that activity.
        sheetView.findViewById(R.id.img_phone).setOnClickListener(view -> AppURL.callBljkPhone(context));
        sheetView.findViewById(R.id.img_address).setOnClickListener(view -> AppURL.navigationToBljk(context));
        sheetView.findViewById(R.id.btn_dismiss).setOnClickListener(view -> dismissBuyCancel());

        setContentView(sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background lets outside touches close the popup on older platform versions,
        // and transparent keeps the layout's own look.
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);
    }

    public void show() {
        // Anchoring to the activity's decor view puts the sheet at the bottom edge of the whole
        // window, centred horizontally with no offset.
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask is added first so it sits under the popup. It reuses the parent's window token,
        // so the parent must already be attached to a window.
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
        // Removing the mask before super.dismiss() keeps the dim from outliving the sheet.
        // removeViewImmediate detaches it synchronously.
        removeMaskView();
        super.dismiss();
    }

    /**
     * Shared close path for the dismiss button and the mask's back-key handler.
     */
    private void dismissBuyCancel() { dismiss(); }

    // Dims the screen behind the sheet; back key on the mask closes the sheet
    private void addMaskView(IBinder windowToken) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;
        params.windowAnimations = android.R.style.Animation_Toast;

        maskView = new View(context);
        // ARGB black with alpha 0x7f, which is 127 of 255, or about half opacity.
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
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
     * The null check turns a second dismiss, or a dismiss without a show, into a no-op for the
     * mask.
     */
    private void removeMaskView() { if (maskView != null) { windowManager.removeViewImmediate(maskView); maskView = null; } }
}
