/*
 * Shows the user's collected items as a list that loads pages of 10. The first load,
 * pull-to-refresh and load-more all go through loadMoreData. It posts the current pageNum to the
 * URL chosen by tabIndex, then replaces the adapter's data for page 1 or appends to it otherwise.
 * After a successful response it moves pageNum forward, and a page with fewer than 10 items marks
 * the list as having no more data.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Mine.Item.MyCollectMerchandiseItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.MyCollectListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_my_collect.*

class MyCollectActivity : BaseActivity() {
    private var pageNum: Int = 1
    // 0 selects the merchandise endpoint; any other value selects the health-cycle one.
    private var tabIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_collect)

        initViews()
    }

    override fun initViews() {
        setTitle("我的收藏")

        layout_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }
        })
        my_favorite_list.layoutManager = LinearLayoutManager(this)
        // Assigned before reloadData because the lateinit adapter is read in the response
        // callback.
        myListAdapter = MyCollectListAdapter(R.layout.item_collect_shopping)
        my_favorite_list.adapter = myListAdapter

        reloadData()

    }

    private fun url(): String {
        return if (tabIndex == 0) "collect/getMyCollectMerchandise" else  "collect/getMyCollectHealthCycle"
    }

    // Resetting to 1 makes the next response replace the list instead of appending.
    private fun reloadData() {
        pageNum = 1
        loadMoreData()
    }

    private lateinit var myListAdapter: MyCollectListAdapter
    private fun loadMoreData() {
        // Page size and page number are sent as strings.
        HTTP.POSTJSON(url(), mapOf("pageSize" to "10", "pageNum" to "$pageNum"), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                Print.json(result)
                val model = PageListModel.parsePage(result, MyCollectMerchandiseItem::class.java)
                // Reads pageNum when the response arrives, not the value sent.
                if (pageNum == 1) {
                    if (model.items.isEmpty()) {
                        myListAdapter.setNewInstance(model.items)
                        // The centered empty view is set only when the first page has no items.
                        myListAdapter.setEmptyView(R.layout.layout_empty_view_center)
                    } else {
                        myListAdapter.setNewInstance(model.items)
                    }
                } else {
                    myListAdapter.addData(model.items)
                }

                //不足一页，没有更多数据了
                if (model.items.size < 10) {
                    layout_refresh.finishLoadMoreWithNoMoreData()
                    layout_refresh.finishRefreshWithNoMoreData()
                } else {
                    layout_refresh.finishRefresh()
                    layout_refresh.finishLoadMore()
                }

                // Incremented only on success, so after a failure the same page is requested
                // again.
                ++ pageNum
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Passing false ends the refresh and load-more animations as failed.
                layout_refresh.finishRefresh(false)
                layout_refresh.finishLoadMore(false)
            }

        })
    }

}
