/*
 * Serializable entry naming a sale standard and the quantity to submit, with a flag marking the
 * main merchandise apart from other items. The constructor sets all three fields.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import java.io.Serializable;

public class OrderSubmitStandardItem implements Serializable {
    public String standardId;
    public Integer num;
    // 是否是主商品
    public Boolean mainMerchandiseFlag = false;

    public OrderSubmitStandardItem(String standardId, Integer num, Boolean mainMerchandiseFlag) {
        this.standardId = standardId;
        this.num = num;
        this.mainMerchandiseFlag = mainMerchandiseFlag;
    }
}
