/*
 * Receives WeChat callbacks. The launching intent and any later intent are handed to the shared
 * WeChat API, with this activity as the handler. Responses arrive in onResp, which forwards them
 * to ThirdSDK and closes the activity.
 */
package com.zalvivex.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.zalvivex.Base.Activity.BaseActivity;
import com.zalvivex.Others.Manager.ThirdSDK;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdSDK.shared.getWeChatApi(this).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles the case where the activity is already running, so a later result still reaches
        // the handler.
        ThirdSDK.shared.getWeChatApi(this).handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {

    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp baseResp) {
        ThirdSDK.shared.onWeChatResponse(baseResp);
        // Closes the activity once ThirdSDK has the response.
        finish();
    }

}
