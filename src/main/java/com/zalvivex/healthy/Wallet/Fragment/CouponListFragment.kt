/*
 * Lists the user's usable coupons in a single, non-refreshable list. initView sets up the
 * RecyclerView and adapter with both refresh gestures disabled, then calls loadData once. loadData
 * asks for page 1 with a page size of 1,000,000 so that every coupon comes back in one response.
 * It fills the adapter, or shows a centered empty view when there are none.
 */
package com.zalvivex.healthy.Wallet.Fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.MyCouponListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CouponListFragment : NewBaseFragment() {
    /**
     * Assigned in initView before loadData runs, so the network callback can use it.
     */
    private lateinit var couponAdapter: MyCouponListAdapter

    override fun getContentView() = R.layout.fragment_recycler_view

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.list_view).layoutManager = LinearLayoutManager(context)
        // Adds a 6dp gap between rows, converted to pixels for the current screen density.
        requireView().findViewById<RecyclerView>(R.id.list_view).addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(context, 6).toInt(), 0))
        couponAdapter = MyCouponListAdapter()
        requireView().findViewById<RecyclerView>(R.id.list_view).adapter = couponAdapter
        // With load-more and pull-to-refresh both off, the list is loaded only once, from
        // initView.
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).setEnableRefresh(false)
        loadData()
    }

    private fun loadData() {
        val api = "coupon/getMyCanUseCoupons"
        // A huge page size on page 1 fetches the whole list in a single request instead of paging.
        val params = mapOf("pageSize" to 1_000_000, "pageNum" to 1)
        HTTP.POSTJSON(api, params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val items = PageListModel.parsePage(result, CouponsListItem::class.java)
                // Data is set only when the list is non-empty. An empty result installs the
                // empty-state layout instead.
                if (items.items.isNotEmpty()) {
                    couponAdapter.setNewInstance(items.items)
                } else {
                    couponAdapter.setEmptyView(R.layout.layout_empty_view_center)
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // On failure only a toast appears, and the list keeps whatever it held.
                ProgressHUD.showToast(context, errorMsg)
            }
        })
    }
}
