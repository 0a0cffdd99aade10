/*
 * Lists the merchandise posted by one user, whose id is posted as sendUserId, in pages of 10 with
 * pull-to-refresh and load-more. The user id is kept in the fragment arguments. initView creates
 * the adapter and hooks both gestures to reloadData and loadMoreData, and initData loads page one.
 * A page-one response also chooses the list's layout: an empty result switches to a linear layout
 * with a centred empty view, while items get a two-column staggered grid with spacing. Later pages
 * are appended into whichever layout page one set.
 */
package com.zalvivex.healthy.Article.fragment

import android.os.Bundle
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserShopFragment : NewBaseFragment {
    private lateinit var shopListAdapter: ShopListAdapter
    /**
     * Next page to request, starting at 1. It is reset by reloadData and raised only after a
     * successful response, so a failed load-more retries the same page.
     */
    private var pageNum: Int = 1
    /**
     * Set by the one-argument constructor and kept in the arguments, so the fragment that the
     * system recreates with the no-argument constructor still lists the same user.
     */
    private var userId: String
        get() = requireArguments().getString("userId")!!
        set(value) {
            arguments = Bundle().apply { putString("userId", value) }
        }

    constructor()
    constructor(userId: String) {
        this.userId = userId
    }

    override fun getContentView(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun initView() {
        shopListAdapter = ShopListAdapter(R.layout.cell_commodity_item)
        // No layout manager is set here; the first page-one response sets one through setEmptyData
        // or setNewData.
        requireView().findViewById<RecyclerView>(R.id.list_view).adapter = shopListAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    reloadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMoreData()
                }
            })
    }

    override fun initData() {
        super.initData()
        reloadData()
    }

    /**
     * With pageNum at 1, the response goes through setEmptyData or setNewData, which replace the
     * data and the layout manager.
     */
    private fun reloadData() {
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        var map = mapOf("sendUserId" to userId, "pageSize" to "10", "pageNum" to pageNum.toString())
        HTTP.POSTJSON(
            "merchandise/findMerchandise", map,
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    // The response may arrive after the view is destroyed; requireView would then
                    // throw, so the callback returns early.
                    if (view == null) return
                    val model = PageListModel.parsePage(result, ShopListItem::class.java)
                    // On the last page both refresh and load-more finish with no more data, so no
                    // further load-more is offered.
                    if (model.isLast) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                            ?.finishRefreshWithNoMoreData()
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                            ?.finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishLoadMore()
                    }
                    // Example: a reload returns 10 items, so setNewData installs the grid and
                    // pageNum becomes 2. The next load-more posts pageNum 2 and addData appends to
                    // that grid.
                    if (pageNum == 1) {
                        if (model.items.isEmpty()) {
                            setEmptyData()
                        } else {
                            setNewData(model.items)
                        }
                    } else {
                        shopListAdapter.addData(model.items)
                    }
                    // Counting only in onSuccess keeps pageNum equal to the number of pages loaded
                    // plus one.
                    pageNum += 1
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    if (view == null) return
                    // Both finish calls are made because the same callback serves whichever
                    // gesture started the request.
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishRefresh(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.finishLoadMore(false)
                }
            }
        )
    }

    /**
     * Switches the list to a single-column linear layout before clearing the data, so the centred
     * empty layout takes the list's place.
     */
    private fun setEmptyData() {
        requireView().findViewById<RecyclerView>(R.id.list_view)?.layoutManager =
            LinearLayoutManager(context)
        shopListAdapter.setNewInstance(null)
        shopListAdapter.setEmptyView(R.layout.layout_empty_view_center)
    }

    private fun setNewData(data: MutableList<ShopListItem>) {
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the manager does not move items between columns to close gaps.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        requireView().findViewById<RecyclerView>(R.id.list_view)?.layoutManager =
            staggeredGridLayoutManager
        // Removing the item animator means data replacement redraws without change animations.
        requireView().findViewById<RecyclerView>(R.id.list_view)?.itemAnimator = null
        // The spacing is 8 dp converted to pixels for the current screen density, added once.
        if (requireView().findViewById<RecyclerView>(R.id.list_view).itemDecorationCount == 0) {
            // At a density of 3.0, dp2px gives 24 px here.
            requireView().findViewById<RecyclerView>(R.id.list_view).addItemDecoration(
                SpaceItemDecoration(ScaleUtils.dp2px(context, 8).toInt(), 2)
            )
        }
        // Set after the layout manager and decoration, so the new items are laid out in the
        // two-column grid.
        shopListAdapter.setNewInstance(data)
    }
}
