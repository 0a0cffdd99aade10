/*
 * Checks that view intents carrying app links are routed by AppLinkHandleActivity to the matching
 * screen with the expected extra, and that push payloads carrying a link are routed the same way.
 * Before each test, every activity is finished and the application's record of started intents is
 * emptied, so next() sees only what the test triggers. next() pops one started intent and reports
 * its short class name plus one extra read through Navigation.Result; a null reply means nothing
 * more was started. The cases cover links over a running main screen, a cold link that also starts
 * the main screen, a link without a host, and push links held until the main screen starts.
 */
package com.zalvivex.healthy.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.igexin.sdk.message.GTTransmitMessage;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Push.IntentService;
import com.zalvivex.healthy.Main.Activity.AppLinkHandleActivity;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** B6: deep links through AppLinkHandleActivity, and push links. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {
    /**
     * next() and drain() read started intents through this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void nothingRunning() {
        // Finishing everything keeps a main screen left by an earlier test from counting as
        // running.
        Navigation.finishAllActivities();
        drain();
    }

    private void drain() {
        // The pop itself is the work, so the loop body is empty; it stops once the record is
        // empty.
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    /** "Screen key=value" for the next screen the app started. */
    private String next(String key) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) return null;
        // A null key skips reading extras, and the reply is then the class name alone.
        Object value = key == null ? null : new Navigation.Result(next).getSerializable(key);
        // The regex drops everything up to the last dot, e.g. "a.b.GoodsDetailActivity" becomes
        // "GoodsDetailActivity".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + (key == null ? "" : " " + key + "=" + value);
    }

    private AppLinkHandleActivity link(String url) {
        // The link arrives as ACTION_VIEW with the URL as data, the way a browser or another app
        // would send it.
        return AppHost.start(AppLinkHandleActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Test
    public void linksOpenTheirScreensOverTheRunningMainScreen() {
        // The main screen runs first, so every link below should open over it without starting a
        // second one.
        AppMainActivity main = AppHost.start(AppMainActivity.class, null);
        drain();
        // Each row holds the link, the extra to read (null for none) and the expected "Screen
        // key=value"; custom-scheme links and https links are both covered.
        String[][] cases = {
                {"ibljk://merchandise?id=1", "merchandiseId", "GoodsDetailActivity merchandiseId=1"},
                {"ibljk://article?id=101", "articleId", "ArticleDetailActivity articleId=101"},
                {"https://h5.healthapp.example/open?type=article&id=102", "articleId", "ArticleDetailActivity articleId=102"},
                {"ibljk://userpage?id=2", "userId", "PersonalPageActivity userId=2"},
                {"ibljk://order?tab=PAID", "OrderType", "MyOrderListActivity OrderType=PAID"},
                {"https://h5.healthapp.example/help.html", "url", "WebActivity url=https://h5.healthapp.example/help.html"},
                {"ibljk://interact_message?tab=1", "DefaultIndex", "InteractMessageActivity DefaultIndex=1"},
                {"ibljk://heart_rate_test", null, "TestHealthActivity"},
                {"ibljk://evaluation?id=5&title=体质", "item", "HealthAssessmentQuestionActivity item=5"},
        };
        for (String[] c : cases) {
            AppLinkHandleActivity handler = link(c[0]);
            // The link doubles as the assertion message, so a failing row names itself.
            assertEquals(c[0], c[2], next(c[1]));
            // A second pop must find nothing: one link starts exactly one screen.
            assertNull(c[0], next(null));
            // The handler finishes after routing while the main screen stays alive.
            assertTrue(handler.isFinishing());
            assertFalse(main.isFinishing());
        }
    }

    @Test
    public void coldLinkStartsMainScreenFirstAndLinkWithoutHostOpensNothingMore() {
        // No main screen is running here, so the link also has to start one.
        link("ibljk://article?id=101");
        assertEquals("ArticleDetailActivity articleId=101", next("articleId"));
        assertEquals("AppMainActivity", next(null));

        AppHost.start(AppMainActivity.class, null);
        drain();
        // Without "//" the parsed Uri has no host; the handler still finishes but starts nothing.
        assertTrue(link("ibljk:merchandise?id=1").isFinishing());
        assertNull(next(null));
    }

    @Test
    public void pushLinkOpensAtOnceOrWhenMainScreenStarts() {
        IntentService push = new IntentService();
        // The push payload is a JSON object with a link field, sent as UTF-8 bytes.
        push.onReceiveMessageData(app, new GTTransmitMessage("{\"link\":\"ibljk://merchandise?id=2\"}".getBytes(StandardCharsets.UTF_8)));
        // With no main screen yet, nothing opens and the link is held.
        assertNull(next(null));
        AppHost.start(AppMainActivity.class, null);
        // Starting the main screen opens the held link.
        assertEquals("GoodsDetailActivity merchandiseId=2", next("merchandiseId"));

        // With the main screen now running, this link opens at once.
        push.onReceiveMessageData(app, new GTTransmitMessage("{\"link\":\"ibljk://article?id=102\"}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("ArticleDetailActivity articleId=102", next("articleId"));
    }
}
