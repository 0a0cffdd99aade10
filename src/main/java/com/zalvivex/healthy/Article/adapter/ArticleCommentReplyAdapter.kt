/*
 * Binds reply comments into rows with the same fields as the main comment list, but without a like
 * control or a nested reply. It sets the separator, avatar, nickname, creation time and text, then
 * hides the like button.
 */
package com.zalvivex.healthy.Article.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R

class ArticleCommentReplyAdapter(layoutResId: Int) : BaseQuickAdapter<ArticleCommentItem, ViewHolder>(layoutResId) {

    override fun convert(holder: ViewHolder, item: ArticleCommentItem) {
        // Only the last row hides its separator, and INVISIBLE keeps that view's space.
        if (data.size - 1 == holder.getAdapterPosition()) {
            holder.setViewVisibility(R.id.view_separator, View.INVISIBLE)
        } else {
            holder.setViewVisibility(R.id.view_separator, View.VISIBLE)
        }
        ImageLoader.setImage(holder.getView(R.id.user_head_portrait) as ImageView, item.headPortrait)
        holder.setText(R.id.user_nick, item.memberNickname)
        // When the time string does not parse with this pattern, the raw string is shown
        // unchanged.
        val date = TimeTool.stringToDate(item.createTime, "yyyy-MM-dd HH:mm:ss")
        if (date == null) {
            holder.setText(R.id.comment_data, item.createTime)
        } else {
            holder.setText(R.id.comment_data, TimeTool.formatDateName(date))
        }
        holder.setText(R.id.content_comment, item.content)
        holder.setViewVisibility(R.id.like, View.GONE)
    }

}
