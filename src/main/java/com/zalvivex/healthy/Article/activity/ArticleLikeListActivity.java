/*
 * Lists the users who liked an article, twenty per page, loading further pages on load-more.
 * onCreate reads the article id from the intent, sets up the list and requests page 1. Each
 * successful response advances pageNum, so the next load asks for the following page. The first
 * page either fills the list or shows an empty view.
 */
package com.zalvivex.healthy.Article.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.Base.Activity.BaseActivity;
import com.zalvivex.Base.Views.ProgressHUD;
import com.zalvivex.JSONModel.Main.Item.User;
import com.zalvivex.JSONModel.PageListModel;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.R;
import com.zalvivex.healthy.Article.adapter.ArticleLikeListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class ArticleLikeListActivity extends BaseActivity
{
    /**
     * Intent key for the id of the article whose likes are listed; a missing value falls back to
     * an empty string.
     */
    public static final String ID = "articleId";
    // UI

    private ArticleLikeListAdapter adapter;

    // Field
    private Integer pageNum = 1;

    private SmartRefreshLayout layout;

    // Param
    private String articleId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_like_list);
        setTitle("点赞列表");

        Navigation.Result result = new Navigation.Result(getIntent());
        this.articleId = result.getObject(ID, "");


        this.adapter = new ArticleLikeListAdapter(R.layout.item_article_like_list);
        RecyclerView listView = findViewById(R.id.content_rv);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        this.layout = findViewById(R.id.content_layout);
        // Only load-more is wired here; the first page is requested directly below.
        this.layout.setOnLoadMoreListener(refreshLayout -> loadMoreData());

        loadMoreData();
    }

    private void loadMoreData()
    {
        Map<String, Object> param = new HashMap<>();
        param.put("articleId", articleId);
        param.put("pageSize", 20);
        param.put("pageNum", pageNum);

        HTTP.POSTJSON("healthArticle/getLikeMember", param, new HTTP.CallBack() {
            @Override
            public void onSuccess(String responseValue, String message) {
                PageListModel<User> item = PageListModel.parsePage(responseValue, User.class);
                // The footer state is settled before the data is applied; after the last page, no
                // more loads are offered.
                if (item.isLast())
                {
                    layout.finishLoadMoreWithNoMoreData();
                } else {
                    layout.finishLoadMore();
                }

                if (pageNum == 1)
                {
                    // An empty first page shows the empty view instead of setting an empty list.
                    if (item.items.isEmpty())
                    {
                        adapter.setEmptyView(R.layout.layout_empty_view_top);
                    } else {
                        adapter.setNewInstance(item.items);
                    }
                } else {
                    adapter.addData(item.items);
                }
                // Advanced after every successful page, for example from 1 to 2 after the first,
                // so the next load-more asks for the next twenty.
                pageNum ++;
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // pageNum is unchanged on failure, so the next load-more requests the same page
                // again.
                layout.finishLoadMore();
                ProgressHUD.showToast(ArticleLikeListActivity.this, message);
            }
        });
    }
}
