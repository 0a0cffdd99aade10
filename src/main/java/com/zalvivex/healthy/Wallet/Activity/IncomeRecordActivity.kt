/*
 * Shows income records ten at a time from the "mine/queryBonusByPage" endpoint. Each record is
 * converted to a wallet flow item and shown in a list inside a pull-to-refresh layout. Refresh
 * goes through reloadData, which clears the list and restarts at page 1; load-more goes through
 * loadMoreData, which requests the page held in pageNum. That counter is the only state the two
 * share. initViews must run before reloadData because the adapter is lateinit, and opening the
 * screen also posts WalletIncomeChange(false) on the default EventBus.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Mine.Item.IncomeRecordItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.MyWalletFlowAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class IncomeRecordActivity: BaseActivity() {

    /**
     * The page number the next request asks for; it is reset to 1 by reloadData and raised only
     * after a successful response.
     */
    private var pageNum = 1
    private lateinit var myIntegerAdapter: MyWalletFlowAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_income_record)
        setTitle("账单")
        initViews()
        reloadData()
        EventBus.getDefault().post(EventBusAction.WalletIncomeChange(false))
    }

    /**
     * Clears the rows and shows the empty layout first, then re-enables load-more, because a
     * previous last page may have marked the list as having no more data.
     */
    private fun reloadData() {
        setEmptyView()
        pageNum = 1
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setEnableLoadMore(true)
        loadMoreData()
    }

    private fun loadMoreData() {
        val map = mapOf("pageSize" to "10", "pageNum" to pageNum.toString())
        HTTP.POSTJSON(getURL(), map, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val model = PageListModel.parsePage(result, IncomeRecordItem::class.java)
                val list = model.items.map { it.toWalletFlowItem() }
                // Page 1 replaces the list, or shows the empty view if it has no items, while
                // later pages are appended. For example, after page 1 succeeds pageNum is 2, so
                // the next load-more asks for page 2 and adds its rows.
                if (pageNum == 1) {
                    if (model.items.isEmpty()) {
                        setEmptyView()
                    } else {
                        myIntegerAdapter.setNewInstance(list.toMutableList())
                    }
                } else {
                    myIntegerAdapter.addData(list)
                }

                // On the last page both indicators finish in the no-more-data state, so further
                // load-more is stopped until the next refresh re-enables it.
                if (model.isLast()) {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefreshWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                }
                // This runs even after the last page, so a later load-more would request the page
                // after it.
                pageNum += 1
            }

            // pageNum is left unchanged here; a failed first page falls back to the empty view,
            // while a later page keeps the rows shown.
            override fun onFailure(code: Int, errorMsg: String) {
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(false)
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
                if (pageNum == 1) {
                    setEmptyView()
                }
            }
        })
    }

    private fun setEmptyView() {
        // Passing null drops the current rows so the empty layout set next is what the list shows.
        myIntegerAdapter.setNewInstance(null)
        myIntegerAdapter.setEmptyView(R.layout.layout_empty_view_center)
    }

    override fun initViews() {
        findViewById<RecyclerView>(R.id.bill_list).layoutManager = LinearLayoutManager(this)
        // Each row is inflated from item_bill_history, and this adapter must exist before
        // reloadData or setEmptyView touches it.
        myIntegerAdapter = MyWalletFlowAdapter(R.layout.item_bill_history)
        findViewById<RecyclerView>(R.id.bill_list).adapter = myIntegerAdapter

        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }
        })
    }

    private fun getURL(): String {
        return "mine/queryBonusByPage"
    }
}
