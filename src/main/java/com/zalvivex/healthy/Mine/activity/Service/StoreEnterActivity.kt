/*
 * Inflates the activity_store_enter layout when the screen is created and adds no other behaviour
 * or data loading.
 */
package com.zalvivex.healthy.Mine.activity.Service

import android.os.Bundle

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class StoreEnterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_enter)
    }
}
