/*
 * Recommended product card for the home screen: price, cover, titles and sale count, all non-null
 * by default.
 */
package com.zalvivex.JSONModel.Home;

public class HomeShopRecommendItem {
    public String id = "";
    public Double onlinePrice = 0.0;
    public String frontCover = "";
    public String mainTitle = "";
    public String subTitle = "";
    public Integer saleNum = 0;
}
