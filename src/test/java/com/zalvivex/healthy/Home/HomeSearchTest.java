/*
 * Robolectric tests of the home search screen, which is opened by tapping 搜索 on the main screen.
 * search types a key and fires the keyboard's search action; results show in a pager, and index 2
 * of that pager holds the goods page that goodsList finds among the live fragments. The tests
 * check result counts, the recorded article search request, the shopping history kept by
 * SearchHistoryManager, opening a goods item, and the two-step cancel.
 */
package com.zalvivex.healthy.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.View.ClearEditText;
import com.zalvivex.R;
import com.zalvivex.healthy.Home.Activity.SearchActivity;
import com.zalvivex.healthy.Home.Fragment.ShopResultFragment;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** B2: the home search with its all / articles / goods tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    private static SearchActivity openSearch() {
        // The main screen is started and run before the tap, and AppHost.follow returns the screen
        // that the tap started.
        AppMainActivity main = AppHost.start(AppMainActivity.class, null);
        AppHost.run(1);
        AppHost.tap(main, "搜索");
        return (SearchActivity) AppHost.follow();
    }

    private static ClearEditText search(SearchActivity search, String key) {
        ClearEditText input = (ClearEditText) AppHost.find(search.getWindow().getDecorView(), v -> v.getId() == R.id.inputView);
        input.setText(key);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The request answer lands and frames lay out the result lists before the input is
        // returned.
        AppHost.run(1);
        AppHost.frames();
        return input;
    }

    private static RecyclerView goodsList(SearchActivity search) {
        // The goods page is looked up among the fragments currently added; if none is a
        // ShopResultFragment, an AssertionError fails the test.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopResultFragment) return f.requireView().findViewById(R.id.list_search);
        }
        throw new AssertionError("no goods page");
    }

    @Test
    public void searchShowsAllArticlesAndGoodsAndOpensGoods() {
        // The shopping history is cleared first, so the later check proves that this search added
        // 燕麦.
        SearchHistoryManager history = new SearchHistoryManager();
        history.removeHistory("shopping");
        SearchActivity search = openSearch();
        // Before any search, the result area is INVISIBLE.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.layout_content).getVisibility());

        search(search, "燕麦");
        assertTrue(search.findViewById(R.id.layout_content).isShown());
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.list_article)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.list_shop)).getAdapter().getItemCount());
        // The article search request must carry the key as keyWord.
        assertTrue(AppHost.server.requests.stream().anyMatch(r -> r.contains("healthArticle/queryByPage") && r.contains("\"keyWord\":\"燕麦\"")));

        // Tapping 商品 moves the pager to index 2. Frames, the request and frames again run, so the
        // goods page is created, loaded and laid out.
        AppHost.tap(search, "商品");
        AppHost.frames();
        AppHost.run(1);
        AppHost.frames();
        assertEquals(2, ((ViewPager2) search.findViewById(R.id.fragment_page)).getCurrentItem());
        RecyclerView goods = goodsList(search);
        assertEquals(3, goods.getAdapter().getItemCount());
        // An answer that lands while the pager still slides in leaves the list (in a page ViewPager2 is recycling)
        // waiting for a layout pass; the slide has ended here, so ask for it.
        if (goods.findViewHolderForAdapterPosition(1) == null) {
            goods.requestLayout();
            AppHost.frames();
        }
        // Row 1 starts a screen with merchandiseId 2.
        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("2", new Navigation.Result(next).getString("merchandiseId"));
        // By this point the key is in the shopping history.
        assertTrue(history.queryHistory("shopping").contains("燕麦"));
    }

    @Test
    public void goodsPageKeepsItsKeyInGoodsHistory() {
        SearchActivity search = openSearch();
        search(search, "鱼油");
        // The history is cleared after the search, so only the goods page's own work can add 鱼油.
        SearchHistoryManager history = new SearchHistoryManager();
        history.removeHistory("shopping");

        // 相关商品 also leads to pager index 2, and afterwards the history holds 鱼油 alone.
        AppHost.tap(search, "相关商品");
        AppHost.frames();
        AppHost.frames();
        assertEquals(2, ((ViewPager2) search.findViewById(R.id.fragment_page)).getCurrentItem());
        assertEquals(List.of("鱼油"), history.queryHistory("shopping"));
    }

    @Test
    public void cancelClearsTheKeyThenCloses() {
        SearchActivity search = openSearch();
        ClearEditText input = search(search, "燕麦");
        // The first 取消 clears the key and hides the results but leaves the screen open; only the
        // second 取消 closes it.
        AppHost.tap(search, "取消");
        assertEquals("", input.getInputText());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.layout_content).getVisibility());
        assertTrue(!search.isFinishing());
        AppHost.tap(search, "取消");
        assertTrue(search.isFinishing());
    }
}
