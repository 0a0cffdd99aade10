/*
 * Renders each Channel as one tab of the generic horizontal bar. The tab title comes from the
 * Channel's name, and the tab is checked when its position equals the selected position. Four
 * settings change every tab: halving the screen width, dividing the width by a factor, one colour
 * for the text, divider and both selection states, and bold text. Each setting takes effect only
 * when it differs from its default, so a zero colour or zero factor leaves the item view's own
 * styling in place.
 */
package com.zalvivex.Others.Utils.tagBar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

/**
 * <p/>
 * 通用横向导航栏
 */
public class CommHorizontalNavigationBar extends HorizontalNavigationBar<Channel> {


    //是否平分
    private boolean isearn = false;

    //字体颜色
    private int color = 0;
    //条目宽度为屏幕宽度除以该值
    private double size = 0;

    //是否需要字体加粗
    private boolean isbold=false;

    public boolean isIsbold() {
        return isbold;
    }

    public void setIsbold(boolean isbold) {
        this.isbold = isbold;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public boolean isIsearn() {
        return isearn;
    }

    public void setIsearn(boolean isearn) {
        this.isearn = isearn;
    }

    public CommHorizontalNavigationBar(Context context) {
        super(context);
    }

    public CommHorizontalNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommHorizontalNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);
    }

    @Override
    public void renderingItemView(HorizontalNavigationItemView itemView, int data, int selected) {


        itemView.setChannelTitle(getItem(data).getChannelName());

        itemView.setChecked(data == selected);

        // Sets the title width to half the screen whatever the tab count; for example, a 1080 px
        // screen gives 540 px per tab.
        if(isearn){
            ViewGroup.LayoutParams layoutParame=itemView.getmChannelTitle().getLayoutParams();

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenwidth=dm.widthPixels;
            layoutParame.width=screenwidth/2;
            itemView.getmChannelTitle().setLayoutParams(layoutParame);

        }
        // This runs after the halving branch, so a non-zero factor overrides it. For example, 1080
        // px divided by 2.5 gives 432, and the int cast drops any fraction.
        if(size!=0){
            ViewGroup.LayoutParams layoutParame=itemView.getmChannelTitle().getLayoutParams();

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenwidth=dm.widthPixels;
            layoutParame.width=(int)(screenwidth/size);
            itemView.getmChannelTitle().setLayoutParams(layoutParame);

        }

        // One colour is used for both the selected and unselected states, so selection is no
        // longer shown by colour.
        if(color!=0){
            itemView.getmChannelTitle().setTextColor(color);
            itemView.setmSplitColor(color);

            itemView.setSelectedcolor(color);
            itemView.setNotselectedcolor(color);
        }

        if(isbold){
            itemView.setIsbold(isbold);
        }

    }

}
