/*
 * Receives a link from the launching intent's data and makes sure the main activity is available
 * as a context. It passes the link to AppURL when it is supported and then closes itself.
 */
package com.zalvivex.healthy.Main.Activity

import android.content.Context
import android.os.Bundle
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.Navigation

/**
 * 用于处理各种app间跳转
 */
class AppLinkHandleActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val link = intent.dataString
        // If the main activity is already showing, this activity serves as the context; otherwise
        // the main activity is opened and its returned context is used.
        val context: Context = if (Navigation.isMainActivityShow()) {
            this
        } else {
            Navigation.gotoMainActivity(this)
        }
        if (AppURL.canHandleLink(link)) {
            AppURL.handlerAppLink(context, link)
        }
        // The activity finishes whether or not the link was handled.
        finish()
    }
}
