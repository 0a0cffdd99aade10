/*
 * Extends the list item with full product detail: pictures, sale standards, activities, group
 * buys, properties and a comment summary. The caller sets a selected standard through
 * setSelectStandard. getActivityItem, isActivity and getCurrentGroupBuys filter activities and
 * group buys by that standard's id. Until a standard is set, they report no activity and an empty
 * list. tagString combines activityCode with the current group buys to build a short label.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import android.text.TextUtils;

import com.zalvivex.JSONModel.Activity.ActivityMerchandiseItem;
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailModel extends ShopListItem {

    /**
     * Defaults to none, and tagString only gives a label for SpecialPrice and GroupBuy.
     */
    public String activityCode = "none";
    public Boolean collectFlag = false;
    public String qualityGuaranteePeriod;
    public String service;
    public String headPortrait;
    public String commentContent;
    public CouponsListItem couponItem;
    public float star;
    public String note;

    // 商品详情图片
    public List<String> detailPictures = new ArrayList<>();
    // 主图
    public List<String> mainPictures = new ArrayList<>();

    // 销售规格
    public List<ShopSaleStandardModel> saleStandards = new ArrayList<>();
    // 活动
    public List<ActivityMerchandiseItem> activities = new ArrayList<>();
    // 商品属性（材质等）
    public List<ShopDetailPropertyModel> properties = new ArrayList<>();

    /// - 商品对应的拼团列表
    public List<ShopGroupBuyModel> groupBuys = new ArrayList<>();

    /// - 商品标签集合
    public List<String> merchandiseLabels = new ArrayList<>();

    /// 点赞率
    public float goodCommentRate = 0f;
    public int commentRate() {
        // The cast truncates toward zero, so a rate of 97.8 shows as 97.
        return (int) goodCommentRate;
    }
    /// - 用户是否匿名
    public Boolean anonymousFlag = true;
    public String nickname = "匿名用户";
    public Integer commentNum = 0;

    // 是否有活动
    public Boolean isActivity() {
        ActivityMerchandiseItem activityItem = this.getActivityItem();
        if (activityItem == null) {
            return false;
        }
        // An activity entry whose code is none counts as no activity.
        return !activityItem.code.equals("none");
    }

    /**
     * Returns null instead of a price when the id is empty or no activity matches, so callers must
     * check before unboxing. The first match wins.
     */
    public Double getActivityPriceByMerchandiseId(String merchandiseId) {
        if (TextUtils.isEmpty(merchandiseId)) {
            return null;
        }
        for (ActivityMerchandiseItem item : this.activities) {
            if (item.merchandiseId.equals(merchandiseId)) {
                return item.discountPrice;
            }
        }
        return null;
    }

    // 选择的规格
    private ShopSaleStandardModel selectStandard;

    public ShopSaleStandardModel getSelectStandard() {
        return selectStandard;
    }

    public void setSelectStandard(ShopSaleStandardModel standard) {
        this.selectStandard = standard;
    }

    public ActivityMerchandiseItem getActivityItem() {
        ShopSaleStandardModel standard = this.getSelectStandard();
        if (standard == null) {
            return null;
        }
        for (ActivityMerchandiseItem item : this.activities) {
            // Matches on the standard id, not the merchandise id, and returns the first matching
            // activity.
            if (item.standardId.equals(standard.id)) {
                return item;
            }
        }
        return null;
    }

    public List<ShopGroupBuyModel> getCurrentGroupBuys() {
        ShopSaleStandardModel standard = this.getSelectStandard();
        List<ShopGroupBuyModel> mArray = new ArrayList<>();
        if(standard == null){
            return mArray;
        }
        // Guards against groupBuys having been set to null, which would otherwise make the loop
        // throw.
        if (groupBuys ==null){
            return mArray;
        }
        for (ShopGroupBuyModel item :this.groupBuys ) {
            if (item.saleStandardId.equals(standard.id)){
                mArray.add(item);
            }
        }
        return mArray;
    }

    public String tagString() {
        if (this.activityCode.equals("SpecialPrice")) {
            return "特价";
        } else if (this.activityCode.equals("GroupBuy")) {
            List<ShopGroupBuyModel> items = this.getCurrentGroupBuys();
            // An empty list also results when no standard is selected, giving the generic label.
            if (items.size() == 0) {
                return "拼团";
            } else {
                // Uses the first matching group buy's size, so a groupNum of 3 gives 3人团.
                return items.get(0).groupNum.toString() + "人团";
            }
        }
        // Any other code, including the default none, gives no label.
        return "";
    }
}
