/*
 * One sale standard of a merchandise, with price, stock and a selected flag. Its id keys the
 * activity and group buy lookups.
 */
package com.zalvivex.JSONModel.Shopping.Item;

public class ShopSaleStandardModel {
    public String id = "";
    public String merchandiseId;
    public String name;
    public Double salePrice = 0.0;
    public String value;
    public Integer stock = 0;

    public String pictureUrl;


    public boolean selected = false;
}
