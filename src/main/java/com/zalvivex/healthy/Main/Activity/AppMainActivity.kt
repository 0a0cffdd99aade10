/*
 * Hosts the app's five-tab bottom navigation and swaps tab fragments inside nav_host_fragment,
 * creating each fragment lazily and afterwards only hiding or showing it. onCreate builds the bar,
 * resizes its tabs, reuses fragments restored under their position tags, selects tab 0 and then
 * runs setupApp. setupApp registers for EventBus before onResume first asks the server for unread
 * bonus. A positive amount shows a reward alert and posts a wallet event, which this activity
 * receives to toggle the badge on the last tab and notify the MeFragment. Permission and activity
 * results with fixed request codes go to HTTPRequest.appDownloadView, and QR scan results go to
 * AppURL.
 */
package com.zalvivex.healthy.Main.Activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.PrivacyPolicyAlertView
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Push.CustomPushMessageReceiver
import com.zalvivex.Others.Push.PushManager
import com.zalvivex.Others.Push.SealNotificationReceiver
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.Others.Utils.SharedPreferencesHelper
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Article.fragment.ArticleListFragment
import com.zalvivex.healthy.Bluetooth.fragment.HealthRootFragment
import com.zalvivex.healthy.Home.Fragment.HomeFragment
import com.zalvivex.healthy.Mine.Fragment.MeFragment
import com.zalvivex.healthy.MyApplication
import com.zalvivex.healthy.Shopping.fragment.ShopFragment
import com.zalvivex.healthy.Wallet.View.IncomeRewardAlertView
import com.zalvivex.healthy.message.model.IMManager
import com.google.zxing.integration.android.IntentIntegrator
import io.rong.push.RongPushClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.sqrt

class AppMainActivity : BaseActivity() {

    companion object {
        /**
         * Last visibility passed in a WalletIncomeChange event. It is written only by onUserEvent
         * here, and it lives in the companion, so its value is not tied to one activity instance.
         */
        var incomeFlag = false
    }

    private lateinit var fragmentManager: FragmentManager
    /**
     * Red 8dp dot attached to the fifth tab. It starts hidden and is shown or hidden only by
     * onUserEvent.
     */
    private val meBadgeItem = ShapeBadgeItem().setShape(ShapeBadgeItem.SHAPE_OVAL).setShapeColor(Color.RED).hide()
    /**
     * Maps tab position to fragment. Entries come either from restored tagged fragments or from a
     * tab's first selection, and every entry is hidden on each switch.
     */
    private val initFragment = mutableMapOf<Int, NewBaseFragment>()
    /**
     * Currently shown tab. It stays -1 until the first selectFragment, so selecting tab 0 at start
     * is not skipped as a repeat.
     */
    private var lastPosition = -1

    //region life-pro
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_app_main)

        User.LoadCurrent(null)

        meBadgeItem.setSizeInDp(this, 8, 8).setEdgeMarginInDp(this, 0)
        val bottomNavigationBar: BottomNavigationBar = findViewById(R.id.bottom_navigation_bar)
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                .setInActiveColor(R.color.textColor)
                .setActiveColor(AppTheme.tintColor)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT)
                .addItem(BottomNavigationItem(R.mipmap.tabbar_home_check, "首页").setInactiveIconResource(R.mipmap.tabbar_home))
                .addItem(BottomNavigationItem(R.mipmap.tabbar_health_check, "养生").setInactiveIconResource(R.mipmap.tabbar_healthy))
                .addItem(BottomNavigationItem(R.mipmap.tabbar_bluetooth, "").setInactiveIconResource(R.mipmap.tabbar_bluetooth))
                .addItem(BottomNavigationItem(R.mipmap.tabbar_shop_check, "商城").setInactiveIconResource(R.mipmap.tabbar_shop))
                .addItem(BottomNavigationItem(R.mipmap.tabbar_me_check, "我的").setInactiveIconResource(R.mipmap.tabbar_me).setBadgeItem(meBadgeItem))
                .setFirstSelectedPosition(0)
                .initialise()

        // Spacing 6 and icon size 21, both in dp, feed the title font formula in
        // setBottomNavigationItem. This call runs after initialise() so that the tab views exist
        // to be resized.
        setBottomNavigationItem(bottomNavigationBar, 6, 21)
        fragmentManager = supportFragmentManager
        bottomNavigationBar.setTabSelectedListener(object : BottomNavigationBar.SimpleOnTabSelectedListener() {
            override fun onTabSelected(position: Int) {
                selectFragment(position)
            }
        })
        // Tab fragments restored with the saved state are reused, so none is added a second time.
        for (position in 0..4) {
            (fragmentManager.findFragmentByTag("$position") as? NewBaseFragment)?.let { initFragment[position] = it }
        }
        // Shows the home tab once at start. Afterwards lastPosition is 0, so a later selection of
        // tab 0 returns early.
        selectFragment(0)

        setupApp()
    }

    override fun enableExitWithDoubleClick(): Boolean {
        return true
    }

    // Resizes tab titles and icons through the bar's private tab container;
    // tabs without a title hide the label and get a larger, full-height icon.
    private fun setBottomNavigationItem(bottomNavigationBar: BottomNavigationBar, space: Int, imgSize: Int) {
        // Reflects over the bar's declared fields and uses only the one named mTabContainer. An
        // IllegalAccessException is printed and leaves the tabs at their default sizes.
        val fields = bottomNavigationBar.javaClass.declaredFields
        for (field in fields) {
            field.isAccessible = true
            if (field.name == "mTabContainer") {
                try {
                    val mTabContainer = field.get(bottomNavigationBar) as LinearLayout
                    for (i in 0 until mTabContainer.childCount) {
                        val view = mTabContainer.getChildAt(i)
                        val textView = view.findViewById<TextView>(R.id.fixed_bottom_navigation_title)
                        val imageView = view.findViewById<ImageView>(R.id.fixed_bottom_navigation_icon)
                        var imagePx: Int
                        // For an empty title, the label is hidden, the icon container is stretched
                        // to full height with a 4dp top margin, and the icon is enlarged to 36dp.
                        if (TextUtils.isEmpty(textView.text)) {
                            textView.visibility = View.GONE
                            val icon_container = view.findViewById<FrameLayout>(R.id.fixed_bottom_navigation_icon_container)
                            var layoutParams_icon_container = icon_container.layoutParams
                            layoutParams_icon_container = layoutParams_icon_container as FrameLayout.LayoutParams
                            layoutParams_icon_container.height = ViewGroup.LayoutParams.MATCH_PARENT
                            layoutParams_icon_container.topMargin = ScaleUtils.dp2px(this, 4).toInt()
                            icon_container.layoutParams = layoutParams_icon_container
                            imagePx = ScaleUtils.dp2px(this,36).toInt()
                        } else {
                            textView.visibility = View.VISIBLE
                            // Font size is what remains of 36 after icon and spacing, scaled by
                            // √2. With 21 and 6 this gives 9 × 1.414 ≈ 12.7 dip.
                            val fontSize = 36.0f - imgSize - space
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (fontSize * sqrt(2.0)).toFloat())
                            imagePx = ScaleUtils.dp2px(this,imgSize).toInt()
                        }
                        // Both branches end here by setting the icon square to the chosen pixel
                        // size.
                        val layoutParams = imageView.layoutParams
                        layoutParams.height = imagePx
                        layoutParams.width = imagePx
                        imageView.layoutParams = layoutParams
                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Maps tab index 0..4 to a new fragment. Any other index yields null, and selectFragment then
     * adds nothing.
     */
    private fun createFragment(position: Int): NewBaseFragment? {
        return when (position) {
            0 -> {
                HomeFragment()
            }
            1 -> {
                ArticleListFragment()
            }
            2 -> {
                HealthRootFragment()
            }
            3 -> {
                ShopFragment()
            }
            4 -> {
                MeFragment()
            }
            else -> {
                null
            }
        }
    }

    private fun selectFragment(position: Int) {
        // A repeat selection does nothing. This also stops re-entry when the bar is set back to
        // the current tab below.
        if (position == lastPosition) {
            return
        }
        // Tabs 2 and 4 need authorization. Without it, the login screen opens and the bar returns
        // to the previous tab, leaving lastPosition and the visible fragment unchanged.
        if (position == 2 || position == 4) {
            if (!HTTP.isAuthorization()) {
                Navigation.gotoLoginActivity(this)
                findViewById<BottomNavigationBar>(R.id.bottom_navigation_bar).selectTab(lastPosition)
                return
            }
        }
        // One transaction hides every cached fragment and then shows or adds the chosen one, so
        // only the chosen fragment stays visible after commit.
        val transtaction = fragmentManager.beginTransaction()

        for ((_,fragment)in initFragment) {
            transtaction.hide(fragment)
        }

        var fragment = initFragment[position]

        if (fragment == null) {
            val newFragment = createFragment(position)
            if (newFragment != null) {
                // The position string is the tag that onCreate looks up to reuse fragments after a
                // restore.
                transtaction.add(R.id.nav_host_fragment,newFragment,"$position")
                initFragment[position] = newFragment
            }
        } else {
            transtaction.show(fragment)
        }
        transtaction.commit()

        lastPosition = position
    }

    //region other
    override fun onResume() {
        super.onResume()
        // Asks for the unread bonus total on every resume. The result string must parse as a
        // number, and a parse error or a failed request is silently ignored.
        HTTP.POSTJSON("mine/sumNotReadBonus", null, object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                if (result != null) {
                    try {
                        val amount = result.toDouble()
                        // Only a positive amount shows the reward alert and posts
                        // WalletIncomeChange(true). That event reaches onUserEvent below, which
                        // shows the badge.
                        if (amount > 0) {
                            IncomeRewardAlertView(this@AppMainActivity).setAmount(amount).show()
                            EventBus.getDefault().post(EventBusAction.WalletIncomeChange(true))
                        }
                    } catch (exception: Exception) {}
                }
            }
            override fun onFailure(code: Int, errorMsg: String?) {}
        })
    }

    /**
     * Runs on the main thread because it touches the badge and a fragment. It updates the shared
     * flag and the badge, then tells the cached MeFragment, if that tab has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBusAction.WalletIncomeChange) {
        incomeFlag = event.isShow
        if (incomeFlag) {
            meBadgeItem.show()
        } else {
            meBadgeItem.hide()
        }

        var meFragment : MeFragment? = null
        for ((_, fragment) in initFragment) {
            if (fragment is MeFragment) {
                meFragment = fragment
                break
            }
        }
        if (meFragment != null) {
            meFragment.onIncomeChange()
        }
    }

    /**
     * Moves the bar to tab 2, the tab built by HealthRootFragment. findViewById is typed nullable
     * here, so a missing bar is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBusAction.OnMyHealthDataRefresh) {
        val bottomNavigationBar: BottomNavigationBar? = findViewById(R.id.bottom_navigation_bar)
        bottomNavigationBar?.selectTab(2)
    }

    /**
     * Registers this activity for EventBus first, so events posted from onResume reach the
     * subscribers above. onDestroy unregisters it.
     */
    private fun setupApp() {
        EventBus.getDefault().register(this)
        PushManager.checkUnHandleMessage(this)
        // Each push receiver flag is cleared before acting on it, so each pending request is
        // handled once.
        if (SealNotificationReceiver.needUpdate) {
            SealNotificationReceiver.needUpdate = false
            RongPushClient.resolveHMSCoreUpdate(this)
        }
        IMManager.shared.connect()
        if (CustomPushMessageReceiver.needOpenChatList) {
            CustomPushMessageReceiver.needOpenChatList = false
            IMManager.shared.openChatList(this)
        }
    }
    //endregion

    //region authrization dialog
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Checked on every focus gain, so the privacy alert keeps reappearing while the preference
        // flag is unset or false.
        if (hasFocus) {
            if (!SharedPreferencesHelper.getBoolean("PRIVATE_POLICY_SHOW_KEY",false)) {
                PrivacyPolicyAlertView(this).show()
            }
        }
    }
    //endregion

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Fixed request codes route permission results to the shared download view. When that view
        // is null, the call is skipped.
        if (requestCode == 40001) {
            HTTPRequest.appDownloadView?.startDownload()
        } else if (requestCode == 40003) {
            HTTPRequest.appDownloadView?.installApp()
        }
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()

        MyApplication.unRegisterApplicationStatus(this)
        IMManager.shared.removeConnectionStatusListener(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The text content of a successful QR scan is handed to AppURL to act on.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            val url = scanResult.contents
            AppURL.handleQrScanResult(this, url)
        }
        // A third fixed request code, arriving as an activity result rather than a permission
        // result, also triggers installation.
        if (requestCode == 40002 && resultCode == Activity.RESULT_OK) {
            HTTPRequest.appDownloadView?.installApp()
        }
    }
}
