/*
 * Base favorite entry that gives multi-item list adapters a view type. It defaults to TYPE_HEALTH
 * unless a subclass overrides it.
 */
package com.zalvivex.JSONModel.Mine.Item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCollectItem implements MultiItemEntity {
    public static final int TYPE_HEALTH = 0;
    public static final int TYPE_MERCH = 1;


    @Override
    public int getItemType() {
        return TYPE_HEALTH;
    }
}
