/*
 * Hosts the app's five bottom tabs and the chat connection for the signed-in user. Every tab
 * fragment is created once, added to the navigation host container and then only hidden or shown,
 * so each tab keeps its state. The activeFragment field is the single record of which tab is
 * visible: the bottom bar listener hides it and shows the chosen one. Setup also connects the IM
 * client, reacts to flags left by the push receivers, shows the privacy alert on focus, and sends
 * permission and activity results to the shared download view and the QR scan handler.
 */
package com.zalvivex.healthy.Main.Activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.PrivacyPolicyAlertView
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Push.CustomPushMessageReceiver
import com.zalvivex.Others.Push.PushManager
import com.zalvivex.Others.Push.SealNotificationReceiver
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.SharedPreferencesHelper
import com.zalvivex.R
import com.zalvivex.healthy.Article.fragment.ArticleListFragment
import com.zalvivex.healthy.Bluetooth.fragment.HealthRootFragment
import com.zalvivex.healthy.Home.Fragment.HomeFragment
import com.zalvivex.healthy.Mine.Fragment.MeFragment
import com.zalvivex.healthy.MyApplication
import com.zalvivex.healthy.Shopping.fragment.ShopFragment
import com.zalvivex.healthy.message.model.IMManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.integration.android.IntentIntegrator

import io.rong.imlib.RongIMClient
import io.rong.push.RongPushClient

/**
 * Tab fragments are looked up by the tags "1" to "5" so that a recreated activity reuses the
 * instances the FragmentManager restored rather than creating duplicates.
 */
class MainActivity : BaseActivity() {
    private lateinit var homeFragment: HomeFragment
    private lateinit var healthyFragment: ArticleListFragment
    private lateinit var healthFragment: HealthRootFragment
    private lateinit var shopFragment: ShopFragment
    private lateinit var meFragment: MeFragment

    private lateinit var activeFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the current user before layout inflation and tab setup.
        User.LoadCurrent(null)
        setContentView(R.layout.activity_main)

        homeFragment = supportFragmentManager.findFragmentByTag("1") as? HomeFragment ?: HomeFragment()
        healthyFragment = supportFragmentManager.findFragmentByTag("2") as? ArticleListFragment ?: ArticleListFragment()
        healthFragment = supportFragmentManager.findFragmentByTag("3") as? HealthRootFragment ?: HealthRootFragment()
        shopFragment = supportFragmentManager.findFragmentByTag("4") as? ShopFragment ?: ShopFragment()
        meFragment = supportFragmentManager.findFragmentByTag("5") as? MeFragment ?: MeFragment()

        // This must match the fragment left visible by the first transaction below or by the
        // restored state, because the first tab switch hides whatever this holds.
        activeFragment = listOf<Fragment>(homeFragment, healthyFragment, healthFragment, shopFragment, meFragment)
            .firstOrNull { !it.isHidden } ?: homeFragment

        val bar = findViewById<BottomNavigationView>(R.id.tabbar_view)
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.tabbar_home, R.id.tabbar_healthy, R.id.tabbar_bluetooth, R.id.tabbar_shop, R.id.tabbar_me
        ).build()

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(bar, navController)

        // Clearing the tint list draws the menu icons in their own drawable colors instead of a
        // single tint.
        bar.itemIconTintList = null

        bar.setOnNavigationItemReselectedListener { item ->
            Print.print(item.itemId)
        }
        // This replaces the selection listener that setupWithNavController installed, so tab taps
        // switch the hidden and shown fragments and do not navigate the NavController.
        bar.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                val transaction = supportFragmentManager.beginTransaction()
                when (item.itemId) {
                    R.id.tabbar_home -> {
                        transaction.hide(activeFragment).show(homeFragment).commitAllowingStateLoss()
                        activeFragment = homeFragment
                    }
                    R.id.tabbar_healthy -> {
                        transaction.hide(activeFragment).show(healthyFragment).commitAllowingStateLoss()
                        activeFragment = healthyFragment
                    }
                    R.id.tabbar_bluetooth -> {
                        // Returning false leaves the previous tab selected and activeFragment
                        // unchanged; the transaction begun above is dropped without a commit.
                        if (!HTTP.isAuthorization()) {
                            com.zalvivex.Others.Manager.Navigation.gotoLoginActivity(this@MainActivity)
                            return false
                        }
                        transaction.hide(activeFragment).show(healthFragment).commitAllowingStateLoss()
                        activeFragment = healthFragment
                    }
                    R.id.tabbar_shop -> {
                        transaction.hide(activeFragment).show(shopFragment).commitAllowingStateLoss()
                        activeFragment = shopFragment
                    }
                    R.id.tabbar_me -> {
                        if (!HTTP.isAuthorization()) {
                            com.zalvivex.Others.Manager.Navigation.gotoLoginActivity(this@MainActivity)
                            return false
                        }
                        transaction.hide(activeFragment).show(meFragment).commitAllowingStateLoss()
                        activeFragment = meFragment
                    }
                }
                // Hide and show do not move fragments through their lifecycle, so the newly shown
                // tab is told directly. An item id matched by no branch still reaches this line,
                // re-resuming the current tab and returning true.
                activeFragment.onResume()
                return true
            }
        })
        // Runs only on first creation. The home fragment is added last and is the only one not
        // hidden, so it starts visible, matching the fallback for activeFragment. After recreation
        // the restored fragments keep their hidden state and are not added again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment, meFragment, "5").hide(meFragment)
                .add(R.id.nav_host_fragment, shopFragment, "4").hide(shopFragment)
                .add(R.id.nav_host_fragment, healthFragment, "3").hide(healthFragment)
                .add(R.id.nav_host_fragment, healthyFragment, "2").hide(healthyFragment)
                .add(R.id.nav_host_fragment, homeFragment, "1").commit()
        }

        setActionBarHidden(true)

        // After every layout change the bar ends up visible, whichever branch runs.
        bar.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom - oldBottom < -1) {
                bar.visibility = View.VISIBLE
            } else {
                bar.visibility = View.VISIBLE
            }
        }

        setupIM()
        PushManager.checkUnHandleMessage(this)
    }


    /**
     * Each push flag is cleared before it is acted on, so the matching action runs only once per
     * flag set.
     */
    private fun setupIM() {
        // 更新集成华为HMS后的Push服务
        if (SealNotificationReceiver.needUpdate) {
            SealNotificationReceiver.needUpdate = false
            RongPushClient.resolveHMSCoreUpdate(this)
        }


        // The connection is started before the chat list may be opened below.
        IMManager.shared.connect()

        // 处理推送消息, 以及其他消息
        if (CustomPushMessageReceiver.needOpenChatList) {
            CustomPushMessageReceiver.needOpenChatList = false
            IMManager.shared.openChatList(this)
        }

        // The listener is registered with this activity as its key, and onDestroy removes it with
        // the same key. Only a kick by another client triggers the dialog, and the dialog's button
        // merely closes it.
        IMManager.shared.addConnectionStatusListener(
            this, object : RongIMClient.ConnectionStatusListener {
                override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus?) {
                    if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                        // 自己的账号在其他设备登录，提示用户
                        val builder =
                            AlertDialog.Builder(this@MainActivity)
                        builder.setTitle("被踢下线").setMessage("当前账号已在其他设备登录，即时通讯功能已关闭")
                            .setPositiveButton("好的", null)
                        builder.show()
                    }
                }
            })

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // While the stored flag is false, each regain of focus builds and shows another alert
        // view, for example again after returning from another activity.
        if (hasFocus && !SharedPreferencesHelper.getBoolean(
                "PRIVATE_POLICY_SHOW_KEY",
                false
            )
        ) {
            val alertView = PrivacyPolicyAlertView(this)
            alertView.show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 对于AppDownloadView中相关转发, 以及处理
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 40001 starts the pending download and 40003 installs the app, both only if a
        // download view is currently held.
        if (requestCode == 40001) {
            HTTPRequest.appDownloadView?.startDownload()
        } else if (requestCode == 40003) {
            HTTPRequest.appDownloadView?.installApp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // 删除生命周期监听
        MyApplication.unRegisterApplicationStatus(this)

        IMManager.shared.removeConnectionStatusListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 二维码扫描后的结果
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful scan is handled, and its contents text is handed to AppURL to act on.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            val code = result.contents
            AppURL.handleQrScanResult(this, code)
        }
        // Code 40002 with a successful result also installs through the shared download view, like
        // code 40003 in the permission callback.
        if (requestCode == 40002 && resultCode == Activity.RESULT_OK) {
            HTTPRequest.appDownloadView?.installApp()
        }
    }

    /**
     * Returning true turns on the base activity's double-press-to-exit behaviour for this screen.
     */
    override fun enableExitWithDoubleClick(): Boolean {
        // 双击退出
        return true
    }
}
