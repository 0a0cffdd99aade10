/*
 * Fills each HealthMomentItem row with title, content, an author line with counts, and a cover
 * image whose icon shows only for video items. A tap on the row hands navigation to the item
 * itself.
 */
package com.zalvivex.healthy.Main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.JSONModel.Health.Article.HealthMomentItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

/**
 * Health-circle articles below the home headers, one row per article.
 */
class HealthAdapter(layoutResId: Int) : BaseQuickAdapter<HealthMomentItem, ViewHolder>(layoutResId) {
    override fun convert(vh: ViewHolder, item: HealthMomentItem) {
        vh.setText(R.id.content_title, item.title)
        vh.setText(R.id.tv_content, item.content)
        // Builds one line such as "nick 12赞 · 3评论" from nickname, like count and comment count.
        vh.setText(R.id.zanpingluntime, item.memberNickname + " " + item.likeNum + "赞 · " + item.commentNum + "评论")
        // The divider is hidden on every row.
        vh.setVisible(R.id.line_view, false)
        vh.getView<CoverImageView>(R.id.image_view).apply {
            setShowIcon(item.isVideoType())
            ImageLoader.setCoverImage(this, item.getCoverImage())
        }
        vh.setOnItemClickListener {
            item.navigation(context)
        }
    }
}
