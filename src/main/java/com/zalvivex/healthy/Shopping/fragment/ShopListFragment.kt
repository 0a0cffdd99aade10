/*
 * Shows the goods of one label in a two-column staggered grid, loaded 10 at a time from
 * "merchandise/showByLabel" with pull-to-refresh and load-more. The first request is sent from
 * initView, so it uses whatever labelId setLabelId stored before then. reloadData rewinds pageNum
 * to 1 and loadMoreData requests the current page. On success, page 1 replaces the list and later
 * pages are appended, then pageNum advances; refresh and load-more share that one cursor.
 */
package com.zalvivex.healthy.Shopping.fragment

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.databinding.FragmentShopListBinding
import com.zalvivex.healthy.Shopping.adapter.ShopListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * One page of the shop tab: the goods under one label, two columns, 10 per page.
 */
class ShopListFragment : NewBaseFragment() {

    private lateinit var binding: FragmentShopListBinding
    private lateinit var listAdapter: ShopListAdapter

    private var labelId = ""

    fun setLabelId(id: String) {
        labelId = id
    }

    /**
     * The next page to request; it moves forward only after a successful answer.
     */
    private var pageNum = 1 //页数  保持默认1
    override fun getContentView(): Int {
        return R.layout.fragment_shop_list
    }

    override fun initView() {
        // Binds to the view inflated from getContentView's layout; requireView throws if the view
        // does not exist yet.
        binding = FragmentShopListBinding.bind(requireView())

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Without gap handling the manager does not shift cells between columns to fill gaps, so
        // laid-out cells stay put as pages are appended.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.goodListview.layoutManager = manager
        // No animations run when a page replaces or extends the list.
        binding.goodListview.itemAnimator = null
        // The spacing is 8 dp in pixels, and the column count of 2 matches the layout manager.
        binding.goodListview.addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(context, 8).toInt(), 2))

        listAdapter = ShopListAdapter(R.layout.cell_commodity_item)
        binding.goodListview.adapter = listAdapter

        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }
        })

        reloadData()
    }

    fun scrollToTop() {
        // Does nothing while the fragment has no view.
        view?.let { binding.goodListview.scrollToPosition(0) }
    }

    private fun reloadData() {
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        // Page size and number go as strings. For example, after pages 1 and 2 have loaded,
        // pageNum is 3, so load-more asks for page 3.
        val map = mapOf("labelId" to labelId, "pageSize" to "10", "pageNum" to pageNum.toString())
        HTTP.POSTJSON("merchandise/showByLabel", map, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                val model = PageListModel.parsePage(result, ShopListItem::class.java)
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                binding.refreshlayout.finishRefresh()
                if (model.isLast()) {
                    // Stops further load-more calls until a refresh resets the footer.
                    binding.refreshlayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshlayout.finishLoadMore()
                }

                // Page 1 means a first load or a refresh, so the whole list is replaced. The empty
                // view is set only when that first page has no items.
                if (pageNum == 1) {
                    listAdapter.setNewInstance(model.items)
                    if (model.items.isEmpty()) {
                        listAdapter.setEmptyView(R.layout.layout_empty_view_top)
                    }
                } else {
                    listAdapter.addData(model.items)
                }
                // Advances only here; for example, page 1 loaded makes the next request ask for
                // page 2.
                pageNum += 1
            }

            // pageNum is left as it is, so a retry asks for the same page.
            override fun onFailure(code: Int, errorMsg: String?) {
                // Passing false ends each indicator as failed rather than successful.
                binding.refreshlayout.finishLoadMore(false)
                binding.refreshlayout.finishRefresh(false)
            }
        })
    }
}
