/*
 * Shows the browsing history screen by inflating its layout and setting the title; this class
 * loads no data.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class HistoryRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_record)

        initViews()
    }

    override fun initViews() {
        setTitle("浏览记录")
    }
}
