/*
 * Supplies the pages of the launch-screen banner. Each page inflates item_lunch_view, loads the
 * item's url into the background image, and loads the theme's app icon on top, so each page shows
 * the same icon over a different background.
 */
package com.zalvivex.healthy.Login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.JSONModel.Main.Item.BannerItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.youth.banner.adapter.BannerAdapter

class LunchAdapter(mData: List<BannerItem>): BannerAdapter<BannerItem, LunchAdapter.BannerViewHolder>(mData) {

    inner class BannerViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        /**
         * The view is not attached here because the banner's recycler attaches it itself.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lunch_view, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerItem?, position: Int, size: Int) {
        val view = holder.itemView
        // data may be null, in which case a null url is passed to ImageLoader.
        ImageLoader.setImage(view.findViewById<ImageView>(R.id.img_background), data?.url)
        ImageLoader.setImage(view.findViewById<ImageView>(R.id.img_app_icon), AppTheme.image.app_icon())
    }
}
