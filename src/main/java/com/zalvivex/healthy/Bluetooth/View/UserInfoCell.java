/*
 * List cell whose title uses color #333333 at text size 15, shown on one line with a disclosure
 * indicator. Both constructors call setupBaseView after super, so every instance gets this
 * styling.
 */
package com.zalvivex.healthy.Bluetooth.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zalvivex.Base.Views.ListViewCell;

public class UserInfoCell extends ListViewCell {

    public UserInfoCell(Context context) {
        super(context);
        setupBaseView();
    }

    public UserInfoCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupBaseView();
    }

    private void setupBaseView(){
        this.getTitleView().setTextColor(Color.parseColor("#333333"));
        this.getTitleView().setTextSize(15);
        this.setAccessoryType(DisclosureIndicator);
        this.setShowSingleLine(true);
    }
}
