/*
 * Lists a run of upcoming days as a selectable column, one date per row, and reports the chosen
 * date to a listener. setRange builds the list and reports the date at the current selection right
 * away; tapping another row moves the selection, redraws every row and reports the new date.
 */
package com.zalvivex.healthy.Mine.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R

import java.util.Calendar
import java.util.Date

class DateLimitLeftAdapter :  BaseQuickAdapter<Date, ViewHolder>(R.layout.item_date_limit_view)
{
    /**
     * Gets the selected Date after each setRange call and after each change of selection, but not
     * when the row that is already selected is tapped again.
     */
    var onItemSelectListener: OnItemSelectListener<Date>? = null

    /**
     * Position of the highlighted row; it starts at the first day and is not reset by setRange.
     */
    private var selectIndex = 0

    fun setRange(range: Int)
    {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.setTime(date)

        // the following `range` days, starting tomorrow
        val dates = (1..range).map {
            calendar.add(Calendar.DATE, 1)
            val date = calendar.getTime()
            date
        }
        val items = dates.toMutableList()
        setNewInstance(items)
        onItemSelectListener?.onSelect(items[selectIndex])
    }

    override fun convert(holder: ViewHolder, item: Date) {
        val titleView = holder.getView<TextView>(R.id.menu_title)
        titleView.text = TimeTool.dateToString(item, "MM月dd日")

        // The selected row gets a white background and bold dark text, while every other row gets
        // a transparent background and grey text.
        if (holder.adapterPosition == selectIndex) {
            holder.itemView.setBackgroundColor(Color.WHITE)
            titleView.setTextColor(context.resources.getColor(R.color.textColor))
            titleView.paint.isFakeBoldText = true
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            titleView.setTextColor(Color.parseColor("#888888"))
            titleView.paint.isFakeBoldText = false
        }

        holder.itemView.setOnClickListener {
            if(selectIndex == holder.adapterPosition)return@setOnClickListener
            selectIndex = holder.adapterPosition
            notifyDataSetChanged()

            onItemSelectListener?.onSelect(data[selectIndex])
        }
    }
}
