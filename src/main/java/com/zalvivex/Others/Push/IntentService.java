/*
 * Receives Getui push SDK callbacks and forwards the two that matter to PushManager: pass-through
 * payloads and new client ids. A pass-through message is decoded as JSON and only its link is
 * handed on. The other callbacks have empty bodies, so online state, command results, notification
 * arrival or clicks and the service pid are ignored.
 */
package com.zalvivex.Others.Push;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Others.Utils.Print;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class IntentService extends GTIntentService {

    /**
     * 透传消息，取出其中的 link 交给 PushManager 处理
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // The payload bytes are turned into a String with the platform default charset, then
        // parsed as one JSON object.
        JSONObject obj = JSONObject.parseObject(new String(gtTransmitMessage.getPayload()));
        // Only the "link" field is used; if the key is missing, getString yields null and that
        // null is passed on.
        PushManager.handleNotificationMessage(obj.getString("link"));
    }

    /**
     * 收到新的 clientId，交给 PushManager 保存并上传
     */
    @Override
    public void onReceiveClientId(Context context, String token) {
        Print.print("PUSH", "onReceiveClientId -> " + "clientId = " + token);
        PushManager.onReceiveClientId(token);
    }

    /**
     * This and the following overrides have empty bodies, so these events cause no action in the
     * app.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) { }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) { }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) { }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) { }

    @Override
    public void onReceiveServicePid(Context context, int pid) { }

}
