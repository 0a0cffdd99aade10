/*
 * Data model for one activity with its merchandise list, used as a multi-type list entry whose
 * view type comes from its code.
 */
package com.zalvivex.JSONModel.Activity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ActivityItem implements MultiItemEntity {

    public String createId;
    public String activityId;
    public String activityUrl;
    public String activityStartTime;
    public String activityEndTime;
    public String code;
    public String mainTitle;
    public String subtitle;
    public String morePage;
    public String typeId;
    public String typeName;
    public String sortNum;

    public ArrayList<ActivityMerchandiseOutput> list = new ArrayList<>();

    @Override
    public int getItemType() {
        // SpecialPrice gives 1, Spike 2 and GroupBuy 3; SaveOrEarn, none and any unknown code all
        // give 0. code must be set first, since equals is called on it.
        if (code.equals(ActivityEnum.CODE_SPECIAL_PRICE)) {
            // 特价
            return 1;
        } else if (code.equals(ActivityEnum.CODE_SPIKE)) {
            // 超生活
            return 2;
        } else if (code.equals(ActivityEnum.CODE_GROUP_BUY)) {
            // 拼团
            return 3;
        } else if (code.equals(ActivityEnum.CODE_SAVE_OR_EARN)) {
            // 超省钱
            return 0;
        } else if (code.equals(ActivityEnum.CODE_CODE_NONE)) {
            return 0;
        } else {
            return 0;
        }
    }
}
