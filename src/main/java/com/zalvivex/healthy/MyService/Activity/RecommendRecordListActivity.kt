/*
 * Shows the full referral-record list, ten records per page, with pull-to-refresh and load-more.
 * Both gestures go through loadMoreData, which requests the page held in pageNum. Page 1 replaces
 * the adapter contents and later pages append to them. loadGeneration marks each reload, so
 * responses from requests sent before the latest reload are dropped.
 */
package com.zalvivex.healthy.MyService.Activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Mine.Item.RecommendRecordItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.MyService.Adapter.RecommendRecordAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RecommendRecordListActivity : BaseActivity() {

    private lateinit var listAdapter: RecommendRecordAdapter
    /**
     * The next page to request; reloadData resets it to 1, and only a successful, current response
     * increments it.
     */
    private var pageNum = 1
    /** Bumped on every reload so that responses to requests sent before it are ignored. */
    private var loadGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_shop_list)

        setTitle("推广记录")

        initViews()
        initListeners()
    }

    override fun initViews() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.good_listview).layoutManager = layoutManager
        listAdapter = RecommendRecordAdapter(R.layout.item_recommend_list)
        findViewById<RecyclerView>(R.id.good_listview).adapter = listAdapter

        // Loads the first page as soon as the list is set up.
        reloadData()
    }

    override fun initListeners() {
        findViewById<SmartRefreshLayout>(R.id.refreshlayout).setOnLoadMoreListener(OnLoadMoreListener{
            loadMoreData()
        })
        findViewById<SmartRefreshLayout>(R.id.refreshlayout).setOnRefreshListener(OnRefreshListener{
            reloadData()
        })
    }

    /**
     * Resetting pageNum and bumping the generation before requesting means a stale reply is
     * discarded: if page 3 is still in flight when the user refreshes, the generation goes 1 → 2,
     * and that reply neither appends to the new list nor advances pageNum.
     */
    private fun reloadData() {
        pageNum = 1
        loadGeneration++
        loadMoreData()
    }

    private fun loadMoreData() {
        val params = mapOf("pageSize" to 10, "pageNum" to pageNum)
        // Captured per request so the callbacks can tell whether a reload has happened since.
        val generation = loadGeneration
        HTTP.POSTJSON("mine/queryRecommendBonusByPage", params, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                if (generation != loadGeneration) return
                val pager =
                    PageListModel.parsePage<RecommendRecordItem>(result, RecommendRecordItem::class.java)
                // pageNum is still the requested page here, since it is only incremented at the
                // end, so page 1 replaces the data and page 2 onward appends.
                if (pageNum == 1) {
                    if (pager.items.isEmpty()) {
                        listAdapter.setNewInstance(pager.items)
                        listAdapter.setEmptyView(R.layout.layout_empty_view_top)
                    } else {
                        listAdapter.setNewInstance(pager.items)
                    }
                } else {
                    listAdapter.addData(pager.items)
                }

                // On the last page both gestures are finished in the no-more-data state.
                if (pager.isLast()) {
                    findViewById<SmartRefreshLayout>(R.id.refreshlayout).finishLoadMoreWithNoMoreData()
                    findViewById<SmartRefreshLayout>(R.id.refreshlayout).finishRefreshWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshlayout).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.refreshlayout).finishLoadMore()
                }
                // Incremented only after success, so a failed request leaves pageNum unchanged and
                // the next load asks for the same page again.
                pageNum++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (generation != loadGeneration) return
                // Finishes both gestures as unsuccessful, whichever one started the request.
                findViewById<SmartRefreshLayout>(R.id.refreshlayout).finishRefresh(false)
                findViewById<SmartRefreshLayout>(R.id.refreshlayout).finishLoadMore(false)
                listAdapter.setEmptyView(R.layout.layout_empty_view_top)
            }
        })
    }

}
