/*
 * Shows a paged list of withdrawal records for one chosen month, loaded from withdraw/myRecord ten
 * at a time. Pull-to-refresh goes through reloadData, which clears the list, resets the page to 1
 * and bumps requestId before fetching. Load-more calls loadMoreData directly with the current
 * page. Every response checks requestId to make sure it still belongs to the latest reload.
 * Picking a month in the time picker stores the date and restarts loading.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Mine.Item.WithdrawAccountItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.WithdrawRecordAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.Date

class WithdrawRecordActivity : BaseActivity() {
    /**
     * Next page to request. It is set to 1 on every reload and rises by one only after a
     * successful page, so a failed page is requested again on the next load-more.
     */
    private var pageNum = 1
    /**
     * Incremented on each reload. Each callback compares it with the token it captured, so a slow
     * response for an earlier month or refresh is dropped instead of overwriting the new list.
     */
    private var requestId = 0
    /**
     * Month to query. It is sent in its full yyyy-MM-dd form and replaced by whatever date the
     * picker returns.
     */
    var date = Date()
    private lateinit var recordAdapter: WithdrawRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_record)
        // Must run before resetData, because setEmptyView uses the lateinit recordAdapter that
        // initViews creates.
        initViews()
        findViewById<UILabel>(R.id.tv_month).text = "本月"
        resetData()
    }

    fun resetData() {
        reloadData()
    }

    private fun reloadData() {
        setEmptyView()
        pageNum = 1
        requestId++
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setNoMoreData(false)
        loadMoreData()
    }

    private fun loadMoreData() {
        // Captured per request so its callbacks can tell whether a newer reload has started since.
        val requestToken = requestId
        HTTP.POSTJSON("withdraw/myRecord", mapOf(
            "month" to StringTool.dateToString(date, "yyyy-MM-dd"),
            "pageSize" to "10",
            "pageNum" to pageNum.toString()
        ), object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                if (requestToken != requestId) return
                val pageItem = PageListModel.parsePage(result, WithdrawAccountItem::class.java)
                // The first page replaces the list, or shows the empty view when it has no items,
                // while later pages are appended. For example, after a reload pageNum is 1,
                // success makes it 2, and the next load-more asks for page 2.
                if (pageNum == 1) {
                    if (pageItem.items.isEmpty()) {
                        setEmptyView()
                    } else {
                        recordAdapter.setNewInstance(pageItem.items)
                    }
                } else {
                    recordAdapter.addData(pageItem.items)
                }
                // Both the refresh and load-more states are finished, since either gesture may
                // have started this request.
                if (pageItem.isLast()) {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefreshWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                }
                pageNum += 1
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (requestToken != requestId) return
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(false)
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
                // Only a failed first page falls back to the empty view. Earlier pages already
                // shown stay in place.
                if (pageNum == 1) {
                    setEmptyView()
                }
            }
        })
    }

    private fun setEmptyView() {
        recordAdapter.setNewInstance(null)
        recordAdapter.setEmptyView(R.layout.layout_empty_view_center)
    }

    override fun initViews() {
        findViewById<LinearLayout>(R.id.layout_time).setOnClickListener {
            // Year and month only
            TimePickerBuilder(
                this@WithdrawRecordActivity,
                OnTimeSelectListener() { date, view ->
                    val str = StringTool.dateToString(date, "yyyy-MM")
                    // Compares year and month only, so any day in the current month gives the
                    // fixed current-month label, and any other month shows its yyyy-MM text.
                    if (str == StringTool.dateToString(Date(), "yyyy-MM")) {
                        findViewById<UILabel>(R.id.tv_month).text = "本月"
                    } else {
                        findViewById<UILabel>(R.id.tv_month).text = str
                    }
                    this@WithdrawRecordActivity.date = date
                    resetData()
                })
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDecorView(this@WithdrawRecordActivity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                .build()
                .show()
        }

        setTitle("提现记录")
        recordAdapter = WithdrawRecordAdapter()
        findViewById<RecyclerView>(R.id.bill_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.bill_list).adapter = recordAdapter
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }
        })
    }
}
