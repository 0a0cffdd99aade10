/*
 * Receives WeChat SDK callbacks. The intent from creation, and any later one, is passed to the
 * WeChat API from ThirdSDK with this activity as handler. Each response is forwarded to ThirdSDK,
 * and then the activity finishes.
 */
package com.zalvivex.wxapi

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
     * An instance that is already running gets later intents here rather than through onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        ThirdSDK.shared.getWeChatApi(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        ThirdSDK.shared.onWeChatResponse(baseResp)
        // Finishing right after forwarding means the activity stays open only while one response
        // is handled.
        finish()
    }
}
