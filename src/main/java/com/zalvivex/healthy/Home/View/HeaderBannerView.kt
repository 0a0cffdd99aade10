/*
 * Builds the home list's top banner header: getView inflates the banner layout, makes its search
 * bar open SearchActivity, keeps the Banner and adds the header to the list's HealthAdapter.
 * showBanner later fills that Banner with items and starts it, and a tap on a page passes that
 * item's link to AppURL.handlerAppLink. getView has to run before showBanner, or showBanner finds
 * no Banner and does nothing.
 */
package com.zalvivex.healthy.Home.View

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Views.AbsHeaderView
import com.zalvivex.JSONModel.Main.Item.BannerItem
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Home.Activity.SearchActivity
import com.zalvivex.healthy.Home.Adapter.HomeHeaderBannerAdapter
import com.zalvivex.healthy.Main.adapter.HealthAdapter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

class HeaderBannerView(mActivity: Activity) : AbsHeaderView<String, RecyclerView>(mActivity),
    OnBannerListener<BannerItem>, OnPageChangeListener {
    /**
     * Null until getView runs; showBanner uses a safe call, so it does nothing while this is null.
     */
    var banner: Banner<BannerItem, HomeHeaderBannerAdapter>? = null

    /**
     * Casts listView.adapter to HealthAdapter, so the list must already have that adapter set.
     */
    override fun getView(t: String?, listView: RecyclerView) {
        val headerView = mInflate.inflate(R.layout.head_banner, listView, false)
        headerView.findViewById<View>(R.id.search_head).setOnClickListener {
            Navigation.Request(mActivity, SearchActivity::class.java).push()
        }
        banner = headerView.findViewById(R.id.banner)
        (listView.adapter as HealthAdapter).addHeaderView(headerView)
    }

    fun showBanner(mutableList: MutableList<BannerItem>){
        // Calling this again replaces the adapter and indicator with ones built from the new list.
        banner?.apply {
            // Each call installs a new adapter built from the given list.
            setAdapter(HomeHeaderBannerAdapter(mutableList))
            setIndicator(CircleIndicator(mActivity))
            setIndicatorSelectedColorRes(R.color.white)
            setIndicatorNormalColorRes(R.color.half_white)

            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            // Spacing and margins are converted from dp to pixels, so they scale with screen
            // density.
            setIndicatorSpace(BannerUtils.dp2px(8F).toInt())
            setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10F).toInt()))
            setIndicatorWidth(8, 16)
            // Routes page taps to OnBannerClick below, with the tapped BannerItem and its
            // position.
            setOnBannerListener(this@HeaderBannerView)
            start()
        }
    }

    override fun OnBannerClick(data: BannerItem, position: Int) {
        // Opens the item's link through the app's link handler, using the same activity that hosts
        // the header.
        AppURL.handlerAppLink(mActivity, data.link)
    }

    /**
     * These page-change callbacks are empty. In this class the banner only gets this object as its
     * click listener.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
