/*
 * Shows coupon usage history in two tabs, used and expired or invalid, sharing one RecyclerView
 * whose contents are replaced whenever a tab is chosen. loadData clears the list, stores the
 * requested tab in currentIndex and posts to one of two endpoints, asking for page 1 with a page
 * size of 10000 so the whole history arrives in one request. A reply for a tab that is no longer
 * current is dropped. initViews must run before loadData because the adapter is lateinit.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.CouponNavAdapter
import com.zalvivex.healthy.Wallet.Adapter.MyCouponListAdapter

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CouponUsedActivity : BaseActivity() {
    private lateinit var couponListAdapter: MyCouponListAdapter
    private lateinit var myIntegerNavAdapter : CouponNavAdapter
    /**
     * The tab whose data should be shown; the HTTP callback compares against it to drop late
     * replies.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_use_list)
        initViews()
        loadData(0)
    }

    override fun initViews() {
        setTitle("优惠券使用记录")
        setupNavView()
        findViewById<RecyclerView>(R.id.user_quan_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.user_quan_list).addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this, 6).toInt(), 0))
        couponListAdapter = MyCouponListAdapter()
        findViewById<RecyclerView>(R.id.user_quan_list).adapter = couponListAdapter
    }

    private fun loadData(index : Int){
        // Clearing first keeps the previous tab's items off screen while the new request is in
        // flight.
        couponListAdapter.setNewInstance(null)
        currentIndex = index
        // Index 1 fetches expired coupons; any other index, including 0, fetches used ones.
        val url = if (index == 1) "coupon/getMyExpiredCoupons" else "coupon/getMyIsUseCoupons"
        HTTP.POSTJSON(url, mapOf("pageSize" to 10000, "pageNum" to 1), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // Example: tap expired (1), then used (0) before the first reply; currentIndex is
                // now 0, so the reply for 1 is ignored.
                if (index != currentIndex) return
                val list = PageListModel.parsePage(result, CouponsListItem::class.java)
                if (list.items.size > 0) {
                    for (i in 0..list.items.lastIndex){
                        // Type is tab index plus one: used items get 1, expired items get 2.
                        list.items[i].type = index + 1
                    }
                    couponListAdapter.setNewInstance(list.items as MutableList<CouponsListItem>)
                }else {
                    // The list was already cleared in loadData, so an empty result shows only the
                    // centred empty view.
                    couponListAdapter.setEmptyView(R.layout.layout_empty_view_center)
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // Failures only show a toast and leave the list cleared, even when the reply
                // belongs to a tab that is no longer current.
                ProgressHUD.showToast(this@CouponUsedActivity, errorMsg)
            }
        })
    }

    private fun setupNavView(){
        val commonNavigator = CommonNavigator(this)
        val magicIndicator =  FragmentContainerHelper()
        myIntegerNavAdapter = CouponNavAdapter()
        myIntegerNavAdapter.datalist = mutableListOf("已使用", "已过期/失效")
        commonNavigator.adapter = myIntegerNavAdapter
        findViewById<MagicIndicator>(R.id.myindicatior).setNavigator(commonNavigator)
        magicIndicator.attachMagicIndicator(findViewById(R.id.myindicatior))
        // There is no pager here, so a tap both moves the indicator and reloads the shared list
        // for that tab.
        myIntegerNavAdapter.onClickListener = object : OnItemSelectListener<Int>{
            override fun onSelect(integer: Int) {
                magicIndicator.handlePageSelected(integer)
                loadData(integer)
            }
        }
    }
}
