/*
 * Shows the temperature screen by setting its layout and title on creation, with no data loading
 * of its own.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.os.Bundle
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

// 体温
class TemperatureDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_temperature)
        setTitle("体温")
    }
}
