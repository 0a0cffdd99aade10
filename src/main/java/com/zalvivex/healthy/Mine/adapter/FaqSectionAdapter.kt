/*
 * Shows FAQ section titles as selectable chips and swaps the linked question list when a different
 * section is picked.
 */
package com.zalvivex.healthy.Mine.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.FAQSectionItem
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class FaqSectionAdapter(layoutResId:Int) : BaseQuickAdapter<FAQSectionItem, ViewHolder>(layoutResId) {

    /**
     * Set by the owner of this adapter; it receives the questions of each newly picked section.
     */
    var questionAdapter: FaqQuestionAdapter? = null
    /**
     * The first section starts out highlighted, but its questions are not pushed from here; only
     * taps load questions.
     */
    private var selectIdx = 0

    override fun convert(holder: ViewHolder, item: FAQSectionItem) {
        holder.setText(R.id.tv_textView, item.title)

        if (holder.adapterPosition == selectIdx) {
            holder.setTextColor(R.id.tv_textView, context.resources.getColor(AppTheme.tintColor))
            holder.setBackgroundResource(R.id.tv_textView, R.drawable.bg_select_option_select)
        } else {
            holder.setTextColor(R.id.tv_textView, Color.parseColor("#333333"))
            holder.setBackgroundResource(R.id.tv_textView, R.drawable.bg_select_option_normal)
        }

        holder.setOnItemClickListener{
            // Tapping the section that is already selected does nothing, so the open question list
            // is not reloaded and keeps its open answer.
            if(holder.adapterPosition == selectIdx)return@setOnItemClickListener
            selectIdx  =  holder.adapterPosition
            notifyDataSetChanged()
            questionAdapter?.setNewInstance(item.items)
        }
    }
}
