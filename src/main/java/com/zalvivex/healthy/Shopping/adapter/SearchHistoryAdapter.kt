/*
 * Binds each search history string into R.id.item_goods_name of the caller's row layout.
 */
package com.zalvivex.healthy.Shopping.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.R

class SearchHistoryAdapter(layoutResId: Int) : BaseQuickAdapter<String, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: String) {
        holder.setText(R.id.item_goods_name, item)
    }
}
