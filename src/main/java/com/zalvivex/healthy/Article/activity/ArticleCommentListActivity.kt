/*
 * Shows a paged list of comments for one article, whose id arrives in the launching intent under
 * DetailIdKey. onCreate reads the id, wires the refresh layout and adapter, then loads the first
 * page. pageNum is shared state: reloadData resets it to 1, and each successful response either
 * replaces the list (page 1) or appends to it, then advances the page. Pull-to-refresh and
 * load-more therefore drive the same request. Tapping a comment opens the reply screen with that
 * comment.
 */
package com.zalvivex.healthy.Article.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Global.Const
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.databinding.FragmentShopListBinding
import com.zalvivex.healthy.Article.adapter.ArticleCommentAdapter

class ArticleCommentListActivity : BaseActivity() {
    val binding by lazy { FragmentShopListBinding.inflate(layoutInflater) }

    companion object {
        // 文章的Id
        const val DetailIdKey = "DetailIdKey"
    }

    private lateinit var articleId: String

    /**
     * Next page to request; it starts at 1 and only grows after a successful response.
     */
    private var pageNum = 1

    private lateinit var commentAdapter: ArticleCommentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the key is missing, onCreate returns here with the alert, so setupCommentList and
        // reloadData never run and articleId stays uninitialized.
        articleId = Navigation.Result(intent)
            .getString(DetailIdKey)
            ?: return showErrorAlert("操作失败", null)
        setupCommentList()
        reloadData()
    }

    private fun reloadData() {
        pageNum = 1
        loadMoreCommentData()
    }

    private fun loadMoreCommentData() {
        // When the global flag is off no request is sent, so the list stays empty.
        if (!Const.showArticleComment) {
            return
        }
        // Page size is fixed at 10, so page n covers comments 10(n-1)+1 to 10n; pageNum 3, for
        // example, asks for comments 21 to 30.
        val param = mapOf(
            "articleId" to articleId,
            "pageSize" to "10",
            "pageNum" to pageNum.toString(),
        )
        HTTP.POSTJSON("healthArticleComment/getByArticleId",
            param,object: HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    val listPage = PageListModel.parsePage(result,ArticleCommentItem::class.java)
                    // The first page replaces the whole list and installs the empty view, so a
                    // refresh drops earlier pages; later pages only append.
                    if (pageNum == 1) {
                        commentAdapter.setNewInstance(listPage.items)
                        commentAdapter.setEmptyView(R.layout.layout_empty_view_top)
                        binding.refreshlayout.finishRefresh(true)
                    } else {
                        commentAdapter.addData(listPage.items)
                    }

                    // isLast decides whether further load-more gestures stay enabled.
                    if (listPage.isLast()) {
                        binding.refreshlayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshlayout.finishLoadMore(true)
                    }
                    // Advanced after both branches, so once page 1 arrives the next load-more
                    // requests page 2.
                    pageNum += 1
                    // The title shows the total count reported by the server, not the number of
                    // rows loaded so far.
                    title = "共${listPage.count}条评论"
                }

                // Both finish calls run because the failed request may have come from either a
                // refresh or a load-more; pageNum is unchanged, so a retry asks for the same page.
                override fun onFailure(code: Int, errorMsg: String?) {
                    binding.refreshlayout.finishLoadMore(false)
                    binding.refreshlayout.finishRefresh(false)
                }
            })
    }

    private fun setupCommentList() {
        binding.refreshlayout.setEnableRefresh(true)
        binding.refreshlayout.setOnRefreshListener { reloadData() }
        binding.refreshlayout.setOnLoadMoreListener { loadMoreCommentData() }
        binding.goodListview.layoutManager = LinearLayoutManager(this)
        commentAdapter = ArticleCommentAdapter(R.layout.item_article_comment)
        binding.goodListview.adapter = commentAdapter
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val item:ArticleCommentItem = commentAdapter.getItem(position)
            // The comment is stamped with this article's id before it is passed on, since the
            // reply screen receives only the comment item.
            item.articleId = articleId
            Navigation.Request(this,ArticleCommentReplyActivity::class.java)
                .putSerializable("commentItem",item).push()
        }
    }
}
