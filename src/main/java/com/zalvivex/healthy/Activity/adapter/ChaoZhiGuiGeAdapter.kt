/*
 * Binds spec options to rows, showing each option's standard name and one of two rounded
 * backgrounds chosen by its selected flag.
 */
package com.zalvivex.healthy.Activity.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseItem
import com.zalvivex.R

class ChaoZhiGuiGeAdapter(
    layoutResId: Int
) : BaseQuickAdapter<ActivityMerchandiseItem, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: ActivityMerchandiseItem) {
        holder.setText(R.id.item_goods_name, item.standardName)
        // Both branches set the background, so a recycled row never keeps the highlight of the
        // item it showed before.
        if (!item.selected) {
            holder.getView<RelativeLayout>(R.id.history_good_item)
                .setBackgroundResource(R.drawable.cor_fa_12)
        } else {
            holder.getView<RelativeLayout>(R.id.history_good_item)
                .setBackgroundResource(R.drawable.cor_fa_12_select)
        }
    }
}
