/*
 * Lists the user's point flows in two tabs, income and expenditure, as a paged list with
 * pull-to-refresh and load-more. onCreate builds the views and then loads page 1; tab clicks and
 * pull-down call reloadData, which clears the list, resets pageNum and bumps requestGeneration,
 * while load-more requests the next page. Each request keeps its generation so replies for a tab
 * the user has left are ignored.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Mine.Item.MyPointDetailBean
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.MyPointAdapter
import com.zalvivex.healthy.Wallet.Adapter.CouponNavAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.activity_my_pointer.*

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 我的积分
 */
class MyPointerActivity : BaseActivity() {

    private lateinit var navAdapter: CouponNavAdapter
    private lateinit var myPointAdapter: MyPointAdapter
    private var pageNum = 1
    /**
     * 0 requests the income flow, any other index the expenditure flow.
     */
    private var tabIndex = 0
    private var requestGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_pointer)
        // initViews must come first, since reloadData uses the adapter it creates.
        initViews()
        reloadData()
    }

    private fun reloadData(){
        pageNum = 1
        requestGeneration++
        myPointAdapter.setNewInstance(null)
        loadMoreData()
    }

    private fun loadMoreData(){
        val generation = requestGeneration
        // flowType follows tabIndex; the pageSize of 10 is also the threshold used below to detect
        // the last page.
        val params=  mapOf(
            "flowType" to  (if(tabIndex == 0)"income" else "expend"),
            "pageSize" to "10",
            "pageNum" to pageNum
        )

        HTTP.POSTJSON("mine/getMyPointFlows", params, object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                // Replies from an older generation are dropped before touching the list or the
                // refresh indicators.
                if (generation != requestGeneration) return
                val list = PageListModel.parsePage(result, MyPointDetailBean::class.java).items
                // The end is inferred from a short page: 7 items closes loading with no more data,
                // while a full page of 10 keeps load-more open, so a total that is a multiple of
                // 10 needs one more, empty, request to reach the end.
                if (list.size < 10){
                    layout_refresh.finishLoadMoreWithNoMoreData();
                    layout_refresh.finishRefreshWithNoMoreData();
                }else{
                    layout_refresh.finishRefresh();
                    layout_refresh.finishLoadMore();
                }
                // Page 1 replaces the list or shows the empty layout; later pages append.
                if (pageNum == 1) {
                    if (list.isEmpty()){
                        myPointAdapter.setEmptyView(R.layout.layout_empty_view_center)
                    }else{
                        myPointAdapter.setNewInstance(list);
                    }

                }
                else myPointAdapter.addData(list)
                // Advanced only on success; after a failure the same page is requested again.
                pageNum++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (generation != requestGeneration) return
                layout_refresh?.finishRefresh(false);
                layout_refresh?.finishLoadMore(false);
            }
        })
    }

    override fun initViews() {
        setTitle("积分明细")
        setupTab()
        findViewById<RecyclerView>(R.id.integer_list).layoutManager = LinearLayoutManager(this)
        myPointAdapter = MyPointAdapter(R.layout.item_my_pointer)
        findViewById<RecyclerView>(R.id.integer_list).adapter = myPointAdapter

        layout_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData();
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
        })

    }

    private fun setupTab() {
        val commonNavigator = CommonNavigator(this)
        val fragmentContainerHelper = FragmentContainerHelper()
        navAdapter = CouponNavAdapter()
        navAdapter.datalist = mutableListOf("获取", "使用")
        commonNavigator.adapter = navAdapter
        findViewById<MagicIndicator>(R.id.myindicatior).navigator = commonNavigator

        fragmentContainerHelper.attachMagicIndicator(findViewById(R.id.myindicatior))
        // Clicking a tab moves the indicator, switches flowType via tabIndex and restarts from
        // page 1.
        navAdapter.onClickListener = object : OnItemSelectListener<Int> {
            override fun onSelect(integer: Int)
            {
                fragmentContainerHelper.handlePageSelected(integer)
                tabIndex = integer
                reloadData()
            }
        }
    }
}
