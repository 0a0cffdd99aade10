/*
 * Wraps one shared OkHttpClient for the app's API calls and keeps the login token these calls
 * carry. Each public verb method goes through Request, which resolves the path against a host and
 * puts parameters in the query string, a form body or a JSON body, depending on the method. The
 * call is queued; the reply envelope (code, msg, data) is unpacked, and CallBack is always invoked
 * on the main thread. The token is cached in a static field, stored in SharedPreferences, and
 * added as a header by getRequestBuilder. login saves it and the logout paths clear it.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Main.Item.User;
import com.zalvivex.Others.Push.PushManager;
import com.zalvivex.Others.Utils.AppTool;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.SharedPreferencesHelper;
import com.zalvivex.Others.Utils.SystemTool;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.healthy.Login.Activity.LoginActivity;
import com.zalvivex.healthy.message.model.IMManager;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络接口管理类
 * 1.GET 请求
 * 2.POST&GET 请求
 * 3.登录管理
 */
public class HTTP {

    /**
     * Header name under which getRequestBuilder sends the stored token on every request.
     */
    public static final String kRequestAuthorizationKey = "appToken";
    /**
     * Preference key for the persisted token: getAuthorization reads it, saveAuthorization writes
     * it and removeAuthorizationForArchive deletes it.
     */
    public static final String kArchiveAuthorizationObjectKey = "kArchiveAuthorizationObjectKey";
    private static final String kArchiveAuthorizationUUIDKey = "kArchiveAuthorizationUUIDKey";
    /**
     * Every call shares this client. Only the connect timeout is set here, so read and write
     * timeouts keep OkHttp's defaults.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build();
    /**
     * Every CallBack invocation in Request is posted through this main-looper handler, so callers
     * may update views directly.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built once on first use and reused afterwards, so a language change after that point is not
     * picked up until the process restarts.
     */
    private static Headers globalHeaders;
    /**
     * Filled lazily by getUrl from the system property or its default.
     */
    private static String requestHost = null;
    private static boolean noAuthorizationShow = false;

    /**
     * Builds the shared headers, e.g. a User-Agent such as "Name/1.2 (Brand Model; build:12;
     * Android 11) okhttp/4.9.0".
     */
    public static Headers getGlobalHeaders() {
        if (globalHeaders == null) {
            String projectName = AppTool.getProjectName();
            String version_name = AppTool.getVersionName();
            String version = SystemTool.getSystemVersion();
            int build = AppTool.getVersionCode();
            String userAgent = String.format("%s/%s (%s; build:%d; Android %s) %s",
                    projectName,
                    version_name,
                    String.format("%s %s", SystemTool.getDeviceBrand(), SystemTool.getSystemModel()),
                    build,
                    version,
                    "okhttp/4.9.0");

            String language = SystemTool.getSystemLanguage();
            globalHeaders = new Headers.Builder()
                    .add("Accept-Language", language)
                    .add("User-Agent", userAgent)
                    .add("Content-Type", "application/json")
                    .add("appType", "Android")
                    .build();
            Print.print(globalHeaders.toString());

        }
        return globalHeaders;
    }

    /**
     * Returns a fresh builder on every call, with the global headers plus the token read at that
     * moment. A builder made before login therefore carries the old or empty token.
     */
    public static Builder getRequestBuilder() {
        return new Builder().headers(getGlobalHeaders()).addHeader(kRequestAuthorizationKey,getAuthorization());
    }

    /**
     * GET with no query parameters.
     */
    public static Call GET(String url, CallBack result) {
        return GET(url, null, result);
    }

    /**
     * Any parameters are sent in the query string, not in a body.
     */
    public static Call GET(String url, Map<String, Object> param, CallBack result) {
        return Request(Method.GET, url, param, result);
    }

    /**
     * Form-encoded body. POSTJSON sends the same map as JSON instead.
     */
    public static Call POST(String url, Map<String, Object> param, final CallBack result) {
        return Request(Method.POST, url, param, result);
    }

    public static Call DELETE(String url, Map<String, Object> param, final CallBack result) {
        return Request(Method.DELETE, url, param, result);
    }

    /**
     * DELETE whose body is the parameter map as JSON.
     */
    public static Call DELETEJSON(String url, Map<String, Object> param, final CallBack result) {
        return Request(Method.DELETE_JSON, url, param, result);
    }
    public static Call POSTJSON(String url, Map<String, Object> param, final CallBack result) {
        return Request(Method.POST_JSON, url, param, result);
    }

    public static Call PUT(String url, Map<String, Object> param, final CallBack result) {
        return Request(Method.PUT, url, param, result);
    }
    public static Call PUTJSON(String url, Map<String, Object> param, final CallBack result) {
        return Request(Method.PUT_JSON, url, param, result);
    }


    /**
     * The endpoint depends on loginType: the "WECHAT" value goes to member/outServerLogin, and any
     * other value, including a missing one, goes to member/login. param must not be null.
     */
    public static void login(Map<String, Object> param, final CallBack result) {
        String url = "member/login";
        if(Objects.equals(param.get("loginType"),"WECHAT")){
            url = "member/outServerLogin";
        }

        POSTJSON(url, param, new CallBack() {
            @Override
            public void onSuccess(String data, String message) {
                // data is the envelope's data field as JSON text. A token in it means success, so
                // the token is saved, the device token uploaded and the device details reported.
                // Without a token, the stored login is wiped instead. The caller's callback runs
                // afterwards in both cases.
                JSONObject object = JSONObject.parseObject(data);
                String token = object.getString("token");
                if (token != null) {
                    /* 这里缺少id不能判定为完全登录 */
                    HTTP.saveAuthorization(token);
                    /* 更新DeviceToken */
                    PushManager.uploadDeviceTokenToServer();

                    User.LoadCurrent(null);

                    Map<String, Object> param = new HashMap<String, Object>();
                    param.put("mobileBrand",SystemTool.getDeviceBrand());
                    param.put("mobileModel",SystemTool.getSystemModel());

                    // Sent with a null callback, so Request closes the response unread and its
                    // outcome is ignored.
                    HTTP.POSTJSON("memberMobile/setInfo",param,null);


                } else {
                    HTTP.removeAuthorizationForArchive();
                }
                if (result != null) {
                    result.onSuccess(data, message);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (result != null) {
                    result.onFailure(code, message);
                }
            }
        });

    }

    /**
     * Logs out whether or not the device-token removal succeeds. On failure, the error is shown in
     * place of dismissing the waiting HUD.
     */
    public static void logout(Context ctx) {
        ProgressHUD.showWaiting(ctx);
        PushManager.removeDeviceToken(new HTTP.CallBack() {
            @Override
            public void onSuccess(String data, String message) {
                ProgressHUD.dismiss();
                gotoLogOut(ctx);
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressHUD.showError(ctx, message);
                gotoLogOut(ctx);
            }
        });

    }

    /**
     * Account deletion: only a successful request goes on to logout; a failure shows its message.
     */
    public static void accountRemove(Activity activity) {
        ProgressHUD.showWaiting(activity);
        HTTP.POSTJSON("member/accountRemove", null, new HTTP.CallBack() {
            @Override
            public void onSuccess(String data, String message) {
                logout(activity);
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressHUD.showError(activity, message);
            }
        });
    }

    /**
     * Clears both the stored and the cached token, then navigates to the main screen.
     */
    public static void gotoLogOut(Context context) {
        //推出登录时 需要执行
        HTTP.clearLoginAuthorization();
        //跳转主界面
        Navigation.gotoMainActivity(context);
    }


    /**
     * Source-only annotation used just as a namespace for the int codes that Request branches on.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface Method {
        int GET = 0;
        int POST = 1;
        int POST_JSON = 2;
        int PUT = 3;
        int PUT_JSON = 4;
        int DELETE = 5;
        int DELETE_JSON = 6;
    }

    /**
     * Local error codes are negative, so onFailure can tell them apart from HTTP status codes and
     * the server's own codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface ERROR {
        /* 网络连接失败 */
        int NET_FAILURE = -110;
        /* 未知错误 */
        int UNKNOWN = -200;
    }

    /**
     * onFailure's code is one of three things: a non-200 HTTP status, the envelope's code, or an
     * ERROR value.
     */
    public interface CallBack {
        void onSuccess(String data, String message);

        void onFailure(int code, String message);
    }

    /**
     * Turns a path into a full URL. For example, with host ".../application/", "member/login"
     * becomes ".../application/member/login". A leading "/" would replace the host's whole path,
     * and an absolute URL is kept as given.
     */
    private static HttpUrl getUrl(String url, Map<String, Object> param) {

        if (requestHost == null) {
            requestHost = System.getProperty("app.api.host", "https://api.healthy-app.example/application/");
        }


        try {
            url = new URL(new URL(requestHost), url).toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Reached only when URL resolution throws. A string with no scheme is then simply
            // appended to the host.
            if (!url.contains("://")) {
                /* 如果 url 没有定义地址 则自动拼接 */
                url = requestHost + url;
            }
        }

        // Returns null for an unparseable URL. Request then leaves the builder without a URL, and
        // builder.build() throws IllegalStateException.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (param != null) {
            for (String key : param.keySet()) {
                // Each value is stringified with %s, so null becomes "null" and objects use
                // toString. HttpUrl percent-encodes the result.
                urlBuilder.addQueryParameter(key, String.format("%s", param.get(key)));
            }
        }
        return urlBuilder.build();
    }

    /**
     * Maps a Method code onto OkHttp: GET takes the parameters in the URL, and every other method
     * takes them in a body.
     */
    private static Call Request(final int method, final String strUrl, final Map<String, Object> param, final CallBack result) {

        Builder builder = getRequestBuilder();
        if (method == Method.GET) {
            /* 这是一个GET请求 */
            HttpUrl httpUrl = getUrl(strUrl, param);
            if (httpUrl != null) {
                builder.url(httpUrl);
            }
            builder.get();

        } else {

            // Bodied methods never put the parameter map in the query string.
            HttpUrl httpUrl = getUrl(strUrl, null);
            if (httpUrl != null) {
                builder.url(httpUrl);
            }

            if (method == Method.POST_JSON || method == Method.PUT_JSON || method == Method.DELETE_JSON) {
                RequestBody requestBody;
                MediaType mediaType = MediaType.parse("application/json");
                // A null map is sent as "{}", so JSON endpoints always get an object body.
                requestBody = RequestBody.create(JSONObject.toJSONString(param == null ? new HashMap<String, Object>() : param), mediaType);
                if (method == Method.DELETE_JSON) {
                    builder.delete(requestBody);
                } else {
                    if (method == Method.POST_JSON) {
                        builder.post(requestBody);
                    } else {
                        builder.put(requestBody);
                    }
                }

            } else {
                // Every value is sent as text via %s, so a null value arrives as "null".
                FormBody.Builder paramBuilder = new FormBody.Builder();
                if (param != null) {
                    for (String key : param.keySet()) {
                        /* 所有参数 全部使用String */
                        paramBuilder.add(key, String.format("%s", param.get(key)));
                    }
                }
                // With a null map this is an empty form body, and the request still goes out.
                RequestBody requestBody = paramBuilder.build();
                if (method == Method.POST) {
                    /* 这是一个 POST 请求 */
                    builder.post(requestBody);
                } else if (method == Method.PUT) {
                    builder.put(requestBody);
                } else if (method == Method.DELETE) {
                    builder.delete(requestBody);
                }
            }

        }
        return Request(builder, result);
    }

    /**
     * Public, so a caller can send a custom builder, usually one started from getRequestBuilder.
     * enqueue runs the call on OkHttp's dispatcher thread. The returned Call lets the caller
     * cancel it.
     */
    public static Call Request(final Builder builder, final CallBack result) {
        final okhttp3.Request request = builder.build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Print.print(e.getMessage());
                mainHandler.post(() -> {
                    if (result != null) {
                        result.onFailure(ERROR.NET_FAILURE, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {


                // With no callback, the response is closed at once so its connection is released.
                if (result == null) {
                    response.close();
                    return;
                }
                // Only status 200 is accepted, so 201 or 204 also fail. The message passed is the
                // request URL, not a server text.
                if (response.code() != 200) {
                    mainHandler.post(() -> result.onFailure(response.code(),
                            String.format("%s", call.request().url())
                    ));
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    /* 对我们来说返回的内容将不能为空 */
                    mainHandler.post(() -> result.onFailure(ERROR.UNKNOWN, "登录信息失效，请重新登录"));
                    return;
                }

                try {
                    // string() reads the whole body and closes it.
                    String json = body.string();


                    JSONObject jsonObject = null;
                    try {

                        // Invalid JSON throws here and is caught, leaving jsonObject null so the
                        // branch below handles it.
                        jsonObject = JSONObject.parseObject(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (jsonObject == null) {
                        // An unreadable body triggers the same HUD dismissal and login redirect
                        // check as code 9001, and the caller also gets UNKNOWN.
                        showNoAuthorizationShow("数据获取异常");
                        mainHandler.post(() -> result.onFailure(ERROR.UNKNOWN, "数据获取异常"));
                        return;
                    }
                    JSONObject finalJsonObject = jsonObject;
                    // The envelope is read on the main thread. A missing code reads as 0 through
                    // getIntValue and falls to onFailure(0, msg).
                    mainHandler.post(() -> {
                        int code = finalJsonObject.getIntValue("code");
                        String message = finalJsonObject.getString("msg");
                        boolean success = code == 200;
                        // On 9001 the caller's callback is never invoked. Only
                        // showNoAuthorizationShow runs, and it dismisses any waiting HUD.
                        if (code == 9001) {
                            /* 未登录授权 */
                            Print.print("未登录", String.format("%s", call.request().url()));
                            showNoAuthorizationShow(message);
                        } else if (success) {
                            Object data = finalJsonObject.get("data");
                            // A string data field is passed through as is. Any other value, such
                            // as an object or array, is re-serialized to JSON text for the caller
                            // to parse.
                            if (data instanceof String) {
                                result.onSuccess((String) data, message);
                            } else {
                                result.onSuccess(JSONObject.toJSONString(data), message);
                            }
                        } else {
                            result.onFailure(code, message);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // Reading the body failed part-way, and this is reported as UNKNOWN with the
                    // IO message.
                    mainHandler.post(() -> result.onFailure(ERROR.UNKNOWN, e.getMessage()));
                }
            }
        });
        return call;
    }


    /**
     * Always dismisses the HUD. It opens the login screen only when no token is stored and the top
     * activity exists and is not already LoginActivity, so login screens do not stack. If a token
     * is still stored, nothing navigates.
     */
    private static void showNoAuthorizationShow(String message) {
        ProgressHUD.dismiss();
        if (!HTTP.isLoggedIn()) {
            Activity currentActivity = Navigation.getLastActivity();
            if (currentActivity != null && !(currentActivity instanceof LoginActivity)) {
                Navigation.gotoLoginActivity(currentActivity);
            }
        }
    }


    /**
     * Cached token. Null means not yet loaded, and getAuthorization then reloads it from
     * preferences, defaulting to "".
     */
    private static String authorization;

    /**
     * Stores the cached token again and uploads the device token again.
     */
    public static void saveAuthorization() {
        saveLoginAuthorization(authorization);
        PushManager.uploadDeviceTokenToServer();
    }

    private static void saveLoginAuthorization(String authorization) {
        saveAuthorization(authorization);

    }

    /**
     * Preferences are wiped before the field is nulled. Otherwise a getAuthorization in between
     * would reload the old token into the cache.
     */
    public static void clearLoginAuthorization() {
        removeAuthorizationForArchive();
        clearAuthorizationHeader();
    }

    /**
     * Checks only that a non-empty token is stored. The server is not asked.
     */
    public static boolean isLoggedIn() {
        return getAuthorization().length() > 0;
    }

    /**
     * Also requires a non-empty current user id, because a token alone does not count as a
     * complete login here.
     */
    public static boolean isAuthorization() {
        return HTTP.isLoggedIn() && !User.getCurrent().id.isEmpty();
    }

    /**
     * Loads lazily from preferences on first use, or after clearAuthorizationHeader. The ""
     * default keeps length() in isLoggedIn from failing when nothing is stored.
     */
    public static String getAuthorization() {
        if (authorization == null) {
            if (Utils.DEBUG) {
                /* DEBUG模式 */
                authorization = SharedPreferencesHelper.getString(kArchiveAuthorizationObjectKey, "");

            } else {
                authorization = SharedPreferencesHelper.getString(kArchiveAuthorizationObjectKey, "");
            }
        }
        return authorization;
    }

    private static void clearAuthorizationHeader() {
        authorization = null;
    }

    /**
     * The cache changes only when the token differs, but the token is written to preferences and
     * the IM connection is started on every call, even when the token is unchanged.
     */
    private static void saveAuthorization(String auth) {
        if (!Objects.equals(authorization, auth)) {
            authorization = auth;
            getRequestBuilder().addHeader(kRequestAuthorizationKey, authorization);

        }

        SharedPreferencesHelper.put(kArchiveAuthorizationObjectKey, auth);
        IMManager.shared.connect();

    }

    private static void saveAuthorizationUUID(String uuid) {
        SharedPreferencesHelper.put(kArchiveAuthorizationUUIDKey, uuid);
    }

    /**
     * Removes the device token without waiting for a result, deletes both stored keys and
     * disconnects IM. The cached field is left as is, so login's no-token branch does not clear
     * it; clearLoginAuthorization does.
     */
    public static void removeAuthorizationForArchive() {
        PushManager.removeDeviceToken(null);
        SharedPreferencesHelper.remove(kArchiveAuthorizationObjectKey);
        SharedPreferencesHelper.remove(kArchiveAuthorizationUUIDKey);
        IMManager.shared.disconnect();
    }

    private static class MyHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    private static class MyX509Trust implements X509TrustManager {


        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
            Print.print(s);

        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            try {
                sslContext.init(null, new TrustManager[]{new MyX509Trust()}, new SecureRandom());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                return null;
            }
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
