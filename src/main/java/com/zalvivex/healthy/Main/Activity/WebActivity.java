/*
 * Hosts a web page in a WebView and runs a two-way message bridge between the page's JavaScript
 * and the app. The page calls JavaScriptCore.JsCallAndroidHandler with a JSON request carrying
 * callId, callFunc and callParams. handlerJSCall runs on the UI thread, checks the page's host and
 * dispatches on callFunc. Answers go back through callbackToJS, keyed by the same callId. Some
 * answers arrive later from other entry points: scan results come through onActivityResult, and
 * login results come through the EventBus subscriber onUserEvent, which is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.zalvivex.healthy.Main.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Activity.BaseActivity;
import com.zalvivex.Base.Views.ActionSheetView;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.Base.qrcode.QRCodeScanActivity;
import com.zalvivex.JSONModel.Main.Item.User;
import com.zalvivex.Others.Manager.AppURL;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.ImagePicker;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.AppTool;
import com.zalvivex.Others.Utils.EventBusAction;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.Utils;
import com.zalvivex.Others.Utils.images.ImageSave;
import com.zalvivex.Others.Utils.images.ImageTool;
import com.zalvivex.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity {

    /**
     * Intent extra key for the page address, read by getUrl and written when openURL pushes
     * another WebActivity.
     */
    public static final String URL = "url";

    private WebView webView;
    private ProgressBar progressbar;
    private String urlString = null;

    private PopupMenu popupMenu;

    /**
     * Reads the address once from the launching intent through Navigation.Result, falling back to
     * "", and caches it in urlString for later calls.
     */
    public String getUrl() {
        if (urlString == null) {
            urlString = new Navigation.Result(getIntent()).getObject(URL, "");
        }
        return urlString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // An empty address shows an error and returns before the WebView is set up or EventBus is
        // registered, so webView stays null in that case; onKeyDown and isBljkUrl allow for this.
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            ProgressHUD.showError(this, "地址不能为空");
            return;
        }
        // This title from the "title" extra is only initial; onReceivedTitle replaces it with the
        // page's own title once one loads.
        setTitle(getIntent().getStringExtra("title"));

        webView = findViewById(R.id.webview);
        progressbar = findViewById(R.id.progress);

        WebSettings mSettings = webView.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setSupportZoom(false);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setDisplayZoomControls(false);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);

        String projectName = AppTool.getProjectName();
        String versionName = AppTool.getVersionName();
        // Appends "<project>/<version>" to the WebView's default user agent, so the page can tell
        // it is running inside this app.
        mSettings.setUserAgentString(String.format("%s %s/%s", mSettings.getUserAgentString(), projectName, versionName));

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // The dialog cannot be dismissed by tapping outside, and its only button closes
                // the activity, so the page at that certificate is never shown.
                new AlertDialog.Builder(WebActivity.this)
                        .setTitle(error.getUrl())
                        .setMessage("此网站的证书无效,禁止访问.")
                        .setCancelable(false)
                        .setNegativeButton("ok", (dialog, which) -> WebActivity.this.finish())
                        .create()
                        .show();
            }
            // Returning false leaves every key event to the WebView itself.
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return false;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the bar once loading completes and makes it visible again when the next
                // load reports progress below 100.
                if (newProgress >= 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() != View.VISIBLE) {
                        progressbar.setVisibility(View.VISIBLE);
                    }
                    progressbar.setProgress(newProgress);
                }
            }

            @Override public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });

        // The name "JavaScriptCore" must match the object the page calls and the prefix of the
        // scripts built in callJSHandler and callbackToJS; it is added before loadUrl so the first
        // page already sees it.
        webView.addJavascriptInterface(new JavaScriptCore(), "JavaScriptCore");
        webView.loadUrl(url);
        EventBus.getDefault().register(this);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Starts a call from the app into the page: {func, params} is serialized and then serialized
     * again, so the page receives one quoted JSON string. For example, func "x" with data 1
     * arrives as a string literal holding a JSON object with func "x" and params 1.
     */
    public void callJSHandler(String func, Object data) {
        Map<String, Object> param = new HashMap<>();
        param.put("func", func);
        param.put("params", data);
        String  paramString = JSONObject.toJSONString(param);
        // Pass the JSON text as an escaped JS string literal
        String exec = "JavaScriptCore.AndroidCallJsHandler(" + JSONObject.toJSONString(paramString) + ")";
        getWebView().evaluateJavascript(exec, null);
    }

    class JavaScriptCore {

        @JavascriptInterface
        public void JsCallAndroidHandler(final String dataString) {
            // Hops to the UI thread because handlerJSCall touches views, dialogs and the WebView.
            WebActivity.this.runOnUiThread(() -> handlerJSCall(dataString));
        }

        /**
         * Receives the page's replies to calls made through callJSHandler; they are only logged.
         */
        @JavascriptInterface
        public void AndroidCallJsBack(final String dataString) {
            Print.print(dataString);
        }
    }


    // Only pages loaded from local or trusted hosts may use the JS bridge
    private boolean isBljkUrl() {
        // Reads the WebView's current URL when the request is handled, so a navigation that
        // happened in between decides the outcome. A URL without a host, or no WebView at all, is
        // refused.
        String currentUrl = webView == null ? null : webView.getUrl();
        if (TextUtils.isEmpty(currentUrl)) { return false; }
        Uri uri = Uri.parse(currentUrl);
        if (uri == null || uri.getHost() == null) { return false; }
        String host = uri.getHost();
        // Accepts exact host names, one address prefix, and a domain together with its subdomains.
        return host.equals("localhost") || host.equals("0.0.0.0") || host.startsWith("172.16.") || host.equals("webapp.example") || host.endsWith(".webapp.example");
    }

    /**
     * Each request is JSON such as {"callId":7,"callFunc":"showAlert","callParams":{...}}. Most
     * cases answer at once with callbackToJS(callId, ...). getUserInfo and selectImage answer from
     * asynchronous callbacks, scanQRCode answers in onActivityResult, and requestLogin answers in
     * onUserEvent.
     */
    private void handlerJSCall(String dataString) {
        Print.print(dataString);
        if (!isBljkUrl()) { return; }
        JSONObject jsonObject = JSONObject.parseObject(dataString);
        long callId = jsonObject.getLong("callId");
        String callFunc = jsonObject.getString("callFunc");
        JSONObject callParams = jsonObject.getJSONObject("callParams");
        switch (callFunc) {
            case "scanQRCode":
                // Stores callId in the integrator's extras so onActivityResult can read it back;
                // this works because getIntentIntegrator returns the same instance each time.
                getIntentIntegrator()
                        .addExtra("callId", callId)
                        .initiateScan();
                break;

            case "setNavigationBarStyle":
                String title = callParams.getString("title");
                if (title != null) {
                    getActionBarView().setTitle(title);
                }
                String backgroundColor = callParams.getString("backgroundColor");
                String titleColor = callParams.getString("titleColor");
                String tintColor = callParams.getString("tintColor");
                // Each colour is parsed on its own, so one bad value does not stop the others from
                // being applied. Only the last failure is reported: if backgroundColor "#FF0000"
                // parses but tintColor "blue?" fails, the background still changes and the reply
                // is false with a "tintColor ..." message.
                String styleError = null;
                if (!TextUtils.isEmpty(backgroundColor)) {
                    try {
                        int color = Color.parseColor(backgroundColor);
                        getActionBarView().setBackgroundColor(color);
                    } catch (Exception e) {
                        styleError = "backgroundColor " + e.getLocalizedMessage();
                    }
                }
                if (!TextUtils.isEmpty(titleColor)) {
                    try {
                        int color = Color.parseColor(titleColor);
                        getActionBarView().setTitleColor(color);
                    } catch (Exception e) {
                        styleError = "titleColor " + e.getLocalizedMessage();
                    }
                }
                if (!TextUtils.isEmpty(tintColor)) {
                    try {
                        int color = Color.parseColor(tintColor);
                        getActionBarView().setTintColor(color);
                    } catch (Exception e) {
                        styleError = "tintColor " + e.getLocalizedMessage();
                    }
                }
                callbackToJS(callId, styleError == null, styleError);
                break;
            case "showActionSheet":
            // Alerts and action sheets share the same ActionSheetView path.
            case "showAlert":
                String alertTitle = callParams.getString("title");
                String message = callParams.getString("message");
                JSONArray actions = callParams.getJSONArray("actions");
                if (actions.isEmpty()) {
                    callbackToJS(callId, false, "选项不能为空");
                } else {
                    ActionSheetView actionSheet = new ActionSheetView(this)
                            .setTitle(alertTitle)
                            .setMessage(message);
                    for (int i = 0; i < actions.size(); i++) {
                        // Copies i into an effectively final local so each listener reports its
                        // own position. With actions ["A","B"], tapping "B" answers data 1, while
                        // cancelling answers -1 with success true.
                        int index = i;
                        actionSheet.addDefaultAction(actions.getObject(i, String.class),
                                (item) -> callbackToJS(callId, true, index)
                        );
                    }
                    actionSheet.setOnCancelListener(() -> callbackToJS(callId, true, -1));
                    actionSheet.show();
                }
                break;
            case "getAppToken":
                if (HTTP.isLoggedIn()) {
                    // When logged in, answers with the value from HTTP.getAuthorization();
                    // otherwise it answers a failure.
                    callbackToJS(callId, true, HTTP.getAuthorization());
                } else {
                    callbackToJS(callId, false, "未登录");
                }
                break;
            case "getUserInfo":
                // The waiting HUD stays up until User.LoadCurrent calls back; a null user is
                // reported as a failure.
                ProgressHUD.showWaiting(this);
                User.LoadCurrent(user -> {
                    ProgressHUD.dismiss();
                    if (user == null) {
                        callbackToJS(callId, false, "操作失败");
                    } else {
                        callbackToJS(callId, true, user);
                    }
                });
                break;
            case "saveImageToPhoto": {
                String imageBase64 = callParams.getString("image");
                if (TextUtils.isEmpty(imageBase64)) {
                    callbackToJS(callId, false, "图片不能为空");
                } else {
                    // Decodes the base64 text to a bitmap and saves it; the reply reflects the
                    // boolean returned by ImageSave.saveFromBitmap.
                    Bitmap bitmap = ImageTool.base64ToBitmap(imageBase64);
                    boolean result = ImageSave.saveFromBitmap(bitmap, "image");
                    if (result) {
                        callbackToJS(callId, true, "保存成功");
                    } else {
                        callbackToJS(callId, false, "保存失败");
                    }
                }
                break;
            }
            case "selectImage":
                // Limits the picker to one image and sends back only the first image, as base64;
                // if encoding yields null, the reply is a failure with null data.
                ImagePicker.selectImages(this, 1, images -> {
                    if (images.isEmpty()) {
                        callbackToJS(callId, false, "操作失败");
                    } else {
                        String base64 = ImageTool.getLocaleBase64(images.get(0));
                        callbackToJS(callId, base64 != null, base64);
                    }
                });
                break;
            case "callPhone": {
                // The reply carries the boolean returned by Utils.call.
                boolean result = Utils.call(this, callParams.getString("telephone"));
                callbackToJS(callId, result, result ? "成功": "失败");
                break;
            }
            case "sendSMS":
                String telephone = callParams.getString("telephone");
                String smsMessage = callParams.getString("message");
                if (TextUtils.isEmpty(telephone)) {
                    callbackToJS(callId, false, "操作失败");
                } else {
                    // Reports success as soon as Utils.sendSMS has been called; a missing
                    // telephone number is the only case that fails.
                    Utils.sendSMS(this, telephone, smsMessage);
                    callbackToJS(callId, true, "操作成功");
                }
                break;
            case "sendMail":
                Utils.sendMail(this, callParams.getString("mailto"), null, callParams.getString("title"), callParams.getString("body"));
                callbackToJS(callId, true, "操作成功");
                break;

            case "openURL":
                String url = callParams.getString("url");
                if (!TextUtils.isEmpty(url)) {
                    // An address that AppURL handles as an app link is answered here, and the
                    // return ends the handling early, skipping the break.
                    if (AppURL.handlerAppLink(this, url)) {
                        callbackToJS(callId, true, "success");
                        return;
                    }
                    // Opens the system browser only when isBrowser is exactly true; a missing or
                    // false value pushes another WebActivity carrying the address in the URL
                    // extra.
                    if (Boolean.TRUE.equals(callParams.getBoolean("isBrowser"))) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } else {
                        new Intent(this, WebActivity.class).putExtra(WebActivity.URL, url);
                        new Navigation.Request(this, WebActivity.class).putSerializable(WebActivity.URL, url).push();
                    }
                    callbackToJS(callId, true, "success");
                } else {
                    callbackToJS(callId, false, "url不能为空");
                }
                break;
            case "showHUD":
                String showHUDMessage = callParams.getString("message");
                String showHUDStyle = callParams.getString("style");
                // Only the four styles loading, toast, success and error are shown; any other
                // style is answered with a failure.
                switch (showHUDStyle) {
                    case "loading":
                        ProgressHUD.showWaiting(this, showHUDMessage);
                        callbackToJS(callId, true, null);
                        break;
                    case "toast":
                        ProgressHUD.showToast(this, showHUDMessage);
                        callbackToJS(callId, true, null);
                        break;
                    case "success":
                        ProgressHUD.showSuccess(this, showHUDMessage);
                        callbackToJS(callId, true, null);
                        break;
                    case "error":
                        ProgressHUD.showError(this, showHUDMessage);
                        callbackToJS(callId, true, null);
                        break;
                    default:
                        callbackToJS(callId, false, "不支持的HUD类型");
                        break;
                }
                break;
            case "hideHUD":
                ProgressHUD.dismiss();
                callbackToJS(callId, true, null);
                break;
            case "callCustomFunc":
                handlerCustomFunc(callId, callParams);
                break;
            case "requestLogin":
                // Only one pending login call is kept: a second requestLogin before the result
                // arrives overwrites the first callId, so only the latest is answered.
                callIdMaps.put("requestLogin", callId);
                Navigation.gotoLoginActivity(this);
                break;
            default:
                callbackToJS(callId, false, "收到JS端函数调用:" + callFunc + ", 但该方法在App内未实现");
        }
    }

    /**
     * Pending callIds for requests answered later, keyed by function name; only requestLogin uses
     * it.
     */
    private final Map<String, Long> callIdMaps = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBusAction.LoginResult event) {
        // Removing the entry means each login request gets exactly one answer; results that arrive
        // with nothing pending are ignored.
        Long callId = callIdMaps.remove("requestLogin");
        if (callId == null) { return; }
        callbackToJS(callId, event.isSuccess(), "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps the answer as {callId, result:{success, data}} and double-serializes it like
     * callJSHandler, so JsCallAndroidBack receives a quoted JSON string. For example,
     * callbackToJS(5, true, -1) sends callId 5 with result success true and data -1. The script's
     * return value is only logged.
     */
    private void callbackToJS(Long callId, Boolean success, Object data) {

        Map<String, Object> call = new HashMap<>();
        call.put("data", data);
        call.put("success", success);
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("callId", callId);
        arguments.put("result", call);
        // Pass the JSON text as an escaped JS string literal
        String exec = "JavaScriptCore.JsCallAndroidBack(" + JSONObject.toJSONString(JSONObject.toJSONString(arguments)) + ")";
        Print.print(exec);
        getWebView().evaluateJavascript(exec, text -> Print.print(text));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

                // The callId comes from the extras set in scanQRCode, not from the result intent;
                // a value that is not a Long is sent as a null callId. A cancelled or failed scan
                // is answered as a failure.
                Object callId = getIntentIntegrator().getMoreExtras().get("callId");
                callbackToJS(callId instanceof Long ? (Long) callId : null, true, result.getContents());
            } else {
                Object callId = getIntentIntegrator().getMoreExtras().get("callId");
                callbackToJS(callId instanceof Long ? (Long) callId : null, false, "操作失败");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the page history; only when there is none, or no WebView, does the
            // default handling run.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private IntentIntegrator intentIntegrator;

    /**
     * Built lazily and kept for the activity's lifetime, so extras added before a scan are still
     * there when its result comes back. It accepts all barcode formats, locks the orientation,
     * beeps, keeps the barcode image and uses QRCodeScanActivity as its capture screen.
     */
    private IntentIntegrator getIntentIntegrator() {
        if (intentIntegrator == null ) {
            intentIntegrator = new IntentIntegrator(this)
                    .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                    .setPrompt("")
                    .setOrientationLocked(true)
                    .setCaptureActivity(QRCodeScanActivity.class)
                    .setBeepEnabled(true)
                    .setBarcodeImageEnabled(true);
        }
        return intentIntegrator;
    }

    private void handlerCustomFunc(long callId, JSONObject param) {
        Print.print(param);
    }



}
