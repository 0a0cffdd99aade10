package com.zalvivex.JSONModel.Shopping.Item;

import java.io.Serializable;

/**
 * ShopDetailModel extends this, so the detail model carries these fields too.
 */
public class ShopListItem implements Serializable {
    public String frontCover = "";
    public String id = "";
    public Double onlinePrice = 0.0;
    public Integer saleNum = 0;
    public String title = "";

    /**
     * The grid cover keeps a square shape (height / width).
     */
    public float frontCoverHeightWidthRate() {
        return 1f;
    }
}
