/*
 * Supplies banner pages for the youth banner library. Each page is a full-size RelativeLayout with
 * 16 dp rounded corners that holds a full-size ImageView. Binding loads the item's url into that
 * image through ImageLoader.
 */
package com.zalvivex.healthy.Home.Adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.ViewMode.CornerUtil
import com.zalvivex.JSONModel.Main.Item.BannerItem
import com.zalvivex.Others.Manager.ImageLoader
import com.youth.banner.adapter.BannerAdapter

class HomeHeaderBannerAdapter(mDatas: List<BannerItem>) :
    BannerAdapter<BannerItem, HomeHeaderBannerAdapter.BannerViewHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val rootView = RelativeLayout(parent.context)
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        CornerUtil.clipViewCornerByDp(rootView, 16)
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        rootView.addView(imageView)
        return BannerViewHolder(rootView, imageView)

    }

    override fun onBindView(holder: BannerViewHolder, data: BannerItem, position: Int, size: Int) {
        ImageLoader.setImage(holder.imageView, data.url)
    }

    /**
     * Keeps a reference to the ImageView so that binding needs no view lookup.
     */
    inner class BannerViewHolder(itemView: View, itemImageView: ImageView) : RecyclerView.ViewHolder(itemView) {
        var imageView = itemImageView
    }

}
