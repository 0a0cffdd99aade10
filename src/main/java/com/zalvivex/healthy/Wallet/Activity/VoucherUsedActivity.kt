/*
 * Lists deduction coupons in two tabs, used and expired/invalid, loading each tab in one request
 * of up to 10000 items instead of paging. A tab tap moves the indicator and calls loadData, which
 * clears the list, stores the index in currentIndex and posts to that tab's endpoint. A success
 * callback whose index no longer equals currentIndex is discarded, so a late response cannot
 * overwrite the tab now shown. Items are tagged with type index + 1 before they reach
 * MyVoucherListAdapter.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Mine.Item.VoucherListItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.CouponNavAdapter
import com.zalvivex.healthy.Wallet.Adapter.MyVoucherListAdapter
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class VoucherUsedActivity : BaseActivity() {

    private lateinit var couponListAdapter: MyVoucherListAdapter
    /**
     * Tab whose results the list should show; onSuccess checks it to drop responses for a tab the
     * user has left.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_use_list)
        initViews()
        // Runs after initViews because loadData uses the lateinit adapter; the first tab is loaded
        // by default.
        loadData(0)
    }

    override fun initViews() {
        super.initViews()
        setTitle("抵用券使用记录")
        setupNavView()
        findViewById<RecyclerView>(R.id.user_quan_list).setLayoutManager(LinearLayoutManager(this@VoucherUsedActivity))
        // Adds 6 dp of spacing, converted to pixels for the device density, through
        // SpaceItemDecoration.
        findViewById<RecyclerView>(R.id.user_quan_list).addItemDecoration(
            SpaceItemDecoration(
                ScaleUtils.dp2px(
                    this@VoucherUsedActivity,
                    6
                ).toInt(), 0
            )
        )
        couponListAdapter = MyVoucherListAdapter()
        findViewById<RecyclerView>(R.id.user_quan_list).adapter = couponListAdapter
    }

    private fun loadData(index: Int) {
        // Clears at once so the previous tab's coupons are not shown while this request is
        // pending.
        couponListAdapter.setNewInstance(null)
        currentIndex = index
        HTTP.POSTJSON(
            if (index == 0) "account/myUsedDeductionCoupon" else "account/myInvalidDeductionCoupon",
            mapOf("pageSize" to 10000, "pageNum" to 1),
            object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    // Example: tap tab 1, then tab 0 before it answers; currentIndex is 0, so the
                    // late tab-1 response returns here.
                    if (index != currentIndex) return
                    val model = PageListModel.parsePage(result, VoucherListItem::class.java)
                    // Used coupons get type 1 and expired or invalid ones type 2.
                    if (model.items.isNotEmpty()) {
                        for (i in 0..model.items.lastIndex)
                            model.items[i].type = index.toInt() + 1
                        couponListAdapter.setNewInstance(model.items)
                    } else {
                        // The list was already cleared when the request started, so only the empty
                        // layout needs setting.
                        couponListAdapter.setEmptyView(R.layout.layout_empty_view_center)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // Shows the server's error text as a toast; the list stays cleared.
                    ProgressHUD.showToast(this@VoucherUsedActivity, errorMsg)
                }
            }
        )
    }

    private lateinit var myIntegerNavAdapter: CouponNavAdapter
    private fun setupNavView() {

        val mCommonNavigator = CommonNavigator(this)
        val mFragmentContainerHelper = FragmentContainerHelper()

        myIntegerNavAdapter = CouponNavAdapter()
        myIntegerNavAdapter.datalist = mutableListOf<String>("已使用", "已过期/失效")

        mCommonNavigator.adapter = myIntegerNavAdapter
        findViewById<MagicIndicator>(R.id.myindicatior).navigator = mCommonNavigator
        mFragmentContainerHelper.attachMagicIndicator(findViewById<MagicIndicator>(R.id.myindicatior))

        myIntegerNavAdapter.onClickListener = object : OnItemSelectListener<Int> {
            override fun onSelect(integer: Int) {
                // Moves the indicator to the tapped tab before loading that tab's coupons.
                mFragmentContainerHelper.handlePageSelected(integer)
                loadData(integer)
            }
        }
    }
}
