/*
 * Binds shop list cards: it rounds the card corners, sizes the cover area from the item's
 * height-to-width rate, loads the cover, and shows the title, formatted price and sales count. A
 * tap opens the goods detail screen.
 */
package com.zalvivex.healthy.Shopping.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.ViewMode.CornerUtil
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.Base.Views.RatioRelativeLayout
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity

class ShopListAdapter(layoutResId: Int) : BaseQuickAdapter<ShopListItem, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: ShopListItem) {
        // 圆角处理
        CornerUtil.clipViewCornerByDp(holder.getView(R.id.layout_content), 12)

        val ratioLayout = holder.getView<RatioRelativeLayout>(R.id.image_cover)
        // The ratio is set on every bind because a recycled card may have held an item whose cover
        // had a different shape.
        ratioLayout.setRatio(item.frontCoverHeightWidthRate())

        val imageView = holder.getView<CoverImageView>(R.id.good_img)
        imageView.setShowIcon(false)
        ImageLoader.setCoverImage(imageView, item.frontCover)

        holder.setText(R.id.good_titile, item.title)

        holder.getView<PriceView>(R.id.price_view).setPrice(DecimalUtil.amount(item.onlinePrice))


        holder.setText(R.id.buy_num, "${item.saleNum}人购买")

        holder.setOnItemClickListener {
            // The detail screen gets item.id under "merchandiseId", while MyCollectListAdapter
            // sends its item's merchandiseId field under the same key.
            Navigation.Request(context, GoodsDetailActivity::class.java)
                .putSerializable("merchandiseId", item.id)
                .push()
        }


    }
}
