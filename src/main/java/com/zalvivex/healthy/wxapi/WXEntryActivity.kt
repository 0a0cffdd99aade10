/*
 * Relays WeChat SDK callbacks: every intent delivered to this activity is handed to the shared
 * WeChat API, which calls back onResp; responses go to ThirdSDK and the activity then finishes.
 */
package com.zalvivex.healthy.wxapi

import android.content.Intent
import android.os.Bundle

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Others.Manager.ThirdSDK
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThirdSDK.shared.getWeChatApi(this).handleIntent(intent, this)
    }

    /**
     * Covers intents that arrive while the activity already exists, where onCreate does not run
     * again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ThirdSDK.shared.getWeChatApi(this).handleIntent(intent, this)

    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        ThirdSDK.shared.onWeChatResponse(baseResp)
        finish()
    }
}
