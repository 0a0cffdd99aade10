/*
 * Holds one merchant's priced purchase: its item lines, extra fees, coupon and a priceData
 * breakdown. The amount methods read named entries from that breakdown.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import com.zalvivex.JSONModel.Mine.Item.CouponsListItem;

import java.util.ArrayList;
import java.util.List;

public class OrderPurchasePriceModel {
    public List<OrderPurchaseMerchandise> merchandiseList = new ArrayList<>();
    public Integer sumNum = 1;
    public List<OrderPurchasePriceShow> priceData = new ArrayList<>();
    // 点数
    public Integer canUsePoint = 0;
    // 店铺id
    public String merchantId = "";
    public String merchantName = "";
    public CouponsListItem couponInfoVO;
    // 附加服务费
    public List<OrderAdditionalFeeModel> additionalMerchandises = new ArrayList<>();

    public Double merchandiseAmount() {
        return getAmount("merchandiseAmount");
    }

    public Double benefitAmount() {
        return getAmount("benefitAmount");
    }

    public Double pointAmount() {
        return getAmount("pointAmount");
    }

    /**
     * Linear search of priceData that returns the price of the first entry whose code matches. A
     * missing code yields 0.0. An entry with a null code throws NullPointerException.
     */
    private Double getAmount(String code) {
        for (OrderPurchasePriceShow item : priceData) {
            if (item.code.equals(code)) {
                return item.price;
            }
        }
        return 0.0;
    }
}
