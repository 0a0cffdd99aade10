/*
 * Binds each TopicItem into a row of the caller's layout, filling only R.id.topic_name with the
 * topic's name.
 */
package com.zalvivex.healthy.Article.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.R

/**
 * Each row shows one topic's name.
 */
class ArticleTopicListAdapter(layoutResId: Int) : BaseQuickAdapter<TopicItem, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: TopicItem) {
        holder.setText(R.id.topic_name, item.name)
    }
}
