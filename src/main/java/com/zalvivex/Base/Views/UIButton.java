/*
 * Button made of an image view and a title view that keeps a title, title color, bitmap and image
 * URL per state (normal, disabled, selected) and shows the entries of the current state. Each
 * setter stores its value for the given state and applies it immediately only if that state is
 * current. setSelected and setEnabled switch the single current state and call updateView to apply
 * what was stored. Only one state is active at a time, so whichever of setSelected or setEnabled
 * was called last decides it.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.R;
import com.zalvivex.healthy.MyApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class UIButton extends LinearLayout {

    /**
     * Source-only IntDef: it adds lint checks on the int state parameters and has no effect at
     * runtime.
     */
    @IntDef({State.normal, State.disable, State.selected})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int normal = 0;
        int disable = 1;
        int selected = 2;
    }

    private ImageView imageView;
    private TextView titleView;
    /**
     * Each map is keyed by State value. A state with no entry keeps whatever the views last showed
     * when the button switches to it.
     */
    private Map<Integer, Integer> titleColors = new HashMap<>();
    private Map<Integer, CharSequence> titles = new HashMap<>();
    private Map<Integer, Bitmap> images = new HashMap<>();
    private Map<Integer, String> imgUrls = new HashMap<>();

    /**
     * Starts at normal, so values the constructor sets for normal are shown at once.
     */
    @State
    private int current = State.normal;

    public UIButton(Context context) {
        super(context);
        setupSubViews(0);
    }

    /**
     * The image size is read before setupSubViews because the image view's layout params are fixed
     * there. All XML attributes apply to the normal state only.
     */
    public UIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UIButton);

        int size = ta.getDimensionPixelSize(R.styleable.UIButton_imageSize, 0);
        setupSubViews(size);

        setTitle(ta.getString(R.styleable.UIButton_title), State.normal);
        setTitleColor(ta.getColor(R.styleable.UIButton_titleColor, Color.BLACK), State.normal);
        setImageResource(ta.getResourceId(R.styleable.UIButton_image, -1), State.normal);

        // getDimension returns pixels, which are divided by MyApplication.getScale() before
        // setTextSize. Without the attribute, the default 12 * scale divides back to 12; with a
        // scale of 3, that is 36 / 3.
        float size2 = ta.getDimension(R.styleable.UIButton_titleSize, 12 * MyApplication.getScale()) / MyApplication.getScale();
        getTitleView().setTextSize(size2);

        ta.recycle();
    }

    private void setupSubViews(int size) {
        setBackground(null);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(getContext());
        // A positive size fixes both the width and height of the image; zero or less leaves both
        // as wrap content.
        LayoutParams params = new LayoutParams(size > 0 ? size : LayoutParams.WRAP_CONTENT, size > 0 ? size : LayoutParams.WRAP_CONTENT);
        addView(imageView, params);
        titleView = new TextView(getContext());
        params.topMargin = 5;
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitle(CharSequence title, @State int state) {
        titles.put(state, title);
        if (current == state) {
            getTitleView().setText(title);
        }
    }

    public void setTitleColor(int color, @State int state) {
        titleColors.put(state, color);
        if (current == state) {
            getTitleView().setTextColor(color);
        }
    }

    /**
     * The decoded bitmap is what later state switches show, while the current state shows the
     * resource directly.
     */
    public void setImageResource(int drawable, @State int state) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable, null);
        images.put(state, bitmap);
        if (current == state) {
            getImageView().setImageResource(drawable);
        }
    }

    /**
     * updateView uses a state's URL only when that state has no bitmap.
     */
    public void setImageUrl(String urlString, @State int state) {
        imgUrls.put(state, urlString);
        if (current == state) {
            ImageLoader.setImage(getImageView(), urlString);
        }
    }

    public void setImageBitmap(Bitmap bitmap, @State int state) {
        images.put(state, bitmap);
        if (current == state) {
            getImageView().setImageBitmap(bitmap);
        }
    }

    /**
     * Selecting when already selected returns early. Deselecting always resets to normal, even
     * from disabled, and reapplies normal's values.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            if (current == State.selected) {
                return;
            }
            current = State.selected;
        } else {
            current = State.normal;
        }
        updateView();
    }

    /**
     * Disabling when already disabled returns early. Enabling always resets to normal, even from
     * selected.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            if (current == State.disable) {
                return;
            }
            current = State.disable;
        } else {
            current = State.normal;
        }
        updateView();
    }

    /**
     * Only non-null entries are applied. A bitmap for the state takes precedence over its URL, and
     * when neither exists the image view is left unchanged.
     */
    private void updateView() {
        CharSequence title = titles.get(current);
        Integer color = titleColors.get(current);
        Bitmap image = images.get(current);
        String imgUrl = imgUrls.get(current);
        if (title != null) {
            getTitleView().setText(title);
        }
        if (color != null) {
            getTitleView().setTextColor(color);
        }

        if (image != null) {
            getImageView().setImageBitmap(image);
        } else if (imgUrl != null) {
            ImageLoader.setImage(getImageView(), imgUrl);
        }
    }

    /**
     * True only after setEnabled(false), until a later setEnabled(true) or setSelected call
     * changes the state.
     */
    public boolean isDisable() {
        return current == State.disable;
    }

}
