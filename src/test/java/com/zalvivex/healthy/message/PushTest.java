/*
 * Tests the push receiver service: links carried in transparent messages, and the device id sent
 * to the server at login and removed at logout. push builds the service with Robolectric and feeds
 * it the message bytes. count tallies recorded requests to a path that carry the id cid-7.
 */
package com.zalvivex.healthy.message;

import static com.zalvivex.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Push.IntentService;
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity;
import com.zalvivex.healthy.Article.activity.PersonalPageActivity;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.igexin.sdk.message.GTTransmitMessage;

/** F13 push: a transparent message's link, and the device token kept in step with login and logout. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** The push SDK hands a transparent message to the app's receiver service. */
    private static void push(String link) {
        IntentService service = Robolectric.setupService(IntentService.class);
        // The link goes into the JSON unescaped, so it must hold no quotes or backslashes.
        service.onReceiveMessageData(service, new GTTransmitMessage(("{\"link\":\"" + link + "\"}").getBytes(StandardCharsets.UTF_8)));
    }

    private static AppMainActivity main() {
        return AppHost.start(AppMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
    }

    private static long count(String path) {
        return AppHost.server.requests.stream().filter(r -> r.contains("/application/" + path) && r.contains("cid-7")).count();
    }

    @Test
    public void linkIsHandledAtOnceWhileTheMainScreenRuns() {
        Navigation.finishAllActivities(); // screens of earlier tests in this process are still listed
        main();
        while (next() != null) ;
        // With earlier starts drained, the first intent after the push is the article, opened at
        // once.
        push("ibljk://article?id=101");
        Intent opened = next();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", new Navigation.Result(opened).getObject("articleId", ""));
    }

    @Test
    public void linkIsKeptUntilTheMainScreenStarts() {
        Navigation.finishAllActivities();
        push("ibljk://userpage?id=2");
        // With no main screen running, the link opens nothing yet.
        assertNull(next());
        main();
        boolean opened = false;
        // The main screen may start other screens too, so every queued start is checked for the
        // personal page.
        for (Intent i; (i = next()) != null; ) {
            opened |= PersonalPageActivity.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(opened);
    }

    @Test
    public void deviceTokenIsUploadedAfterEachLoginAndRemovedAtEachLogout() {
        // Starts logged out, so the client id arriving now is not uploaded.
        HTTP.clearLoginAuthorization();
        AppHost.server.requests.clear();
        Robolectric.setupService(IntentService.class).onReceiveClientId(RuntimeEnvironment.getApplication(), "cid-7");
        AppHost.run(0.5);
        assertEquals(0, count("deviceToken/setDeviceToken"));
        for (int login = 1; login <= 2; login++) {
            HTTP.login(Map.of("mobile", "13800000000", "loginType", "MOBILE", "mobileCode", "123456"), null);
            AppHost.run(1);
            // Uploads add up, one per login, so after round n the count is n.
            assertEquals(login, count("deviceToken/setDeviceToken"));
            long removed = count("deviceToken/removeDeviceToken");
            AppMainActivity main = main();
            HTTP.logout(main);
            AppHost.run(1);
            // Each logout sends at least one more removal and leaves the app logged out.
            assertTrue(count("deviceToken/removeDeviceToken") > removed);
            assertFalse(HTTP.isLoggedIn());
        }
    }
}
