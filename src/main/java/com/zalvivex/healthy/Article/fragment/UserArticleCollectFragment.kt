/*
 * Lists health articles from a paged collect endpoint, with pull-to-refresh and load-more.
 * initView creates the adapter and wires both gestures, refresh to reloadData and load-more to
 * loadMoreData. initData then loads page one. Each request posts pageSize 10 with the current
 * pageNum. The shared callback settles the refresh layout, replaces or appends adapter items, and
 * advances pageNum, the only paging state both gestures use.
 */
package com.zalvivex.healthy.Article.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.JSONModel.Health.Article.HealthMomentItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.UserArticleListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserArticleCollectFragment : NewBaseFragment {
    private var userId: String? = null
    private lateinit var listAdapter: UserArticleListAdapter
    /**
     * Next page to request, counted from 1. reloadData resets it to 1, and it rises by one only
     * after a successful response, so a failed load-more asks for the same page again.
     */
    private var pageNum = 1

    constructor()
    constructor(userId: String) {
        this.userId = userId
    }

    override fun getContentView(): Int {
        return R.layout.fragment_user_article
    }

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.article_list)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter is lateinit, so initView has to run before the first response reaches
        // onSuccess.
        listAdapter = UserArticleListAdapter(R.layout.item_article_text)
        val articleList = requireView().findViewById<RecyclerView>(R.id.article_list)
        articleList.adapter = listAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
        })
    }

    override fun initData() {
        super.initData()
        reloadData()
    }

    /**
     * Restarts paging: with pageNum back at 1, the response takes the page-one branch and replaces
     * the list instead of appending to it.
     */
    private fun reloadData() {
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        var map = mapOf("pageSize" to "10", "pageNum" to pageNum.toString())
        HTTP.POSTJSON(
            "collect/getMyCollectHealthArticle", map,
            object : HTTP.CallBack {
                override fun onFailure(code: Int, errorMsg: String) {
                    // A response can arrive after the fragment's view is gone, when requireView
                    // would throw, so the callback returns early.
                    if (view == null) return
                    // Both finish calls are made because one callback serves either gesture, and
                    // the request does not record which one started it.
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
                }

                override fun onSuccess(result: String, message: String) {
                    if (view == null) return
                    val model = PageListModel.parsePage(result, HealthMomentItem::class.java)
                    // On the last page both states finish with no more data, so the layout stops
                    // offering load-more.
                    if (model.isLast)
                    {
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefreshWithNoMoreData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                    }
                    else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                    }
                    // After a reload, pageNum is 1 and the items replace the list, then pageNum
                    // becomes 2, so the next load-more posts pageNum 2 and its items are appended.
                    if (pageNum == 1)
                    {
                        if (model.items.isEmpty()) {
                            // Clearing the data first leaves the adapter with no items, so the top
                            // empty layout set next is what shows.
                            listAdapter.setNewInstance(null)
                            listAdapter.setEmptyView(R.layout.layout_empty_view_top)
                        } else {
                            listAdapter.setNewInstance(model.items)
                        }
                    } else {
                        listAdapter.addData(model.items)
                    }
                    pageNum += 1
                }
            }
        )
    }
}
