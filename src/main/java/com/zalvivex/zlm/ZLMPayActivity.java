package com.zalvivex.zlm;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Activity.BaseActivity;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.AppTool;
import com.zalvivex.Others.Utils.ObjectUtil;
import com.zalvivex.databinding.ActivityWebViewBinding;
import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class ZLMPayActivity extends BaseActivity {
    private ActivityWebViewBinding binding;

    public ActivityWebViewBinding getBinding() {
        return binding;
    }


    /**
     * Intent extra key whose value is a JSON object string; each of its top-level fields becomes a
     * query parameter of the payment URL.
     */
    public static final String PayDataKey = "PayDataKey";

    private WebView webView;
    /**
     * Pending native-to-page calls keyed by call id; AndroidCallJsBack looks an entry up, runs it
     * and removes it.
     */
    private final Map<Integer, AndroidCallJsBack> callIdMaps = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupView();
    }

    private void setupView() {
        setActionBarHidden(false);

        this.webView = getBinding().webview;
        String url = ZLMPayManager.PayURL;
        // The default "{}" is an empty object, which yields an empty query and a URL ending in a
        // bare "?".
        String payData = new Navigation.Result(getIntent()).getString(PayDataKey, "{}");
        try {
            JSONObject object = JSONObject.parseObject(payData);
            // Each key and its string value are percent-encoded and joined with &, e.g.
            // {"amount":"1 0","id":"7"} gives amount=1%200&id=7 in the parsed object's iteration
            // order.
            String queryString = object.keySet().stream().map(it -> Uri.encode(it) + "=" + Uri.encode(object.getString(it))).collect(Collectors.joining("&"));
            url += "?" + queryString;
        } catch (Exception e) {
            // Pay data that is not valid JSON stops setup here, before any WebView setting, client
            // or load, so nothing is loaded.
            return;
        }

        final String title = getIntent().getStringExtra("title");
        if (title != null) setTitle(title);

        WebSettings settings = webView.getSettings();
        // Produces "<default agent> <project name>/<version name> fxjsbridge/1.0.0".
        String userAgent = String.format("%s %s/%s %s/1.0.0", settings.getUserAgentString(), AppTool.getProjectName(), AppTool.getVersionName(), "fxjsbridge");
        settings.setUserAgentString(userAgent);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Right-hand action bar items stay hidden until loading reaches 100, and the
                // progress bar is shown only below that.
                getActionBarView().setRightItemsHidden(newProgress < 100);
                if (newProgress >= 100) {
                    getBinding().progress.setVisibility(View.INVISIBLE);
                    getBinding().progress.setProgress(0, false);
                } else {
                    getBinding().progress.setVisibility(View.VISIBLE);
                    getBinding().progress.setProgress(newProgress, true);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Page titles replace any title set from the intent's title extra.
                setTitle(title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // zlmpay://<event>?<params> links are dispatched as payment events
                String scheme = "zlmpay";
                // Any other scheme falls back to the default handling, letting the WebView load
                // the link itself.
                if (!request.getUrl().getScheme().equals(scheme)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                String eventName = request.getUrl().getHost();
                JSONObject eventParams = JSONObject.parseObject(JSONObject.toJSONString(splitQuery(request.getUrl())));

                onHandleZLMPay(eventName, eventParams);

                // Returning true keeps the WebView from navigating to the custom-scheme URL.
                return true;
            }
        });
        webView.addJavascriptInterface(new JavaScriptCore(), "JavaScriptCore");
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    /**
     * Groups decoded query pairs by key in first-seen order, so repeated keys collect into one
     * list: a=1&a=2&b gives {a:[1,2], b:[null]}. A missing or empty query gives an empty map.
     */
    private Map<String, List<String>> splitQuery(Uri uri) {
        if (Strings.isNullOrEmpty(uri.getQuery())) {
            return Collections.emptyMap();
        }

        return Arrays.stream(uri.getQuery().split("&"))
                .map(this::splitQueryParameter)
                .collect(Collectors.groupingBy(AbstractMap.SimpleImmutableEntry::getKey, LinkedHashMap::new, Collectors.mapping(Map.Entry::getValue, Collectors.toList())));
    }

    private AbstractMap.SimpleImmutableEntry<String, String> splitQueryParameter(String it) {
        // Only an = after the first character splits the pair: "=v" becomes key "=v" with no
        // value, and "k=" gives key k with a null value.
        final int idx = it.indexOf("=");
        final String key = idx > 0 ? it.substring(0, idx) : it;
        final String value = idx > 0 && it.length() > idx + 1 ? it.substring(idx + 1) : null;
        try {
            return new AbstractMap.SimpleImmutableEntry<>(
                    URLDecoder.decode(key, StandardCharsets.UTF_8.name()),
                    value == null ? null : URLDecoder.decode(value, StandardCharsets.UTF_8.name())
            );
        } catch (UnsupportedEncodingException e) {
            // Falls back to the raw, still-encoded text if the charset name is rejected.
            return new AbstractMap.SimpleImmutableEntry<>(key, value);
        }
    }

    /**
     * Unknown event names do nothing and leave the activity open. Each handled event calls its
     * listener at most once, then nulls the shared field so a later event cannot repeat the call,
     * and finishes the activity even when no listener is set.
     */
    private void onHandleZLMPay(String eventName, JSONObject eventParams) {
        if (Objects.equals(eventName, "onGotUserInfo")) {
            if (eventParams != null && ZLMPayManager.shared.gotUserInfoListener != null) {
                ZLMPayManager.shared.gotUserInfoListener.onGotUserInfo(eventParams);
                ZLMPayManager.shared.gotUserInfoListener = null;
            }
            finish();
        } else if (Objects.equals(eventName, "onPaySuccess")) {
            if (ZLMPayManager.shared.payListener != null) {
                ZLMPayManager.shared.payListener.onSuccess(eventParams);
                ZLMPayManager.shared.payListener = null;
            }
            finish();
        } else if (Objects.equals(eventName, "closeWindow")) {
            if (ZLMPayManager.shared.payListener != null) {
                // A close without an errMsg is reported to the pay listener with a fixed cancel
                // message.
                String errMsg = eventParams.getString("errMsg");
                ZLMPayManager.shared.payListener.onFailure(errMsg != null ? errMsg : "支付取消");
                ZLMPayManager.shared.payListener = null;
            }
            finish();
        }
    }

    /**
     * Expects {"callFunc":...,"callParams":{"data":{...},"errMsg":...}}. errMsg is copied into
     * data, so {"callFunc":"closeWindow","callParams":{"errMsg":"x"}} reaches onHandleZLMPay as
     * closeWindow with {"errMsg":"x"}.
     */
    private void handlerJSCall(String jsonString) {
        JSONObject requestObj = JSONObject.parseObject(jsonString);
        requestObj.getInteger("callId");
        String callFunc = requestObj.getString("callFunc");
        // Each lookup supplies a new empty JSONObject as the default, so the later getJSONObject
        // and put calls have an object to work on.
        JSONObject callParams = ObjectUtil.onDefaultValue(requestObj.getJSONObject("callParams"), new JSONObject());
        JSONObject data = ObjectUtil.onDefaultValue(callParams.getJSONObject("data"), new JSONObject());
        String errMsg = callParams.getString("errMsg");
        if (errMsg != null) {
            data.put("errMsg", errMsg);
        }

        onHandleZLMPay(callFunc, data);
    }

    private void callbackToJS(Integer callId, Boolean success, Object data) {
        callbackToJS(callId, success, data, null, null);
    }

    /**
     * Builds {"callId":id,"result":{"success":...,"data":...}} for the page. String data is also
     * used as message when success is false; other data goes through ObjectUtil.onDefaultValue
     * with the success flag as default. A non-null message argument is put last and replaces any
     * message taken from data.
     */
    private void callbackToJS(Integer callId, Boolean success, Object data, Integer code, String message) {
        JSONObject result = new JSONObject();
        result.put("success", success);
        if (data instanceof String) {
            if (!success) {
                result.put("message", data);
            }
            result.put("data", (String) data);
        } else {
            result.put("data", ObjectUtil.onDefaultValue(data, success));
        }
        if (code != null) {
            result.put("code", code);
        }
        if (message != null) {
            result.put("message", message);
        }

        JSONObject resultObject = new JSONObject();
        resultObject.put("callId", callId);
        resultObject.put("result", result);
        // evaluateJavascript is run on the UI thread, which WebView requires.
        runOnUiThread(() -> {
            // pass the JSON text as an escaped JS string literal
            String jsCode = "JavaScriptCore.JsCallAndroidBack(" + JSONObject.toJSONString(resultObject.toJSONString()) + ")";
            webView.evaluateJavascript(jsCode, null);
        });
    }

    /**
     * Registered under the name JavaScriptCore, so page script calls these methods as
     * JavaScriptCore.<method>(jsonString).
     */
    public class JavaScriptCore {

        @JavascriptInterface
        public void JsCallAndroidHandler(String jsonString) {
            // Bridge methods run off the UI thread, so event handling, which finishes the
            // activity, is posted to it.
            runOnUiThread(() -> handlerJSCall(jsonString));
        }

        @JavascriptInterface
        public void AndroidCallJsBack(String jsonString) {
            // Expects {"callId":n,"result":{"success":bool,...}}; a missing success reads as false
            // and routes to failure.
            JSONObject jsonObject = JSONObject.parseObject(jsonString);
            Integer callId = jsonObject.getInteger("callId");

            JSONObject result = jsonObject.getJSONObject("result");
            boolean success = result.getBooleanValue("success");

            AndroidCallJsBack callback = callIdMaps.get(callId);
            // Ids with no pending callback are ignored.
            if (callback == null) return;

            if (success) {
                callback.success(result);
            } else {
                callback.failure(result);
            }
            // Removed only after the callback returns, so each id is answered once.
            callIdMaps.remove(callId);
        }

    }

    /**
     * Callback for a native-to-page call, receiving the page's whole result object.
     */
    interface AndroidCallJsBack {
        void success(JSONObject result);

        void failure(JSONObject result);
    }

}
