/*
 * Multi-select topic list whose selection lives in each TopicItem's own select flag rather than in
 * the adapter. A click flips the flag and redraws all rows. getSelectTopic returns the ids of the
 * flagged items in list order.
 */
package com.zalvivex.healthy.Login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class NewUserTopicAdapter(layoutResId: Int): BaseQuickAdapter<TopicItem, ViewHolder>(layoutResId) {

    fun getSelectTopic() = data.filter { it.select }.map { it.id }

    override fun convert(holder: ViewHolder, item: TopicItem) {
        // Names longer than two characters are split after the second character onto a new line,
        // for example "ABCD" becomes "AB" and "CD"; shorter names are shown unchanged.
        if (item.topicName.length <= 2) {
            holder.setText(R.id.topic_name, item.topicName)
        } else {
            holder.setText(R.id.topic_name, StringBuffer().run {
                append(item.topicName.substring(0, 2))
                append("\n")
                append(item.topicName.substring(2))
            }.toString())
        }
        if (item.select) {
            holder.setBackgroundResource(R.id.topic_name, R.drawable.cor_ov_blue)
            holder.setTextColorRes(R.id.topic_name, R.color.white)
        } else {
            holder.setBackgroundResource(R.id.topic_name, R.drawable.cor_ov_whit_blue)
            holder.setTextColorRes(R.id.topic_name, AppTheme.tintColor)
        }

        holder.setOnItemClickListener {
            // Changing the item itself keeps the choice across rebinding and makes it visible to
            // getSelectTopic.
            item.select = !item.select
            notifyDataSetChanged()
        }
    }
}
