/*
 * Data model for one merchandise: id, title, cover, online price, sales count and high praise
 * rate, with the numbers defaulting to zero.
 */
package com.zalvivex.JSONModel.Health.Article;

public class HealthCommentMerchandiseItem {
    public String id;
    public String title;
    public String frontCover;
    public Double onlinePrice  = 0.0;
    public Integer saleNum = 0;
    public Integer highPraiseRate = 0;
}
