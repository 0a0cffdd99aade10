/*
 * Maps ShoppingShareMode items to one of three poster layouts by item type 0, 1 or 2. Because
 * convert binds nothing, each poster shows its layout exactly as inflated.
 */
package com.zalvivex.healthy.Shopping.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Shopping.Item.ShoppingShareMode
import com.zalvivex.R

class ShopSharePosterAdapter : BaseMultiItemQuickAdapter<ShoppingShareMode, ViewHolder>() {
    init {
        addItemType(0, R.layout.item_shop_share_poster_1)
        addItemType(1, R.layout.item_shop_share_poster_2)
        addItemType(2, R.layout.item_shop_share_poster_3)
    }

    override fun convert(holder: ViewHolder, item: ShoppingShareMode) {
    }
}
