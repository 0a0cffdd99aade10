/*
 * Binds article comments into list rows and lets the user like them. convert fills one row:
 * avatar, nickname, time, text, like state, an optional single reply, and a separator. setupLike
 * draws the like count and icon, and the like request's callback reuses it. Each
 * ArticleCommentItem holds its own like state, which the callback changes before redrawing.
 */
package com.zalvivex.healthy.Article.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R

class ArticleCommentAdapter(layoutResId: Int) : BaseQuickAdapter<ArticleCommentItem, ViewHolder>(layoutResId) {

    override fun convert(holder: ViewHolder, item: ArticleCommentItem) {
        ImageLoader.setImage(holder.getView(R.id.user_head_portrait) as ImageView, item.headPortrait)
        holder.setText(R.id.user_nick, item.memberNickname)
        // If the creation time cannot be parsed with this pattern, the raw string is shown as is;
        // otherwise TimeTool formats a display label from it.
        val date = TimeTool.stringToDate(item.createTime, "yyyy-MM-dd HH:mm:ss")
        if (date == null) {
            holder.setText(R.id.comment_data, item.createTime)
        } else {
            holder.setText(R.id.comment_data, TimeTool.formatDateName(date))
        }
        holder.setText(R.id.content_comment, item.content)
        setupLike(holder, item)
        holder.getView<View>(R.id.like).setOnClickListener {
            // The item's current like flag is sent, and the returned isPraise becomes the new
            // state; the count then moves by one to match, e.g. 4 becomes 5 on a like.
            HTTPRequest.UpdateArticleCommentPraise(item.id, item.like, object : HTTPRequest.BoolCallback {
                override fun result(isPraise: Boolean) {
                    item.like = isPraise
                    if (isPraise) {
                        item.likeNum += 1
                    } else {
                        item.likeNum -= 1
                    }
                    val position = data.indexOf(item)
                    // The holder may have been rebound to another row by the time the reply
                    // arrives, so the row is redrawn only if the item is still in data and this
                    // holder still shows that position.
                    if (position != -1 && holder.getAdapterPosition() == position) {
                        setupLike(holder, item, position)
                    }
                }
            })
        }
        // Only one nested reply is shown, with the nickname and a full-width colon followed by its
        // content.
        if (item.childComment != null) {
            val child = item.childComment
            holder.setViewVisibility(R.id.layout_replay, View.VISIBLE)
            holder.setText(R.id.tv_replay_name, child.memberNickname + "：")
            holder.setText(R.id.tv_replay_content, child.content)
        } else {
            holder.setViewVisibility(R.id.layout_replay, View.GONE)
        }
        // The last row hides its separator with INVISIBLE, which keeps its space so row heights
        // stay equal.
        if (data.size - 1 == holder.getAdapterPosition()) {
            holder.setViewVisibility(R.id.view_separator, View.INVISIBLE)
        } else {
            holder.setViewVisibility(R.id.view_separator, View.VISIBLE)
        }
    }


    /**
     * When a position is given, the item is also written back into data at that index; convert
     * calls this without one.
     */
    fun setupLike(holder: ViewHolder, item: ArticleCommentItem, position: Int? = null) {

        holder.setText(R.id.like_num, "${item.likeNum}")

        if (!item.like) {
            holder.setImageResource(R.id.like_img, R.mipmap.dianzan_m)
        } else {
            holder.setImageResource(R.id.like_img, R.mipmap.dianzan_m_r)
        }

        position?.let {
            data[position] = item
        }
    }

}
