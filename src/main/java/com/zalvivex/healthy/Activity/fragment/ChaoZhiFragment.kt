/*
 * Shows a paged, pull-to-refresh list of products from "SuperValue" activities, requested ten
 * activities at a time from activity/findActivity. Refresh and load-more both go through
 * loadMoreData. reloadData resets pageNum to 1 first, and initData uses it for the first load.
 * Each response is flattened so the adapter receives only the products of the page's activities,
 * in activity order. pageNum advances only after a successful response.
 */
package com.zalvivex.healthy.Activity.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.JSONModel.Activity.ActivityItem
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Activity.adapter.ChaoZhiAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ChaoZhiFragment : NewBaseFragment() {

    private lateinit var chaoZhiadapter: ChaoZhiAdapter
    /**
     * Next page to request. Page 1 replaces the adapter's rows and higher pages append.
     */
    private var pageNum = 1

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.chaozhi_list).layoutManager =
            LinearLayoutManager(activity)
        chaoZhiadapter = ChaoZhiAdapter(R.layout.item_good_chaozhi)
        // The adapter gets a reference to this fragment before it is attached to the list.
        chaoZhiadapter.fragment = this
        requireView().findViewById<RecyclerView>(R.id.chaozhi_list).adapter = chaoZhiadapter
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
            .setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreData()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    reloadData()
                }
            })
    }

    override fun initData() {
        reloadData()
    }


    override fun getContentView(): Int = R.layout.fragment_chaozhi

    override fun initImmersionBar() {
    }

    override fun initListener() {

    }


    private fun reloadData(){
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData(){
        // pageNum goes into the map as an Int, not as a String like the other values.
        HTTP.GET("activity/findActivity", mapOf("code" to "SuperValue", "pageSize" to "10", "pageNum" to pageNum,"sort" to "0"),object: HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                // Guards against a reply that arrives after the view is destroyed, where
                // requireView would throw.
                if (view == null) return
                val respond = PageListModel.parsePage(result,ActivityItem::class.java)
                val viewModels = mutableListOf<ActivityMerchandiseOutput>()
                // Example: two activities with 3 and 2 products give 5 rows, and an activity with
                // no products adds nothing.
                for (i in respond.items.indices){
                    val item = respond.items[i]
                    if ( item.list == null ||item.list.size <= 0)continue
                    viewModels.addAll(item.list)
                }
                // pageNum is still the page that was requested, since it is incremented only after
                // the adapter is updated.
                if (pageNum == 1){
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                    chaoZhiadapter.setNewInstance(viewModels)
                }else{
                    chaoZhiadapter.addData(viewModels)
                }

                // Compares activities, not merchandise rows, with the requested page size of
                // 10; the two-activity example above marks no more data.
                if (respond.items.size < 10){
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                }
                // The empty view is only shown when the first page yields no products. Later empty
                // pages keep the existing rows.
                if (viewModels.size == 0){
                    if (pageNum == 1){
                        chaoZhiadapter.setEmptyView(R.layout.layout_empty_view_center)
                    }
                }
                pageNum++
            }

            override fun onFailure(code: Int, errorMsg: String) {
                if (view == null) return
                // Both indicators are finished as failed, whichever gesture started the request,
                // and pageNum is left as it was so the same page is retried.
                requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
            }
        })
    }
}
