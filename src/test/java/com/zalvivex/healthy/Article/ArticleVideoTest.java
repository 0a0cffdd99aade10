/*
 * Tests the video article screen and its full comment list. videoDetail turns the server's detail
 * fixture into a video article with id 103, and twoPages makes the comment list span two pages.
 * Both originals are put back in finally blocks, since the server data is shared with later tests.
 * open reaches the screen by tapping row 2 of the article tab, which opens the video detail, and
 * waits for the detail to load.
 */
package com.zalvivex.healthy.Article;

import static com.zalvivex.healthy.Article.ArticleListTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.exoplayer2.Player;
import com.zalvivex.AppHost;
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.databinding.ActivityArticleDetailVideoBinding;
import com.zalvivex.healthy.Article.activity.ArticleCommentListActivity;
import com.zalvivex.healthy.Article.activity.ArticleCommentReplyActivity;
import com.zalvivex.healthy.Article.activity.ArticleVideoDetailActivity;
import com.zalvivex.healthy.Login.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** F4 video article; F5 its full comment list page by page. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ArticleVideoTest {
    private static final String DETAIL = "healthArticle/getDetailsById";
    private static final String COMMENTS = "healthArticleComment/getByArticleId";
    /**
     * The asserts compare this URI with the player's current media item.
     */
    private static final String VIDEO = "http://127.0.0.1/video/neck.mp4";

    /** The server answers with the video article's detail. */
    private static Object videoDetail() {
        Object first = AppHost.server.data.get(DETAIL);
        // Copied through JSON text so the returned fixture stays unchanged for restoring.
        JSONObject detail = JSON.parseObject(JSON.toJSONString(first));
        detail.put("id", "103");
        detail.put("title", "五分钟肩颈放松操");
        detail.put("video", VIDEO);
        AppHost.server.data.put(DETAIL, detail);
        return first;
    }

    /** The video item of the article tab, opened as a user taps it. */
    private static ArticleVideoDetailActivity open() {
        RecyclerView list = ArticleListTest.articleTab().findViewById(R.id.good_listview);
        // Row 2 may lie outside the laid-out rows, so it is scrolled to and laid out before the
        // tap.
        list.scrollToPosition(2);
        AppHost.run(0.3);
        list.getLayoutManager().findViewByPosition(2).performClick();
        ArticleVideoDetailActivity video = (ArticleVideoDetailActivity) AppHost.follow();
        // The wait lets the detail request answer before the tests read the views.
        AppHost.run(1);
        return video;
    }

    @Test
    public void playLikeCollectFollowCommentAndShare() {
        SignIn.in();
        Object first = videoDetail();
        try {
            ArticleVideoDetailActivity video = open();
            ActivityArticleDetailVideoBinding b = video.getBinding();
            Player player = b.playerView.getPlayer();
            // Playback starts by itself once the detail gives a video URL.
            assertTrue(player.getPlayWhenReady());
            assertEquals(VIDEO, player.getCurrentMediaItem().playbackProperties.uri.toString());
            assertEquals("李医生", b.posterNameLabel.getText().toString());
            // The text opens with the title followed by a line break.
            assertTrue(b.contentText.getText().toString().startsWith("五分钟肩颈放松操\n"));
            // Opening the screen counts a read for article 103.
            assertTrue(sent("healthArticle/updateReadNum", "\"id\":\"103\""));

            b.likeBtn.performClick();
            AppHost.run(1);
            assertTrue(sent("healthArticle/like", "\"id\":\"103\""));
            // The like button's title has a leading space; 12 plus this like gives " 13".
            assertEquals(" 13", b.likeBtn.getTitleView().getText().toString());
            b.collectBtn.performClick();
            AppHost.run(1);
            assertTrue(sent("collect/memberCollect", "\"id\":\"103\""));
            // Collect goes to " 4", with the same leading space.
            assertEquals(" 4", b.collectBtn.getTitleView().getText().toString());
            b.followBtn.performClick();
            AppHost.run(1);
            assertTrue(sent("follow/create", "\"followerId\":\"2\""));
            assertEquals("已关注", b.followBtn.getText().toString());

            b.writeCommentBtn.performClick();
            View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((EditText) bar.findViewById(R.id.et_input)).setText("跟着做了");
            bar.findViewById(R.id.btn_send).performClick();
            AppHost.run(1);
            assertTrue(sent("healthArticleComment/publish", "\"articleId\":\"103\"", "\"content\":\"跟着做了\""));
            // The comment count goes from 2 to 3 after the publish.
            assertEquals(" 3", b.commentBtn.getTitleView().getText().toString());

            video.getActionBarView().getRightBarItem().getContentView().performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.share_id_wechat_timeline).performClick();
            AppHost.run(2);
            assertTrue(AppHost.texts(video).contains("未安装微信"));
        } finally {
            AppHost.server.data.put(DETAIL, first);
        }
    }

    @Test
    public void commentListPagesAndOpensReplies() {
        Object first = videoDetail();
        Object comments = ArticleListTest.twoPages(COMMENTS);
        try {
            open().getBinding().commentBtn.performClick();
            Activity list = AppHost.follow();
            assertTrue(list instanceof ArticleCommentListActivity);
            AppHost.run(1);
            // pageNum is sent as a string on this list.
            assertTrue(sent(COMMENTS, "\"articleId\":\"103\"", "\"pageNum\":\"1\""));
            // The header shows the total of 2 comments from the first page.
            assertTrue(AppHost.texts(list).contains("共2条评论"));
            ArticleListTest.loadMore(list.findViewById(R.id.refreshlayout));
            assertTrue(sent(COMMENTS, "\"articleId\":\"103\"", "\"pageNum\":\"2\""));
            RecyclerView rows = list.findViewById(R.id.good_listview);
            // Page 2 repeats the 2 comments, giving 4 rows.
            assertEquals(4, rows.getAdapter().getItemCount());

            rows.getLayoutManager().findViewByPosition(0).performClick();
            Intent reply = AppHost.next();
            assertEquals(ArticleCommentReplyActivity.class.getName(), reply.getComponent().getClassName());
            // The tapped comment is passed whole, carrying its own id c1 and the article id 103.
            ArticleCommentItem item = new Navigation.Result(reply).getObject("commentItem", new ArticleCommentItem());
            assertEquals("c1", item.id);
            assertEquals("103", item.articleId);
        } finally {
            AppHost.server.data.put(DETAIL, first);
            AppHost.server.data.put(COMMENTS, comments);
        }
    }
}
