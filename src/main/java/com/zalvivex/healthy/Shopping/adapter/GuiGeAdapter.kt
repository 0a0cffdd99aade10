/*
 * Binds each spec option as a selectable chip whose background and text color follow the item's
 * selected flag. The adapter does not change that flag itself, so the caller updates it and
 * rebinds.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.graphics.Color
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Shopping.Item.ShopSaleStandardModel
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class GuiGeAdapter(layoutResId: Int) : BaseQuickAdapter<ShopSaleStandardModel, ViewHolder>(layoutResId) {
    /**
     * Returns the first selected item in list order, or null if none is selected or the list is
     * empty.
     */
    fun getSelectItem(): ShopSaleStandardModel? {
        return data.firstOrNull { it.selected }
    }

    override fun convert(holder: ViewHolder, item: ShopSaleStandardModel) {
        holder.setText(R.id.item_goods_name,item.name)
        // Unselected chips use a fixed dark text color, and selected ones use the theme tint.
        if(!item.selected){
            holder.getView<RelativeLayout>(R.id.history_good_item).setBackgroundResource(R.drawable.cor_fa_12)
            holder.setTextColor(R.id.item_goods_name, Color.parseColor("#333333"))
        }else{
            holder.getView<RelativeLayout>(R.id.history_good_item).setBackgroundResource(R.drawable.cor_fa_12_select)
            holder.setTextColor(R.id.item_goods_name, context.resources.getColor(AppTheme.tintColor))
        }


    }
}
