/*
 * Binds one article row in a user's list, showing the title, content, the like, collect and
 * comment counts, and the cover image; tapping the row hands navigation to the item.
 */
package com.zalvivex.healthy.Article.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Health.Article.HealthMomentItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

class UserArticleListAdapter(layoutResId:Int) : BaseQuickAdapter<HealthMomentItem,ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: HealthMomentItem) {

        holder.setText(R.id.title,item.title)
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_liker_number,item.likeNum.toString())
        holder.setText(R.id.tv_collect_number,item.collectNum.toString())
        holder.setText(R.id.tv_comment_number,item.commentNum.toString())

        // Uses the same cover loader and cover choice as the feed card.
        ImageLoader.setCoverImage( holder.getView(R.id.article_img),item.getCoverImage())

        holder.setOnItemClickListener {
            item.navigation(context)
        }

    }
}
