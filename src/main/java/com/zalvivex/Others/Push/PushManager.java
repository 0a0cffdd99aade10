/*
 * Keeps the Getui client id in shared preferences under one key and syncs it with the backend
 * while logged in. It also routes pushed links either straight to AppURL or into a one-slot cache.
 * Call register with the application context first: the SDK then reports ids through IntentService
 * into onReceiveClientId. That method removes the previous id from the server, stores the new one
 * and uploads it. uploadDeviceTokenToServer reads the id back from preferences, so after a login
 * it can be called again to push the stored id. removeDeviceToken unregisters it on logout.
 */
package com.zalvivex.Others.Push;

import android.content.Context;

import com.zalvivex.Others.Manager.AppURL;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.SharedPreferencesHelper;
import com.zalvivex.Others.Utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class PushManager {

    /**
     * Preference key under which the current client id is stored.
     */
    private final static String PUSH_CLIENT_ID = "PUSH_CLIENT_ID";

    /**
     * Holds only the latest link; a second message arriving before checkUnHandleMessage replaces
     * the first.
     */
    private static String lastUnHandleMsg;

    public static void register(Context applicationContext) {

        // Fully qualified because this class has the same simple name as the SDK's PushManager.
        com.igexin.sdk.PushManager pushManager = com.igexin.sdk.PushManager.getInstance();
        //initialize
        pushManager.initialize(applicationContext);
        //debug logger
        if (Utils.DEBUG) {
            // The SDK debug logger is installed only when Utils.DEBUG is set, with each SDK line
            // routed through Print.
            pushManager.setDebugLogger(applicationContext, o -> {
                Print.print("PUSH_LOG", o);
            });
        }
    }

    /**
     * 收到新的 clientId：注销旧的，保存并上传新的
     * @param clientId 新的 clientId
     */
    public static void onReceiveClientId(String clientId) {

        Print.print("pushToken", clientId);

        // The stored id is compared with the incoming one; clientId must be non-null, since equals
        // is called on it.
        String clientIdOld = SharedPreferencesHelper.getString(PUSH_CLIENT_ID, null);

        // An id identical to the stored one is ignored, so a repeated delivery neither
        // re-registers nor re-uploads.
        if (clientId.equals(clientIdOld)) return;

        if (clientIdOld != null) {
            // The old id is removed without a callback; when logged out,
            // removeDeviceTokenFromServer skips the request.
            removeDeviceTokenFromServer(clientIdOld, null);
        }

        // The id must be saved before uploading, because uploadDeviceTokenToServer reads it from
        // preferences, not from the argument.
        saveDeviceToken(clientId);

        uploadDeviceTokenToServer();
    }

    public static void handleNotificationMessage(String msg) {
        // With the main activity visible, the link is handled against the last activity at once.
        if (Navigation.isMainActivityShow()) {
            AppURL.handlerAppLink(Navigation.getLastActivity(), msg);
        }
        else {
            // 主界面未显示时先将消息缓存稍后处理
            lastUnHandleMsg = msg;
        }
    }

    /**
     * 处理未处理完消息
     */
    public static void checkUnHandleMessage(Context applicationContext) {
        // Nothing cached means nothing to do.
        if (lastUnHandleMsg == null) return;
        AppURL.handlerAppLink(applicationContext, lastUnHandleMsg);
        // The cache is cleared after handling, so a cached link is acted on only once.
        lastUnHandleMsg = null;
    }

    /**
     * The callback is always answered: immediately with onSuccess(null, null) when logged out or
     * no id is stored, otherwise by the HTTP request.
     */
    public static void removeDeviceToken(HTTP.CallBack callBack) {

        String clientIdOld = SharedPreferencesHelper.getString(PUSH_CLIENT_ID, null);

        // The local id stays: it belongs to the device, and the next login uploads it again.
        removeDeviceTokenFromServer(clientIdOld, callBack);
    }

    /**
     * 已登录时，上传缓存在本地的clientId
     */
    public static void uploadDeviceTokenToServer() {

        String clientId = SharedPreferencesHelper.getString(PUSH_CLIENT_ID, null);

        // Without a stored id or a login nothing is sent; the id stays stored for a later call.
        if (clientId == null) return;

        if (!HTTP.isLoggedIn()) return;

        Map<String, Object> params = new HashMap<>();
        params.put("appType", "Android");
        params.put("deviceToken", clientId);
        // Sent with no callback, so the outcome is not observed here.
        HTTP.POSTJSON("deviceToken/setDeviceToken", params, null);
    }


    private static void saveDeviceToken(String clientId) {
        SharedPreferencesHelper.put(PUSH_CLIENT_ID, clientId);
    }

    private static void removeDeviceTokenFromServer(String clientId, HTTP.CallBack callBack) {

        // With nothing to remove the caller is answered at once, so a logout still goes on.
        if (!HTTP.isLoggedIn() || clientId == null) {
            if (callBack != null) callBack.onSuccess(null, null);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("appType", "Android");
        params.put("deviceToken", clientId);
        HTTP.POSTJSON("deviceToken/removeDeviceToken", params, callBack);
    }
}
