package com.zalvivex.healthy.Home.Fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.ShopListAdapter
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The initial search key is stored, and setSearchKey can replace it later.
 */
class ShopResultFragment(searchKey : String = ""): NewBaseFragment(), SearchEnable {

    //默认当前类的第一个页面
    private var pageNum = 1
    private var requestCount = 0
    private var searchGoodListAdapter: ShopListAdapter? = null
    private var searchKey = searchKey
    override fun initImmersionBar() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_shop_search_result
    }

    override fun initView() {
        // Two-column staggered grid for the result cards.
        val layoutManager =  StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //布局不歪
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        requireView().findViewById<RecyclerView>(R.id.list_search).layoutManager = layoutManager
        //取消刷新后闪烁
        requireView().findViewById<RecyclerView>(R.id.list_search).itemAnimator = null
        // 8dp spacing between items, laid out in 2 columns.
        requireView().findViewById<RecyclerView>(R.id.list_search).addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(context, 8).toInt(), 2))
        searchGoodListAdapter = ShopListAdapter(R.layout.cell_commodity_item)
        requireView().findViewById<RecyclerView>(R.id.list_search).adapter = searchGoodListAdapter
        val searchHistoryManager = SearchHistoryManager()
        // The key is saved to search history each time the view is built.
        searchHistoryManager.saveHistory("shopping", searchKey)
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnLoadMoreListener { loadMoreData() }
        reloadData()
    }

    private fun reloadData(){
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        val requestId = ++requestCount
        // All parameters are sent as strings, including the page size of 10.
        HTTP.POSTJSON(
            "merchandise/searchMerchandise", mapOf<String, String>(
                "keyWord" to searchKey,
                "pageSize" to "10",
                "pageNum" to pageNum.toString(),
            ),
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    if (requestId != requestCount || view == null) return
                    val p = PageListModel.parsePage(result, ShopListItem::class.java)
                    // The last page ends both refresh and load-more with no-more-data, so the
                    // footer stops requesting.
                    if(p.isLast){
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefreshWithNoMoreData()
                    }else{
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                    }
                    //初始化
                    if (pageNum == 1) {
                        // An empty first page switches to a linear layout so the empty view fills
                        // the width.
                        if (p.items.isEmpty()) {
                            setEmptyData()
                        }else {
                            setNewData(p.items)
                        }
                    } else {
                        searchGoodListAdapter?.addData(p.items)
                    }
                    // Advances only after a page is applied, so a failed request leaves the same
                    // page to retry.
                    pageNum += 1
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    if (requestId != requestCount || view == null) return
                    // Passing false marks the refresh and load-more as failed.
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
                }
            }
        )
    }

    private fun setEmptyData(){
        //普通的线性布局
        requireView().findViewById<RecyclerView>(R.id.list_search).layoutManager = LinearLayoutManager(activity)
        searchGoodListAdapter?.setNewInstance(null)
        searchGoodListAdapter?.setEmptyView(R.layout.layout_empty_view_top)
    }

    /**
     * Restores the grid, because setEmptyData may have replaced it with a linear layout.
     */
    private fun setNewData(newDataList : MutableList<ShopListItem>){
        val layoutManager =  StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //布局不歪
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        //恢复成双列的标准布局
        requireView().findViewById<RecyclerView>(R.id.list_search).layoutManager = layoutManager
        searchGoodListAdapter?.setNewInstance(newDataList)
    }

    override fun setSearchKey(value: String) {
        searchKey = value
        // Before initView the adapter is null. In that case only the key is stored, and initView
        // loads with it.
        searchGoodListAdapter?:return
        reloadData()
    }

}
