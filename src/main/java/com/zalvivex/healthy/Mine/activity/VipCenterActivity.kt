/*
 * Shows the membership centre with a transparent status bar and a custom white title bar whose
 * back button closes the screen.
 */
package com.zalvivex.healthy.Mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R
import com.gyf.immersionbar.ImmersionBar

class VipCenterActivity :BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_center)
        // ImmersionBar makes the status bar transparent so the page's own background shows behind
        // it.
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.init()
        bar.init()
        setuptitle()
    }
    /**
     * Builds the title bar from a view taken out of title_view, then sets the title text, a white
     * back icon and white title text; tapping back only finishes the activity.
     */
    fun setuptitle(){
        val customView: View = layoutInflater.inflate(R.layout.title_view, null)
        val mTitleTv = customView.findViewById<View>(io.rong.imkit.R.id.tv_title)
        getActionBarView().setTitleView(mTitleTv)
        getActionBarView().setTitle("会员中心")
        getActionBarView().backButton.setImageResource(R.mipmap.nav_back_white)
        getActionBarView().backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()

            }
        })
        getActionBarView().actionTitleView.setTextColor(Color.WHITE)
    }
}
