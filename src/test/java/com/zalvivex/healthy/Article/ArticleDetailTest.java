/*
 * Drives the article detail screen under Robolectric against the AppHost test server. Each test
 * opens the first article of the main screen's article tab and marks its WebView page loaded. It
 * then taps through the screen and checks both the requests the server recorded and what the views
 * show. Request checks go through ArticleListTest.sent, so tests clear AppHost.server.requests
 * first when earlier requests must not count. The likers test swaps the server's fixture for its
 * path with a two-page copy and puts the original back in a finally block, so later tests see the
 * unchanged data.
 */
package com.zalvivex.healthy.Article;

import static com.zalvivex.AppHost.next;
import static com.zalvivex.AppHost.text;
import static com.zalvivex.healthy.Article.ArticleListTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.ArticleCommentReplyActivity;
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity;
import com.zalvivex.healthy.Article.activity.ArticleLikeListActivity;
import com.zalvivex.healthy.Article.activity.PersonalPageActivity;
import com.zalvivex.healthy.Login.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** F3 read an article, F5 reply to a comment, F6 likers list, F8 share to WeChat. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {
    /**
     * Server path of the likers list; the likers test changes its fixture and restores it.
     */
    private static final String LIKERS = "healthArticle/getLikeMember";
    /**
     * Both top-level comments and replies are published to this path, so the checks that nothing
     * was published rely on requests having been cleared before.
     */
    private static final String PUBLISH = "healthArticleComment/publish";

    /** The first article of the article tab, opened as a user taps it. */
    private static ArticleDetailActivity open() {
        // Row 0 is the article with id 101, the id that the URL and request asserts below expect.
        RecyclerView list = ArticleListTest.articleTab().findViewById(R.id.good_listview);
        list.getLayoutManager().findViewByPosition(0).performClick();
        // follow returns the activity the tap started; the cast holds because the first row opens
        // the web detail, not the video one.
        return (ArticleDetailActivity) AppHost.follow();
    }

    /** Robolectric's WebView loads no page: the article page is reported loaded, as WebView reports it. */
    private static void pageLoaded(ArticleDetailActivity detail) {
        WebView web = detail.findViewById(R.id.view_webview);
        // Without this call the screen never gets past its loading stage; the no-sign-in test
        // shows that the detail request for id 101 follows it.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        // The wait lets the detail request answer, so the counts and the comment list are filled
        // before anything is asserted.
        AppHost.run(1.5);
    }

    /** Opens the input bar with the view, types the text and sends it. */
    private static void send(Activity activity, int opener, String text) {
        // The opener view pops up the input bar and getLatestPopupWindow finds it, so the helper
        // works for any screen whose opener shows such a popup.
        activity.findViewById(opener).performClick();
        View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) bar.findViewById(R.id.et_input)).setText(text);
        bar.findViewById(R.id.btn_send).performClick();
        // Text the screen refuses never reaches the server, so callers check the prompt text and
        // the absence of a request after this.
        AppHost.run(1);
    }

    @Test
    public void readFollowLikeCollectAndComment() {
        // Signed in as user 1: the page URL carries userId=1 and the follow request sends fansId
        // 1.
        SignIn.in();
        // Clearing after sign-in keeps the sign-in requests out of the sent checks below.
        AppHost.server.requests.clear();
        ArticleDetailActivity detail = open();
        assertTrue(((WebView) detail.findViewById(R.id.view_webview)).getUrl().endsWith("type=article&id=101&userId=1"));
        pageLoaded(detail);
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("李医生", "关注", "12 人赞过", "共 2 条评论", "很实用，收藏了！")));
        // The centre strip shows two liker avatars.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.layout_center_like_icon)).getChildCount());

        assertTrue(AppHost.tap(detail, "关注"));
        AppHost.run(1);
        // followerId is the author (2) and fansId is the signed-in user (1).
        assertTrue(sent("follow/create", "\"followerId\":\"2\"", "\"fansId\":\"1\""));
        assertTrue(AppHost.texts(detail).contains("已关注"));

        View bottom = detail.findViewById(R.id.bottom_layout);
        bottom.findViewById(R.id.layout_like).performClick();
        AppHost.run(1);
        assertTrue(sent("healthArticle/like", "\"id\":\"101\""));
        // The detail's count of 12 plus this like gives 13.
        assertEquals("13", ((TextView) bottom.findViewById(R.id.tv_liker_number)).getText().toString());

        detail.findViewById(R.id.layout_collect).performClick();
        AppHost.run(1);
        assertTrue(sent("collect/memberCollect", "\"type\":\"HealthCycle\"", "\"id\":\"101\""));
        // The collect count goes to 4 once the request answers.
        assertEquals("4", text(detail, R.id.tv_collect_number));

        // A lone space counts as empty: the prompt appears and no publish request is made.
        send(detail, R.id.to_send_comment, " ");
        assertTrue(AppHost.texts(detail).contains("评论给内容不能为空"));
        assertFalse(sent(PUBLISH));
        send(detail, R.id.to_send_comment, "写得真好");
        assertTrue(sent(PUBLISH, "\"content\":\"写得真好\"", "\"articleId\":\"101\""));
        // The comment count of 2 plus the new comment gives 3, and the list grows to 3 rows with
        // it.
        assertEquals("3", text(detail, R.id.tv_comment_number));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.comment_list)).getAdapter().getItemCount());

        // The header's author image opens the author's personal page with userId 2, the same id
        // the follow request used.
        detail.getSupportActionBar().getCustomView().findViewById(R.id.img_send_header).performClick();
        Intent author = next();
        assertEquals(PersonalPageActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("2", new Navigation.Result(author).getObject("userId", ""));
    }

    @Test
    public void aTapBeforeTheDetailArrivesDoesNothingAndNoIdIsRefused() {
        // There is no sign-in here; the test only needs the detail and like requests, and it
        // clears earlier ones.
        AppHost.server.requests.clear();
        ArticleDetailActivity detail = open();
        WebView web = detail.findViewById(R.id.view_webview);
        // onPageFinished without a wait: the detail request goes out, but its answer is not yet
        // applied when the like is tapped.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        detail.findViewById(R.id.bottom_layout).findViewById(R.id.layout_like).performClick();
        AppHost.run(1);
        assertTrue(sent("healthArticle/getDetailsById", "\"id\":\"101\""));
        // A like tapped before the detail is in sends nothing.
        assertFalse(sent("healthArticle/like"));

        // Started with no article id in its intent, the screen shows an alert titled as an invalid
        // article instead of loading.
        AppHost.start(ArticleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class));
        assertEquals("无效的文章", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void replyToAComment() {
        SignIn.in();
        ArticleDetailActivity detail = open();
        pageLoaded(detail);
        // Cleared after the detail page loaded, so the checks below only see what the reply screen
        // sends.
        AppHost.server.requests.clear();
        ((RecyclerView) detail.findViewById(R.id.comment_list)).getLayoutManager().findViewByPosition(0).performClick();
        Activity reply = AppHost.follow();
        assertTrue(reply instanceof ArticleCommentReplyActivity);
        AppHost.run(1);
        // Tapping comment row 0 opens the reply screen for comment c1, which fetches its replies
        // starting at page 1.
        assertTrue(sent("healthArticleComment/getByCommentId", "\"commentId\":\"c1\"", "\"pageNum\":1"));
        assertTrue(AppHost.texts(reply).containsAll(List.of("很实用，收藏了！", "六点半左右就很好。")));

        // An empty reply shows a prompt and publishes nothing.
        send(reply, R.id.tv_reply, "");
        assertTrue(AppHost.texts(reply).contains("请输入评论内容"));
        assertFalse(sent(PUBLISH));
        send(reply, R.id.tv_reply, "同感");
        // A reply carries both the comment id and the article id.
        assertTrue(sent(PUBLISH, "\"commentId\":\"c1\"", "\"articleId\":\"101\"", "\"content\":\"同感\""));
        // The reply list holds 2 rows after the send.
        assertEquals(2, ((RecyclerView) reply.findViewById(R.id.content_rv)).getAdapter().getItemCount());
    }

    @Test
    public void likersListPagesAndOpensAPersonalPage() {
        ArticleDetailActivity detail = open();
        pageLoaded(detail);
        // twoPages returns the original fixture, which finally puts back even when an assert
        // fails.
        Object first = ArticleListTest.twoPages(LIKERS);
        try {
            detail.findViewById(R.id.layout_like_list).performClick();
            Activity likers = AppHost.follow();
            assertTrue(likers instanceof ArticleLikeListActivity);
            AppHost.run(1);
            // The first page is requested with pageSize 20 and a numeric pageNum.
            assertTrue(sent(LIKERS, "\"articleId\":\"101\"", "\"pageSize\":20", "\"pageNum\":1"));
            assertTrue(AppHost.texts(likers).containsAll(List.of("李医生", "王小美")));
            ArticleListTest.loadMore(likers.findViewById(R.id.content_layout));
            assertTrue(sent(LIKERS, "\"articleId\":\"101\"", "\"pageNum\":2"));
            RecyclerView list = likers.findViewById(R.id.content_rv);
            // The server answers every page with the same 2 likers, so page 2 brings the list to 4
            // rows.
            assertEquals(4, list.getAdapter().getItemCount());

            list.getLayoutManager().findViewByPosition(1).performClick();
            Intent page = next();
            assertEquals(PersonalPageActivity.class.getName(), page.getComponent().getClassName());
            // Row 1 is a different liker, whose page opens with userId 3.
            assertEquals("3", new Navigation.Result(page).getObject("userId", ""));
        } finally {
            AppHost.server.data.put(LIKERS, first);
        }
    }

    @Test
    public void shareToWeChatWithoutTheAppSaysSo() {
        ArticleDetailActivity detail = open();
        pageLoaded(detail);
        detail.getSupportActionBar().getCustomView().findViewById(R.id.share_right).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The detail's share sheet hides the save-to-poster entry.
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.save_id_to_poster).getVisibility());
        sheet.getContentView().findViewById(R.id.share_id_wechat).performClick();
        AppHost.run(2);
        // No chat app is installed in the test environment, so the share shows the not-installed
        // prompt.
        assertTrue(AppHost.texts(detail).contains("未安装微信"));
    }
}
