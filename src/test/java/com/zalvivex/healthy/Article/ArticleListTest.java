/*
 * Tests the category article lists on the main screen's second tab and article search, and holds
 * helpers the other article tests share. sent checks the server's recorded requests, twoPages
 * makes a list endpoint report two pages, loadMore pulls a refresh layout up and articleTab opens
 * the tab. Tests that call twoPages restore the returned original fixture in a finally block,
 * because AppHost.server.data outlives a single test.
 */
package com.zalvivex.healthy.Article;

import static com.zalvivex.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity;
import com.zalvivex.healthy.Article.activity.ArticleSearchResultActivity;
import com.zalvivex.healthy.Article.activity.ArticleVideoDetailActivity;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.Main.Activity.SearchActivity;
import com.zalvivex.healthy.Main.View.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** F1 articles by category on the main screen's second tab; F2 article search. */
// Native graphics, as on Android: a missing resource decodes to no bitmap (UIButton without an image).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {
    /**
     * Server path of the paged article list, used by the category tabs and by search.
     */
    static final String LIST = "healthArticle/queryByPage";

    /** A request to the path whose line holds every part. */
    static boolean sent(String path, String... parts) {
        // A request matches when its line has the path after "/application/" and contains every
        // part as plain text, so "\"pageNum\":1" and "\"pageNum\":\"1\"" tell a number from a
        // string. With no parts, any request to the path matches.
        return AppHost.server.requests.stream().anyMatch(r -> r.contains("/application/" + path)
                && Arrays.stream(parts).allMatch(r::contains));
    }

    /** The first page of the list no longer is the last: two pages of the same items. */
    static Object twoPages(String path) {
        Object first = AppHost.server.data.get(path);
        // The round trip through JSON text lets the copy change without touching the fixture
        // object, which is returned and later put back.
        JSONObject page = JSON.parseObject(JSON.toJSONString(first));
        page.put("pages", 2);
        // size and length are set to the item count, so page 1 and page 2 both carry the same
        // items; with 3 items a list holds 6 after one load more.
        page.put("size", page.getJSONArray("items").size());
        page.put("length", page.getJSONArray("items").size());
        AppHost.server.data.put(path, page);
        return first;
    }

    /** Pulls up to load the next page, as a user does at the list's end. */
    static void loadMore(SmartRefreshLayout layout) {
        layout.autoLoadMore();
        // autoLoadMore starts the footer's load; idling the main looper for 2 seconds runs it
        // before AppHost.run lets the request answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.run(1);
    }

    /** Taps the tab showing the text: the tab's view around its title takes the tap. */
    static void tapTab(Activity activity, String text) {
        View view = AppHost.find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppHost.run(1.5);
    }

    static AppMainActivity articleTab() {
        AppMainActivity main = AppHost.start(AppMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        AppHost.run(1.5);
        return main;
    }

    @Test
    public void categoriesPagingRefreshLikeAndOpen() {
        Object first = twoPages(LIST);
        try {
            AppMainActivity main = articleTab();
            List<String> texts = AppHost.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("推荐", "养生", "春季养生小常识", "科学饮食：每日三餐怎么吃")));
            // The first category, n1, is loaded at page 1 when the tab opens.
            assertTrue(sent(LIST, "\"navigationId\":\"n1\"", "\"pageNum\":1"));
            RecyclerView list = main.findViewById(R.id.good_listview);
            assertEquals(3, list.getAdapter().getItemCount());

            // The other tabs hold lists of the same layout: the refresh layout is the list's own.
            SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
            loadMore(refresh);
            assertTrue(sent(LIST, "\"navigationId\":\"n1\"", "\"pageNum\":2"));
            // Page 2 repeats the 3 items, so the adapter holds 6.
            assertEquals(6, list.getAdapter().getItemCount());

            refresh.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppHost.run(1);
            // Refresh reloads page 1 and replaces the rows, bringing the count back to 3.
            assertEquals(3, list.getAdapter().getItemCount());

            View row = list.getLayoutManager().findViewByPosition(0);
            row.findViewById(R.id.layout_like).performClick();
            AppHost.run(1);
            assertTrue(sent("healthArticle/like", "\"id\":\"101\""));
            // The row's like count goes from 12 to 13.
            assertEquals("13", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_liker_number)).getText().toString());

            // The intent taken here is not checked, so the one read after the row tap is the one
            // that the row starts.
            next();
            list.getLayoutManager().findViewByPosition(0).performClick();
            Intent article = next();
            assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
            assertEquals("101", new Navigation.Result(article).getObject(ArticleDetailActivity.articleId, ""));
            // Row 2 may lie off screen; scrolling and a short run lay it out so findViewByPosition
            // does not return null.
            list.scrollToPosition(2);
            AppHost.run(0.3);
            list.getLayoutManager().findViewByPosition(2).performClick();
            // Row 2 is a video article and opens the video detail instead of the web detail.
            assertEquals(ArticleVideoDetailActivity.class.getName(), next().getComponent().getClassName());

            tapTab(main, "养生");
            // The second category sends its own navigationId.
            assertTrue(sent(LIST, "\"navigationId\":\"n2\""));
        } finally {
            AppHost.server.data.put(LIST, first);
        }
    }

    @Test
    public void searchFromTheTabShowsResultsPageByPage() {
        AppMainActivity main = articleTab();
        AppHost.first(main.findViewById(R.id.fx_action_bar), SearchView.class).performClick();
        Activity search = AppHost.follow();
        assertTrue(search instanceof SearchActivity);

        // twoPages is applied only after the tab has loaded, so the tab itself saw the original
        // one-page fixture.
        Object first = twoPages(LIST);
        try {
            EditText input = AppHost.first(search.getWindow().getDecorView(), EditText.class);
            input.setText("养生");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Activity results = AppHost.follow();
            assertTrue(results instanceof ArticleSearchResultActivity);
            AppHost.run(1);
            // Search sends title, and pageNum as a string, unlike the tab list's numeric pageNum.
            assertTrue(sent(LIST, "\"title\":\"养生\"", "\"pageNum\":\"1\""));
            assertTrue(AppHost.texts(results).contains("春季养生小常识"));
            RecyclerView list = results.findViewById(R.id.article_list);
            assertEquals(3, list.getAdapter().getItemCount());

            loadMore(results.findViewById(R.id.layout_refresh));
            assertTrue(sent(LIST, "\"title\":\"养生\"", "\"pageNum\":\"2\""));
            assertEquals(6, list.getAdapter().getItemCount());
        } finally {
            AppHost.server.data.put(LIST, first);
        }
    }
}
