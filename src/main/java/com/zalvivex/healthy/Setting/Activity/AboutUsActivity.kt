/*
 * Shows the about screen: the app name and version, the logo, and two cells that open the privacy
 * policy and the registration agreement in WebActivity. On creation it also starts
 * Beta.checkUpgrade. showOldUpdate runs its own update check through HTTPRequest.checkAppUpdate
 * and rewrites the tv_state label with the result.
 */
package com.zalvivex.healthy.Setting.Activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ListViewCell
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.AppTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.Activity.WebActivity
import com.tencent.bugly.beta.Beta

public class AboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)

        val vSign = findViewById<UILabel>(R.id.app_version)
        // The label reads as the app name, a space, a capital V and then the version name, so an
        // app named X at 1.2.0 shows X V1.2.0.
        vSign.text = AppTool.getAppName() + " V" + AppTool.getVersionName()
        setTitle("关于不老健康")

        // Listeners are attached after setContentView, because initListeners looks its views up
        // with findViewById and would fail before the layout is set.
        initListeners()

        val logo = findViewById<ImageView>(R.id.app_logo)
        ImageLoader.setImage(logo, AppTheme.image.app_icon())

        Beta.checkUpgrade()
    }

    override fun initListeners() {
        val privacy = findViewById<ListViewCell>(R.id.private_p)
        privacy.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // WebActivity receives the page address as the serializable extra "url".
                Navigation.Request(this@AboutUsActivity, WebActivity::class.java).putSerializable("url", "https://h5.app.example/privacy_policy.html").push()
            }
        })

        val register = findViewById<ListViewCell>(R.id.register_arge)
        register.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                Navigation.Request(this@AboutUsActivity, WebActivity::class.java).putSerializable("url", "https://h5.app.example/register/argeement.html").push()
            }
        })
    }

    private fun showOldUpdate() {

        val tvState = findViewById<TextView>(R.id.tv_state)
        // The label shows a gray checking message until the callback replaces it.
        tvState.text = "正在检查更新"
        findViewById<TextView>(R.id.tv_state).setTextColor(Color.GRAY)
        HTTPRequest.checkAppUpdate(null, object: HTTPRequest.BoolCallback{
            override fun result(hasNew: Boolean) {
                if (hasNew) {
                    val tvState = findViewById<TextView>(R.id.tv_state)
                    tvState.text = "发现新版本"
                    // A positive result recolors the label with tintColor and makes it open the
                    // app store when tapped.
                    findViewById<TextView>(R.id.tv_state).setTextColor(resources.getColor(R.color.tintColor))
                    findViewById<TextView>(R.id.tv_state).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            AppURL.gotoAppStore(this@AboutUsActivity)
                        }
                    })
                } else {
                    // This removes any app store handler left by an earlier positive result, but
                    // the gray color set at the start stays as it is.
                    findViewById<TextView>(R.id.tv_state).setOnClickListener (null)
                    val tvState = findViewById<TextView>(R.id.tv_state)
                    tvState.text = "已是最新版本"
                }
            }
        })
    }

}
