/*
 * Serializable product card for a multi-type list. getItemType returns the type field, which the
 * adapter library uses to choose the card's layout.
 */
package com.zalvivex.JSONModel.Shopping.Item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingShareMode implements Serializable, MultiItemEntity {
    public int type = 0;
    public String id;
    public List<String> merchandiseLabels = new ArrayList<>();
    public Integer saleNum;
    /**
     * Kept as text here, unlike the Double prices in the other models.
     */
    public String onlinePrice;
    public String title;
    public String imageUrl;

    @Override
    public int getItemType() {
        return this.type;
    }
}
