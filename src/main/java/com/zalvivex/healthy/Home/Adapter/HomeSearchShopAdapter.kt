/*
 * Binds shop search results to a fixed row layout showing the cover, title, sales count and price.
 * A tap opens the goods detail screen, passing the item id as merchandiseId.
 */
package com.zalvivex.healthy.Home.Adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity

class HomeSearchShopAdapter(layoutResId: Int)
    : BaseQuickAdapter<ShopListItem, ViewHolder>(layoutResId) {

    override fun convert(vh: ViewHolder, item: ShopListItem) {
        (vh.getView<View>(R.id.image_view) as CoverImageView).apply {
            // Product covers never show the video icon.
            setShowIcon(false)
            ImageLoader.setCoverImage(this, item.frontCover)
        }

        vh.setText(R.id.title_view, item.title)
        vh.setText(R.id.tv_num, "${item.saleNum}人已购买")
        (vh.getView<View>(R.id.price_view) as PriceView).setText(item.onlinePrice.toString())
        // The divider is hidden only on the final row, so the list has no trailing line.
        vh.setVisible(R.id.line_view, vh.adapterPosition != this.data.size-1)
        vh.setOnItemClickListener {
            Navigation.Request(context, GoodsDetailActivity::class.java)
                .putSerializable("merchandiseId", item.id)
                .push()
        }
    }


}
