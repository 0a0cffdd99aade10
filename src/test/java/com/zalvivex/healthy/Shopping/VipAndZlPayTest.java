/*
 * Tests for the super-VIP screen and the ZL pay parts. ZLMPayManager.shared answers both payment
 * and user-info requests with the same stopped-service failure, while ZLMPayActivity still loads
 * its page in a WebView and reports a closeWindow link to the manager's payListener before
 * finishing. payFailures installs a listener that writes each callback into a list the test reads
 * afterwards. follow feeds a link straight into the WebView's client, as the page's own navigation
 * would.
 */
package com.zalvivex.healthy.Shopping;

import static com.zalvivex.healthy.Shopping.ShopTabTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Shopping.Activity.PayForVipActivity;
import com.zalvivex.healthy.Shopping.Activity.SuccessActivity;
import com.zalvivex.zlm.ZLMPayActivity;
import com.zalvivex.zlm.ZLMPayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** C11 super-VIP screen and C12 ZL pay: the service is stopped, its pay page still opens and reports back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipAndZlPayTest {
    @Test
    public void vipScreenShowsAndItsButtonOpensTheResultWithoutARequest() {
        PayForVipActivity vip = open(PayForVipActivity.class);
        // The requests are cleared after the screen opens, so only requests caused by the tap are
        // counted, and none are expected.
        AppHost.server.requests.clear();
        assertTrue(AppHost.texts(vip).contains("开通超级会员"));
        assertTrue(AppHost.tap(vip, "立即开通"));
        // The next activity started from the VIP screen must be SuccessActivity.
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppHost.server.requests.isEmpty());
    }

    @Test
    public void zlPayRequestsEndInServiceStopped() {
        List<String> failures = new ArrayList<>();
        // The assertion comes right after these calls with no looper run, so both failures must
        // arrive before the calls return.
        ZLMPayManager.shared.requestPayment(RuntimeEnvironment.getApplication(), "{\"amount\":\"1\"}", new ZLMPayManager.ZLMPayListener() {
            public void onSuccess(JSONObject data) { failures.add("paid"); }
            public void onFailure(String message) { failures.add(message); }
        });
        ZLMPayManager.shared.requestUserInfo(RuntimeEnvironment.getApplication(), new ZLMPayManager.ZLMGotUserInfoListener() {
            public void onGotUserInfo(JSONObject info) { failures.add("info"); }
            public void onFailure(String message) { failures.add(message); }
        });
        // Exactly two identical messages, one per call, and neither success callback.
        assertEquals(List.of("支了码已停止服务", "支了码已停止服务"), failures);
    }

    @Test
    public void zlPayPageLoadsWithThePayDataAndItsCloseLinkReportsBack() {
        // The pay data travels in the Navigation bundle, while the title is a plain extra.
        Intent intent = new Navigation.Request(RuntimeEnvironment.getApplication(), ZLMPayActivity.class)
                .putSerializable(ZLMPayActivity.PayDataKey, "{\"orderNo\":\"o1\"}").getIntent().putExtra("title", "支付");
        ZLMPayActivity pay = AppHost.start(ZLMPayActivity.class, intent);
        WebView web = pay.findViewById(R.id.webview);
        // The loaded URL carries the orderNo from the pay data as its query.
        assertEquals("https://pay.example/payment?orderNo=o1", shadowOf(web).getLastLoadedUrl());
        assertTrue(AppHost.texts(pay).contains("支付"));

        // The listener is installed after the screen starts, so the manager must read payListener
        // when the link is handled, not at start.
        List<String> failures = payFailures();
        // The errMsg query value is percent-encoded, and the failure message must carry its
        // decoded text.
        boolean handled = follow(web, "zlmpay://closeWindow?errMsg=%E5%8F%96%E6%B6%88");
        // true means the client took the link itself, so the WebView does not load it.
        assertTrue(handled);
        assertEquals(1, failures.size());
        assertTrue(failures.get(0), failures.get(0).contains("取消"));
        // Handling the close link also finishes the pay screen.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void zlPayPageClosedWithoutAMessageReportsACancel() {
        // No pay data and no title extra.
        ZLMPayActivity pay = AppHost.start(ZLMPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZLMPayActivity.class));
        List<String> failures = payFailures();
        assertTrue(follow(pay.findViewById(R.id.webview), "zlmpay://closeWindow"));
        // Without errMsg, the failure reported is "支付取消".
        assertEquals(List.of("支付取消"), failures);
    }

    private static List<String> payFailures() {
        List<String> failures = new ArrayList<>();
        // Replaces the listener on the shared manager, which every pay screen reports to.
        ZLMPayManager.shared.payListener = new ZLMPayManager.ZLMPayListener() {
            public void onSuccess(JSONObject data) { failures.add("paid"); }
            public void onFailure(String message) { failures.add(message); }
        };
        return failures;
    }

    /** Lets the pay page's web client handle a link, as the page's own navigation does. */
    private static boolean follow(WebView web, String url) {
        Uri link = Uri.parse(url);
        // Builds a main-frame GET with a user gesture, no redirect and no headers. The client's
        // boolean answer is returned unchanged.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }
}
