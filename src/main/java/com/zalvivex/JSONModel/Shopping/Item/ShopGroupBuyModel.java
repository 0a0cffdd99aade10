/*
 * One open group buy tied to a sale standard, which ShopDetailModel filters by saleStandardId for
 * lists and size labels.
 */
package com.zalvivex.JSONModel.Shopping.Item;

public class ShopGroupBuyModel {
    public String id = "";
    public String saleStandardId = "";
    public String nickname = "";
    public String headPortrait = "";
    public String activityEndTime = "";
    public Integer num = 0;
    public Integer groupNum = 0;
}
