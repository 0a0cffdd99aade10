/*
 * Shows FAQ questions as an accordion in which at most one answer is open at a time. The open row
 * is tracked by its position: tapping that row again closes it, and tapping another row opens that
 * one and closes the first.
 */
package com.zalvivex.healthy.Mine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.FAQItem
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class FaqQuestionAdapter (layoutResId:Int):BaseQuickAdapter<FAQItem, ViewHolder>(layoutResId) {

    /**
     * -1 means no answer is open.
     */
    private var selectIndex = -1

    /**
     * Loading a new list closes any open answer, so the old position does not open an unrelated
     * question in the new data.
     */
    override fun setNewInstance(list: MutableList<FAQItem>?) {
        selectIndex = -1
        super.setNewInstance(list)
    }
    override fun convert(holder: ViewHolder, item: FAQItem) {
        holder.setText(R.id.tv_question,item.question)
        holder.setText(R.id.tv_answer,item.answer)

        if(selectIndex == holder.adapterPosition)
        {
            holder.setImageResource(R.id.img_open_type, R.mipmap.up_arrow)
            holder.setViewVisibility(R.id.tv_answer,View.VISIBLE)
            holder.setTextColorRes(R.id.tv_question, AppTheme.tintColor)
        }
        else
        {
            holder.setImageResource(R.id.img_open_type,R.mipmap.down_arrow)
            holder.setViewVisibility(R.id.tv_answer,View.GONE)
            holder.setTextColorRes(R.id.tv_question,R.color.textColor)
        }

        holder.getView<View>(R.id.layout_question).setOnClickListener {
            // Example: with row 2 open, tapping row 2 sets -1 and closes it, while tapping row 4
            // sets 4, and row 2 closes on the redraw.
            selectIndex = when(holder.adapterPosition)
            {
                selectIndex -> -1
                else -> holder.adapterPosition
            }
            notifyDataSetChanged()
        }
    }
}
