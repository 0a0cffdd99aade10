/*
 * Single-choice list of MenuItem rows where selectIndex holds the chosen position, with -1 meaning
 * nothing chosen. Tapping a row stores its position and redraws every row, so only that row gets
 * the selected background and tint color.
 */
package com.zalvivex.healthy.Login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class AgeAdapter(layoutResId: Int): BaseQuickAdapter<MenuItem, ViewHolder>(layoutResId) {
    private var selectIndex = -1

    /**
     * Returns null until a row has been tapped.
     */
    fun selectItem(): MenuItem? = if (selectIndex == -1) null else data[selectIndex]

    override fun convert(holder: ViewHolder, item: MenuItem) {
        holder.setText(R.id.age_text, item.name)
        if (selectIndex == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.age_text, R.drawable.corner_age_select)
            holder.setTextColorRes(R.id.age_text, AppTheme.tintColor)
        } else {
            holder.setBackgroundResource(R.id.age_text, R.drawable.corner_age_nor)
            holder.setTextColorRes(R.id.age_text, R.color.age_nor)
        }
        holder.setOnItemClickListener {
            // Tapping the already selected row is ignored, avoiding a needless full refresh.
            if (holder.adapterPosition == selectIndex) return@setOnItemClickListener
            selectIndex = holder.adapterPosition
            notifyDataSetChanged()
        }
    }
}
