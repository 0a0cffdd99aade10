/*
 * Checks the interaction message screen that an app link opens: the link's tab loads first, other
 * tabs load when tapped, the comment tab pages, and rows open replies and articles. Requests are
 * checked through the text AppHost.server records. Opened screens are checked through the intents
 * next() hands back, drained before a check so only new starts count. Comment data changed for
 * paging is put back in finally.
 */
package com.zalvivex.healthy.message;

import static com.zalvivex.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvivex.AppHost;
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem;
import com.zalvivex.Others.Manager.AppURL;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.activity.ArticleCommentReplyActivity;
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity;
import com.zalvivex.healthy.message.activity.InteractMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/** F11 interaction messages: the tab a link asks for, the three tabs, paging, replies and articles. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class InteractMessageTest {
    private static final String COMMENTS = "myArticleMessage/getComment";

    private static boolean sent(String path, String part) {
        // With an empty part this only asks whether the path was requested at all.
        return AppHost.server.requests.stream().anyMatch(r -> r.contains("/application/" + path) && r.contains(part));
    }

    /** Taps the tab showing the text: the tab's view around its title takes the tap. */
    private static void tapTab(Activity activity, String text) {
        // Every touchable whose subtree holds an indicator title with that text is clicked, so tab
        // titles must differ; AppHost.run(1) then gives the tab's request time to run.
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            TextView title = view.findViewById(R.id.indicator_text);
            if (title != null && text.contentEquals(title.getText())) view.performClick();
        }
        AppHost.run(1);
    }

    private static RecyclerView rows(Activity messages) {
        return messages.findViewById(R.id.integer_list);
    }

    @Test
    public void linkOpensItsTabThenEveryTabPagesAndOpens() {
        // Requests from earlier tests are dropped so sent() sees only this test's.
        AppHost.server.requests.clear();
        // tab=1 opens on the likes tab, which asks for page 1 while comments are not requested
        // yet.
        AppURL.handlerAppLink(MessageCentreTest.signedInMain(), "ibljk://interact_message?tab=1");
        Activity messages = AppHost.follow();
        assertTrue(messages instanceof InteractMessageActivity);
        AppHost.run(1);
        assertTrue(sent("myArticleMessage/getLike", "\"pageNum\":\"1\""));
        assertFalse(sent(COMMENTS, ""));
        assertTrue(AppHost.texts(messages).containsAll(List.of("李医生", "点赞了你的文章", "春季养生小常识")));
        while (next() != null) ;
        rows(messages).getLayoutManager().findViewByPosition(0).performClick();
        assertNull(next());

        tapTab(messages, "收藏");
        assertTrue(sent("myArticleMessage/getCollect", "\"pageNum\":\"1\""));
        assertTrue(AppHost.texts(messages).contains("收藏了你的文章"));

        Object first = AppHost.server.data.get(COMMENTS);
        // Copied through a JSON round trip before pages and size change, so the stored object
        // stays as it was for the restore in finally.
        JSONObject page = JSON.parseObject(JSON.toJSONString(first));
        page.put("pages", 2);
        page.put("size", 1);
        AppHost.server.data.put(COMMENTS, page);
        try {
            tapTab(messages, "评论");
            assertTrue(sent(COMMENTS, "\"pageNum\":\"1\""));
            ((SmartRefreshLayout) messages.findViewById(R.id.layout_refresh)).autoLoadMore();
            // autoLoadMore goes through posted, delayed steps, so the main looper's clock moves on
            // two seconds before the request is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AppHost.run(1);
            assertTrue(sent(COMMENTS, "\"pageNum\":\"2\""));
            // Two rows in total means page 2 was added to page 1 rather than replacing it.
            assertEquals(2, rows(messages).getAdapter().getItemCount());
        } finally {
            AppHost.server.data.put(COMMENTS, first);
        }

        View row = rows(messages).getLayoutManager().findViewByPosition(0);
        row.performClick();
        Intent reply = next();
        assertEquals(ArticleCommentReplyActivity.class.getName(), reply.getComponent().getClassName());
        // The reply screen receives the whole comment item, read back here through
        // Navigation.Result.
        ArticleCommentItem item = new Navigation.Result(reply).getObject("commentItem", new ArticleCommentItem());
        assertEquals("很实用，收藏了！", item.content);
        assertEquals("101", item.articleId);
        // The article area in the same row opens the article instead of the reply screen.
        row.findViewById(R.id.layout_article).performClick();
        Intent article = next();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("101", new Navigation.Result(article).getObject("articleId", ""));
    }
}
