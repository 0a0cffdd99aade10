/*
 * Main settings screen that shows the app version, the current cache size and the user's avatar
 * and nickname. Its rows lead to the about, security, profile, address and feedback screens, and
 * also trigger cache clearing and logout. The profile is fetched through HTTPRequest.loadMineInfo
 * in every onResume, so edits made on MyProfileActivity appear when the user returns.
 */
package com.zalvivex.healthy.Setting.Activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.AppTool
import com.zalvivex.Others.Utils.DataCacheUtils
import com.zalvivex.R
import com.zalvivex.healthy.MyService.Activity.FeedBackActivity

class SettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initViews()
    }

    override fun initViews() {
        super.initViews()
        title = "设置"
        // initListeners is called only from here and not from onCreate, so this call is what wires
        // up every row.
        initListeners()
        findViewById<TextView>(R.id.version_info).text = "V" + AppTool.getVersionName()
        var dataCacheSize = DataCacheUtils.getTotalCacheSize(this)
        // getTotalCacheSize returns a display string, which is shown as is.
        findViewById<TextView>(R.id.clear_cache).text = dataCacheSize
    }

    private fun clearCache() {
        DataCacheUtils.clearAllCache(this)
        // The size is read again after clearing so the label shows what remains rather than the
        // old total.
        var dataCacheSize = DataCacheUtils.getTotalCacheSize(this)
        findViewById<TextView>(R.id.clear_cache).text = dataCacheSize
    }

    override fun onResume() {
        super.onResume()
        HTTPRequest.loadMineInfo(object : HTTPRequest.MineInfoCallBack {
            override fun result(item: MineInfoItem?) {
                // item may be null; the safe calls then pass a null avatar and a null nickname to
                // the views instead of throwing.
                ImageLoader.setAvatarImage(findViewById(R.id.imge_user_icon), item?.headPortrait)
                findViewById<TextView>(R.id.miaoxiaoxin).text = item?.nickname

            }

        })
    }

    override fun initListeners() {
        //关于我们
        findViewById<RelativeLayout>(R.id.about_us_go).setOnClickListener { startActivity(AboutUsActivity::class.java) }
        //安全中心
        findViewById<RelativeLayout>(R.id.safe_center).setOnClickListener {
            startActivity(SafeCenterActivity::class.java)
        }
        //清理缓存
        findViewById<RelativeLayout>(R.id.clear_cache_layout).setOnClickListener {
            clearCache()
        }
        //退出登录
        findViewById<RelativeLayout>(R.id.logout_btn).setOnClickListener {
            logout()
        }
        //个人设置
        findViewById<RelativeLayout>(R.id.user_info_set).setOnClickListener {
            startActivity(MyProfileActivity::class.java)
        }
        //地址列表
        findViewById<RelativeLayout>(R.id.address_list).setOnClickListener {
            startActivity(AddressActivity::class.java)
        }
        findViewById<RelativeLayout>(R.id.feed_back).setOnClickListener {
            startActivity(FeedBackActivity::class.java)
        }
    }


    private fun logout() {
        // Only the confirm button logs out; the cancel button has no listener and just closes the
        // dialog. Inside the lambda, this still refers to SettingActivity because a Kotlin lambda
        // does not rebind this.
        val builder = AlertDialog.Builder(this@SettingActivity)
            .setTitle("确定要退出登录吗")
            .setNegativeButton("取消", null)
            .setPositiveButton(
                "确定",
                DialogInterface.OnClickListener { dialog, which ->
                    HTTP.logout(this)
                })
        builder.show()
    }
}
