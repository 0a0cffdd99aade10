/*
 * Lists feedback type names as chips from which the user picks at most one, and selectName reports
 * which one was picked.
 */
package com.zalvivex.healthy.Mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class FeedBackTypeAdapter(layoutResId:Int):BaseQuickAdapter<String, ViewHolder>(layoutResId) {

    /**
     * Stays -1 until the first tap; after that the selection can move to another chip but is never
     * cleared.
     */
    private var selectIdx = -1

    /**
     * Returns null before any tap, otherwise the name at the selected position in the current
     * data.
     */
    fun selectName(): String? {
        if (this.selectIdx == -1) return null
        return data[selectIdx]
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.setText(R.id.tv_textView, item)

        if (holder.adapterPosition == selectIdx) {
            holder.setTextColorRes(R.id.tv_textView, AppTheme.tintColor)
            holder.setBackgroundResource(R.id.tv_textView, R.drawable.bg_select_option_select)
        }
        else
        {
            holder.setTextColor(R.id.tv_textView, Color.parseColor("#333333"))
            holder.setBackgroundResource(R.id.tv_textView, R.drawable.bg_select_option_normal)
        }

        holder.setOnItemClickListener{
            // A repeat tap on the selected chip is ignored, so the list is not redrawn when
            // nothing changed.
            if(holder.adapterPosition == selectIdx) return@setOnItemClickListener
            selectIdx = holder.adapterPosition
            notifyDataSetChanged()
        }
    }
}
