/*
 * Shows a launch screen, fetches startup banner items over HTTP, and then either opens the main
 * activity directly (on request failure or an empty list) or switches to a banner layout with a
 * skip button and a timer that opens the main activity when it fires. The timer field is shared by
 * startTimer, gotoMain and onDestroy, so any exit path cancels it. A banner tap first opens the
 * main activity and then hands the item's link to AppURL, using the context that navigation
 * returns.
 */
package com.zalvivex.healthy.Login.Activity

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Main.Item.BannerItem
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.ColorTool
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Login.adapter.LunchAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import java.util.Timer

class ScreenLunchActivity: BaseActivity(), OnBannerListener<BannerItem> {
    /**
     * Stays null until banners are shown; cancelling a null timer is skipped by the safe call.
     */
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarHidden(true)
        setContentView(R.layout.activity_launch_screen)
        loadData()
    }

    private fun loadData() {
        HTTP.GET("startupPage/getStartupPage", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // The response can arrive after the activity has started closing, so nothing is
                // shown or opened in that case.
                if (isFinishing || isDestroyed) return
                setupBanners(result)
            }
            override fun onFailure(code: Int, errorMsg: String) {
                if (isFinishing || isDestroyed) return
                gotoMain()
            }
        })
    }

    /**
     * Returns the context from Navigation.gotoMainActivity so a banner link can be opened against
     * the main activity.
     */
    private fun gotoMain(): Context {
        timer?.cancel()
        return Navigation.gotoMainActivity(this)
    }

    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false, AppTheme.tintColor)
    }

    private fun setupBanners(result: String) {
        val items = JSONObject.parseArray(result, BannerItem::class.java)
        // A null or empty parse result skips the banner screen entirely.
        if (items.isNullOrEmpty()) {
            gotoMain()
            return
        }

        // Replaces the first layout, so the views looked up below come from activity_launch.
        setContentView(R.layout.activity_launch)
        findViewById<TextView>(R.id.btn_jump).setOnClickListener {
            gotoMain()
        }

        findViewById<Banner<BannerItem, LunchAdapter>>(R.id.banner).apply {
            setAdapter(LunchAdapter(items))
            isAutoLoop(false)
            setIndicator(this@ScreenLunchActivity.findViewById<CircleIndicator>(R.id.circle_indicaiton), false)
            setIndicatorSelectedColor(ColorTool.getUsableColor(context, AppTheme.tintColor))
            setIndicatorNormalColor(0xFFEBEFF1.toInt())
            setIndicatorWidth(16, 16)
            setOnBannerListener(this@ScreenLunchActivity)
            // The auto-exit timer starts only once the banner is fully configured.
            startTimer()
        }
    }

    private fun startTimer() {
        timer = Utils().scheduleDelay(3.0, object : CallBack.HandlerCallBack {
            override fun handler() {
                gotoMain()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun OnBannerClick(data: BannerItem?, position: Int) {
        // A null item or a null link makes the tap do nothing.
        val link = data?.link ?: return
        val canHandle = AppURL.canHandleLink(link)
        if (canHandle) {
            // gotoMain runs before the link is handled, cancelling the timer and opening the main
            // activity; unsupported links leave the tap with no effect.
            AppURL.handlerAppLink(gotoMain(), link)
        }
    }
}
