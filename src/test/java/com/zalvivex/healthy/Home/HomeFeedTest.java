/*
 * Robolectric tests of the home tab feed in AppMainActivity. They run against AppHost.server,
 * whose answers are kept in its data map and whose sent requests are kept in its requests list.
 * One test signs in and checks the banner, tip, category tabs, heart-rate and sleep tabs and the
 * article list, and checks that each tap opens ArticleDetailActivity with the expected id. Another
 * swaps the article answer to force two pages, then drives load-more, refresh and a category
 * switch, reading the request bodies. The last serves an empty page while signed out.
 */
package com.zalvivex.healthy.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** B1: the home tab's feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Server path of the home article list; it keys both the answer in AppHost.server.data and the
     * search through recorded requests.
     */
    private static final String ARTICLES = "healthArticle/get4HomePage";

    /** Signs in as the login screen does, through the app's own login call. */
    static void signIn() {
        HTTP.login(Map.of("mobile", "13800000000", "loginType", "PASSWORD", "password", "abc123"), null);
        // AppHost.run(1) lets the login answer land before the caller goes on.
        AppHost.run(1);
    }

    /**
     * This runs both before and after each test, so no test starts signed in or leaves the next
     * one signed in.
     */
    @Before
    @After
    public void signOut() {
        HTTP.clearLoginAuthorization();
    }

    private static String opened(android.app.Activity from, String key) {
        // getNextStartedActivity removes the intent it returns, so each call sees a newer start;
        // when nothing was started it returns null and the test fails here.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The id is read through Navigation.Result, giving strings such as
        // .healthy.Article.activity.ArticleDetailActivity:101.
        return next.getComponent().getShortClassName() + ":" + new Navigation.Result(next).getString(key);
    }

    @Test
    public void feedShowsItsPartsAndOpensArticles() {
        signIn();
        // setup runs create, start and resume; the controller is kept so the activity can be taken
        // down at the end.
        ActivityController<AppMainActivity> controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        AppHost.run(1.5);
        AppMainActivity main = controller.get();

        // getRealCount counts the banner's own pages, without the extra pages used for looping.
        assertEquals(2, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("夏季防暑小贴士：多喝水，少熬夜", "推荐", "养生", "8100")));
        // Tapping the heart-rate tab must show 76, and its view must be on screen.
        AppHost.tap(main, "心率");
        assertEquals("76", ((TextView) main.findViewById(R.id.tv_heart)).getText().toString());
        assertTrue(main.findViewById(R.id.tv_heart).isShown());
        // The sleep values show only after AppHost.run, giving 7 hours and 30 minutes.
        AppHost.tap(main, "睡眠");
        AppHost.run(1);
        assertEquals("7", ((TextView) main.findViewById(R.id.tv_sleep_h)).getText().toString());
        assertEquals("30", ((TextView) main.findViewById(R.id.tv_sleep_m)).getText().toString());

        RecyclerView list = main.findViewById(R.id.main_listview);
        assertEquals(2, list.getAdapter().getItemCount());
        // A positive height shows the list has been laid out, so a view holder exists for the
        // click below.
        assertTrue(list.getHeight() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(".healthy.Article.activity.ArticleDetailActivity:101", opened(main, ArticleDetailActivity.articleId));
        main.findViewById(R.id.layout_follow_article).performClick();
        // The follow-article view may open either article 101 or 102.
        assertTrue(opened(main, ArticleDetailActivity.articleId).matches(".*ArticleDetailActivity:10[12]"));
        main.findViewById(R.id.view_header_message).performClick();
        assertEquals(".healthy.Article.activity.ArticleDetailActivity:101", opened(main, ArticleDetailActivity.articleId));

        controller.pause().stop().destroy();
    }

    @Test
    public void categoriesPagingAndRefresh() {
        // The stored answer is cloned and changed to two pages of size 2. The finally block puts
        // the original back, so other tests see it unchanged.
        JSONObject page = (JSONObject) AppHost.server.data.get(ARTICLES);
        JSONObject first = (JSONObject) page.clone();
        first.put("pages", 2);
        first.put("size", 2);
        AppHost.server.data.put(ARTICLES, first);
        try {
            AppMainActivity main = AppHost.start(AppMainActivity.class, null);
            AppHost.run(1);
            RecyclerView list = main.findViewById(R.id.main_listview);
            SmartRefreshLayout refresh = main.findViewById(R.id.refreshlayout);
            // The first page asks for category n1.
            assertTrue(lastArticleRequest().contains("\"navigationId\":\"n1\""));

            // Load-more asks for page 2 and appends it, so 2 + 2 = 4 items.
            refresh.autoLoadMore();
            settle();
            assertTrue(lastArticleRequest().contains("\"pageNum\":2"));
            assertEquals(4, list.getAdapter().getItemCount());

            // Refresh asks for page 1 again and replaces the list, which goes back to 2 items.
            refresh.autoRefresh();
            settle();
            assertTrue(lastArticleRequest().contains("\"pageNum\":1"));
            assertEquals(2, list.getAdapter().getItemCount());

            // Switching to another category asks for n2 and restarts at page 1.
            AppHost.tap(main, "养生");
            AppHost.run(1);
            assertTrue(lastArticleRequest().contains("\"navigationId\":\"n2\""));
            assertTrue(lastArticleRequest().contains("\"pageNum\":1"));
        } finally {
            AppHost.server.data.put(ARTICLES, page);
        }
    }

    @Test
    public void signedOutHidesMessageButtonAndEmptyCategoryShowsEmptyView() {
        // Map.put returns the previous answer, which the finally block restores.
        Object articles = AppHost.server.data.put(ARTICLES, JSONObject.parseObject("{\"items\":[],\"pages\":1,\"index\":1,\"size\":10,\"length\":0}"));
        try {
            AppMainActivity main = AppHost.start(AppMainActivity.class, null);
            AppHost.run(1);
            // The class hook has signed out and this test does not sign in, so the message button
            // is INVISIBLE and still keeps its space.
            assertEquals(View.INVISIBLE, main.findViewById(R.id.btn_nav_message).getVisibility());
            RecyclerView list = main.findViewById(R.id.main_listview);
            // The one adapter item is BaseQuickAdapter's empty view, since the page has no items.
            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).hasEmptyView());
        } finally {
            AppHost.server.data.put(ARTICLES, articles);
        }
    }

    private static void settle() {
        // The main looper is idled for 2 seconds on both sides of AppHost.run(1), so delayed work
        // queued before and after the answer runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.run(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String lastArticleRequest() {
        // Returns the last recorded request that contains the article path, or "" when there is
        // none, so a contains check fails instead of throwing.
        String last = "";
        for (String r : AppHost.server.requests) if (r.contains(ARTICLES)) last = r;
        return last;
    }
}
