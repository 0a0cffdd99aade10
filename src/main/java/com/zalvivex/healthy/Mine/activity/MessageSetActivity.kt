/*
 * Shows the message notification settings screen: it inflates the layout, runs the base initViews,
 * then sets the title.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class MessageSetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_set)

        initViews()
    }

    override fun initViews() {
        super.initViews()

        setTitle("消息通知")
    }
}
