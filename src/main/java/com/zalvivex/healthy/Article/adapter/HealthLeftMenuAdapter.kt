/*
 * Draws a vertical menu with one highlighted row, tracked by selectIndex and starting at the first
 * row. Every bind restyles the row from that index. A click on a different row moves the
 * highlight, redraws all rows and then reports the new MenuItem to onItemSelectListener.
 */
package com.zalvivex.healthy.Article.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class HealthLeftMenuAdapter(layoutResId: Int) : BaseQuickAdapter<MenuItem, ViewHolder>(layoutResId) {

    var onItemSelectListener : OnItemSelectListener<MenuItem>? = null
    private var selectIndex = 0

    override fun convert(holder: ViewHolder, item: MenuItem) {
        val text = holder.getView<TextView>(R.id.menu_title)
        text.text = item.name
        if (holder.adapterPosition == selectIndex) {
            holder.itemView.setBackgroundColor(Color.WHITE)
            holder.setViewVisibility(R.id.img_select_line, View.VISIBLE)
            val color = context.resources.getColor(AppTheme.tintColor)
            text.setTextColor(color)
            val tp = text.paint
            tp.isFakeBoldText = true
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            holder.setViewVisibility(R.id.img_select_line, View.INVISIBLE)
            text.setTextColor(Color.BLACK)
            val tp = text.paint
            tp.isFakeBoldText = false
        }
        holder.itemView.setOnClickListener {
            // Re-tapping the current row does nothing, so the listener fires only on a real
            // change.
            if (selectIndex == holder.adapterPosition) return@setOnClickListener
            selectIndex = holder.adapterPosition
            notifyDataSetChanged()
            onItemSelectListener?.onSelect(data[selectIndex])
        }
    }
}
