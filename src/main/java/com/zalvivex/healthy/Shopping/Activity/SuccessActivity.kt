/*
 * Shows a purchase-success screen that closes itself after five seconds, or earlier when the user
 * taps the button, the action bar back button or the hardware back key. Every one of these paths
 * goes through backActivity, which finishes the activity.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import kotlinx.android.synthetic.main.activity_result.*

class SuccessActivity :BaseActivity() {

    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        initViews()
        title = "购买成功"
        actionBarView.backButton.setOnClickListener { backActivity() }
        val image = AppTheme.image.post_success()
        ImageLoader.setImage(payforvip_success_img, image)
        i_know_btn.setOnClickListener{backActivity()}
        // Returns automatically after five seconds, showing the countdown on the button
        timer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                backActivity()
            }
            override fun onTick(l: Long) {
                // Integer division truncates the value, so 3400 ms remaining displays 返回(3).
                i_know_btn.text = "返回(" + l/1000 + ")"
            }
        }.start()
    }

    private fun backActivity(){
        finish()
    }

    override fun onDestroy() {
        // Cancelling keeps a pending onFinish from calling finish after the activity is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here, so it takes the same exit path as the buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
