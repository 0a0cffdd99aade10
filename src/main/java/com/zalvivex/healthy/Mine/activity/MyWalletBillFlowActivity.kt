/*
 * Shows a month's account bill flow as a paged list, read from one of two endpoints chosen by the
 * tab strip. A reset (reloadData, the month picker, pull-to-refresh or a tab click) clears the
 * list, goes back to page 1, bumps requestId and calls loadMoreData. loadMoreData captures
 * requestId when it sends, and its callbacks return early if a later reset has changed it, so a
 * stale response cannot overwrite newer rows. pageNum only advances after a successful response,
 * so a failed load-more asks for the same page again.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Mine.Item.WalletBillFlowItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.MyWalletFlowAdapter
import com.zalvivex.healthy.Mine.adapter.MyWalletFlowNavAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.Date

import kotlinx.android.synthetic.main.activity_wallet_bill_flow.*

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MyWalletBillFlowActivity : BaseActivity() {

    /**
     * Month sent with each request; reloadData sets it back to now and the picker replaces it with
     * the chosen date.
     */
    private var date = Date()
    /**
     * 1-based number of the next page to request.
     */
    private var pageNum = 1
    /**
     * Generation counter: every reset increments it, and a callback whose captured value no longer
     * matches drops its result.
     */
    private var requestId = 0
    private lateinit var myIntegerNavAdapter: MyWalletFlowNavAdapter
    private lateinit var myIntegerAdapter: MyWalletFlowAdapter
    /**
     * True while tab index 0 is selected; it picks the account endpoint over the third-party one.
     */
    private var isWallet = true


    /**
     * initViews must run before reloadData, because setEmptyView uses myIntegerAdapter, which is
     * lateinit and assigned in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_bill_flow)
        initViews()
        reloadData()
    }

    /**
     * Also resets the month to now, so a tab switch or pull-to-refresh discards a month chosen in
     * the picker.
     */
    fun reloadData() {
        setEmptyView()
        pageNum = 1
        requestId++
        date = Date()
        tv_month.text = "本月"
        layout_refresh.setEnableLoadMore(true)
        loadMoreData()
    }

    private fun loadMoreData() {
        // Snapshot of the generation this request belongs to, compared in both callbacks.
        val requestToken = requestId
        val params = mapOf<String, String>(
            "month" to StringTool.dateToString(date, "yyyy-MM-dd"),
            "pageSize" to "10",
            "pageNum" to pageNum.toString()
        )
        // The month goes out as a full yyyy-MM-dd date, with a fixed page size of 10.
        HTTP.POSTJSON(if (isWallet) "account/billFlow4Account" else "account/billFlow4Tripartite",
            params,
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    if (requestToken != requestId) return
                    val pageData = PageListModel.parsePage(result, WalletBillFlowItem::class.java).items
                    // Page 1 replaces the adapter contents, and an empty page 1 shows the empty
                    // view; later pages append.
                    if (pageNum == 1) {
                        if (pageData.size == 0) {
                            setEmptyView()
                        } else {
                            myIntegerAdapter.setNewInstance(pageData)
                        }
                    } else {
                        myIntegerAdapter.addData(pageData)
                    }
                    // A page shorter than 10 rows is taken as the last one: 7 rows stops
                    // load-more, while exactly 10 leaves it open, and the next request may then
                    // come back with 0 rows, which also ends it.
                    if (pageData.size < 10) {
                        layout_refresh.finishLoadMoreWithNoMoreData()
                        layout_refresh.finishRefreshWithNoMoreData()
                    } else {
                        layout_refresh.finishRefresh()
                        layout_refresh.finishLoadMore()
                    }
                    // Runs after every success, including an empty page.
                    pageNum++
                }

                // A failure on page 1 clears the list to the empty view; a later page keeps the rows shown.
                override fun onFailure(code: Int, errorMsg: String) {
                    if (requestToken != requestId) return
                    layout_refresh.finishRefresh(false)
                    layout_refresh.finishLoadMore(false)
                    if (pageNum == 1) {
                        setEmptyView()
                    }
                }
            })
    }

    /**
     * Clears the rows and sets the centred empty layout; resets call it first so old rows vanish
     * while page 1 loads.
     */
    private fun setEmptyView() {
        myIntegerAdapter.setNewInstance(null)
        myIntegerAdapter.setEmptyView(R.layout.layout_empty_view_center)
    }

    override fun initViews() {
        layout_time.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Year and month only
                val pvTime = TimePickerBuilder(
                    this@MyWalletBillFlowActivity,
                    object : OnTimeSelectListener {
                        // The picked month is compared with today's as yyyy-MM, so any date in the
                        // current month shows the same label that reloadData sets.
                        override fun onTimeSelect(date: Date?, v: View?) {
                            val month = StringTool.dateToString(date, "yyyy-MM")
                            if (month == StringTool.dateToString(Date(), "yyyy-MM")) {
                                tv_month.setText("本月")
                            } else {
                                tv_month.setText(month)
                            }
                            // The picked date becomes the request month; these steps repeat
                            // reloadData's reset but keep this date instead of now.
                            this@MyWalletBillFlowActivity.date = date!!
                            setEmptyView()
                            pageNum = 1
                            requestId++
                            layout_refresh.setEnableLoadMore(true)
                            loadMoreData()

                        }
                    }).setType(booleanArrayOf(true, true, false, false, false, false))

                // Attaches the picker to the activity's content view.
                pvTime.setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                    .build().show()
            }
        })
        setTitle("账单明细")
        settab()
        bill_list.setLayoutManager(LinearLayoutManager(this))

        myIntegerAdapter = MyWalletFlowAdapter(R.layout.item_bill_history)
        bill_list.setAdapter(myIntegerAdapter)

        // Pull-to-refresh does a full reset, while load-more fetches page pageNum of the current
        // month and tab.
        layout_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
        })
    }

    /**
     * Builds the two-tab indicator; title index 0 is the account listing and index 1 the
     * third-party one.
     */
    private fun settab() {
        val commonNavigator = CommonNavigator(this)
        val fragmentContainerHelper = FragmentContainerHelper()

        myIntegerNavAdapter = MyWalletFlowNavAdapter()
        myIntegerNavAdapter.fragmentContainerHelper = fragmentContainerHelper
        myIntegerNavAdapter.datalist = mutableListOf<String>("余额明细", "三方明细")
        commonNavigator.adapter = myIntegerNavAdapter

        myindicatior!!.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(myindicatior)

        myIntegerNavAdapter.onTitleClickListener = object :
            MyWalletFlowNavAdapter.OnTitleClickListener {
            // Any index other than 0 selects the third-party endpoint, and each click triggers a
            // full reload even when the same tab is clicked again.
            override fun onClick(index: Int) {
                isWallet = index == 0
                reloadData()
            }
        }

    }
}
