/*
 * Lists the user's used or expired coupons, switched by a two-tab indicator. initViews builds the
 * tabs and the list before onCreate loads tab 0. Each tab click calls loadData with its index,
 * which picks the endpoint, tags the items and replaces the adapter's rows.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.CouponNavAdapter
import com.zalvivex.healthy.Wallet.Adapter.MyCouponListAdapter

import kotlinx.android.synthetic.main.activity_coupon_use_list.*

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CouponUseHistoryActivity : BaseActivity() {
    private lateinit var couponListAdapter: MyCouponListAdapter
    private lateinit var myIntegerNavAdapter: CouponNavAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_use_list)
        initViews()
        // Index 0 is the first tab title, so the used coupons show before any click.
        loadData(0)
    }

    override fun initViews() {
        super.initViews()
        setTitle("使用记录")
        settatb()
        user_quan_list.layoutManager = LinearLayoutManager(this)
        user_quan_list.addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this, 6)))
        couponListAdapter = MyCouponListAdapter()
        user_quan_list.adapter = couponListAdapter

    }

    /**
     * Index 1 requests expired coupons and any other value requests used ones, yet every item
     * still gets type index + 1.
     */
    private fun loadData(index: Int) {
        // pageSize 10000 on pageNum 1 fetches the whole list in one request, so there is no
        // paging.
        HTTP.POSTJSON(
            if (index == 1) "coupon/getMyExpiredCoupons" else "coupon/getMyIsUseCoupons",
            mapOf(
                "pageSize" to 10000, "pageNum" to 1
            ), object : HTTP.CallBack {
                override fun onSuccess(data: String?, rep: String?) {
                    var items =
                            PageListModel.parsePage(data, CouponsListItem::class.java).items
                    if (items.size > 0) {
                        // tab 0 (used) maps to type 1, tab 1 (expired) to type 2
                        items.forEachIndexed { _, couponsListItem ->
                            couponsListItem.type = index + 1
                        }
                        // setNewInstance replaces the rows, so switching tabs drops the previous
                        // tab's items rather than appending.
                        couponListAdapter.setNewInstance(items)
                    } else {
                        // Setting the empty list first keeps the other tab's rows from staying on
                        // screen when this tab has none.
                        couponListAdapter.setNewInstance(items)
                        couponListAdapter.setEmptyView(R.layout.layout_empty_view_center)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // On failure the list keeps what it showed before, and only a toast reports
                    // the error.
                    ProgressHUD.showToast(this@CouponUseHistoryActivity, errorMsg)
                }

            })
    }

    /**
     * One FragmentContainerHelper is handed to the nav adapter and attached to the indicator,
     * which ties the tab adapter to the indicator's selection.
     */
    private fun settatb() {
        val commonNavigator = CommonNavigator(this)

        val fragmentContainerHelper = FragmentContainerHelper()
        myIntegerNavAdapter =
                CouponNavAdapter().also {
                    it.fragmentContainerHelper = fragmentContainerHelper
                }

        // The title order fixes the indices passed to onSelectIndex: 0 is used and 1 is expired,
        // as loadData expects.
        myIntegerNavAdapter.datalist =
            mutableListOf(
                "已使用",
                "已过期",
            )

        commonNavigator.adapter = myIntegerNavAdapter

        myindicatior!!.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(myindicatior);
        myIntegerNavAdapter.setOnClickListener(object : CouponNavAdapter.OnClickListener {
            override fun onSelectIndex(index: Int) {
                loadData(index)
            }

        })
    }
}
