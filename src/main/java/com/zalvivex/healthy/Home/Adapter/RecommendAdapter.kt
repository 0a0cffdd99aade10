/*
 * Binds recommended shop items as fixed-width tiles showing the price, cover and sales count. Each
 * tile is sized so that four fit across the window, and a tap opens the goods detail screen.
 */
package com.zalvivex.healthy.Home.Adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Home.HomeShopRecommendItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity

/**
 * 商城推荐页，一览所有的
 */
class RecommendAdapter(layoutResId: Int
) : BaseQuickAdapter<HomeShopRecommendItem, ViewHolder>(layoutResId) {

    /**
     * Used for the window width and dp conversion each time a row binds, so it has to be set
     * before the list is shown.
     */
    var activity: Activity? = null

    override fun convert(vh: ViewHolder, item: HomeShopRecommendItem) {

        vh.setText(R.id.titleView ,"￥"+"${item.onlinePrice}")
        ImageLoader.setImage(vh.getView(R.id.imageView),item.frontCover)
        vh.setText(R.id.detailTitleView,"${item.saleNum}人已购买")

        val layoutParams = vh.getView<LinearLayout>(R.id.view_recommend_layout).layoutParams as ViewGroup.LayoutParams
        val screenWidth = Utils.getWindowWidth(activity)

        // four items per row: two edge margins and three gaps
        val avgWidth = (screenWidth - Utils.dip2px(activity, 24f * 2 + 12f * 3)) / 4


        // Example: if dip2px yields 252px for the 84dp of margins and gaps, a 1080px window gives
        // (1080 - 252) / 4 = 207px per tile. Integer division drops any remainder.
        layoutParams.width = avgWidth
        vh.getView<LinearLayout>(R.id.view_recommend_layout).layoutParams = layoutParams



        vh.setOnItemClickListener {
            Navigation.Request(context, GoodsDetailActivity::class.java)
                .putSerializable("merchandiseId", item.id)
                .push()
        }
    }
}
