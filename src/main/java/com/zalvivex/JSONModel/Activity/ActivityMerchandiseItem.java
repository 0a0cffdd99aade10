/*
 * Data model for one priced specification of a merchandise in an activity, which picks its text
 * color and background image from its code.
 */
package com.zalvivex.JSONModel.Activity;

import android.graphics.Color;

import com.zalvivex.R;

public class ActivityMerchandiseItem {
    public String activityTypeId;
    public String activityId;
    public String id;
    public String merchandiseId;
    public String standardId;
    public String standardName;
    public Double originalPrice = 0.00;
    public Double discountPrice = 0.00;
    public Double commission = 0.00;
    public Double saveMoney = 0.00;
    public Double salePrice = 0.00;
    /**
     * Defaults to none so the getters below have a code to compare, unless the data overwrites it.
     */
    public String code = ActivityEnum.CODE_CODE_NONE;
    public String activityStartTime;
    public String activityEndTime;
    public Integer groupNum;
    public String updaterId;
    public String createTime;
    public String updateTime;
    public Boolean selected = false;

    /**
     * SpecialPrice gets its own color; all other codes, none included, share the second one.
     */
    public int getTextColor() {
        if (code.equals(ActivityEnum.CODE_SPECIAL_PRICE)) {
            return Color.parseColor("#FD4A4A");
        } else {
            return Color.parseColor("#FF5D3D");
        }
    }

    public int getBackgroundImage() {
        if (code.equals(ActivityEnum.CODE_SPECIAL_PRICE)) {
            return R.mipmap.tejia_bg;
        } else {
            return R.mipmap.miaosha;
        }
    }
}
