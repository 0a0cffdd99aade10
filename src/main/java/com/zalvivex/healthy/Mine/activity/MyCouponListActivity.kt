/*
 * Lists the user's currently usable coupons and opens the use-history screen from a right
 * action-bar item. onCreate sets up the list and its adapter before calling loadData, because the
 * callback writes into the adapter. loadData fetches all coupons in one page and either fills the
 * list or shows the empty-state layout. A failure is shown only as a toast.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.MyCouponListAdapter

import kotlinx.android.synthetic.main.activity_my_coupon_list.*

class MyCouponListActivity : BaseActivity() {

    // Must be assigned before loadData runs, because the success callback reads it.
    private lateinit var quanListAdapter: MyCouponListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_coupon_list)

        setTitle("优惠券")
        actionBarView.setRightBarItem(ActionBarItem("使用记录", object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                startActivity(CouponUseHistoryActivity::class.java)
            }
        }))

        quanlist.layoutManager = LinearLayoutManager(this)
        quanlist.addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this, 6)))
        quanListAdapter = MyCouponListAdapter()
        quanlist.adapter = quanListAdapter
        loadData()
    }

    // Left empty, since the only click handling here is the action-bar item set up in onCreate.
    override fun initListeners() {
    }

    private fun loadData() {
        // pageSize 10000 on pageNum 1 pulls every usable coupon in one request.
        HTTP.POSTJSON("coupon/getMyCanUseCoupons",
                mapOf("pageSize" to 10000, "pageNum" to 1),
                object : HTTP.CallBack {
                    override fun onSuccess(data: String?, rep: String?) {

                        val pageListModel = PageListModel.parsePage(data, CouponsListItem::class.java)
                        val items = pageListModel.items

                        // Unlike the history screen, no type is set on these items, so each keeps
                        // the value it got from parsing.
                        if (items.size > 0) {
                            quanListAdapter.setNewInstance(items)
                        } else {
                            quanListAdapter.setEmptyView(R.layout.layout_empty_view_center)
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        ProgressHUD.showToast(this@MyCouponListActivity, errorMsg)
                    }

                })
    }
}
