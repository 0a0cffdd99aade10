/*
 * Shows a single-choice menu of MenuItem names in which one entry is highlighted, starting with
 * position 0. Tapping a different entry moves selectIndex, redraws every row to shift the
 * highlight and then reports the item to onItemSelectListener. Tapping the entry that is already
 * selected does nothing.
 */
package com.zalvivex.healthy.health.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.R

class MealFoodTopMenuAdapter(layoutResId: Int) : BaseQuickAdapter<MenuItem, ViewHolder>(layoutResId) {

    var onItemSelectListener: OnItemSelectListener<MenuItem>? = null
    private var selectIndex = 0

    override fun convert(holder: ViewHolder, item: MenuItem) {
        holder.setText(R.id.indicator_text, item.name)
        if(holder.adapterPosition == selectIndex) {
            holder.setBackgroundResource(R.id.indecator, R.drawable.cor_food_type_select)
            holder.setTextColor(R.id.indicator_text, 0xff2181ED.toInt())
        } else {
            holder.setBackgroundResource(R.id.indecator, R.drawable.cor_food_type_nor)
            holder.setTextColor(R.id.indicator_text, 0xff333333.toInt())
        }
        holder.setOnItemClickListener(View.OnClickListener {
            // The position is read at tap time, so the check still holds after rows move; for
            // example, tapping the row at 2 while 2 is selected returns early, with no redraw and
            // no callback.
            if(holder.adapterPosition == selectIndex) {
                return@OnClickListener
            }
            selectIndex = holder.adapterPosition
            notifyDataSetChanged()
            onItemSelectListener?.onSelect(item)
        })
    }


}
