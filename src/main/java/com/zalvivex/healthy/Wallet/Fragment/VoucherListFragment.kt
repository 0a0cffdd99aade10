/*
 * Lists the user's deduction vouchers from account/myDeductionCoupon in a single list that cannot
 * be refreshed. initView configures the RecyclerView with 6dp spacing, attaches the adapter,
 * disables refresh and load-more, and triggers one loadData. The request asks for page 1 with a
 * page size of 1,000,000 so that all vouchers arrive at once. A non-empty result fills the
 * adapter, and an empty one shows a centered empty view.
 */
package com.zalvivex.healthy.Wallet.Fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Mine.Item.VoucherListItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.MyVoucherListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class VoucherListFragment : NewBaseFragment() {
    /**
     * Despite its name, this field holds the MyVoucherListAdapter. It is set in initView before
     * loadData, whose callback depends on it.
     */
    private lateinit var couponAdapter: MyVoucherListAdapter

    override fun getContentView() = R.layout.fragment_recycler_view

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.list_view).layoutManager = LinearLayoutManager(context)
        // The spacing is given in dp and converted to pixels so the gaps match across screen
        // densities.
        requireView().findViewById<RecyclerView>(R.id.list_view).addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(context, 6).toInt(), 0))
        couponAdapter = MyVoucherListAdapter()
        requireView().findViewById<RecyclerView>(R.id.list_view).adapter = couponAdapter
        // Both gestures are off, so the only load is the one started at the end of initView.
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).setEnableRefresh(false)
        loadData()
    }

    private fun loadData() {
        val api = "account/myDeductionCoupon"
        // Page 1 with a page size of 1,000,000 returns every voucher in one response.
        val params = mapOf("pageSize" to 1_000_000, "pageNum" to 1)
        HTTP.POSTJSON(api, params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val items = PageListModel.parsePage(result, VoucherListItem::class.java)
                // setNewInstance runs only for a non-empty result. Otherwise the empty-state
                // layout is shown.
                if (items.items.isNotEmpty()) {
                    couponAdapter.setNewInstance(items.items)
                } else {
                    couponAdapter.setEmptyView(R.layout.layout_empty_view_center)
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // A failed request shows the error as a toast and leaves the list unchanged.
                ProgressHUD.showToast(context, errorMsg)
            }
        })
    }
}
