package com.zalvivex.healthy.Shopping.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Views.VideoPlayerView
import com.youth.banner.adapter.BannerAdapter

/**
 * Each created holder gets its own VideoPlayerView, but playerView keeps only the most recent one.
 */
class GoodBannerAdapter(mData: List<String>)
    : BannerAdapter<String, GoodBannerAdapter.BannerViewHolder>(mData) {
    lateinit var mContext: Context
    private var playerView: VideoPlayerView? = null
    private val playerViews = mutableListOf<VideoPlayerView>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val container = RelativeLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This overwrites the previous reference; playerViews keeps every player so that
        // releasePlayer() reaches all of them.
        playerView = VideoPlayerView(parent.context)
        playerViews.add(playerView!!)
        container.addView(playerView)
        return BannerViewHolder(container, playerView!!)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        // Every banner page, including rebound ones, gets its player pointed at that position's
        // string.
        holder.playerView.setUrl(data)
    }

    /**
     * Releases every player created for a holder; does nothing if no holder was ever
     * created.
     */
    fun releasePlayer() {
        playerViews.forEach { it.releasePlayer() }
    }

    class BannerViewHolder(itemView: View, val playerView: VideoPlayerView) : RecyclerView.ViewHolder(itemView)
}
