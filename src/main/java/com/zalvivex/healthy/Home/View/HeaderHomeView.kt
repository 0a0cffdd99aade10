/*
 * Builds the home-screen header with today's date and weekday, a three-tab switcher for health
 * readings, a banner carousel, a randomly chosen article card and a rotating title message.
 * setupView inflates the layout and fills the first tab straight away. The owner then supplies
 * banners, articles and title messages through the show methods. Each tab change toggles which
 * reading layout is visible and asks BluetoothManager for fresh values, whose callbacks write into
 * the text views. The title message advances on a Timer, which is cancelled on detach and
 * restarted on attach from the saved position.
 */
package com.zalvivex.healthy.Home.View

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Blt.SleepDetailModel
import com.zalvivex.JSONModel.Home.HomeTitleMessageItem
import com.zalvivex.JSONModel.Home.MomentItem
import com.zalvivex.JSONModel.Main.Item.BannerItem
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DateUtil
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.Others.View.MyQueeView
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity
import com.zalvivex.healthy.Bluetooth.Model.HR_STEP_BPData
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager
import com.zalvivex.healthy.Home.Adapter.HomeHeaderBannerAdapter
import com.zalvivex.healthy.Home.Adapter.HomeHealthDataNavAdapter
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

import java.util.Timer

import kotlin.random.Random

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HeaderHomeView : RelativeLayout, OnBannerListener<BannerItem> {
    private lateinit var dataNavAdapter: HomeHealthDataNavAdapter
    /**
     * Pending timer for the next title message; non-null means a rotation is scheduled, which
     * onAttachedToWindow checks so it does not start a second chain.
     */
    private var titleTime: Timer? = null
    /**
     * Last list passed to showTitleMessage, kept so rotation can resume after the view is
     * reattached.
     */
    private var titleItems: List<HomeTitleMessageItem>? = null
    /**
     * Position of the message currently shown; used as the resume point in onAttachedToWindow.
     */
    private var titleIndex = 0
    private var isSet = false

    constructor(context: Context) : super(context) {
        setupView()
    }


    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupView()
    }

    private fun setupView() {
        LayoutInflater.from(context).inflate(R.layout.head_home, this)
        // DateUtil.getTimeString is given seconds, hence the division of the millisecond clock by
        // 1000.
        findViewById<TextView>(R.id.today_date).text = DateUtil.getTimeString(
            System.currentTimeMillis() / 1000,
            "yyyy-MM-dd"
        )
        findViewById<TextView>(R.id.date_time).text = DateUtil.getTimeString(
            System.currentTimeMillis() / 1000,
            "dd"
        )
        findViewById<TextView>(R.id.week).text = DateUtil.getWeek()
        val tvLogo = findViewById<ImageView>(R.id.home_msg_title)
        ImageLoader.setImage(tvLogo, AppTheme.image.home_msg_logo())

        val commonNavigator = CommonNavigator(context)
        // Kept only in a local variable; the selection listener below captures it, which is what
        // keeps it reachable.
        val fragmentContainerHelper = FragmentContainerHelper()
        dataNavAdapter = HomeHealthDataNavAdapter()

        dataNavAdapter.onItemSelectListener = object : OnItemSelectListener<Int> {
            override fun onSelect(integer: Int) {
                fragmentContainerHelper.handlePageSelected(integer)
                onUpdateHealthData(integer)
            }
        }
        val indicator = findViewById<MagicIndicator>(R.id.indicator)
        // Order matters: onUpdateHealthData treats index 0 as steps, 2 as sleep and any other
        // index as heart rate.
        dataNavAdapter.datalist = mutableListOf("步数", "心率", "睡眠")
        commonNavigator.adapter = dataNavAdapter
        indicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(indicator)

        Font.DING.setBold(findViewById<TextView>(R.id.tv_step))
        Font.DING.setBold(findViewById<TextView>(R.id.tv_heart))
        Font.DING.setBold(findViewById<TextView>(R.id.tv_sleep_h))
        Font.DING.setBold(findViewById<TextView>(R.id.tv_sleep_m))

        // Fills the first tab's reading at once instead of waiting for a tap.
        onUpdateHealthData(0)
    }

    /**
     * Index 2 shows the sleep layout, requests sleep data and returns early. Any other index hides
     * the sleep layout, shows the step text for 0 or the heart layout otherwise, then requests the
     * combined health data.
     */
    private fun onUpdateHealthData(index: Int) {
        if (index == 2) {
            findViewById<View>(R.id.layout_sleep).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_step).visibility = View.GONE
            findViewById<View>(R.id.layout_heart).visibility = View.GONE
            BluetoothManager.shared.readSleepData(object : ObjectCallBack<SleepDetailModel> {
                override fun onResult(it: SleepDetailModel) {
                    findViewById<TextView>(R.id.tv_sleep_h).text = "${it.sleepHour}"
                    findViewById<TextView>(R.id.tv_sleep_m).text = "${it.sleepMinute}"
                }
            })
            findViewById<ImageView>(R.id.health_icon).setImageResource(R.mipmap.ic_home_sleep)
            return
        } else {
            findViewById<View>(R.id.layout_sleep).visibility = View.GONE
        }
        if (index == 0) {
            findViewById<TextView>(R.id.tv_step).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_heart).visibility = View.GONE
            ImageLoader.setImage(
                findViewById<ImageView>(R.id.health_icon),
                AppTheme.image.ic_home_foot()
            )
        } else {
            findViewById<TextView>(R.id.tv_step).visibility = View.GONE
            findViewById<View>(R.id.layout_heart).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.health_icon).setImageResource(R.mipmap.ic_home_hr)
        }
        // Both step and heart values are written whatever tab is showing, so a tab switch shows
        // the previous reading until this callback returns.
        BluetoothManager.shared.readHealthData(object : ObjectCallBack<HR_STEP_BPData> {
            override fun onResult(it: HR_STEP_BPData) {
                findViewById<TextView>(R.id.tv_step).text = "${it.step}"
                findViewById<TextView>(R.id.tv_heart).text = "${it.hr}"
            }
        })
    }

    // Shows one randomly picked item in the article card
    fun showArticle(items: List<MomentItem>) {
        if (items.isEmpty()) return
        val item: MomentItem = items.random(Random.Default)
        val v = findViewById<View>(R.id.layout_follow_article)
        findViewById<TextView>(R.id.text_left_title).text = item.title
        findViewById<TextView>(R.id.text_left_subtitle).text = item.memberNickname
        val img = findViewById<ImageView>(R.id.img_left_picture)
        ImageLoader.setImage(img, item.coverImage)
        // The listener captures this call's randomly chosen item, so a tap opens that same article
        // by its id.
        v.setOnClickListener {
            Navigation.Request(context, ArticleDetailActivity::class.java)
                .putSerializable("articleId", item.id)
                .push()
        }
    }

    fun showBanner(mutableList: List<BannerItem>) {
        // Every call builds a new adapter and restarts the carousel, so the list passed in
        // replaces the earlier one entirely.
        val adapter = HomeHeaderBannerAdapter(mutableList)
        val banner = findViewById<Banner<BannerItem, HomeHeaderBannerAdapter>>(R.id.test_health)
        banner.setAdapter(adapter)
        banner.setOnBannerListener(this)
        banner.start()
    }

    /**
     * In debug builds a fixed app link is opened instead of the tapped banner's own link.
     */
    override fun OnBannerClick(data: BannerItem, position: Int) {
        if (Utils.DEBUG) {
            AppURL.handlerAppLink(context, "ibljk://heart_rate_test")
        } else {
            AppURL.handlerAppLink(context, data.link)
        }
    }


    /**
     * Cancelling the old timer first means repeated calls never leave two rotations running, and
     * an empty list just stops the rotation. Otherwise items[index] is shown, and a delay of 20.0
     * (units set by Utils.scheduleDelay) is scheduled that calls back with the next index and
     * wraps at the end. With 3 items the shown indices go 0, 1, 2, 0.
     */
    fun showTitleMessage(items: List<HomeTitleMessageItem>, index: Int = 0) {
        titleTime?.cancel()
        titleTime = null
        titleItems = items
        titleIndex = index
        if (items.size == 0) return

        val view = findViewById<MyQueeView>(R.id.view_header_message)
        // Captures this call's index, so a tap opens the link of the message currently on screen.
        view.setOnClickListener {
            AppURL.handlerAppLink(context, items[index].link)
        }
        view?.let {
            it.text = items[index].content
            titleTime = Utils().scheduleDelay(20.0, object : CallBack.HandlerCallBack {
                override fun handler() {
                    if (index >= items.size - 1) {
                        showTitleMessage(items, 0)
                    } else {
                        showTitleMessage(items, index + 1)
                    }
                }
            })
        }
    }

    /**
     * Restarts rotation from the saved titleIndex when detaching cancelled it and a list was
     * supplied earlier; a null list means showTitleMessage was never called.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val items = titleItems
        if (titleTime == null && items != null) {
            showTitleMessage(items, titleIndex)
        }
    }

    /**
     * Cancels before detaching so the timer stops calling showTitleMessage while the view is
     * off-screen; titleTime set to null lets the next attach restart it.
     */
    override fun onDetachedFromWindow() {
        titleTime?.cancel()
        titleTime = null
        super.onDetachedFromWindow()
    }
}
