/*
 * Displays the activity_shop_enter_next layout, setting no title, data or listeners beyond
 * inflating it.
 */
package com.zalvivex.healthy.Mine.activity.Service

import android.os.Bundle
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class ShopEnterNextActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_enter_next)
    }
}
