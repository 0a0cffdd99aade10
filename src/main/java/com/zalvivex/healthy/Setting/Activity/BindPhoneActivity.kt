/*
 * Shows the phone-binding screen. It sets a light status bar over a white background, inflates the
 * layout and then builds the action bar. The title setup inflates a separate title view and hands
 * it to the action bar, then sets the text, the back icon and a black title colour.
 */
package com.zalvivex.healthy.Setting.Activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.R

class BindPhoneActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this@BindPhoneActivity, true, resources.getColor(R.color.white, null))
        setContentView(R.layout.activity_bind_phone)
        initViews()
    }

    override fun initViews() {
        super.initViews()
        setuptitle()
    }

    /**
     * The default argument lets initViews call this with no title. The back button only finishes
     * the activity and sets no result.
     */
    fun setuptitle(title: String = "绑定手机号") {
        layoutInflater.inflate(R.layout.title_view, null).findViewById<View>(
           R.id.tv_title
        ).let {
            this@BindPhoneActivity.actionBarView.setTitleView(it)
            this@BindPhoneActivity.actionBarView.setTitle(title)
            this@BindPhoneActivity.actionBarView.backButton.setImageResource(R.mipmap.nav_back)
            this@BindPhoneActivity.actionBarView.backButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    this@BindPhoneActivity.finish()
                }
            })
            this@BindPhoneActivity.actionBarView.actionTitleView.setTextColor(Color.BLACK)
        }
    }
}
