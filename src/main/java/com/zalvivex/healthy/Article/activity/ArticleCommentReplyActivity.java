/*
 * Shows one article comment with its paged replies and lets the user post a new reply. onCreate
 * reads the comment from the intent, wires the list and the refresh layout, calls reloadData, and
 * then has initViews fill the header. Page loading shares the pageNum counter: reloadData resets
 * it to 1 and each successful page advances it, so page 1 replaces the list and later pages
 * append. Replies go through a lazily created InputToolBar to startReply, which inserts the
 * returned reply at the top of the list.
 */
package com.zalvivex.healthy.Article.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Base.Activity.BaseActivity;
import com.zalvivex.Base.Views.InputToolBar;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem;
import com.zalvivex.JSONModel.PageListModel;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.Others.Utils.StringTool;
import com.zalvivex.Others.Utils.TimeTool;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.adapter.ArticleCommentReplyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ArticleCommentReplyActivity extends BaseActivity
{
    /**
     * Intent key under which the caller passes the ArticleCommentItem whose replies are listed.
     */
    public static final String COMMENTITEM = "commentItem";

    private InputToolBar inputToolBar;

    private ArticleCommentReplyAdapter adapter;

    private ArticleCommentItem commentItem;

    /**
     * Next page to request. It starts at 1 and advances only after a successful load, so a failed
     * page is asked for again with the same number.
     */
    private Integer pageNum = 1;

    private SmartRefreshLayout layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_comment_reply);

        setTitle("回复列表");

        Navigation.Result result = new Navigation.Result(getIntent());
        // Falls back to a new empty item when the intent carries none, so later reads of
        // commentItem fields have an object to read from.
        commentItem = result.getObject(COMMENTITEM, new ArticleCommentItem())
        ;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = findViewById(R.id.content_rv);
        recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new ArticleCommentReplyAdapter(R.layout.item_article_comment);
        recyclerView.setAdapter(adapter);

        this.layout = findViewById(R.id.content_layout);
        // Both listeners route load-more to loadMoreData; the combined listener set below also
        // sends pull-to-refresh to reloadData.
        layout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
        this.layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });

        // The input bar is built on the first tap only and reused afterwards, keeping one listener
        // that hands submitted text to startReply.
        findViewById(R.id.tv_reply).setOnClickListener(findLabel -> {
            if (inputToolBar == null)
            {
                inputToolBar = new InputToolBar(this);
                inputToolBar.setOnInputListener(text -> startReply(text));
            }

            inputToolBar.show();
        });

        // reloadData relies on the adapter and layout set up above, so it must run after them.
        reloadData();

        this.initViews();
    }

    private void startReply(String content)
    {
        // When StringTool reports the text empty, the bar is cleared and a toast is shown instead
        // of sending a request.
        if (StringTool.checkIsEmpty(content))
        {
            inputToolBar.setEmpty();
            ProgressHUD.showToast(this, "请输入评论内容"); return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("articleId", commentItem.articleId);
        param.put("content", content);
        // Uses the same comment id that loadMoreData pages replies by.
        param.put("commentId", commentItem.id);

        ProgressHUD.showWaiting(this);
        HTTP.POSTJSON("healthArticleComment/publish", param, new HTTP.CallBack() {
            @Override
            public void onSuccess(String responseValue, String message) {
                // On success the response body is parsed as the new reply and inserted at position
                // 0, so it appears first without a reload; pageNum is left unchanged.
                inputToolBar.setEmpty();
                ProgressHUD.showSuccess(ArticleCommentReplyActivity.this, "评论成功");
                ArticleCommentItem item = JSONObject.parseObject(responseValue, ArticleCommentItem.class);
                adapter.addData(0, item);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ProgressHUD.showError(ArticleCommentReplyActivity.this, message);
            }
        });
    }

    @Override
    protected void initViews()
    {
        ImageLoader.setImage(findViewById(R.id.comment_user_ico), commentItem.headPortrait);
        ((TextView) findViewById(R.id.comment_user_nick)).setText(commentItem.memberNickname);
        ((TextView) findViewById(R.id.tv_content)).setText(commentItem.content);

        TextView commentDate = findViewById(R.id.comment_comment_data);
        // createTime is parsed as yyyy-MM-dd HH:mm:ss; when parsing yields null, the raw string is
        // shown instead of the formatted name.
        Date date = TimeTool.stringToDate(commentItem.createTime, "yyyy-MM-dd HH:mm:ss");
        if (date == null)
        {
            commentDate.setText(commentItem.createTime);
        } else {
            commentDate.setText(TimeTool.formatDateName(date));
        }
    }

    private void reloadData()
    {
        // Clearing the list and resetting pageNum to 1 makes the next successful response replace
        // the data instead of appending to it.
        this.adapter.setNewInstance(null);
        this.pageNum = 1;
        this.loadMoreData();
    }

    private void loadMoreData()
    {
        Map<String, Object> param = new HashMap<>();
        param.put("commentId", commentItem.id);
        param.put("pageSize", 20);
        param.put("pageNum", pageNum);
        HTTP.POSTJSON("healthArticleComment/getByCommentId", param, new HTTP.CallBack() {
            @Override
            public void onSuccess(String responseValue, String message) {
                // Ends any pull-to-refresh spinner before the page is applied.
                layout.finishRefresh();
                PageListModel<ArticleCommentItem> item = PageListModel.parsePage(responseValue, ArticleCommentItem.class);

                // pageNum still holds the number just requested. Page 1 replaces the list; page 2
                // onward appends.
                if (pageNum == 1)
                {
                    adapter.setNewInstance(item.items);
                } else  {
                    adapter.addData(item.items);
                }

                // On the last page the layout is marked as having no more data, so the footer
                // stops offering to load more.
                if (item.isLast())
                {
                    layout.finishLoadMoreWithNoMoreData();
                } else {
                    layout.finishLoadMore();
                }
                // Advanced only after a successful response, for example from 1 to 2 after the
                // first page.
                pageNum++;
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Both spinners are stopped because either a refresh or a load-more may have
                // started this request. pageNum stays put, so the same page is requested next
                // time.
                layout.finishRefresh();
                layout.finishLoadMore();
                ProgressHUD.showToast(ArticleCommentReplyActivity.this, message);
            }
        });
    }
}
