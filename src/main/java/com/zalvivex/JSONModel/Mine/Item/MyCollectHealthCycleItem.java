/*
 * Favorited post entry whose counts are kept as strings. It reports TYPE_HEALTH so a multi-item
 * list adapter picks the matching layout.
 */
package com.zalvivex.JSONModel.Mine.Item;

public class MyCollectHealthCycleItem extends MyCollectItem {
    //文字
    public String title;
    //评论数
    public String commentNumber;
    //收藏数
    public String collectNumber;
    //点赞数
    public String likerNumber;
    //博文id图片
    public String picturesLinking ;
    //收藏id
    public String cycleId;

    @Override
    public int getItemType() {
        return TYPE_HEALTH;
    }
}
