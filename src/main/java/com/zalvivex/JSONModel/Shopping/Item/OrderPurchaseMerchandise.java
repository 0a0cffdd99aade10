/*
 * Plain field holder for one item line in a purchase, with price starting at 0.0 and num at 1.
 */
package com.zalvivex.JSONModel.Shopping.Item;

public class OrderPurchaseMerchandise {
    public String url;
    public String title;
    public String standardId;
    public String standardName;
    public Double price = 0.0;
    public int num = 1;

    public int canUseDeCouponNum = 0;
    public int deCouponNum = 0;
}
