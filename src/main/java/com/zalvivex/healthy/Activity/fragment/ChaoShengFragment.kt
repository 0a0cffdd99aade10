/*
 * Shows a pull-to-refresh, paged list of "SuperSave" activities fetched from
 * activity/findActivity, ten activities per page. initView wires the list and the refresh layout,
 * and initData starts the first load. Refresh and load-more both end in loadMoreData, with
 * reloadData first resetting pageNum to 1. Each successful response becomes ChaoShengViewModel
 * rows: a header plus one row per product for ordinary activities, and one shared row for all
 * Spike activities. pageNum is the only state kept between calls, and it advances only on success,
 * so a failed page is asked for again on the next load-more.
 */
package com.zalvivex.healthy.Activity.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.JSONModel.Activity.ActivityItem
import com.zalvivex.JSONModel.Activity.ChaoShengViewModel
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Activity.adapter.ChaoShengListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ChaoShengFragment : NewBaseFragment() {


    private lateinit var chaoShengListAdapter: ChaoShengListAdapter
    /**
     * Next page to request, starting at 1. Page 1 replaces the adapter's data and later pages
     * append to it.
     */
    private var pageNum = 1

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.chaosheng_list).layoutManager =
            LinearLayoutManager(activity)
        chaoShengListAdapter = ChaoShengListAdapter()
        requireView().findViewById<RecyclerView>(R.id.chaosheng_list).adapter =
            chaoShengListAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    reloadData()
                }
            })
    }

    override fun initImmersionBar() {
    }

    override fun getContentView(): Int {
        return R.layout.fragment_chao_sheng
    }

    override fun initData() {
        reloadData()
    }

    private fun reloadData(){
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData(){
        // pageNum is read when the request is built, so the request carries the value from before
        // the increment in onSuccess.
        HTTP.GET("activity/findActivity", mapOf("code" to "SuperSave", "pageSize" to "10", "pageNum" to pageNum.toString(),"sort" to "0"),object: HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                // The reply can arrive after the fragment's view is gone, and requireView would
                // then throw, so the callback stops here.
                if (view == null) return
                val respond = PageListModel.parsePage(result,ActivityItem::class.java)
                val viewModels = mutableListOf<ChaoShengViewModel>()
                val doutia = mutableListOf<ActivityItem>()
                // Only used as a flag. Once it is set, later Spike activities join doutia without
                // adding another row.
                var doutuaindex = -1
                // "Spike" activities share one row (index 2); other activities get a header row (index -1) and one row per merchandise
                for (i in respond.items.indices){
                    val item = respond.items[i]
                    // An activity without products adds no rows, not even a header, and it cannot
                    // create the Spike row.
                    if (item.list == null || item.list.size == 0)continue

                    if (item.code == "Spike"){
                        if (doutuaindex == -1){
                            val doutiaViewModel = ChaoShengViewModel()
                            doutiaViewModel.index = 2
                            viewModels.add(doutiaViewModel)
                            doutuaindex = i
                        }
                        doutia.add(item)
                        continue
                    }
                    val viewModel = ChaoShengViewModel()
                    viewModel.index = -1
                    viewModel.activityItem = item
                    viewModels.add(viewModel)
                    for (j in item.list.indices){
                        if (item.code != "Spike"){
                            val hotModel = ChaoShengViewModel()
                            hotModel.index = j
                            hotModel.activityItem = item
                            viewModels.add(hotModel)
                        }
                    }
                }
                // This runs after the loop so that the Spike row receives every Spike activity on
                // the page, including those listed after the one that created it.
                viewModels.forEachIndexed {i,item ->
                    if (item.index == 2){
                        viewModels[i].activityItems = doutia
                    }
                }

                // pageNum still equals the requested page here, because it is incremented only at
                // the end.
                if (pageNum == 1){
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                    chaoShengListAdapter.setNewInstance(viewModels)
                }else{
                    chaoShengListAdapter.addData(viewModels)
                }

                // Counts activities on the page, not rows.
                if (respond.items.size < 10){
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                }
                // The empty view is set only for the first page. An empty later page leaves the
                // rows already shown in place.
                if (viewModels.size == 0){
                    if (pageNum == 1){
                        chaoShengListAdapter.setEmptyView(R.layout.layout_empty_view_center)
                    }
                }
                pageNum++
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (view == null) return
                // Both indicators are finished as failed because the callback does not know
                // whether a refresh or a load-more started it. pageNum stays unchanged.
                requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
            }
        })
    }
}
