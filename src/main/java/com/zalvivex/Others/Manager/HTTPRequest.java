/*
 * Wraps the app's server endpoints in static helpers. Each helper builds a parameter map, sends it
 * through HTTP (GET, POSTJSON or DELETEJSON) and turns the asynchronous reply into a narrow
 * callback: a boolean state, a parsed item or a user model. Several helpers first check login or
 * authorization and answer locally without sending anything. The update check and payment flows
 * also drive UI: dialogs, the progress HUD and the download view. The download view's instance is
 * kept in a static field so that a running download blocks a new update check.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Views.PayPasswordAlertView;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Main.Item.MineInfoItem;
import com.zalvivex.JSONModel.Main.Item.PersonalInfoItem;
import com.zalvivex.JSONModel.Main.Item.User;
import com.zalvivex.JSONModel.Main.Item.UserInfoModel;
import com.zalvivex.Others.Global.ObjectCallBack;
import com.zalvivex.Others.Utils.AppTool;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.SharedPreferencesHelper;
import com.zalvivex.healthy.Main.Const.ErrorCode;
import com.zalvivex.healthy.Main.View.AppDownloadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HTTPRequest {

    /**
     * Receives the parsed mine/index item, or null when the user is not logged in or the request
     * fails.
     */
    public interface MineInfoCallBack {
        void result(MineInfoItem item);
    }

    /**
     * Receives the profile loaded for a member id, or null when the request fails.
     */
    public interface PersonalInfoCallBack {
        void result(PersonalInfoItem item);
    }

    /**
     * Carries a yes/no outcome. In the follow, collect and like helpers it is the resulting state
     * after the call, not whether the request worked.
     */
    public interface BoolCallback {
        void result(Boolean issuccess);
    }

    /**
     * Asks whether the current user follows userId. It reports false without a request when not
     * authorized; otherwise it reports true only when the server returns a non-empty array of
     * follow records.
     */
    public static void QueryFollowState(String userId, BoolCallback callback) {

        if (!HTTP.isAuthorization()){
            callback.result(false);
            return;
        }

        Map<String, Object> params = new HashMap<>();

        // The current user is the fan and the queried user is the one being followed.
        params.put("fansId", User.getCurrent().id);
        params.put("followerId", userId);

        HTTP.GET("follow/findFollow", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {
                JSONArray jsonArray = JSONObject.parseArray(result);
                callback.result(jsonArray != null && !jsonArray.isEmpty());
            }

            @Override
            public void onFailure(int error, String message) {
                callback.result(false);
            }
        });
    }


//收藏和取消收藏
    public enum CollectType{
        merchandise("Merchandise"),
        mealthCycle("HealthCycle"),
        ;

        /**
         * Server-side type name sent as the type parameter of the collect endpoints. It differs
         * from the constant name, e.g. mealthCycle sends HealthCycle.
         */
        private final String value;
        CollectType(String value) {
            this.value = value;
        }
    }

    //关注和取消关注
    public static void UpdateFollow(String toUserId,Boolean isFollowed,
                                    BoolCallback callback){
        // isFollowed is the current state: false creates the follow and true removes it. The
        // callback receives the state after the call, so the remove branch reports false on
        // success and true on failure, meaning the user is still followed.
        Map<String,Object> params=new HashMap<>();
        params.put("fansId",User.getCurrent().id);
        params.put("followerId",toUserId);

        if (!isFollowed) {
            HTTP.POSTJSON("follow/create", params, new HTTP.CallBack() {
                @Override
                public void onSuccess(String result, String describe) {
                    callback.result(true);
                }

                @Override
                public void onFailure(int error, String message) {
                    callback.result(false);
                }
            });
        } else {
            HTTP.DELETEJSON("follow/removeFollower", params, new HTTP.CallBack() {
                @Override
                public void onSuccess(String result, String describe) {
                    callback.result(false);
                }

                @Override
                public void onFailure(int error, String message) {
                    callback.result(true);
                }
            });
        }
    }

    /**
     * isCollect is the current state and picks the endpoint: true cancels the collect, false
     * collects. On success the callback gets the flipped value.
     */
    public static void UpdateCollect(CollectType type,
                                     String itemId,
                                     Boolean isCollect,
                                     BoolCallback callback){

        Map<String,Object> params=new HashMap<>();
        params.put("type",type.value);
        params.put("id",itemId);

        String url;
        if(isCollect){
            url="collect/cancelCollect";
        }else{
            url="collect/memberCollect";
        }

        HTTP.POSTJSON(url,params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {
                callback.result(!isCollect);
            }

            @Override
            public void onFailure(int error, String message) {

            }
        });
    }


    /**
     * Toggles a like on an article comment. isPraised true calls cancelLike and reports false;
     * otherwise it calls like and reports true. An empty commentId sends nothing and hands back
     * isPraised unchanged.
     */
    public static void UpdateArticleCommentPraise(String commentId,boolean isPraised,BoolCallback callback){
        if (TextUtils.isEmpty(commentId)){
            callback.result(isPraised);
            return;
        }

        Map<String,Object> params=new HashMap<>();
        params.put("id",commentId);

        if (isPraised) {
            HTTP.POSTJSON("healthArticleComment/cancelLike", params, new HTTP.CallBack() {
                @Override
                public void onSuccess(String result, String describe) {
                    callback.result(false);

                }

                @Override
                public void onFailure(int error, String message) {

                }
            });
        } else {
            HTTP.POSTJSON("healthArticleComment/like", params, new HTTP.CallBack() {
                @Override
                public void onSuccess(String result, String describe) {
                    callback.result(true);
                }

                @Override
                public void onFailure(int error, String message) {

                }
            });
        }
    }

    /**
     *
     * 健康资讯点赞
     *
     */
    public static void UpdateArticlePraise(String articleId,boolean isPraised,
                                           BoolCallback callback){

        // Same toggle as the comment version, for the article itself. An empty articleId answers
        // with the unchanged state and sends no request.
        if (TextUtils.isEmpty(articleId)){
            callback.result(isPraised);
            return;
        }

        Map<String,Object> params=new HashMap<>();
        params.put("id",articleId);

        if (isPraised) {
            HTTP.POSTJSON("healthArticle/cancelLike", params, new HTTP.CallBack() {
                @Override
                public void onSuccess(String result, String describe) {
                    if (callback != null) {
                        callback.result(false);
                    }

                }

                @Override
                public void onFailure(int error, String message) {

                }
            });
        } else {
            HTTP.POSTJSON("healthArticle/like", params, new HTTP.CallBack() {
                @Override
                public void onSuccess(String result, String describe) {
                    if (callback != null) {
                        callback.result(true);
                    }

                }

                @Override
                public void onFailure(int error, String message) {

                }
            });
        }
    }

    /**
     * Counts one read of the article. No response is handled.
     */
    public static void UpdateArticleReadNum(String articleId) {
        Map<String,Object> params=new HashMap<>();
        params.put("id",articleId);
        HTTP.POSTJSON("healthArticle/updateReadNum", params, null);
    }

    //购物车加入
    public static void AddToShopCart(String merchandiseId,
                                     String saleStandardId,
                                     Integer num, BoolCallback callback){

        // Adds num units of one sale standard of a merchandise; the callback reports whether the
        // request succeeded.
        Map<String,Object> params=new HashMap<>();
        params.put("merchandiseId",merchandiseId);
        params.put("saleStandardId",saleStandardId);
        params.put("num",num);

        HTTP.POSTJSON("shoppingCart/joinShoppingCart", params, new HTTP.CallBack() {
                @Override
                public void onSuccess(String result, String describe) {
                    callback.result(true);

                }

                @Override
                public void onFailure(int error, String message) {
                    callback.result(false);

                }
            });
    }


    public static void loadMineInfo(MineInfoCallBack callBack){
        // Without a login no request is made and the callback gets null at once.
        if (!HTTP.isLoggedIn()){
            callBack.result(null);
            return;
        }

        HTTP.POSTJSON("mine/index", null, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {
                Print.json(result);
                MineInfoItem item = JSONObject.parseObject(result,MineInfoItem.class);
                callBack.result(item);
            }

            @Override
            public void onFailure(int error, String message) {
                callBack.result(null);
            }
        });
    }

    public static void loadPersonInfo(String userId,PersonalInfoCallBack callBack){

        Map<String,Object> data = new HashMap<>();
        data.put("memberId",userId);

        HTTP.GET("mine/personalIndexById", data, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {
                PersonalInfoItem user = JSONObject.parseObject(result,PersonalInfoItem.class);
                // The requested id is written onto the parsed item so the caller gets back the id
                // it asked for.
                user.id = userId;
                Print.json(result);
                callBack.result(user);
            }

            @Override
            public void onFailure(int error, String message) {
                callBack.result(null);
            }
        });
    }

    //分享成功统计数据
    public static void StatisticsOfShare(String merchandiseId,String activityId) {

        // Counts a successful share only for merchandise tied to an activity. Without an
        // activityId nothing is sent, and no reply is handled in either case.
        if (activityId!=null){
            Map<String,Object> params=new HashMap<>();
            params.put("merchandiseId",merchandiseId);
            params.put("activityId",activityId);
            HTTP.GET("activityMerchandise/updateShareNum", params, null);
        }
    }

    /**
     * Last download view opened from an update dialog. checkAppUpdate returns early while it is
     * still showing, so a second check does not stack dialogs over a running download.
     */
    public static AppDownloadView appDownloadView;

    private static void showForceUpdate(Activity activity,String latestUrl){
        // Non-cancellable dialog with only an update button, so the user cannot close it without
        // starting the download.
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("该版本为重要更新版本，用户必须更新，否则将无法正常使用不老健康！")
                .setCancelable(false)
                .setPositiveButton("更新", (di,i)->{
                    appDownloadView = new AppDownloadView(activity,latestUrl).show();
                })
                .show();
    }

    /**
     * Compares dotted versions part by part, padding the shorter one with 0 and comparing parts as
     * numbers. For example, "2.1" vs "2.1.0" gives 0 and "1.10" vs "1.9" gives a positive result.
     * Only the sign of the result is meaningful.
     */
    private static int compareVersion(String a, String b){
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                // A part that is not a number, such as "3b", is compared by characters rather than
                // by value.
                c = p.compareTo(q);
            }
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * With a null activity this only reports, through the callback, whether a newer version
     * exists. With an activity it shows a forced or optional update dialog instead. Nothing is
     * requested while a download view is showing.
     */
    public static void checkAppUpdate(Activity activity,BoolCallback callback){

        if (appDownloadView != null && appDownloadView.isShowing()){
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("appType","android");


        HTTP.POSTJSON("appVersion/getLatestByAppType", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {

                // An empty reply means no version is published; only the silent mode (null
                // activity) reports false.
                if (result == null || result.equals("null")) {
                    if ( activity == null) {
                        callback.result(false);
                    }
                    return;
                }

                Print.print("getLatestByAppType",result);

                JSONObject jsonObject = JSONObject.parseObject(result);
                String newVersion = jsonObject.getString("latestVersion");
                String downloadUrl = jsonObject.getString("latestUrl");
                boolean hasNewVersion = false;

                String appVersion = AppTool.getVersionName();

                // Versions are compared part by part as numbers, e.g. "1.10.0" >
                // "1.9.0" gives hasNewVersion true.
                if(compareVersion(newVersion, appVersion) > 0){
                    hasNewVersion = true;
                }

                if ( activity == null) {
                    if (callback != null) {
                        callback.result(hasNewVersion);
                    }
                    return;
                }

                if (!hasNewVersion) return;

                // The update is forced when the latest release is flagged, or when the installed
                // version is below forceUpdateVersion. For example, installed 1.2.0 with
                // forceUpdateVersion 1.3.0 forces the update even if the latest release is not
                // flagged.
                Boolean latestForceUpdateFlag = jsonObject.getBoolean("latestForceUpdateFlag");

                if(latestForceUpdateFlag){
                    showForceUpdate(activity,downloadUrl);
                    return;
                }

                String forceUpdateVersion = jsonObject.getString("forceUpdateVersion");

                if(compareVersion(appVersion, forceUpdateVersion) < 0){
                    showForceUpdate(activity,downloadUrl);
                    return;
                }


                // An optional update is skipped when the user chose to ignore exactly this
                // version. The ignore button overwrites the stored value, so a later, newer
                // version prompts again.
                String ignoreVersion = SharedPreferencesHelper.getString("app_version","");
                if (ignoreVersion.equals(newVersion)){//忽略该版本
                    return;
                }
                //升级最新版本
                new android.app.AlertDialog.Builder(activity)
                        .setTitle("软件更新")
                        .setMessage("发现新版本，是否更新？")
                        .setNegativeButton("忽略此版本", (di,i)->{
                            SharedPreferencesHelper.put("app_version",newVersion);
                        })
                        .setPositiveButton("更新", (di,i)->{
                            appDownloadView = new AppDownloadView(activity,downloadUrl).show();
                        }).show();
            }
            @Override
            public void onFailure(int error, String message) {
                Print.print(message);
            }
        });
    }


    /**
     * Shows a waiting HUD, then reports whether a pay password is set, read from the payPassword
     * field; a missing field reads as false.
     */
    public static void checkSetPayPassword(Activity activity,BoolCallback callback) {
        ProgressHUD.showWaiting(activity);
        HTTP.POSTJSON("security/securityIndex", null, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {
                ProgressHUD.dismiss();
                JSONObject object = JSONObject.parseObject(result);
                callback.result(object.getBooleanValue("payPassword"));
            }

            @Override
            public void onFailure(int error, String message) {
                ProgressHUD.showError(activity,message);
            }
        });
    }

    /**
     *
     * 请求支付宝或者微信支付数据
     *
     */
    public static void requestPayData(Activity activity, String orderId, String payPrice, String payType,
                                      HTTP.CallBack callBack) {
        // Both branches post to purchase/payment. The shared map gets payPassword added only in
        // the balance branch.
        String url = "purchase/payment";
        Map map = new HashMap();
        map.put("orderId", orderId);
        map.put("paymentType", payType);

        // Balance payments (ACCOUNT, CQB) need the pay password, so a dialog collects it and each
        // entry sends the payment. A wrong password keeps the dialog open with an error so the
        // user can retry; any other result closes it and is forwarded to callBack.
        if (payType.equals("ACCOUNT") || payType.equals("CQB")){

            ProgressHUD.dismiss();

            PayPasswordAlertView alertView = new PayPasswordAlertView(activity).setPayMoney(payPrice);
            alertView.setOnInputListener(payPassword -> {

                // put replaces the previous attempt's password, because the same map is reused for
                // every entry.
                map.put("payPassword",payPassword);
                ProgressHUD.showWaiting(activity,"正在付款");

                HTTP.POSTJSON("purchase/payment", map, new HTTP.CallBack() {
                    @Override
                    public void onSuccess(String result, String describe) {
                        alertView.dismiss();
                        ProgressHUD.dismiss();
                        callBack.onSuccess(result,describe);
                    }

                    @Override
                    public void onFailure(int error, String message) {
                        ProgressHUD.dismiss();
                        if(error==ErrorCode.PWD_ERROR){//密码错误
                            ProgressHUD.showError(activity,message);
                            alertView.setErrorMessage("支付密码错误");
                        }else{
                            alertView.dismiss();
                            callBack.onFailure(error,message);
                        }
                    }
                });

            });
            alertView.show();

            return;
        }
        ProgressHUD.showWaiting(activity,"正在请求支付");

        HTTP.POSTJSON(url, map, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                String payBody;
                // The third-party payload depends on the channel: WECHAT sends the wxPayMap object
                // as JSON text, and ALI sends the aliPayBody string.
                if (payType.equals("WECHAT")) {
                    payBody = jsonObject.getJSONObject("wxPayMap").toJSONString();
                } else if (payType.equals("ALI")) {
                    payBody = jsonObject.getString("aliPayBody");
                } else {
                    payBody =null;
                }

                // A missing payload is accepted only for a zero price. For example, payPrice
                // "0.00" parses to 0 and succeeds with a null result and describe. An unparsable
                // or non-zero price shows a system error instead.
                if (payBody == null) {
                    try {
                        if (Double.parseDouble(payPrice)==0){
                            callBack.onSuccess(null,null);
                            return;
                        }
                    }catch (Exception e){

                    }
                    ProgressHUD.showError(activity,"支付系统异常，请稍后再试");
                    return;
                }

                // After the SDK reports success, the result is confirmed with the server using
                // payOrderId from the first reply. That status query answers callBack directly.
                ThirdSDK.shared.callPay(activity, payType, payBody, new ThirdSDK.OnCompleteListener() {
                    @Override
                    public void success(String data) {
                        ProgressHUD.showWaiting(activity,"正在查询支付结果");

                        Map<String,Object> params=new HashMap<>();
                        params.put("payOrderId",jsonObject.getString("payOrderId"));

                        HTTP.POSTJSON("purchase/getPayStatus", params, callBack);
                    }

                    @Override
                    public void failure(String msg) {
                        ProgressHUD.dismiss();
                        // -1000 marks a failure reported by the payment SDK rather than by the
                        // server.
                        callBack.onFailure(-1000,msg);
                    }
                });

            }

            @Override
            public void onFailure(int error, String message) {
                ProgressHUD.showError(activity,message);
                // Only the already-paid error reaches the caller; other failures just show the HUD
                // error.
                if(error==ErrorCode.ORDER_ID_PAIED){
                    callBack.onFailure(error,message);
                }
            }
        });
    }


    /**
     * 建立分享关系：
     *
     */
    public static void AddShareRelation(String senderId,String contentType,String contentId) {

        // Sends nothing when not authorized or when any of the three values is empty; no reply is
        // handled.
        if (!HTTP.isAuthorization()) return;

        if (TextUtils.isEmpty(senderId) || TextUtils.isEmpty(contentType) || TextUtils.isEmpty(contentId)) return;


        Map<String,Object> params=new HashMap<>();
        params.put("senderId",senderId);
        params.put("contentType",contentType);
        params.put("contentId",contentId);

        HTTP.POSTJSON("share/addShareRelation", params, null);
    }


    /**
     * 查询不老健康平台用户信息
     *
     */
    public static void QueryBljkPlatformUserInfo(String userId, ObjectCallBack<UserInfoModel> callBack) {


        // The endpoint takes a list of ids, so one id is sent and the reply is an object keyed by
        // id. A missing entry yields a model holding only ryId, and a failed request yields an
        // empty model.
        List<String> array = new ArrayList<>();
        array.add(userId);

        Map<String,Object> params=new HashMap<>();
        params.put("ryIds", array);

        HTTP.POSTJSON("ryIM/getInfoByRyIds", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {
                JSONObject jsonObject = JSONObject.parseObject(result).getJSONObject(userId);
                UserInfoModel userInfo = new UserInfoModel();
                userInfo.ryId = userId;
                if(jsonObject != null){
                    userInfo.nickname = jsonObject.getString("nickname");
                    userInfo.headPortrait = jsonObject.getString("headPortrait");
                }
                callBack.onResult(userInfo);
            }

            @Override
            public void onFailure(int error, String message) {
                callBack.onResult(new UserInfoModel());
            }
        });
    }

    public enum ServiceType{
        shop("1"),
        health("2");

        /**
         * Type code sent as the str parameter of getCSRByType: shop is "1" and health is "2".
         */
        private final String value;
        ServiceType(String value) {
            this.value = value;
        }
    }

    /**
     * Looks for a customer-service agent of the given type. It falls back to the untyped lookup
     * when the type code is empty, the reply is empty or the request fails.
     */
    public static void FindOnlineCustomerService(Context context,ServiceType type,
                                                 ObjectCallBack<UserInfoModel> callBack){

        if (TextUtils.isEmpty(type.value)){
            FindOnlineCustomerService(context,callBack);
            return;
        }

        ProgressHUD.showWaiting(context);
        Map<String,Object> params=new HashMap<>();
        params.put("str",type.value);

        HTTP.POSTJSON("ryIM/getCSRByType", params, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {

                ProgressHUD.dismiss();

                if(TextUtils.isEmpty(result)){

                    FindOnlineCustomerService(context,callBack);
                }
                else{
                    UserInfoModel userInfo = JSONObject.parseObject(result,UserInfoModel.class);
                    callBack.onResult(userInfo);
                }
            }

            @Override
            public void onFailure(int error, String message) {

                FindOnlineCustomerService(context,callBack);
            }
        });
    }

    /**
     * Untyped lookup through ryIM/getCSRId. On failure the waiting HUD is replaced by a toast
     * showing the message.
     */
    public static void FindOnlineCustomerService(Context context,ObjectCallBack<UserInfoModel> callBack){

        ProgressHUD.showWaiting(context);

        HTTP.POSTJSON("ryIM/getCSRId", null, new HTTP.CallBack() {
            @Override
            public void onSuccess(String result, String describe) {
                ProgressHUD.dismiss();

                UserInfoModel userInfo = JSONObject.parseObject(result,UserInfoModel.class);
                callBack.onResult(userInfo);
            }

            @Override
            public void onFailure(int error, String message) {
                ProgressHUD.showToast(context,message);
            }
        });
    }
}
