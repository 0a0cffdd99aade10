/*
 * Shows the drink-water reminder screen, setting only its layout and title, with no data loading
 * or listeners.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.os.Bundle
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class DrinkWaterActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_drink_water)
        title = "喝水提醒"
    }
}
