/*
 * Binds the article cards of a feed: a rounded content area, a cover with a video icon for video
 * items, the author's avatar and nickname, the title, and the like count and icon. Tapping the
 * like area calls HTTPRequest.UpdateArticlePraise with the current state. Its callback stores the
 * new state and count on the item in place and refreshes that row, so convert redraws it. Tapping
 * the card hands navigation to the item.
 */
package com.zalvivex.healthy.Article.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.ViewMode.CornerUtil
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.Base.Views.RatioRelativeLayout
import com.zalvivex.JSONModel.Health.Article.HealthMomentItem
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.google.android.exoplayer2.MediaItem

class ArticleListAdapter(layoutResId:Int) : BaseQuickAdapter<HealthMomentItem,ViewHolder>(layoutResId) {

    override fun convert(holder: ViewHolder, item: HealthMomentItem) {
        // The 12dp corner clip is applied on every bind.
        CornerUtil.clipViewCornerByDp(holder.getView(R.id.layout_content),12)

        val coverImage:CoverImageView = holder.getView(R.id.cover_image)
        coverImage.setShowIcon(item.isVideoType())

        ImageLoader.setCoverImage(coverImage,item.getCoverImage())
        // The card height follows the ratio the item reports for its cover, so the image keeps its
        // shape.
        holder.getView<RatioRelativeLayout>(R.id.image_cover).setRatio(item.coverImageHeightWidthRate())

        ImageLoader.setImage(holder.getView<ImageView>(R.id.user_ico),item.headPortrait)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.user_nick,item.memberNickname)
        holder.setText(R.id.tv_liker_number,item.likeNum.toString())
        if (item.like) {
            holder.setImageResource(R.id.img_liker_state,R.mipmap.dianzan_m_r)
        } else {
            holder.setImageResource(R.id.img_liker_state,R.mipmap.dianzan_m)
        }

        holder.getView<View>(R.id.layout_like).setOnClickListener {
            // The current state is sent, and the callback receives the resulting state as like.
            HTTPRequest.UpdateArticlePraise(item.id,item.like) {like ->
                item.like = like
                // The count moves by one toward the new state: 5 becomes 6 when liked and 4 when
                // unliked.
                item.likeNum = item.likeNum.toInt() + (if (like) 1 else -1)
                // The item's position is looked up when the callback runs, so it refers to the
                // item's position at that moment.
                val position = data.indexOfFirst { it === item }
                if (position != -1) {
                    // The same object is written back, and notifyItemChanged reruns convert so the
                    // icon and count update.
                    data[position] = item
                    notifyItemChanged(position)
                }
            }
        }
        holder.setOnItemClickListener {
            item.navigation(context)
        }
    }

    private fun buildMediaSource(url:String) : MediaItem {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        return mediaItem
    }
}
