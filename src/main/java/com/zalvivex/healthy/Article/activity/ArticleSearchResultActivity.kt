/*
 * Shows article search results for a keyword received through the intent, ten per page, in a list
 * with pull-up loading. onCreate reads the keyword, records it in search history under the article
 * type, hooks the refresh layout's load-more listener to loadMoreData and starts with reloadData.
 * Both the first load and every later page go through loadMoreData, which posts the page request.
 * pageNum is the cursor they share: the success callback replaces or appends list items and then
 * advances it.
 */
package com.zalvivex.healthy.Article.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.ViewMode.LastItemBottomDecoration
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Home.MomentItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Home.Adapter.HomeArticleListAdapter
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ArticleSearchResultActivity : BaseActivity() {

    /**
     * Next page to request. Only reloadData resets it to 1, and it only advances after a
     * successful response, so a failed load asks for the same page again.
     */
    private var pageNum = 1
    /**
     * Read from the intent with an empty-string default, so a missing key sends an empty title
     * filter and is still passed to saveHistory.
     */
    private lateinit var searchKey: String
    private lateinit var listAdapter: HomeArticleListAdapter

    companion object {
        const val SearchKey = "SearchKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_user_article)
        setTitle("搜索结果")
        searchKey = Navigation.Result(intent).getObject(SearchKey, "") as String
        findViewById<RecyclerView>(R.id.article_list).layoutManager = LinearLayoutManager(this)
        listAdapter = HomeArticleListAdapter()
        findViewById<RecyclerView>(R.id.article_list).adapter = listAdapter
        findViewById<RecyclerView>(R.id.article_list).addItemDecoration(
            LastItemBottomDecoration(
                10
            )
        )
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnLoadMoreListener { loadMoreData() }
        SearchHistoryManager().saveHistory("article", searchKey)
        reloadData()
    }

    private fun reloadData() {
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {


        HTTP.POSTJSON(
            "healthArticle/queryByPage",
            mapOf(
                "pageSize" to "10",
                "pageNum" to pageNum.toString(),
                "title" to searchKey
            ),
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    val response: PageListModel<MomentItem> =
                        PageListModel.parsePage(result, MomentItem::class.java)
                    val isLast = response.isLast
                    // The footer state is settled before the list is touched. Even an empty first
                    // page ends loading in the no-more-data state when the response marks it as
                    // last.
                    if (isLast) {
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                    }
                    // Page 1 replaces the list instead of appending. For example, after reloadData
                    // the first response swaps in its items and sets pageNum to 2, so the next
                    // pull-up requests page 2 and appends it.
                    if (pageNum == 1) {//第一页要清空数据

                        if (response.items.isEmpty()) {
                            setEmptyView()
                        } else {
                            listAdapter.setNewInstance(response.items)
                        }
                    } else {
                        listAdapter.addData(response.items)
                    }

                    pageNum++
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showError(this@ArticleSearchResultActivity, errorMsg)
                    // Ends the footer in its failed state, so the user can pull up again for the
                    // same page.
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
                }
            })


    }

    private fun setEmptyView() {
        // Clears any items from an earlier page before the empty layout is set.
        listAdapter.setNewInstance(null)
        listAdapter.setEmptyView(R.layout.layout_empty_view_top)
    }
}
