/*
 * Sends WeChat login, share and payment requests through the WeChat open SDK, runs Alipay payments
 * through PayTask, and reports each outcome to one OnCompleteListener kept in completeListener.
 * WeChat calls return as soon as sendReq is done, and their result comes later when
 * onWeChatResponse is handed the SDK's BaseResp. Alipay runs payV2 on a new thread and posts the
 * result map to aliPayHandler. Both result paths call the listener once and then set it to null. A
 * new request overwrites the listener of any request still in flight.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.zalvivex.Others.Utils.StringTool;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.Others.Utils.images.ImageSave;
import com.zalvivex.healthy.Main.ViewModel.ShareModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class ThirdSDK {

    /**
     * Results reach a listener only if the request and the later onWeChatResponse call go through
     * the same instance, usually this one.
     */
    public static ThirdSDK shared = new ThirdSDK();

    final static String WECHAT_APP_KEY = "YOUR_WECHAT_APP_ID";
    /**
     * Tag set on messages posted to aliPayHandler; handleMessage does not read it.
     */
    final static int SDK_PAY_FLAG = 0;

    /**
     * Listener for the request in flight. Setting it to null after delivery makes late or repeated
     * responses return early.
     */
    private OnCompleteListener completeListener;

    public interface OnCompleteListener {
        void success(String message);
        void failure(String error);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds ThirdSDK, so
     * handleMessage and the listener run there and not on the pay thread.
     */
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (completeListener == null) return;
            // Turns the Map from payV2 into a JSONObject so fastjson getters can read it. A
            // missing resultStatus reads as 0 and falls to default.
            JSONObject result = JSONObject.parseObject(JSONObject.toJSONString((msg.obj)));
            int resultStatus = result.getIntValue("resultStatus");
            // 9000 passes the nested result JSON to success. 6004 and 8000 share the processing
            // message, and any code not listed gets the generic failure.
            switch (resultStatus) {
                case 9000: {
                    String info = result.getJSONObject("result").toJSONString();
                    if (info != null) {
                        completeListener.success(info);
                    } else {
                        completeListener.success("付款成功");
                    }
                } break;
                case 6001: {
                    completeListener.failure("您的订单在47小时59分钟内未支付将被取消，请您尽快完成支付。");
                } break;
                case 4000: {
                    completeListener.failure("支付失败");
                } break;
                case 6002: {
                    completeListener.failure("网络错误");
                } break;
                case 5000:{
                    completeListener.failure("重复请求");
                } break;
                case 6004:
                case 8000:{
                    completeListener.failure("支付处理中,请稍后再试");
                } break;
                default:{
                    completeListener.failure("支付异常");
                } break;
            }
            // Only one result is delivered per request.
            completeListener = null;
        }
    };

    /**
     * Builds and registers a new IWXAPI on every call instead of keeping one.
     */
    public IWXAPI getWeChatApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_KEY, true);
        api.registerApp(WECHAT_APP_KEY);
        return api;
    }

    /* 微信 */
    public Boolean openWeChat(Context context){
        IWXAPI api = getWeChatApi(context);
        return api.openWXApp();
    }

    /* 授权获取code */
    public void callWeChatCode(Context context, OnCompleteListener listener) {
        completeListener = listener;
        final IWXAPI api = getWeChatApi(context);
        if(api.isWXAppInstalled() != true) {
            listener.failure("未安装微信");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // The authorization code does not come back here; onWeChatResponse passes it to success.
        req.scope = "snsapi_userinfo";
        req.state = "com.example.app";
        api.sendReq(req);
    }

    /**
     * WeChat targets go to callWeChatShare. "photoAlbum" saves the image and reports at once. Any
     * other type never calls the listener.
     */
    public void callShare(Activity context, ShareModel shareModel, OnCompleteListener listener) {
        if (shareModel.isShareToWeChat()) {
            callWeChatShare(context, shareModel, listener);
        } else if (shareModel.shareType.equals("photoAlbum")) {
            boolean success = ImageSave.saveFromBitmap(shareModel.image, shareModel.title);
            if (listener != null) {
                if (success) {
                    listener.success("保存成功");
                } else {
                    listener.failure("保存失败");
                }
            }
        }
    }

    /**
     * Strips HTML and keeps at most 60 characters. For example, 100 characters of text give the
     * first 60, and 45 characters come back whole.
     */
    private String getHTMLShareContent(String html) {
        String content = StringTool.removeHTMLElement(html);
        if (content.length() < 60) {
            return  content;
        }
        return  content.substring(0,60);
    }

    /* 微信分享 */
    public void callWeChatShare(Activity context, ShareModel shareModel, OnCompleteListener listener){
        final IWXAPI api = getWeChatApi(context);
        if(api.isWXAppInstalled() != true) {
            if(listener != null) listener.failure("未安装微信");
            return;
        }
        completeListener = listener;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // "wechat" selects a chat session and "wechatTimeline" the timeline. Any other type fails
        // before a message is built.
        if(shareModel.shareType.equals("wechat")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if(shareModel.shareType.equals("wechatTimeline")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            if(listener != null) listener.failure("无法分享到微信");
            return;
        }
        WXMediaMessage message = new WXMediaMessage();
        if (shareModel.title != null) message.title = shareModel.title;
        // Only the description is stripped of HTML and shortened; the title is sent unchanged.
        if (shareModel.subTitle != null) message.description = getHTMLShareContent(shareModel.subTitle);
        // Mini-program cards are sent only to chat sessions. A timeline share that has a
        // miniProgramPath uses the image branch when an image is given, and the link branch
        // otherwise.
        if (shareModel.miniProgramPath != null && shareModel.shareType.equals("wechat")) {
            //小程序
            WXMiniProgramObject program = new WXMiniProgramObject();
            program.userName = "YOUR_MINI_PROGRAM_ID";
            program.path = shareModel.miniProgramPath;
            if (shareModel.url != null) {
                program.webpageUrl = shareModel.url;
            }
            else {
                program.webpageUrl = "https://h5.example";
            }
            // Release builds open the published mini-program, and other builds open its preview.
            if (Utils.isRelease()) {
                program.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
            }
            else {
                program.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
            }
            program.disableforward = 0;
            program.withShareTicket = true;
            message.thumbData = shareModel.thumbData();
            message.mediaObject = program;
        } else if (shareModel.url != null && (shareModel.miniProgramPath == null || shareModel.image == null)) {
            //普通链接
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareModel.url;
            message.thumbData = shareModel.thumbData();
            message.mediaObject = webpage;
        } else if (shareModel.image != null) {
            //图片
            WXImageObject image = new WXImageObject(shareModel.image);
            message.mediaObject = image;
        }
        // If no branch matched (no url, no image and no chat mini-program), the message is sent
        // with no mediaObject set.
        req.message = message;
        api.sendReq(req);
    }

    /* 付款 */
    public void callPay(Activity context, String channel, String data, OnCompleteListener listener) {
        // The channel match is case-sensitive. Other values return without calling the listener.
        if (channel.equals("WECHAT")) {
            callWeChatPay(context, data, listener);
        } else if (channel.equals("ALI")) {
            callAliPay(context, data, listener);
        }
    }

    public void callWeChatPay(Activity context, String data, OnCompleteListener listener) {
        completeListener = listener;
        final IWXAPI api = getWeChatApi(context);
        if(api.isWXAppInstalled() != true) {
            listener.failure("未安装微信");
            return;
        }
        // data must be a JSON object with the keys partnerid, prepayid, package, noncestr,
        // timestamp and sign. A missing key leaves that field null.
        JSONObject result = JSONObject.parseObject(data);
        PayReq request = new PayReq();
        request.appId = WECHAT_APP_KEY;
        request.partnerId = result.getString("partnerid");
        request.prepayId= result.getString("prepayid");
        request.packageValue = result.getString("package");
        request.nonceStr= result.getString("noncestr");
        request.timeStamp= result.getString("timestamp");
        request.sign= result.getString("sign");
        api.sendReq(request);
    }

    public void callAliPay(Activity context, String orderInfo, OnCompleteListener listener) {
        completeListener = listener;
        // payV2 blocks until the payment ends, so it runs on its own thread and sends its result
        // back through aliPayHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /* 微信回调 */
    public void onWeChatResponse(BaseResp resp) {
        // Responses that arrive with no pending listener are dropped.
        if (completeListener == null) return;
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // On success the auth code itself is the success message.
            if(authResp.errCode == 0){
                completeListener.success(authResp.code);
            } else {
                completeListener.failure("授权失败");
            }
        } else if(resp instanceof PayResp) {
            if (resp.errCode == 0) {
                completeListener.success("支付成功");
            } else if (resp.errCode == -2) {
                completeListener.failure("您的订单在47小时59分钟内未支付将被取消，请您尽快完成支付。");
            } else {
                completeListener.failure("支付失败");
            }
        } else if(resp instanceof SendMessageToWX.Resp) {
            if (resp.errCode == 0) {
                completeListener.success("分享成功");
            } else {
                completeListener.failure("分享失败");
            }
        }
        // Cleared even for response types not matched above, so such a response still uses up the
        // pending listener.
        completeListener = null;
    }

}
