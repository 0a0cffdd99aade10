/*
 * Shows the user's orders as a paged list filtered by a row of order-type tabs. Tab clicks,
 * pull-down, onResume and order-state events all go through reloadData, which clears the list and
 * restarts at page 1, while load-more fetches only the next page. Each request captures requestId
 * so replies from a superseded reload are dropped, and pageNum advances only after a page is
 * shown.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem
import com.zalvivex.JSONModel.Mine.Item.OrderListType
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.OrderListAdapter
import com.zalvivex.healthy.Mine.adapter.OrderListNavAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_my_order_list.*

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderListActivity : BaseActivity() {

    private lateinit var orderListNavAdapter: OrderListNavAdapter
    private lateinit var orderListAdapter: OrderListAdapter
    private var orderListType = OrderListType.All
    private var pageNum = 1
    /**
     * Incremented on every reload; each request keeps a copy so that replies belonging to an older
     * reload are ignored.
     */
    private var requestId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_order_list)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Loading happens here rather than in onCreate, so the list is fetched on first display
        // and again each time the screen returns to the foreground.
        reloadData()
    }

    override fun initViews() {
        setTitle("我的订单")
        // Must run before the tab selection below and before onResume, since it creates both
        // lateinit adapters.
        setupNav()
        val params = Navigation.Result(this.intent)
        val typeStr = params.getSerializable(TypeKey)
        // The extra may arrive as an Int or a String; any other value leaves the default All.
        if (typeStr is Int) {
            orderListType = OrderListType.from(typeStr)
        } else if (typeStr is String) {
            orderListType = OrderListType.from(typeStr)
        }
        orderListNavAdapter.setSelect(orderListType.index)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBusAction.OnOrderStateChange) {
        // Any order state change refetches the current tab from page 1.
        reloadData()
    }

    private fun reloadData() {
        // Clearing first means page 1's reply replaces rather than appends, and an empty page 1
        // shows the empty view instead of stale orders.
        orderListAdapter.setNewInstance(null)
        pageNum = 1
        // Example: if requestId goes from 4 to 5 while a token-4 request is still in flight, that
        // reply returns early in both callbacks and cannot overwrite the new list.
        requestId++
        loadMoreData()
    }

    private fun loadMoreData() {
        val requestToken = requestId
        val params = mapOf(
            "typeCode" to orderListType.value,
            "pageSize" to "10",
            "pageNum" to pageNum.toString()
        )
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("purchaseOrder/getMyPuOrders", params, object : HTTP.CallBack {

            override fun onSuccess(result: String?, message: String?) {
                // Stale replies return before dismissing the HUD; the newer request made its own
                // showWaiting call.
                if (requestToken != requestId) return
                ProgressHUD.dismiss()
                val pageModel : PageListModel<MyOrderListItem> = PageListModel.parsePage(result, MyOrderListItem::class.java)
                val list: ArrayList<MyOrderListItem> = pageModel.items
                // Page 1 replaces the adapter contents, or shows the centered empty layout if it
                // has no items; later pages append.
                if (pageNum == 1) {
                    if (list.size == 0) {
                        orderListAdapter.setEmptyView(R.layout.layout_empty_view_center)
                    } else {
                        orderListAdapter.setNewInstance(list)
                    }

                } else {
                    orderListAdapter.addData(list)
                }


                if(pageModel.isLast) {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishLoadMoreWithNoMoreData()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishRefreshWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishLoadMore()
                }
                // Advanced after every successful page, including an empty one, so the next
                // load-more asks for the following page.
                pageNum++
            }

            // On failure pageNum stays put, so the next load-more retries the same page; both
            // indicators close as failed.
            override fun onFailure(code: Int, errorMsg: String?) {
                if (requestToken != requestId) return
                ProgressHUD.dismiss()
                findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishLoadMore(false)
                findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishRefresh(false)
            }
        })
    }

    private fun setupNav() {
        val commonNavigator = CommonNavigator(this)
        val fragmentContainerHelper = FragmentContainerHelper()

        orderListNavAdapter = OrderListNavAdapter()
        orderListNavAdapter.fragmentContainerHelper = fragmentContainerHelper
        orderListNavAdapter.datalist = mutableListOf("全部", "待付款", "待发货", "待收货", "待评价", "退换/售后")

        commonNavigator.adapter = orderListNavAdapter
        order_indicator!!.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(order_indicator)
        orderListNavAdapter.setOnClickListener(object : OrderListNavAdapter.OnClickListener {
            override fun onItemClick(index: Int) {
                // Switching tab changes the filter and restarts from page 1; the bumped requestId
                // drops any reply for the previous tab.
                orderListType = OrderListType.from(index)
                reloadData()
            }
        })

        layout_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
        })

        order_list.layoutManager = LinearLayoutManager(this)
        orderListAdapter = OrderListAdapter(this)
        order_list.adapter = orderListAdapter
    }

    companion object {
        const val TypeKey = "OrderType"
    }

}
