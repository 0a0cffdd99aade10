/*
 * Describes one action-bar entry and turns it into a View on demand. Constructors or the static
 * factories store one content source, and build picks the first one available, creates the
 * matching view and caches it in contentView; later setters act on that cached view. Tint, enabled
 * state, margin and width are kept in fields, so calls made before build still shape the view it
 * creates, while setImage and setTitle only reach a view that already exists. Clicks on the built
 * view are forwarded to the OnClickListener, with the item itself as the argument.
 */
package com.zalvivex.Base.Model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.R;
import com.zalvivex.healthy.MyApplication;

/**
 * ActionBar Item
 * 构建View时的优先次序：自定义View、标题(CharSequence)、Bitmap、Drawable、图片URL、图片资源。
 */
public class ActionBarItem {
    /**   CallBack if the item did clicked*/
    public interface OnClickListener { void onClick(ActionBarItem item); }

    /**
     * Read once when the class loads and used as the multiplier that turns the unit sizes below
     * into the pixel values LayoutParams expect.
     */
    private static final float scale = MyApplication.getScale();
    private int tintColor = Color.BLACK;
    /**
     * Image resource id; 0 means no resource was given, which is how build tells whether this
     * source is present.
     */
    private int image = 0;
    private OnClickListener listener;
    private CharSequence title;
    private Bitmap bitmap;
    private Drawable drawable;
    private View contentView;
    private boolean enabled = true;
    private String imageUrl;
    /**
     * Left and right margin for the item's LayoutParams; only used when build or setWidth creates
     * those params, so it has to be set before either of them.
     */
    private int margin = 5;

    /**
     * Requested width before scaling; any value under 32, including the default 0, is raised to 32
     * by getItemWidth.
     */
    private int width = 0;

    public int getTintColor() {
        return tintColor;
    }


    /**
     * 返回一个完成按钮。
     * @param context The Context
     * @return ActionBarItem
     */
    public static ActionBarItem getDoneButtonItem(Context context,OnClickListener listener) {
        return getButtonItem(context,"完成",listener);
    }

    public static ActionBarItem getSubmitButtonItem(Context context,OnClickListener listener) {
        return getButtonItem(context,"提交",listener);
    }

    /**
     * Wraps a fixed-style Button as the custom content view, so build keeps both the button and
     * the params set here instead of creating its own.
     */
    private static ActionBarItem getButtonItem(Context context,CharSequence title,OnClickListener listener) {
        Button button = new Button(context);
        button.setText(title);
        button.setTextSize(16);
        button.setTextColor(Color.WHITE);
        // Width is estimated as 16 per character plus 20, then scaled: for the two-character
        // titles above that is 2*16+20 = 52 units, and the height is 26 units.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((button.getText().length()*16+20)*scale), (int) (26 * scale));
        params.leftMargin = 2;
        params.rightMargin = 2;
        button.setPadding(0, 0, 0, 0);
        button.setLayoutParams(params);

        button.setBackground(context.getDrawable(R.drawable.btn_me_charge));

        return new ActionBarItem(button,listener);
    }

    /**
     * 着色 （用于TextView, ImageButton）.
     * @param tintColor Color
     */
    public void setTintColor(int tintColor) {
        // Stored first so build can use the colour if the view does not exist yet; a Button from
        // getButtonItem is a TextView, so it gets the colour list too.
        this.tintColor = tintColor;

        View contentView = getContentView();
        if (contentView instanceof TextView){
            TextView textView = (TextView) contentView;
            int[] colors = new int[]{
                    tintColor,
                    Color.GRAY
            };
            int[][] states = new int[2][];
            states[0] = new int[]{android.R.attr.state_enabled};
            states[1] = new int[]{android.R.attr.state_window_focused};
            // The first matching state wins: an enabled view shows the tint, and a disabled one in
            // a focused window shows gray.
            ColorStateList colorStateList = new ColorStateList(states,colors);
            textView.setTextColor(colorStateList);
        }else if (contentView instanceof ImageButton){
            ((ImageButton) contentView).setColorFilter(tintColor);
        }
    }


    /**
     * 左右间距
     * @param margin margin
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setEnabled(boolean enabled) {
        // Skips the work when the flag is unchanged; if build has not run yet, build applies the
        // stored flag instead.
        if (this.enabled==enabled) return;

        if (contentView!=null) contentView.setEnabled(enabled);
        this.enabled = enabled;
    }

    public void setImage(int imgId) {
        // Only acts on an ImageButton that build created or that was passed in as the custom view;
        // the stored image fields stay as they are, so before build the call has no effect.
        if (contentView instanceof ImageButton){
            ((ImageButton) contentView).setImageResource(imgId);
        }
    }

    public void setImage(Bitmap bitmap) {
        if (contentView instanceof ImageButton){
            ((ImageButton) contentView).setImageBitmap(bitmap);
        }}


    public void setTitle(CharSequence title) {
        // Also applies to Buttons, since they are TextViews; before build there is no view, so the
        // call has no effect.
        if (contentView instanceof TextView){
            ((TextView) contentView).setText(title);
        }
    }

    public void setWidth(int width) {
        this.width = width;
        // Without a view only the width is remembered, and build uses it later when it creates an
        // ImageButton.
        View contentView = this.getContentView();
        if (contentView==null) return;

        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params == null) {
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT: the width wraps until it is overwritten
            // below, and the height fills the bar.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2,-1);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            params = lp;
        }
        params.width = getItemWidth();
        contentView.setLayoutParams(params);
    }

    private int getItemWidth() {
        // With width 0 and a scale of 2 this gives max(0,32)*2 = 64; with width 40 it gives 80.
        return (int) (Math.max(width,32) * scale);
    }

    /**
     * Constructor
     * @param imgId Image resource id
     * @param listener CallBack
     */
    public ActionBarItem(int imgId,OnClickListener listener){
        this.image = imgId;
        this.listener = listener;
    }

    /**
     * Constructor without a click callback
     * @param imgId Image resource id
     */
    public ActionBarItem(int imgId){
        this(imgId, null);
    }

    /**
     * Constructor
     * @param bitmap Bitmap
     * @param listener CallBack
     */
    public ActionBarItem(Bitmap bitmap,OnClickListener listener){
        this.bitmap = bitmap;
        this.listener = listener;
    }

    /**
     *  Constructor
     * @param drawable Drawable
     * @param listener CallBack
     */
    public ActionBarItem(Drawable drawable,OnClickListener listener) {
        this.drawable = drawable;
        this.listener = listener;
    }

    /**
     * Constructor
     * @param customView The Custom View
     * @param listener CallBack
     */
    public ActionBarItem(View customView,OnClickListener listener){
        // A custom view takes priority over every other source in build and keeps any LayoutParams
        // it already has.
        this.contentView = customView;
        this.listener = listener;
    }

    /**
     * Constructor
     * @param title Title
     * @param listener CallBack
     */
    public ActionBarItem(CharSequence title,OnClickListener listener){
        this.title = title;
        this.listener = listener;
    }


    /**
     * Can be called more than once: after the first call contentView is set, so later calls take
     * the custom-view branch and return the same view with the click listener set again.
     */
    public View build(Context context){

        LinearLayout.LayoutParams params;

        params = new LinearLayout.LayoutParams(-2,-1);
        params.leftMargin = margin;
        params.rightMargin = margin;

        if (getContentView()!=null) { //使用自定义View
            Print.print("use custom view");
        } else if (this.getTitle()!=null){ //title
            TextView textView = new TextView(context);
            textView.setText(getTitle());
            textView.setTextSize(15);
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(5,0,5,0);

            int[] colors = new int[]{
                    tintColor,
                    Color.GRAY
            };
            int[][] states = new int[2][];
            states[0] = new int[]{android.R.attr.state_enabled};
            states[1] = new int[]{android.R.attr.state_window_focused};
            ColorStateList colorStateList = new ColorStateList(states,colors);

            textView.setTextColor(colorStateList);
            this.setContentView(textView);

        } else if (getDrawable()!=null || getImage()!=0 || getBitmap()!=null || getImageUrl()!=null){
            ImageButton imageView = new ImageButton(context);
            if (getBitmap()!=null) imageView.setImageBitmap(getBitmap());
            else if (getDrawable()!=null) imageView.setImageDrawable(getDrawable());
            else if (getImageUrl()!=null) ImageLoader.setImage(imageView, getImageUrl());
            else imageView.setImageResource(getImage());
            imageView.setColorFilter(tintColor);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            // Image items get a fixed width from getItemWidth, while title items keep
            // WRAP_CONTENT.
            params.width = getItemWidth();
            this.setContentView(imageView);
        }else{
            // Reached when the item has no other source: a null title, a null bitmap or drawable,
            // or resource id 0.
            throw new RuntimeException("构造失败，无法初始化可用的View.");
        }

        View contentView = getContentView();
        // Applies a setEnabled(false) that was made before the view existed.
        if (!isEnabled()) contentView.setEnabled(false);
        if (this.getListener()!=null){
            // The lambda passes this item, not the clicked View, to the listener.
            contentView.setOnClickListener(v -> getListener().onClick(this));
        }

        // Params already on a custom view, or set earlier by setWidth, are kept, so the margin and
        // width prepared here only reach views that build creates.
        if (contentView.getLayoutParams()==null)
            contentView.setLayoutParams(params);

        return contentView;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public CharSequence getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public View getContentView() {
        return contentView;
    }

    private int getImage() {
        return image;
    }


    private void setContentView(View contentView) {
        this.contentView = contentView;
    }
}
