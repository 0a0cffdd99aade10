/*
 * Exercises the search screen opened from a main-screen tab, for articles (tab 1) and goods (tab
 * 3), and the per-kind history that SearchHistoryManager keeps. openFromTab starts the main
 * screen, selects the tab, discards the intents started so far, taps the search text and builds
 * SearchActivity from the intent that tap started. search() types a key into the ClearEditText,
 * fires the keyboard's search action and returns the results intent. After a result screen starts,
 * the test pauses and resumes the search screen, as returning to it would, before reading the
 * history. Each test first removes its own kind's history, so it starts from the empty-history
 * text.
 */
package com.zalvivex.healthy.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.View.ClearEditText;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.ArticleSearchResultActivity;
import com.zalvivex.healthy.Main.Activity.AppMainActivity;
import com.zalvivex.healthy.Main.Activity.SearchActivity;
import com.zalvivex.healthy.Shopping.Activity.SearchResultActivity;
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** B3: goods and article search with its local history. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    /** Opens the search from the tab's search box, as a user does. */
    private static ActivityController<SearchActivity> openFromTab(int tab) {
        AppMainActivity main = AppHost.start(AppMainActivity.class, null);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
        // Lets the tab switch settle before the search box is looked up.
        AppHost.run(1);
        // Discards intents started while switching tabs, so the next pop is the one from the
        // search tap.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // Taps the view showing the search text on the chosen tab; the assertion fails if none is
        // found.
        assertTrue(AppHost.tap(main, "搜索"));
        // Built directly from the popped intent, and setup() runs the create-start-resume steps;
        // the controller is returned so tests can pause and resume it later.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppHost.run(0.5);
        return controller;
    }

    private static Intent search(SearchActivity search, String key) {
        // Takes the first ClearEditText found under the decor view as the search input.
        ClearEditText input = (ClearEditText) AppHost.find(search.getWindow().getDecorView(), v -> v instanceof ClearEditText);
        input.setText(key);
        // IME_ACTION_SEARCH is what the keyboard's search key sends, so this runs the same path as
        // a user.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void articleSearchKeepsHistoryAndClearsItAfterConfirmation() {
        // Clearing the article kind makes the empty-history text appear.
        new SearchHistoryManager().removeHistory("article");
        ActivityController<SearchActivity> controller = openFromTab(1);
        SearchActivity search = controller.get();
        assertTrue(AppHost.texts(search).contains("暂无搜索记录"));

        Intent results = search(search, "养生");
        assertEquals(ArticleSearchResultActivity.class.getName(), results.getComponent().getClassName());
        // The typed key travels under ArticleSearchResultActivity.SearchKey.
        assertEquals("养生", new Navigation.Result(results).getString(ArticleSearchResultActivity.SearchKey));
        AppHost.start(ArticleSearchResultActivity.class, results);
        // Pause then resume, as when the user comes back from the results.
        controller.pause().resume();
        // Lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition finds no holder
        // before layout.
        AppHost.frames();
        RecyclerView history = search.findViewById(R.id.history_list);
        // One search leaves exactly one history entry.
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.delete_history).getVisibility());

        // Tapping a history row runs the search again with that row's key.
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("养生", new Navigation.Result(shadowOf(search).getNextStartedActivity()).getString("SearchKey"));

        search.findViewById(R.id.delete_history).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除搜索记录？", shadowOf(dialog).getTitle().toString());
        // The negative button cancels, so the history must stay as it was.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.run(0.2);
        assertEquals(List.of("养生"), new SearchHistoryManager().queryHistory("article"));
        search.findViewById(R.id.delete_history).performClick();
        // Confirming with the positive button clears the article history.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.run(0.2);
        assertEquals(List.of(), new SearchHistoryManager().queryHistory("article"));
        assertTrue(AppHost.texts(search).contains("暂无搜索记录"));
    }

    @Test
    public void goodsSearchOpensGoodsResultsWithItsOwnHistory() {
        SearchHistoryManager manager = new SearchHistoryManager();
        manager.removeHistory("shopping");
        // An article-kind entry is saved here to prove the goods history is kept apart from it.
        manager.saveHistory("article", "只在文章里");
        // Tab 3 opens the goods search.
        ActivityController<SearchActivity> controller = openFromTab(3);
        SearchActivity search = controller.get();
        assertTrue(AppHost.texts(search).contains("暂无搜索记录"));

        Intent results = search(search, "燕麦");
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        AppHost.start(SearchResultActivity.class, results);
        controller.pause().resume();
        // Only the goods key shows; the article entry saved above must not appear.
        assertTrue(AppHost.texts(search).contains("燕麦"));
        assertTrue(!AppHost.texts(search).contains("只在文章里"));

        // An empty key still starts a search, as the code has it.
        assertEquals("", new Navigation.Result(search(search, "")).getString(SearchResultActivity.SearchKey));
    }
}
