/*
 * List entry for one activity or, for view type 2, a group of activities held in activityItems.
 * index sets the view type: -1 gives 0, 2 gives 2, and any other value uses the code mapping of
 * activityItem.
 */
package com.zalvivex.JSONModel.Activity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ChaoShengViewModel implements MultiItemEntity{
    public ActivityItem activityItem;

    public Integer index = -1;

    public List<ActivityItem> activityItems;

    public ChaoShengViewModel() {
        super();
        activityItems = new ArrayList<>();
    }

    /**
     * index must be a valid position in activityItem.list, which the default of -1 is not.
     */
    public ActivityMerchandiseOutput getCurrentItem() {
        return activityItem.list.get(index);
    }

    public ActivityItem getActivityItem() {
        // Type 2 reads from activityItems, taking the first entry here and the last in
        // getLastActivityItem, and gives null when the list is empty. Other types return the
        // activityItem field.
        if (this.getItemType() == 2) {
            // 当类型为超生活时
            if (activityItems.size() > 0) {
                return activityItems.get(0);
            } else {
                return null;
            }
        } else {
            return activityItem;
        }
    }

    public ActivityItem getLastActivityItem() {
        if (this.getItemType() == 2) {
            // 当类型为超生活时
            if (activityItems.size() > 0) {
                return activityItems.get(activityItems.size() - 1);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * Returns the first activity whose start time equals the argument exactly, or null if none
     * does.
     */
    public ActivityItem getActivityWith(String activityStartTime) {
        for (ActivityItem item : activityItems) {
            if (item.activityStartTime.equals(activityStartTime)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getItemType() {
        if (index == -1) {
            return 0;
        } else if (index == 2) {
            return 2;
        } else {
            return this.activityItem.getItemType();
        }
    }
}
