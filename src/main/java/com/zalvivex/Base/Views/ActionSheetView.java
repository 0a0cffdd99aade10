/*
 * Shows a bottom sheet of tappable text rows in a PopupWindow, with a translucent full-screen mask
 * window added behind it. Callers configure it with chained calls to setTitle, setMessage and the
 * action methods, then call show, which fills the title area, rebuilds one row per stored Item and
 * caps the scroll area's height when the rows would not fit. Showing through showAtLocation or
 * showAsDropDown first adds the mask using the anchor's window token, and dismiss removes the mask
 * before closing the popup. Tapping a row dismisses and then calls that item's listener; the
 * cancel row and the back key on the mask call the cancel listener and then dismiss.
 */
package com.zalvivex.Base.Views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zalvivex.R;
import com.zalvivex.healthy.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActionSheetView extends PopupWindow {
    /**
     * List order is display order, top to bottom.
     */
    private final List<Item> actions = new ArrayList<Item>();

    private OnCancelListener cancelListener;

    private String title;
    private String message;

    /**
     * Null whenever no mask is attached, which lets removeMaskView run safely more than once.
     */
    private View maskView; //蒙板view
    private final WindowManager windowManager;

    private final View sheetView;
    private final Activity context;

    /**
     * Needs an Activity because show anchors the popup to that Activity's decor view.
     */
    public ActionSheetView(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initType();

        sheetView = View.inflate(context, R.layout.sheetview_content, null);

        View cancel = sheetView.findViewById(R.id.tv_cancel);
        // The cancel row goes through dismissBuyCancel, so the cancel listener fires before the
        // sheet closes.
        cancel.setOnClickListener(view -> dismissBuyCancel());

        setContentView(sheetView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        setAnimationStyle(R.style.SheetView_Animation);
    }

    public ActionSheetView setTitle(String title){
        this.title=title;
        return this;
    }

    public String getTitle(){
        return this.title;
    }

    public ActionSheetView setMessage(String message){
        this.message=message;
        return this;
    }

    public String getMessage(){
        return this.message;
    }

    public ActionSheetView addDefaultAction(CharSequence title,OnItemClickListener onItemClickListener){
        Item item=new Item();
        item.setTitle(title);
        item.setOnItemClickListener(onItemClickListener);
        addActionItem(item);
        return this;
    }

    /**
     * Same as addDefaultAction except that the row text is red.
     */
    public ActionSheetView addDestructiveAction(CharSequence title, OnItemClickListener onItemClickListener){
        Item item=new Item();
        item.setTitle(title);
        item.setOnItemClickListener(onItemClickListener);
        item.setTitleColor(Color.RED);
        addActionItem(item);
        return this;
    }

    public ActionSheetView addActionItem(Item item){
        actions.add(item);
        return this;
    }

    /**
     * Replaces every queued action; the elements are copied into the list, so later writes to the
     * array do not change the sheet.
     */
    public ActionSheetView setActionItems(Item[] items){
        actions.clear();
        Collections.addAll(actions, items);
        return this;
    }

    public ActionSheetView setOnCancelListener(OnCancelListener onCancelListener){
        this.cancelListener = onCancelListener;
        return this;
    }

    /**
     * The title area becomes visible when either the title or the message is non-empty, and only
     * the non-empty one of the two is shown and filled.
     */
    public void show(){
        if ((title!=null&&title.length()>0)||(message!=null&&message.length()>0)) {
            sheetView.findViewById(R.id.layout_title_content).setVisibility(View.VISIBLE);
            TextView tv_title = sheetView.findViewById(R.id.tv_title);
            if (title!=null&&title.length()>0) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            }
            TextView tv_message = sheetView.findViewById(R.id.tv_message);
            if (message!=null&&message.length()>0) {
                tv_message.setVisibility(View.VISIBLE);
                tv_message.setText(message);
            }
        }
        LinearLayout sheet_content = sheetView.findViewById(R.id.sheet_content);
        // Rows are rebuilt from scratch on each call, so calling show again does not duplicate
        // them.
        sheet_content.removeAllViews();
        // 添加按钮，设置颜色

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One shared params object gives every row a 1-pixel bottom margin that acts as a
        // separator.
        int margin=1;
        layoutParams.bottomMargin=margin;

        // Row height scales with MyApplication.getScale(); for example, a scale of 2.0 gives 44 ×
        // 2 = 88 pixels.
        int height=(int)Math.ceil(44 * MyApplication.getScale());

        for (final Item item : actions) {
            TextView button =
                    new TextView(context);
            //设置一下Item高度
            button.setHeight(height);
            button.setTextSize(17.0F);
            button.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            //设置一下Item背景
            button.setBackground(context.getResources().getDrawable(R.drawable.sheetview_btn_bg));
            button.setGravity(Gravity.CENTER);
            button.setText(item.title);
            button.setTextColor(item.getTitleColor());
            button.setOnClickListener(
                    view -> {
                        // The sheet and mask are removed before the listener runs, so the listener
                        // sees the sheet already closed.
                        dismiss();
                        if (item.getOnItemClickListener() != null) {
                            item.getOnItemClickListener().onItemClick(item);
                        }
                    });
            sheet_content.addView(button, layoutParams);
        }

        // 获取屏幕的最大高度了，减去上下按钮等高度
        int maxHeight = MyApplication.screenSize().getHeight()-(int)Math.ceil(200*MyApplication.getScale());
        // 如果最大高度小于数据的高度，则固定一个内容最大高度
        if(actions.size()*height>maxHeight){
            // For example, with a 1920-pixel screen and scale 2.0, maxHeight is 1920 − 400 = 1520;
            // 18 rows need 18 × 88 = 1584, so the scroll view is fixed at 1520, while 17 rows
            // (1496) keep the layout's own height.
            NestedScrollView nestedScrollView = sheetView.findViewById(R.id.nsv_content);
            ViewGroup.LayoutParams  lp = nestedScrollView.getLayoutParams();
            lp.height=maxHeight;
            nestedScrollView.setLayoutParams(lp);
        }
        // Goes through the overridden showAtLocation, so the mask is attached before the sheet
        // appears.
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * On API 23 and later the popup uses a sub-panel window type, which ranks above the mask's
     * TYPE_APPLICATION_PANEL and keeps the sheet on top of the mask.
     */
    private void initType(){
        if(Build.VERSION.SDK_INT>=23)
            setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The mask is added first so it sits under the popup in the same parent window.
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
        // The mask is removed before the popup itself closes.
        removeMaskView();
        super.dismiss();
    }

    /**
     * Cancel path shared by the cancel row and the back key on the mask: notify the listener if
     * one is set, then dismiss.
     */
    private void dismissBuyCancel(){
        if(cancelListener!=null)
            cancelListener.onCancel();
        dismiss();
    }

    //通过View实现遮罩效果
    private void addMaskView(IBinder token) {
        // Full-screen translucent panel window attached to the given token, fading in and out with
        // the toast animation.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = token;
        params.windowAnimations = android.R.style.Animation_Toast;

        // A new mask view is created on every show.
        maskView = new View(context);
        //设置背景为半透明
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        //监听遮罩上的返回键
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
            // Removal is synchronous, and the field is cleared so a second dismiss skips it.
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Row model with a black default title color. Its listener setter is private, so outside code
     * can attach a listener only through addDefaultAction or addDestructiveAction.
     */
    public static class Item {
        CharSequence title;
        int titleColor = Color.BLACK;
        OnItemClickListener onItemClickListener;

        public void setTitle(CharSequence title) {
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }

        private void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public OnItemClickListener getOnItemClickListener() {
            return onItemClickListener;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public int getTitleColor() {
            return titleColor;
        }
    }
}
