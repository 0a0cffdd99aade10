/*
 * Shows the activity_test_health layout under the fixed title 心率检测, set after the content view.
 */
package com.zalvivex.healthy.Home.Activity

import android.os.Bundle
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

/**
 * Reached through the heart_rate_test app link (AppURL).
 */
class TestHealthActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_health)
        title = "心率检测"
    }
}
