/*
 * Shows a bottom sheet of coupons in a popup window and dims the rest of the screen with a
 * separate translucent mask window. The constructor inflates the sheet layout and wires its list
 * to the adapter. show() places the popup at the bottom of the activity's decor view, then gives
 * the stored coupons to the adapter. The overridden show methods add the mask under the anchor's
 * window token before the popup appears, and dismiss() removes it first, so mask and popup come
 * and go together.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration;
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem;
import com.zalvivex.Others.Utils.ScaleUtils;
import com.zalvivex.R;
import com.zalvivex.healthy.Wallet.Adapter.CouponSheetAdapter;

import java.util.List;

public class CouponSheetView extends PopupWindow {
    private final View sheetView;
    /**
     * Null whenever no mask is attached; addMaskView sets it and removeMaskView clears it, so a
     * second dismiss leaves the window manager alone.
     */
    private View maskView;
    private final Activity context;
    private final WindowManager windowManager;
    private final CouponSheetAdapter couponSheetAdapter = new CouponSheetAdapter(R.layout.item_my_coupon_list);
/**
 * Kept until show(), because the adapter receives it only after the popup is on screen.
 */
private List<CouponsListItem> data;

    public void setOnItemClickListener(CouponSheetAdapter.OnItemClickListener onItemClickListener) {
        couponSheetAdapter.setOnItemClickListener(onItemClickListener);
    }

    public CouponSheetView(Activity context, List<CouponsListItem> couponsListItems) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A sub-panel window sits above panel windows such as the mask, so the sheet is drawn over
        // the dimming instead of under it.
        initType();

        sheetView = View.inflate(context, R.layout.sheet_coupon_view, null);
        setContentView(sheetView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a tap outside the sheet dismiss the popup
        // through the dismiss() override below.
        setFocusable(true);
        setBackgroundDrawable(context.getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);
        data=couponsListItems;
        setupView();
    }

    private void setupView() {
        final RecyclerView recyclerView = sheetView.findViewById(R.id.quan_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) ScaleUtils.dp2px(context, 5)));
        recyclerView.setAdapter(couponSheetAdapter);
        // Turning off change animations keeps updated rows from cross-fading when an item changes.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        sheetView.findViewById(R.id.pop_close).
                setOnClickListener((v) -> {
                    dismiss();
                });
    }

    public CouponSheetView setDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }

    public void show() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Each call replaces the adapter's list with the same stored coupons.
        couponSheetAdapter.setNewInstance(data);
    }

    private void initType() {
        int windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        setWindowLayoutType(windowLayoutType);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask must exist before the popup is added so that it lies beneath it; the parent's
        // token attaches the mask to the same activity window.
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
        // The mask is removed before the popup closes, so the screen is not left dimmed after the
        // sheet is gone.
        removeMaskView();
        super.dismiss();
    }

    private void dismissBuyCancel() {
        dismiss();
    }

    private void addMaskView(IBinder token) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = token;
        // Uses the platform's toast fade for the mask window's enter and exit.
        layoutParams.windowAnimations = android.R.style.Animation_Toast;

        maskView = new View(context);
        // ARGB colour: alpha 0x7F (127 of 255) over black gives a roughly half-dark overlay.
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        // Back goes through dismiss(), which removes the mask and the popup; other keys return
        // false and stay unhandled.
        maskView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });
        windowManager.addView(maskView, layoutParams);
    }

    private void removeMaskView() {
        if (maskView != null) {
            // Removal happens synchronously, so the mask is gone before super.dismiss() runs.
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }


}
