/*
 * Robolectric tests for the shop tab of the main screen and the goods search-result screen. Each
 * test swaps one reply in AppHost.server.data for ONE_OF_TWO_PAGES and puts the previous reply
 * back in finally, so later tests get the usual data. The static helpers open screens with
 * Navigation extras, pull a list to load more, tap rows by their text and read popup text, and
 * VipAndZlPayTest reuses open. sent matches text against the request strings recorded in
 * AppHost.server.requests, which forgetEarlierRequests empties before each test.
 */
package com.zalvivex.healthy.Shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity;
import com.zalvivex.healthy.Shopping.Activity.SearchResultActivity;
import com.zalvivex.healthy.Shopping.fragment.ShopFragment;
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/** C1 shop tab and C2 goods search results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTabTest {
    @Before
    public void forgetEarlierRequests() {
        // Without this, a request recorded by an earlier test, such as one for pageNum 2, could
        // satisfy a sent check here.
        AppHost.server.requests.clear();
    }

    /**
     * Page 1 of 2 holding one item, so the screen has a next page to ask for. The same reply
     * answers that request too, which appends the same item again and gives the list count of 2
     * checked after a load-more.
     */
    static final String ONE_OF_TWO_PAGES =
            "{items:[{id:'1',title:'有机燕麦片 500g',onlinePrice:59.9,saleNum:1}],pages:2,index:1,size:1,length:1,count:2}";
    /** Starts the screen as the app does, with the extras (key, value, ...) in its Navigation bundle. */
    static <T extends Activity> T open(Class<T> cls, Object... extras) {
        // The extras alternate key, value. An odd count throws at extras[i + 1], and a key that is
        // not a String or a value that is not Serializable throws ClassCastException. With no
        // extras the request carries only the target class.
        Navigation.Request request = new Navigation.Request(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) request.putSerializable((String) extras[i], (java.io.Serializable) extras[i + 1]);
        return AppHost.start(cls, request.getIntent());
    }

    /** Pulls the list up as a user does; the layout's animation runs on the looper's clock. */
    static void loadMore(SmartRefreshLayout layout) {
        // Idling first lets work already queued on the main looper finish before the pull starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout.autoLoadMore();
        // The load-more animation is timed on the looper's clock, so two seconds must pass before
        // the load fires. AppHost.run(1.5) then runs further work so the next page is in the list
        // when the caller checks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.run(1.5);
    }

    /** Taps the row that shows the text, where the click is taken by a view around the text. */
    static boolean tapRow(Activity activity, String text) {
        // The list is scanned from its end, so when several touchable groups contain the text, the
        // one last in the list is clicked. Only shown ViewGroups count, never a bare TextView. The
        // result is performClick's, and false if nothing matched.
        List<View> touchables = activity.getWindow().getDecorView().getTouchables();
        for (int i = touchables.size() - 1; i >= 0; i--) {
            View v = touchables.get(i);
            if (v instanceof ViewGroup && v.isShown() && contains((ViewGroup) v, text)) return v.performClick();
        }
        return false;
    }

    /** The message of the app's progress popup (ProgressHUD) shown over the activity, or "". */
    static String hud(Activity activity) {
        // Popups of this library are added as children of the content view. The first such child
        // is read, and all of its texts are joined together.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BasePopupView) return text(content.getChildAt(i));
        }
        return "";
    }

    /**
     * Joins the texts of all TextViews depth-first, with no separator. A view that is neither a
     * TextView nor a ViewGroup stops the loop at once and gives "".
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all.append(text(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** The content of the popup window shown last (a sheet or a password pad). */
    static View popup() {
        // Reads the popup window the application shadow saw last, whichever screen opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the first view inside root that shows the text, or the row around it. */
    static boolean tapIn(View root, String text) {
        // contentEquals compares characters, so styled text matches too. performClick gives false
        // when the view has no click listener, and then the search goes on to the next match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root.performClick();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapIn(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Searches depth-first through nested groups for a TextView whose text equals the given text
     * exactly, not as a substring.
     */
    private static boolean contains(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i);
            if (c instanceof TextView && text.contentEquals(((TextView) c).getText())) return true;
            if (c instanceof ViewGroup && contains((ViewGroup) c, text)) return true;
        }
        return false;
    }

    static boolean sent(String text) {
        // A substring match over the raw request text, so callers pass exact JSON fragments
        // including quotes.
        return AppHost.server.requests.stream().anyMatch(r -> r.contains(text));
    }

    @Test
    public void shopTabShowsEachLabelsGoodsPagesAndOpensDetail() {
        // put returns the reply it replaced, and finally restores it.
        Object page = AppHost.server.data.put("merchandise/showByLabel", JSON.parse(ONE_OF_TWO_PAGES));
        try {
            // Tab index 3 is the one that shows ShopFragment.
            AppMainActivity main = AppHost.start(AppMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class));
            ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
            AppHost.run(2);
            // get() throws if no ShopFragment is attached, which fails the test.
            View shop = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ShopFragment).findFirst().get().requireView();
            List<String> texts = AppHost.texts(main);
            // "1人购买" is built from saleNum 1 in the reply.
            assertTrue(texts.toString(), texts.containsAll(List.of("健康食品", "营养保健", "有机燕麦片 500g", "1人购买")));
            // The first label's page 1 is asked for with pageSize and pageNum as quoted strings,
            // unlike the search request, whose numbers are not quoted.
            assertTrue(sent("\"labelId\":\"l1\",\"pageSize\":\"10\",\"pageNum\":\"1\""));

            loadMore(shop.findViewById(R.id.refreshlayout));
            assertTrue(sent("\"labelId\":\"l1\",\"pageSize\":\"10\",\"pageNum\":\"2\""));
            assertEquals(2, ((RecyclerView) shop.findViewById(R.id.good_listview)).getAdapter().getItemCount());

            // Tapping the second label moves the pager to item 1, and idling lets its scroll
            // settle before the request for label l2 is checked.
            assertTrue(tapRow(main, "营养保健"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppHost.run(2);
            assertEquals(1, ((ViewPager2) shop.findViewById(R.id.fragment_page)).getCurrentItem());
            assertTrue(sent("\"labelId\":\"l2\""));

            ((RecyclerView) shop.findViewById(R.id.good_listview)).getChildAt(0).performClick();
            Activity detail = AppHost.follow();
            assertTrue(detail instanceof GoodsDetailActivity);
            assertEquals("1", ((GoodsDetailActivity) detail).getMerchandiseId());
        } finally {
            AppHost.server.data.put("merchandise/showByLabel", page);
        }
    }

    @Test
    public void searchResultsPageAndKeepTheKeyInHistory() {
        Object page = AppHost.server.data.put("merchandise/searchMerchandise", JSON.parse(ONE_OF_TWO_PAGES));
        try {
            // The search key goes in through the Navigation bundle under
            // SearchResultActivity.SearchKey.
            SearchResultActivity result = open(SearchResultActivity.class, SearchResultActivity.SearchKey, "燕麦");
            AppHost.run(1);
            assertTrue(AppHost.texts(result).contains("有机燕麦片 500g"));
            assertTrue(sent("\"keyWord\":\"燕麦\",\"pageSize\":10,\"pageNum\":1"));
            // The shopping history must hold exactly this one key after the first search.
            assertEquals(List.of("燕麦"), new SearchHistoryManager().queryHistory(SearchHistoryManager.TYPE_SHOPPING));

            loadMore(result.findViewById(R.id.layout_refresh));
            assertTrue(sent("\"pageNum\":2"));
            assertEquals(2, ((RecyclerView) result.findViewById(R.id.list_search)).getAdapter().getItemCount());
        } finally {
            AppHost.server.data.put("merchandise/searchMerchandise", page);
        }
    }

    @Test
    public void emptySearchKeyIsNotSavedAndEmptyResultShowsEmptyView() {
        // An empty reply with zero pages and no count field.
        Object page = AppHost.server.data.put("merchandise/searchMerchandise", JSON.parse("{items:[],pages:0,index:1,size:10,length:0}"));
        try {
            // Opened with no extras, so the screen has no search key.
            SearchResultActivity result = open(SearchResultActivity.class);
            AppHost.run(1);
            assertFalse(new SearchHistoryManager().queryHistory(SearchHistoryManager.TYPE_SHOPPING).contains(""));
            RecyclerView list = result.findViewById(R.id.list_search);
            // The list's adapter is a BaseQuickAdapter, and an empty result must set its empty
            // view.
            assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).hasEmptyView());
        } finally {
            AppHost.server.data.put("merchandise/searchMerchandise", page);
        }
    }
}
