/*
 * Builds an action sheet anchored to the bottom of the screen as a PopupWindow. Callers chain
 * setTitle, setMessage, setOnCancelListener and the add or set action methods, then call show.
 * show fills the inflated layout with one clickable row per queued Item and displays it over the
 * Activity's decor view. Every show path first adds a full-screen translucent mask window through
 * the WindowManager, and dismiss removes it, so the mask lives exactly as long as the popup.
 * Tapping a row dismisses the sheet and then runs that Item's listener; the cancel button and Back
 * on the mask call the cancel listener and then dismiss.
 */
package ren.yuxiang.zlpay.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ren.yuxiang.zlpay.R;
import ren.yuxiang.zlpay.util.Util;

/**
 * 类似iOS输入面板
 */
public class ActionSheetView extends PopupWindow {

    private final Context context;

    private final View sheetView;

    /**
     * Non-null only while a mask window is attached; removeMaskView resets it so a second dismiss
     * does not remove the view twice.
     */
    private View maskView;
    private String message;
    private OnCancelListener cancelListener;
    private String title;
    /**
     * Rows in display order; show turns each entry into one text row.
     */
    private final List<Item> actions = new ArrayList<Item>();
    private final WindowManager windowManager;

    public ActionSheetView(Context context) {
        super(context);

        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initType();

        this.sheetView = View.inflate(context, R.layout.sheetview_content, null);
        // The cancel row goes through dismissBuyCancel, so the cancel listener fires before the
        // sheet closes.
        sheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissBuyCancel());
        setContentView(sheetView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);
    }

    public ActionSheetView addDefaultAction(CharSequence title, OnItemClickListener onItemClickListener) {
        Item action = new Item();
        action.setTitle(title);
        action.setOnItemClickListener(onItemClickListener);
        return addActionItem(action);
    }

    /**
     * Same as addDefaultAction except that the title is red instead of the Item's default opaque
     * black.
     */
    public ActionSheetView addDestructiveAction(CharSequence title, OnItemClickListener onItemClickListener) {
        Item action = new Item();
        action.setTitle(title);
        action.setOnItemClickListener(onItemClickListener);
        action.setTitleColor(Color.RED);

        return addActionItem(action);
    }

    public ActionSheetView addActionItem(Item action) {
        actions.add(action);
        return this;
    }

    /**
     * Replaces rather than appends: any previously added rows are discarded.
     */
    public ActionSheetView setActionItems(Item[] actionItems) {
        actions.clear();
        Collections.addAll(actions, actionItems);
        return this;
    }

    public void show() {
        // The title area is shown only when title or message is non-empty. Each text view is then
        // made visible only for its own non-empty string, and the other keeps the visibility the
        // layout gives it.
        if ((title != null && title.length() > 0) || (message != null && message.length() > 0)) {
            sheetView.findViewById(R.id.layout_title_content).setVisibility(View.VISIBLE);
            TextView textView = sheetView.findViewById(R.id.tv_title);
            if (title != null && title.length() > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
            textView = sheetView.findViewById(R.id.tv_message);
            if (message != null && message.length() > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(message);
            }
        }

        LinearLayout linearLayout = sheetView.findViewById(R.id.sheet_content);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The one-pixel bottom margin keeps adjacent rows one pixel apart.
        layoutParams.bottomMargin = 1;

        // Row height is 44 scaled units rounded up; at a scale of 3 that is 132 pixels.
        int itemH = (int) Math.ceil(Util.getScale(context) * 44);
        for (final Item action : actions) {
            TextView tv = new TextView(context);
            tv.setHeight(itemH);
            tv.setTextSize(17);
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tv.setBackgroundResource(R.drawable.sheetview_btn_bg);
            tv.setGravity(Gravity.CENTER);
            tv.setText(action.title);

            tv.setTextColor(action.getTitleColor());
            // Dismisses first, so the listener runs after the sheet and its mask are gone; with a
            // null listener the tap only closes the sheet.
            tv.setOnClickListener(v -> {
                dismiss();
                if (action.getOnItemClickListener() != null) {
                    action.getOnItemClickListener().onItemClick(action);
                }
            });
            linearLayout.addView(tv, layoutParams);
        }

        // Caps the list at the screen height minus 200 scaled units. Example at scale 3 on a
        // 1920-pixel screen: the limit is 1920 - 600 = 1320 and each row is 132. Ten rows (1320)
        // fit as they are, while eleven rows (1452) pin the scroll view to 1320 so that it
        // scrolls.
        int screenHeight = Util.screenSize(context).getHeight() - (int) Math.ceil(Util.getScale(context) * 200);
        int contentHeight = itemH * actions.size();
        if (contentHeight > screenHeight) {
            NestedScrollView nestedScrollView = sheetView.findViewById(R.id.scroll_view);
            ViewGroup.LayoutParams params = nestedScrollView.getLayoutParams();
            params.height = screenHeight;
            nestedScrollView.setLayoutParams(params);
        }

        // Only an Activity context supplies a decor view to anchor to. With any other context,
        // show builds the rows but displays nothing.
        if (context instanceof Activity) {
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * The mask is added before the popup's own window and uses the same parent's token.
     */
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

    /**
     * The mask is removed before the popup closes; removeMaskView does nothing when no mask is
     * attached.
     */
    @Override
    public void dismiss() {
        removeMaskView();
        super.dismiss();
    }

    private void dismissBuyCancel() {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss();
    }

    private void initType() {
    }

    /**
     * A plain full-screen view added directly through the WindowManager covers everything under
     * the sheet with translucent black. A Back key press it receives is handled like the cancel
     * button and consumed; other keys pass through.
     */
    private void addMaskView(IBinder token) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type  = 1000;

        layoutParams.token = token;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                dismissBuyCancel();
                return true;
            }
            return false;
        });

        windowManager.addView(maskView, layoutParams);
    }

    private void removeMaskView() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    /**
     * Data for one row. Code outside ActionSheetView cannot call the private
     * setOnItemClickListener, which addDefaultAction and addDestructiveAction use to attach the
     * listener.
     */
    public static class Item {
        CharSequence title;
        int titleColor = 0xff000000;
        OnItemClickListener onItemClickListener;

        private void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public OnItemClickListener getOnItemClickListener() {
            return onItemClickListener;
        }

        public CharSequence getTitle() {
            return title;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public ActionSheetView setMessage(String message) {
        this.message = message;
        return this;
    }

    public ActionSheetView setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ActionSheetView setTitle(String title) {
        this.title = title;
        return this;
    }
}
