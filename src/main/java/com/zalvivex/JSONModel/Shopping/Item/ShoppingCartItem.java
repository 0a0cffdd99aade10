/*
 * One cart line holding product, merchant, standard, price and quantity, plus a selection flag for
 * checkout.
 */
package com.zalvivex.JSONModel.Shopping.Item;

public class ShoppingCartItem {
    /**
     * Both methods apply the same rule: the line counts as enabled and shown only while deleteFlag
     * and status are both true.
     */
    public boolean isEnable() {
        return this.deleteFlag && this.status;
    }

    public boolean isShow() {
        return this.deleteFlag && this.status;
    }

    public boolean deleteFlag = true;
    public boolean status = true;

    public String id = "";
    public String pictureUrl = "";

    public String merchandiseName = "";
    public String merchantName = "";
    public String merchantId = "";

    public String merchandiseId = "";
    public String saleStandardId = "";
    public String saleStandardName = "";

    public Double salePrice = 0.0;
    public Integer merchandiseNum = 1;

    public boolean isSelected = false;
}
