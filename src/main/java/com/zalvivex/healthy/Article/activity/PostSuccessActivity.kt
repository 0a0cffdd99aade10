/*
 * Shows a post-success notice and closes itself after five seconds. The user can close it earlier
 * through the action-bar back button, the confirm button or the back key, and each of these calls
 * finish via backActivity.
 */
package com.zalvivex.healthy.Article.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.widget.TextView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class PostSuccessActivity : BaseActivity() {
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        initViews()

        setTitle("发布成功")
        val actionBarView = getActionBarView()
        actionBarView.backButton.setOnClickListener {
            backActivity()
        }

        findViewById<TextView>(R.id.i_know_btn).setOnClickListener {
            backActivity()
        }
        // Ticks every second over five seconds. The label shows whole seconds left by integer
        // division, so 4,300 ms left reads 4.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.i_know_btn).text =
                    "返回(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                backActivity()
            }
        }.start()
        findViewById<TextView>(R.id.payforvip_text).text = "发布成功"
        findViewById<TextView>(R.id.thk_info).text = "您的分享正在审核中\n审核通过后可在分享中查看"
    }

    private fun backActivity() {
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops a pending tick or finish from touching views after the activity is
        // gone, for example when the user leaves early.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so only backActivity handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
