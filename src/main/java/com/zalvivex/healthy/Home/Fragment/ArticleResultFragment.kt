/*
 * Lists articles whose title matches the search key, loading ten per page and appending more when
 * the refresh layout asks for the next page. reloadData resets pageNum to 1, and loadMoreData
 * requests the current page. A successful response advances pageNum, so a failed page is requested
 * again on the next load-more. Each request takes a number from requestCount, and a response is
 * dropped unless it is the latest request and the view still exists.
 */
package com.zalvivex.healthy.Home.Fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Home.MomentItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.Home.Adapter.HomeArticleListAdapter
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ArticleResultFragment(private var searchKey: String = "") : NewBaseFragment(), SearchEnable {

    override fun getContentView(): Int {
        return R.layout.activity_shop_search_result
    }

    override fun initImmersionBar() {
    }

    override fun initView() {
        listAdapter = HomeArticleListAdapter()
        requireView().findViewById<RecyclerView>(R.id.list_search).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = listAdapter
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
            .setOnLoadMoreListener { loadMoreData() }
        // The key is saved to history only here, using whatever value it holds when the views are
        // created.
        SearchHistoryManager().saveHistory("article", searchKey)
        reloadData()
    }

    private fun reloadData() {
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        // For example, say page 2 is in flight as request 4 and the key changes, starting request
        // 5. Request 4's response then fails the check below and is ignored.
        val requestId = ++requestCount
        val requestData = mapOf(
            "pageSize" to "10",
            "pageNum" to pageNum.toString(),
            "title" to searchKey
        )
        Print.print(requestData)
        HTTP.POSTJSON("healthArticle/queryByPage", requestData, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // The view check prevents requireView from throwing if the fragment's view was
                // destroyed while the request was pending.
                if (requestId != requestCount || view == null) return
                val model = PageListModel.parsePage(result, MomentItem::class.java)
                if (model.isLast()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                        .finishLoadMoreWithNoMoreData()
                }
                else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                        .finishLoadMore()
                }
                // Page 1 replaces the list or shows the empty view. Any later page is appended to
                // the existing items.
                if (pageNum == 1) {
                    if (model.items.isEmpty()) {
                        setEmptyView()
                    } else {
                        listAdapter?.setNewInstance(model.items)
                    }
                } else {
                    listAdapter?.addData(model.items)
                }
                // pageNum only moves forward after a page has been applied.
                pageNum += 1
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (requestId != requestCount || view == null) return
                ProgressHUD.showError(activity, errorMsg)
                // Passing false ends the load-more spinner as a failed load, and pageNum stays on
                // the same page.
                requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                    .finishLoadMore(false)
            }

        })
    }

    private fun setEmptyView() {
        listAdapter?.setNewInstance(null)
        listAdapter?.setEmptyView(R.layout.layout_empty_view_top)
    }

    /**
     * Unlike AllResultFragment, this does not save the new key to history.
     */
    override fun setSearchKey(value: String) {
        searchKey = value
        // Views not created yet; initView will load the data
        listAdapter ?: return
        reloadData()
    }

    private var pageNum = 1
    private var listAdapter: HomeArticleListAdapter? = null
    private var requestCount = 0
}
