/*
 * Holds the shared state and entry points for ZLM payments: the payment page URL, and the
 * payListener and gotUserInfoListener fields that ZLMPayActivity invokes and clears.
 * requestPayment and requestUserInfo go through the ZLPay SDK, mapping its success, failure and
 * cancel callbacks onto the listener interfaces, with cancel becoming a failure with a fixed
 * message. Both first check isInvalidService, and because it returns true they report the
 * stopped-service message and return before any ZLPay call.
 */
package com.zalvivex.zlm;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import ren.yuxiang.zlpay.ZLPay;

public class ZLMPayManager {

    /**
     * Created during class initialisation, so the ZLPay organisation number is set once before
     * this class is used.
     */
    public static ZLMPayManager shared = new ZLMPayManager();

    /**
     * Chosen once at class initialisation; isTest returns false, so the production URL is used.
     */
    public static final String PayURL = isTest()
            ? "https://test.pay.example:8090/payment"
            : "https://pay.example/payment";

    public interface ZLMPayFailure {
        void onFailure(String message);
    }

    public interface ZLMPayListener extends ZLMPayFailure {
        void onSuccess(JSONObject data);
    }

    public interface ZLMGotUserInfoListener extends ZLMPayFailure {
        void onGotUserInfo(JSONObject info);
    }

    /**
     * Invoked and set back to null by ZLMPayActivity when the page reports success or closes.
     */
    public ZLMPayListener payListener;

    /**
     * Invoked once and cleared by ZLMPayActivity on an onGotUserInfo event.
     */
    public ZLMGotUserInfoListener gotUserInfoListener;

    private ZLMPayManager() {
        ZLPay.setOrgNo("349");
    }

    private static boolean isTest() {
        return false;
    }

    public void requestPayment(Context context, String params, ZLMPayListener payListener) {
        if (isInvalidService()) {
            if (payListener != null) payListener.onFailure("支了码已停止服务");
            return;
        }
        // The params string is parsed as a JSON object, and its backing map is passed to ZLPay.
        new ZLPay(context).requestPayment(JSONObject.parseObject(params).getInnerMap(), new ZLPay.ResultListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // SDK success carries no data, so the listener gets an empty object.
                if (payListener != null) payListener.onSuccess(new JSONObject());
            }

            @Override
            public void onFailure(String message) {
                if (payListener != null) payListener.onFailure(message);
            }

            @Override
            public void onCancel() {
                if (payListener != null) payListener.onFailure("支付取消");
            }
        });
    }

    public void requestUserInfo(Context context, ZLMGotUserInfoListener userInfoListener) {
        if (isInvalidService()) {
            if (userInfoListener != null) userInfoListener.onFailure("支了码已停止服务");
            return;
        }
        new ZLPay(context).requestUid(new ZLPay.ResultListener<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // The SDK map is round-tripped through JSON text to get a JSONObject.
                if (userInfoListener != null) userInfoListener.onGotUserInfo(JSONObject.parseObject(JSONObject.toJSONString(result)));
            }

            @Override
            public void onFailure(String message) {
                if (userInfoListener != null) userInfoListener.onFailure(message);
            }

            @Override
            public void onCancel() {
                if (userInfoListener != null) userInfoListener.onFailure("登录取消");
            }
        });
    }

    private boolean isInvalidService() {
        return true;
    }

}
