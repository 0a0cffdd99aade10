/*
 * Shows a paged list of assessments fetched from "evaluation/getList" in a RecyclerView inside a
 * SmartRefreshLayout, ten items per request. onCreate wires the views and then loads the first
 * page. Pull-to-refresh resets pageNum to 1 and reloads, while load-more requests whatever page
 * pageNum currently holds. On success the first page replaces the adapter's data, later pages are
 * appended, and pageNum advances. When the parsed page reports isLast, both refresh and load-more
 * are closed as having no more data.
 */
package com.zalvivex.healthy.Assessment.Activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Assessment.AssessmentItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Assessment.adapter.AssessmentListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HealthAssessmentActivity : BaseActivity() {
    /**
     * Next page to request. It advances only on success, so a failed load-more asks for the same
     * page again.
     */
    private var pageNum = 1
    private val adapter = AssessmentListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_grid_list)
        title = "健康评测"
        initViews()
        loadData()
    }

    private fun loadData() {
        // Resetting before the shared request path makes its success branch replace the list
        // rather than append to it.
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        HTTP.POSTJSON(
            "evaluation/getList",
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to 10
            ), object :
                HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    var datas = PageListModel.parsePage(result, AssessmentItem::class.java)
                    // Example: refresh sets pageNum to 1, the response replaces the list and
                    // pageNum becomes 2, then the next load-more requests page 2 and appends it.
                    if (pageNum == 1) {
                        adapter.setNewInstance(datas.items)
                    }else{
                        adapter.addData(datas.items)
                    }
                    pageNum += 1
                    // Both finish calls are made in each branch because the request may have come
                    // from either gesture.
                    if (datas.isLast) {
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                            .finishLoadMoreWithNoMoreData()
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                            .finishRefreshWithNoMoreData()
                    }else{
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                            .finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                            .finishLoadMore()
                    }
                }
                // Both indicators are closed so neither spinner stays open, and pageNum is left as
                // it was.
                override fun onFailure(code: Int, errorMsg: String) {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                }
            })
    }

    override fun initViews() {
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        // The adapter is attached once here, and later loads only change its data.
        findViewById<RecyclerView>(R.id.list_content).adapter = adapter
        findViewById<RecyclerView>(R.id.list_content).layoutManager =
            LinearLayoutManager(this@HealthAssessmentActivity)
    }
}
