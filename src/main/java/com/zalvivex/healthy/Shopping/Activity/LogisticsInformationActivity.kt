/*
 * Shows the delivery records of one order as swipeable pages. onCreate reads the order item passed
 * through Navigation and stops with an error alert if it is missing. Otherwise loadData posts the
 * item's detailId to the order-info endpoint while a waiting HUD is shown. On success the parsed
 * deliverRecords replace the field, and setupData builds one LogisticsInformationFragment per
 * record in a ViewPager2. A circle indicator and a header text are kept in step with the pager by
 * onPageChangeCallback.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem
import com.zalvivex.JSONModel.Mine.Item.OrderDeliverRecordItem
import com.zalvivex.JSONModel.Mine.Item.OrderDetailItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.zalvivex.healthy.Shopping.fragment.LogisticsInformationFragment
import kotlinx.android.synthetic.main.activity_logistics_information.*

class LogisticsInformationActivity: BaseActivity() {

    // Keeps the indicator and header in step with the visible page; the header shows a 1-based
    // number, so position 0 reads as record 1 of deliverRecords.size.
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            circle_indicator.setSelected(position)

            tv_header_state.setText("共" + deliverRecords.size + "条物流信息" + "，当前为第 " + (position + 1) + " 条")
        }
    }

    // Set once in onCreate; loadData and setupData dereference it with !!, so they must only run
    // after the null check there.
    private var item: MyOrderListItem? = null
    private var deliverRecords: List<OrderDeliverRecordItem> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logistics_information)

        val re = Navigation.Result(intent)
        item = re.getObject("item", item)
        if (item == null) {
            showErrorAlert("无效的物流信息", null)
            return
        }

        this.title = "物流信息";
        this.loadData()
    }

    private fun loadData() {
        val params = mapOf("id" to this.item!!.detailId)
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("purchaseOrder/getInfo", params, object : HTTP.CallBack {

            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                // Only deliverRecords is kept from the parsed OrderDetailItem, and the page order
                // follows this list.
                this@LogisticsInformationActivity.deliverRecords = JSONObject.parseObject(result, OrderDetailItem::class.java).deliverRecords
                setupData()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.dismiss()
                showErrorAlert(errorMsg, null)
            }
        })
    }

    private fun setupData() {
        // With 0 or 1 record the header and indicator are hidden, since there is nothing to page
        // between; with 0 records the alert is shown and no pager is set up.
        if (this.deliverRecords.size < 2) {
            header_view.visibility = View.GONE
            if (this.deliverRecords.isEmpty()) {
                showErrorAlert("没有物流信息", null)
                return
            }
        }

        circle_indicator.count = this.deliverRecords.size
        tv_header_state.setText("共" + deliverRecords.size + "条物流信息" + "，当前为第 1 条")

        // Each fragment gets the same order item plus its own record, so 3 records give 3 pages.
        val fragments = this.deliverRecords.map { LogisticsInformationFragment(this.item!!, it) }

        content_view?.isUserInputEnabled = true
        content_view?.adapter = MyFragmentPagerAdapter(this, fragments)
        content_view?.registerOnPageChangeCallback(onPageChangeCallback)
    }
}
