/*
 * Fills each row of a merchandise favourites list, whose layout the caller supplies, with cover,
 * title, formatted price, sales count and positive-rating percentage. A tap opens the goods detail
 * screen for that merchandise.
 */
package com.zalvivex.healthy.Mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.JSONModel.Mine.Item.MyCollectMerchandiseItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity

class MyCollectListAdapter(layoutResId: Int):BaseQuickAdapter<MyCollectMerchandiseItem, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: MyCollectMerchandiseItem) {
        val imageView = holder.getView<CoverImageView>(R.id.img_imageView)
        imageView.setShowIcon(false)
        ImageLoader.setCoverImage(imageView, item.frontCover)
        holder.setText(R.id.tv_title, item.title)

        // The price goes through DecimalUtil.amount, while sales count and rating are inserted as
        // given, so a highPraiseRate of 98 shows as "98%好评率".
        holder.setText(R.id.tv_price, DecimalUtil.amount(item.onlinePrice))

        holder.setText(R.id.tv_cale_num, "${item.saleNum}人购买")

        holder.setText(R.id.tv_good_comment, "${item.highPraiseRate}%好评率")

        holder.setOnItemClickListener {
            // The detail screen receives the item's merchandiseId under the "merchandiseId" key,
            // the same key ShopListAdapter uses.
            Navigation.Request(context, GoodsDetailActivity::class.java)
                .putSerializable("merchandiseId", item.merchandiseId)
                .push()
        }
    }
}
