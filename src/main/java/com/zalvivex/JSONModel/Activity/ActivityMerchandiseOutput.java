/*
 * Data model for one merchandise in an activity, holding its priced specifications and, keyed by
 * specification id in map, the children of each specification. The selected specification defaults
 * lazily to the first in activityMerchandiseList. The selected child defaults to the first child
 * of that specification. Changing the specification clears the child, so the child is chosen
 * again.
 */
package com.zalvivex.JSONModel.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityMerchandiseOutput {
    public String activityId = "";
    public String id = "";
    public Double onlinePrice = 0.00;
    public String frontCover = "";
    public String title = "";
    // 商品描述
    public String introduction = "";
    // 商品分类名称
    public String categoryName = "";
    public Double relateMerchandiseDiscountPrice = 0.00;
    public Double commission = 0.00;
    public Double saveMoney = 0.00;
    public Integer groupNum = 0;
    public Integer groupNumTotal =  0;
    public Integer shareNum = 0;
    public Integer saleNum = 0;
    public Integer initialSaleNum = 0;

    public ArrayList<ActivityMerchandiseItem> activityMerchandiseList = new ArrayList<>();

    public Map<String, List<ActivityMerchandiseChildren>> map = new HashMap<>();

    private ActivityMerchandiseItem selectMerchand;
    /**
     * activityMerchandiseList must not be empty on the first call, since get(0) is used.
     */
    public ActivityMerchandiseItem getSelectMerchand() {
        if (this.selectMerchand == null) {
            this.selectMerchand = this.activityMerchandiseList.get(0);
        }
        return this.selectMerchand;
    }

    public void setSelectMerchand(ActivityMerchandiseItem selectMerchand) {
        if (this.selectMerchand == selectMerchand)  return;
        this.selectMerchand = selectMerchand;
        // Clearing the child makes getChildrenSelected take the first child of the new
        // specification.
        childrenSelected = null;
    }

    public List<ActivityMerchandiseChildren> getChildrensList() {
        List<ActivityMerchandiseChildren> listChildren = this.map.get(this.getSelectMerchand().id);
        // A missing entry yields a new empty list, which is not stored in map.
        if (listChildren == null) {
            listChildren = new ArrayList<>();
        }
        return listChildren;
    }

    private ActivityMerchandiseChildren childrenSelected;
    public void setChildrenSelected(ActivityMerchandiseChildren selected) {
        if (( this.childrenSelected == selected) ) return;
        this.childrenSelected = selected;
    }
    public ActivityMerchandiseChildren getChildrenSelected() {
        if ( this.childrenSelected == null ) {
            // With no children this returns null and keeps the field null, so the next call tries
            // again.
            if (this.getChildrensList().size() == 0 ) return null;
            this.childrenSelected = this.getChildrensList().get(0);
        }
        return this.childrenSelected;
    }
}
