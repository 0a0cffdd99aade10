/*
 * Shows a month-filtered, paged list of wallet bill entries in three tabs, and each tab posts to
 * its own endpoint. onCreate, a tab click, a month pick and pull-to-refresh all go through
 * reloadData, which clears the list, resets to page one, bumps requestId and asks for the first
 * page. Pull-up calls loadMoreData directly to fetch the next page. Each request captures
 * requestId so that a response from a superseded reload is dropped, and pageNum advances only
 * after a successful page. initViews must run before the first load because the adapter is
 * lateinit.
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
import com.zalvivex.JSONModel.Mine.Item.WalletBillFlowItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.MyWalletFlowAdapter
import com.zalvivex.healthy.Wallet.Adapter.MyWalletFlowNavAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Date
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyWalletBillFlowActivity : BaseActivity() {

    private lateinit var myIntegerAdapter: MyWalletFlowAdapter
    /**
     * Page to request next; it is 1 after every reload and goes up by one only after a successful
     * response.
     */
    private var pageNum = 1
    /**
     * Generation counter for requests; each reload increments it so callbacks from earlier
     * requests can tell they are stale.
     */
    private var requestId = 0
    /**
     * Selected tab, matching the titles set in setupTabView: 0 balance, 1 CQB, 2 third-party; it
     * picks the endpoint and the CQB tagging of rows.
     */
    private var sectionIndex: Int = 0
    private lateinit var myIntegerNavAdapter: MyWalletFlowNavAdapter
    /**
     * Month filter, sent as yyyy-MM-dd; replaced by the date picked in the month picker.
     */
    var date = Date()//默认当前时间
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_bill_flow)
        initViews()
        date = Date()
        findViewById<UILabel>(R.id.tv_month).text = "本月"
        resetData()
    }

    fun resetData() {
        reloadData()
    }

    /**
     * Clears the list first so rows of the previous tab or month are not shown while page one
     * loads; resetting no-more-data re-enables pull-up after a short page had disabled it.
     */
    private fun reloadData() {
        setEmptyView()
        pageNum = 1
        requestId++
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setNoMoreData(false)
        loadMoreData()
    }

    /**
     * Any sectionIndex other than 1 or 2 falls through to the balance endpoint.
     */
    private fun getURL(): String {
        return if (sectionIndex == 2) {
            "account/billFlow4Tripartite"
        } else if (sectionIndex == 1) {
            "account/billFlow4CQB"
        } else {
            "account/billFlow4Account"
        }

    }

    private fun loadMoreData() {
        // Snapshot of the generation; if reloadData runs again before this response arrives,
        // requestId moves on and both callbacks return early.
        val requestToken = requestId
        // A page size of 10 here must match the less-than-10 check in onSuccess that decides
        // whether more pages exist.
        val param2 = mapOf<String, String>(
            "month" to StringTool.dateToString(date, "yyyy-MM-dd"),
            "pageSize" to 10.toString(),
            "pageNum" to pageNum.toString(),
        )
        HTTP.POSTJSON(
            getURL(),
            param2,
            object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    if (requestToken != requestId) return
                    val model =
                        PageListModel.parsePage(result, WalletBillFlowItem::class.java)

                    // On the CQB tab every item's payType is overwritten with "CQB"; other tabs
                    // keep the value from the server.
                    val newList = model.items.map {
                        if (sectionIndex == 1) {
                            it.payType = "CQB"
                        }
                        it
                    }.toMutableList()

                    // The first page replaces the adapter contents, or shows the empty view when
                    // it has no items; later pages are appended.
                    if (pageNum == 1) {
                        if (newList.size == 0) {
                            setEmptyView()
                        } else {
                            myIntegerAdapter.setNewInstance(newList)
                        }
                    } else {
                        myIntegerAdapter.addData(newList)
                    }
                    // Example: a page of 7 items ends paging, so pull-up shows no more data; a
                    // full page of 10 keeps paging on, even if the next page comes back empty.
                    if (newList.size < 10) {  //如果不够一页,显示没有更多数据布局
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefreshWithNoMoreData()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                    }
                    // Advanced only here, so a failed load-more asks for the same page again next
                    // time.
                    pageNum++
                }

                // Both spinners stop with a failed status, and a failed first page falls back to
                // the empty view.
                override fun onFailure(code: Int, errorMsg: String?) {
                    if (requestToken != requestId) return
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(false)
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
                    if (pageNum == 1) {
                        setEmptyView()
                    }
                }
            }
        )
    }

    /**
     * Drops all rows, then sets the centered empty layout, which the adapter shows while it has no
     * data.
     */
    private fun setEmptyView() {
        myIntegerAdapter.setNewInstance(null)
        myIntegerAdapter.setEmptyView(R.layout.layout_empty_view_center)
    }

    /**
     * Wires the month picker, the tabs, the list adapter and the refresh listener; it must run
     * before any request because callbacks use myIntegerAdapter.
     */
    override fun initViews() {
        findViewById<LinearLayout>(R.id.layout_time).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val dialog = TimePickerBuilder(
                    this@MyWalletBillFlowActivity,
                    object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date?, v: View?) {
                            // Only year and month are compared, so any day in the current month
                            // shows "本月" instead of the month string.
                            val currentDateStr =
                                StringTool.dateToString(date, "yyyy-MM")
                            //选择的时间的yyyy-MM与系统时间做比较
                            if (currentDateStr == StringTool.dateToString(Date(), "yyyy-MM")) {
                                findViewById<UILabel>(R.id.tv_month)!!.text = "本月"
                            } else {
                                findViewById<UILabel>(R.id.tv_month)!!.text = currentDateStr
                            }
                            // The picked date replaces the filter and triggers a reload from page
                            // one.
                            this@MyWalletBillFlowActivity.date = date!!
                            resetData()
                        }
                    }
                )

                // Only the year and month columns are enabled, so the user picks a whole month
                // rather than a day.
                dialog.setType(
                    booleanArrayOf(
                        true,
                        true,
                        false,
                        false,
                        false,
                        false
                    )
                )
                    .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                    .build()
                    .show()
            }
        })
        setTitle("账单")

        setupTabView()

        findViewById<RecyclerView>(R.id.bill_list).layoutManager = LinearLayoutManager(this)
        myIntegerAdapter = MyWalletFlowAdapter(R.layout.item_bill_history)
        findViewById<RecyclerView>(R.id.bill_list).adapter = myIntegerAdapter

        // Pull-down restarts from page one; pull-up requests the current pageNum.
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

    private fun setupTabView() {
        val mCommonNavigator = CommonNavigator(this)
        mCommonNavigator.setAdjustMode(true)
        val mFragmentContainerHelper = FragmentContainerHelper()
        myIntegerNavAdapter = MyWalletFlowNavAdapter()
        myIntegerNavAdapter.fragmentContainerHelper = mFragmentContainerHelper
        myIntegerNavAdapter.datalist = mutableListOf("余额明细", "CQB明细", "三方明细")
        mCommonNavigator.adapter = myIntegerNavAdapter
        findViewById<MagicIndicator>(R.id.myindicatior).navigator = mCommonNavigator
        mFragmentContainerHelper.attachMagicIndicator(findViewById<MagicIndicator>(R.id.myindicatior))

        myIntegerNavAdapter.onTitleClickListener = object : ObjectCallBack<Int> {
            override fun onResult(any: Int?) {
                // The tapped tab index becomes sectionIndex; reloadData then clears the list and
                // loads page one from that tab's endpoint.
                val i = (any as Number).toInt()
                sectionIndex = i
                reloadData()
            }
        }
    }
}
