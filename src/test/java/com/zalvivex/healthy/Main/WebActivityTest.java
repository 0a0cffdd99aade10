/*
 * Tests WebActivity and the JavaScriptCore bridge object it registers on its WebView. call()
 * invokes the bridge's JsCallAndroidHandler by reflection with JSON holding callId, callFunc and
 * callParams, then compares the last evaluated script before and after. If the script is
 * unchanged, the page got no answer and call() returns null; otherwise answer() parses the
 * JsCallAndroidBack argument, checks its callId and returns the result object. Calls that answer
 * later, such as requestLogin and showActionSheet, are read with answer() after the user action.
 */
package com.zalvivex.healthy.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Login.Activity.LoginActivity;
import com.zalvivex.healthy.Main.Activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;

/** B5: the web page and the JS bridge its page calls (Robolectric's WebView runs no script, so the test calls the bridge as the page would). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebActivityTest {

    /**
     * Clears the static login state so every test starts signed out and getAppToken gives the
     * signed-out answer.
     */
    @Before
    public void signedOut() {
        HTTP.clearLoginAuthorization();
        Navigation.isLoginShow = false;
    }

    static WebActivity open(String url) {
        // The URL reaches the screen as the serializable extra WebActivity.URL.
        return AppHost.start(WebActivity.class, new Navigation.Request(RuntimeEnvironment.getApplication(), WebActivity.class).putSerializable(WebActivity.URL, url).getIntent());
    }

    /** Calls the bridge as the page's script does; returns the answer handed back to the page, or null. */
    static JSONObject call(WebActivity web, long id, String func, String params) throws Exception {
        // Remembered so that a call which hands nothing back can be told apart from one that does.
        String before = shadowOf(web.getWebView()).getLastEvaluatedJavascript();
        Object bridge = shadowOf(web.getWebView()).getJavascriptInterface("JavaScriptCore");
        // setAccessible lets invoke go through even when the bridge's class is not public.
        Method method = bridge.getClass().getMethod("JsCallAndroidHandler", String.class);
        method.setAccessible(true);
        // params is pasted in raw, so callers must pass valid JSON such as "{}".
        method.invoke(bridge, "{\"callId\":" + id + ",\"callFunc\":\"" + func + "\",\"callParams\":" + params + "}");
        AppHost.run(0.5);
        if (java.util.Objects.equals(before, shadowOf(web.getWebView()).getLastEvaluatedJavascript())) return null;
        return answer(web, id);
    }

    /** The last answer handed back to the page: JavaScriptCore.JsCallAndroidBack("<json>"). */
    static JSONObject answer(WebActivity web, long id) {
        String js = shadowOf(web.getWebView()).getLastEvaluatedJavascript();
        // Takes the text between the first '(' and the last character: for
        // JsCallAndroidBack("{\"callId\":2,...}") that is a quoted string, which JSON.parse turns
        // into a String and parseObject into the object.
        JSONObject answer = JSON.parseObject((String) JSON.parse(js.substring(js.indexOf('(') + 1, js.length() - 1)));
        // Confirms the answer belongs to this call and not to an earlier one.
        assertEquals(id, answer.getLongValue("callId"));
        return answer.getJSONObject("result");
    }

    @Test
    public void pageLoadsAndBridgeActs() throws Exception {
        WebActivity web = open("http://localhost/app/index.html");
        assertEquals("http://localhost/app/index.html", shadowOf(web.getWebView()).getLastLoadedUrl());

        assertEquals("未登录", call(web, 1, "getAppToken", "{}").getString("data"));
        // requestLogin answers only once login finishes; meanwhile it has started LoginActivity.
        assertNull(call(web, 2, "requestLogin", "{}"));
        Intent login = shadowOf(web).getNextStartedActivity();
        LoginActivity loginScreen = AppHost.start(LoginActivity.class, login);
        ((EditText) loginScreen.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) loginScreen.findViewById(R.id.et_pwd)).setText("123456");
        loginScreen.findViewById(R.id.btn_login).performClick();
        // Gives the login request time to finish, after which the pending call 2 is answered.
        AppHost.run(1.5);
        assertTrue(answer(web, 2).getBooleanValue("success"));

        assertEquals("standin-token-1", call(web, 3, "getAppToken", "{}").getString("data"));
        assertEquals("健康达人", call(web, 4, "getUserInfo", "{}").getJSONObject("data").getString("nickname"));
        assertTrue(call(web, 5, "showHUD", "{\"style\":\"toast\",\"message\":\"已收到\"}").getBooleanValue("success"));
        assertTrue(AppHost.texts(web).contains("已收到"));
        assertTrue(call(web, 6, "hideHUD", "{}").getBooleanValue("success"));

        // The return value is ignored; the sheet answers only when an action is tapped.
        call(web, 7, "showActionSheet", "{\"title\":\"选择\",\"actions\":[\"拍照\",\"相册\"]}");
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Taps the second action, so the answer's data is its zero-based index, 1.
        AppHost.find(sheet.getContentView(), v -> v instanceof android.widget.TextView && "相册".contentEquals(((android.widget.TextView) v).getText())).performClick();
        AppHost.run(0.3);
        assertEquals(1, answer(web, 7).getIntValue("data"));

        // An app link passed to openURL starts its screen directly, with merchandiseId "3".
        call(web, 8, "openURL", "{\"url\":\"ibljk://merchandise?id=3\"}");
        assertEquals("3", new Navigation.Result(shadowOf(web).getNextStartedActivity()).getString("merchandiseId"));

        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs(); // as on a phone
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the base64 on one line so it fits inside a JSON string.
        String image = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        assertEquals("保存成功", call(web, 9, "saveImageToPhoto", "{\"image\":\"" + image + "\"}").getString("data"));
    }

    @Test
    public void emptyUrlUntrustedHostAndBadCallsGetTheCodesAnswers() throws Exception {
        // An empty URL shows an error text and creates no WebView.
        WebActivity empty = open("");
        assertTrue(AppHost.texts(empty).contains("地址不能为空"));
        assertNull(empty.getWebView());

        WebActivity other = open("https://elsewhere.example/page.html");
        // A page on another host gets no bridge answer at all.
        assertNull(call(other, 1, "getAppToken", "{}"));

        WebActivity web = open("http://localhost/app/index.html");
        // Each bad call below is answered with an error text in data.
        assertEquals("选项不能为空", call(web, 2, "showAlert", "{\"actions\":[]}").getString("data"));
        assertEquals("图片不能为空", call(web, 3, "saveImageToPhoto", "{}").getString("data"));
        assertEquals("url不能为空", call(web, 4, "openURL", "{}").getString("data"));
        assertEquals("不支持的HUD类型", call(web, 5, "showHUD", "{\"style\":\"blink\"}").getString("data"));
        assertTrue(call(web, 6, "noSuchCall", "{}").getString("data").contains("未实现"));
        // sendSMS with empty params gets the generic failure text.
        assertEquals("操作失败", call(web, 7, "sendSMS", "{}").getString("data"));
        // A link the app does not handle, without isBrowser, opens in the app's own web screen.
        assertTrue(call(web, 8, "openURL", "{\"url\":\"ftp://files.example/a\"}").getBooleanValue("success"));
    }
}
