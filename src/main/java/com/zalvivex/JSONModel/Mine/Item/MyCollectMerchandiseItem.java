/*
 * Favorited product entry whose price, sales and rating fields default to zero. It returns
 * TYPE_MERCH so the list renders it as merchandise.
 */
package com.zalvivex.JSONModel.Mine.Item;

public class MyCollectMerchandiseItem extends MyCollectItem {
    //id
    public String id = "";
    //标题
    public String title = "";
    //商品id
    public String merchandiseId = "";
    //图片链接
    public String frontCover = "";
    //价格
    public Double onlinePrice = 0.0;
    //销售数量
    public Integer saleNum = 0;
    //好评率
    public Integer highPraiseRate = 0;

    @Override
    public int getItemType() {
        return TYPE_MERCH;
    }
}
