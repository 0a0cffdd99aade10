/*
 * Builds a top bar by inflating action_bar_base into this LinearLayout and exposing its child
 * views: a back button, left and right item containers, and a title area that holds either the
 * default TextView or a caller-supplied view. Child views are looked up lazily through getters
 * that cache the first findViewById result, and the other methods reach children only through
 * those getters. Setting an item array stores it, clears the matching container and rebuilds one
 * view per non-null item through ActionBarItem.build. Tint changes reach only the items stored at
 * that moment, so items set later are not retinted.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvivex.Base.Model.ActionBarItem;
import com.zalvivex.R;

public class ActionBarView extends LinearLayout {
    /**
     * Result of inflate with this view as the parent, which is this view itself; every cached
     * child lookup searches from it.
     */
    private final View contentView;

    /**
     * Also points at a custom title when that custom view is a TextView, so setTitle and
     * setTitleColor then write into the custom view.
     */
    private TextView actionTitleView; //default title view
    private View customTitleView; //custom title view

    private ActionBarItem[] rightBarItems;
    private ActionBarItem[] leftBarItems;

    private ImageButton actionBarBackButton;
    private ImageView backgroundView;

    private LinearLayout leftBarContent;
    private LinearLayout rightBarContent;
    private RelativeLayout titleViewContent;

    /**
     * Without attributes the title text, colors and back-button visibility keep whatever the
     * layout file defines.
     */
    public ActionBarView(Context context) {
        super(context);
        LayoutInflater factory = LayoutInflater.from(context);
        this.contentView = factory.inflate(R.layout.action_bar_base, this);
    }

    public ActionBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater factory = LayoutInflater.from(context);
        this.contentView = factory.inflate(R.layout.action_bar_base, this);

        // styleable indices: 0 hidden back item, 1 tint color, 2 title, 3 title color
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ActionBarView);
        getActionTitleView().setText(typedArray.getString(2));
        getActionTitleView().setTextColor(typedArray.getColor(3, Color.BLACK));
        // Missing attributes fall back to a visible back button and black for both colors.
        setBackItemHidden(typedArray.getBoolean(0, false));

        // No bar items exist yet during construction, so only the back button picks up this color
        // here.
        setTintColor(typedArray.getColor(1, Color.BLACK));
        // Recycling must come after the last read from the typed array.
        typedArray.recycle();
    }

    public void setTitle(CharSequence title) {
        getActionTitleView().setText(title);
    }

    public void setTitle(int resID) {
        getActionTitleView().setText(resID);
    }

    public void setTitleColor(int titleColor) {
        getActionTitleView().setTextColor(titleColor);
    }

    /**
     * Items are tinted one by one through their own setTintColor, and the back button's image gets
     * a color filter; a null left or right array is simply skipped.
     */
    public void setTintColor(int color) {
        if (getLeftBarItems() != null) {
            for (ActionBarItem item : getLeftBarItems()) {
                item.setTintColor(color);
            }
        }

        if (getRightBarItems() != null) {
            for (ActionBarItem item : getRightBarItems()) {
                item.setTintColor(color);
            }
        }

        getBackButton().setColorFilter(color);
    }

    public ImageView getBackgroundView() {
        if (backgroundView == null) {
            backgroundView = contentView.findViewById(R.id.backgroundView);
        }

        return backgroundView;
    }

    /**
     * Same lazy lookup as the other getters: the first call searches the inflated layout and later
     * calls return the cached button.
     */
    public ImageButton getBackButton() {
        if (actionBarBackButton == null) {
            actionBarBackButton = (ImageButton) contentView.findViewById(R.id.action_bar_back);
        }
        return actionBarBackButton;
    }

    public void setBackItemHidden(boolean hidden) {
        if(hidden)
            getBackButton().setVisibility(GONE);
        else
            getBackButton().setVisibility(VISIBLE);
    }

    /**
     * INVISIBLE keeps the right container's space so the title does not shift; a later
     * setRightBarItems call switches it back to VISIBLE or GONE.
     */
    public void setRightItemsHidden(boolean hidden) {
        if(hidden)
            getRightBarContent().setVisibility(INVISIBLE);
        else
            getRightBarContent().setVisibility(VISIBLE);
    }

    // Bar Buttons ---
    public void setLeftBarItem(ActionBarItem leftBarItem) {
        // A single item is wrapped in a one-element array, and null clears the left side entirely.
        setLeftBarItems(leftBarItem == null ? null : new ActionBarItem[]{leftBarItem});
    }

    public ActionBarItem getLeftBarItem() {
        // Returns the first stored item, or null when the array is null or empty.
        return leftBarItems == null || leftBarItems.length == 0 ? null : leftBarItems[0];
    }

    /**
     * The array is kept by reference. Old views are removed first so repeated calls do not stack
     * duplicates, and a null or empty array collapses the container with GONE.
     */
    public void setLeftBarItems(ActionBarItem[] leftBarItems) {
        this.leftBarItems = leftBarItems;
        getLeftBarContent().removeAllViews();
        if (leftBarItems != null && leftBarItems.length != 0) {
            getLeftBarContent().setVisibility(VISIBLE);
            addActionBarItemView(leftBarItems, getLeftBarContent());
        } else {
            getLeftBarContent().setVisibility(GONE);
        }
    }

    public ActionBarItem[] getLeftBarItems() {
        return leftBarItems;
    }

    public void setRightBarItem(ActionBarItem rightBarItem) {
        setRightBarItems(rightBarItem == null ? null : new ActionBarItem[]{rightBarItem});
    }

    public ActionBarItem getRightBarItem() {
        return rightBarItems == null || rightBarItems.length == 0 ? null : rightBarItems[0];
    }

    /**
     * Mirrors setLeftBarItems for the right container.
     */
    public void setRightBarItems(ActionBarItem[] rightBarItems) {
        this.rightBarItems = rightBarItems;
        getRightBarContent().removeAllViews();
        if (rightBarItems != null && rightBarItems.length != 0) {
            getRightBarContent().setVisibility(VISIBLE);
            addActionBarItemView(rightBarItems, getRightBarContent());
        } else {
            getRightBarContent().setVisibility(GONE);
        }
    }

    public ActionBarItem[] getRightBarItems() {
        return rightBarItems;
    }

    // Title Views ---
    public TextView getActionTitleView() {
        if (actionTitleView == null) {
            actionTitleView = (TextView) contentView.findViewById(R.id.tv_title);
        }

        return actionTitleView;
    }

    /**
     * Passing null restores the default tv_title view, shows it and returns it. Otherwise the
     * default title is hidden, the view gets MATCH_PARENT by WRAP_CONTENT params with 7-pixel side
     * margins if it has none, is detached from any earlier parent because addView rejects a child
     * that already has one, and is added to the title container and returned.
     */
    public View setTitleView(View titleView) {
        if(getTitleView() != null)
            getTitleViewContent().removeView(getTitleView());

        this.customTitleView = titleView;
        // Clearing the cache makes the next getActionTitleView resolve tv_title again instead of
        // returning a custom TextView set earlier.
        actionTitleView = null;
        if (titleView == null) {
            getActionTitleView().setVisibility(VISIBLE);
            return getActionTitleView();
        }else{
            getActionTitleView().setVisibility(GONE);
        }

        if (titleView.getLayoutParams() == null) {
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayoutParams.leftMargin = 7;
            relativeLayoutParams.rightMargin = 7;
            titleView.setLayoutParams(relativeLayoutParams);
        }

        if (titleView.getParent() != null) {
            ((ViewGroup)titleView.getParent()).removeView(titleView);
        }

        getTitleViewContent().addView(titleView);

        // A custom TextView becomes the target of later setTitle and setTitleColor calls.
        if (titleView instanceof TextView) {
            actionTitleView = (TextView) titleView;
        }

        return titleView;
    }

    /**
     * The custom view wins when one is set; otherwise the default title TextView is returned.
     */
    public View getTitleView() {
        return customTitleView == null ? getActionTitleView() : customTitleView;
    }

    private RelativeLayout getTitleViewContent() {
        if (titleViewContent == null) {
            titleViewContent = (RelativeLayout)contentView.findViewById(R.id.titleView_content);
        }
        return titleViewContent;
    }

    private LinearLayout getLeftBarContent() {
        if (leftBarContent == null) {
            leftBarContent = (LinearLayout)contentView.findViewById(R.id.action_bar_left);
        }
        return leftBarContent;
    }

    private LinearLayout getRightBarContent() {
        if (rightBarContent == null) {
            rightBarContent = (LinearLayout)contentView.findViewById(R.id.action_bar_right);
        }
        return rightBarContent;
    }

    /**
     * Null entries in the array are skipped, and each item builds its own view with this view's
     * context.
     */
    private void addActionBarItemView(ActionBarItem[] items, LinearLayout itemsContentView) {
        for (ActionBarItem item : items) {
            if (item == null) continue;

            itemsContentView.addView(item.build(getContext()));
        }
    }
}
