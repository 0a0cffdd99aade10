/*
 * Screen for opening a super membership. It draws behind a transparent status bar and swaps the
 * action bar title for an inflated title view, shown in white with a white back icon. The pay
 * button opens SuccessActivity directly and sends no request.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_pay_for_vip.*

class PayForVipActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_for_vip)

        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar().init()
        bar.init()

        setupTitleView()
        initViews()
        initListeners()
    }

    override fun initListeners() {
        super.initListeners()
        pay_now.setOnClickListener {
            this.startActivity(SuccessActivity::class.java)
        }
    }

    override fun initViews() {
        super.initViews()

    }

    private fun setupTitleView() {
        // The TextView is looked up by id in a freshly inflated title_view layout; the nullable
        // cast lets a missing id pass as null instead of throwing.
        actionBarView.setTitleView(layoutInflater.inflate(R.layout.title_view, null)
            .findViewById(io.rong.imkit.R.id.tv_title) as TextView?)
        actionBarView.setTitle("开通超级会员")

        actionBarView.backButton.setImageResource(R.mipmap.nav_back_white)
        actionBarView.backButton.setOnClickListener { finish() }
        actionBarView.actionTitleView.setTextColor(Color.WHITE)
    }
}
