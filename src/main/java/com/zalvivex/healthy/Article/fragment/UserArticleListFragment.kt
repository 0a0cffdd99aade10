/*
 * Lists the health articles of one member, whose id is posted as memberId, in pages of 10 with
 * pull-to-refresh and load-more. The id lives in the fragment arguments behind the userId
 * property, and the init block writes it there. initView builds the adapter and hooks refresh to
 * reloadData and load-more to loadMoreData. initData loads page one, and the shared pageNum
 * decides whether a response replaces or extends the list.
 */
package com.zalvivex.healthy.Article.fragment

import android.os.Bundle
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

/**
 * Because the only constructor parameter has a default, Kotlin also gives this class a no-argument
 * constructor, which passes an empty id.
 */
class UserArticleListFragment(userId: String = "") : NewBaseFragment() {
    /** Kept in the arguments, so the fragment that the system recreates lists the same member. */
    var userId: String
        get() = requireArguments().getString("userId", "")
        set(value) {
            arguments = Bundle().apply { putString("userId", value) }
        }

    init {
        this.userId = userId
    }

    private lateinit var listAdapter: UserArticleListAdapter
    /**
     * Next page to request, starting at 1. It is raised only in onSuccess, so after a failure the
     * same page is requested again.
     */
    private var pageNum = 1
    override fun getContentView(): Int {
        return R.layout.fragment_user_article
    }

    override fun initData() {
        super.initData()
        reloadData()
    }

    /**
     * Resetting pageNum makes the response take the page-one branch, which replaces the adapter
     * data.
     */
    private fun reloadData() {
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        // userId is read from the arguments at request time, and a missing key gives an empty
        // string.
        var map = mapOf("memberId" to userId, "pageSize" to "10", "pageNum" to pageNum.toString())
        HTTP.POSTJSON(
            "healthArticle/getByMemberId", map,
            object : HTTP.CallBack {
                override fun onFailure(code: Int, errorMsg: String) {
                    // The view may already be destroyed when the response arrives, and requireView
                    // would then throw.
                    if (view == null) return
                    // Both refresh and load-more are finished because this callback serves
                    // whichever gesture started the request.
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishRefresh(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishLoadMore(false)
                }

                override fun onSuccess(result: String, message: String) {
                    if (view == null) return
                    val model = PageListModel.parsePage(result, HealthMomentItem::class.java)
                    // The last page ends both states with no more data, so load-more is no longer
                    // offered.
                    if (model.isLast)
                    {
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishRefreshWithNoMoreData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishLoadMoreWithNoMoreData()
                    }
                    else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishLoadMore()
                    }
                    // Example: after a reload, page 1 replaces the list and pageNum becomes 2. The
                    // next load-more posts pageNum 2 and appends its items.
                    if (pageNum == 1)
                    {
                        if (model.items.isEmpty()) {
                            // Setting null data empties the adapter so the top empty layout
                            // becomes visible.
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

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.article_list)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter is lateinit and is used in onSuccess, so this has to run before the first
        // response arrives.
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

}
