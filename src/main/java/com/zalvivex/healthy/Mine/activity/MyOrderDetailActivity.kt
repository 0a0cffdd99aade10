/*
 * Shows the detail screen for one purchase order that arrives through the navigation request.
 * onCreate reads the order and a refund flag, registers for EventBus, and loadOrderData posts the
 * order id. On success it stores the parsed detailItem and calls setupBaseView, which picks one of
 * three layouts: an empty view, a pager of after-sale fragments, or the normal detail layout
 * filled by setupContentView, initListeners and onUpdateLogisticsInformation. Close and
 * refund-submit events, the order-action completion listener and result code 100 all finish the
 * screen.
 */
package com.zalvivex.healthy.Mine.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Mine.Item.LogisticsInformationItem
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem
import com.zalvivex.JSONModel.Mine.Item.OrderDetailItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.Const.PayMethod
import com.zalvivex.healthy.Mine.Fragment.AfterSaleContentFragment
import com.zalvivex.healthy.Mine.ViewModel.OrderActionViewModel
import com.zalvivex.healthy.Mine.Views.OrderDetailCommodityView
import com.zalvivex.healthy.Shopping.Activity.LogisticsInformationActivity
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderDetailActivity : BaseActivity() {

    /**
     * List entry passed in by the caller. Its detailId drives the info request, its status picks
     * logistics text, and it is handed to the fragments, the commodity view and the action model.
     */
    private var item: MyOrderListItem? = null
    /**
     * Stays null until the info request succeeds; while null, setupBaseView only sets the title.
     */
    var detailItem: OrderDetailItem? = null
    /**
     * When true, the refund pager is shown even if detailItem.isRefund is false. The "退款记录" action
     * bar item opens a second instance of this activity with this set.
     */
    private var showRefund = false
    /**
     * Holds the last parsed third-party logistics response, from which the label text is taken.
     */
    private var logisticsInformationItem: LogisticsInformationItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = Navigation.Result(intent)
        // The current field value is passed as the fallback, so a missing key leaves item null and
        // showRefund false.
        item =
            request.getObject(itemKey, item)
        showRefund = request.getObject(
            showRefundKey,
            showRefund
        ) as Boolean

        // Returning here skips EventBus registration and the request, so the screen only shows the
        // error alert.
        if (item == null) {
            showErrorAlert("无效的订单", null)
            return
        }

        EventBus.getDefault().register(this)

        loadOrderData()

    }

    override fun onDestroy() {
        // The isRegistered check is needed because the early return in onCreate may have skipped
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun loadOrderData() {
        // item is known non-null here because onCreate returns before calling this when it is
        // null.
        val parameters = mapOf(
            "id" to item!!.detailId
        )
        // The waiting HUD is dismissed in both callbacks, so it never outlives the request.
        ProgressHUD.showWaiting(this, null)
        Print.print(parameters)
        HTTP.POSTJSON("purchaseOrder/getInfo",parameters, object : HTTP.CallBack {
            override fun onSuccess(content: String, message: String) {
                Print.json(content)
                ProgressHUD.dismiss()
                detailItem = JSONObject.parseObject(content, OrderDetailItem::class.java)
                setupBaseView()
            }
            override fun onFailure(code: Int, error: String) {
                ProgressHUD.dismiss()
                // The dialog cannot be cancelled and its only button finishes the activity, so the
                // user never stays on a screen with no layout set.
                AlertDialog.Builder(this@MyOrderDetailActivity)
                    .setTitle(error)
                    .setCancelable(false)
                    .setPositiveButton("确定") { _, _ ->
                        finish()
                    }
                    .show()
            }
        })
    }

    fun setupBaseView() {
        if (detailItem != null) {
            // Either the order itself is a refund or the caller asked for refund mode.
            if (detailItem!!.isRefund || showRefund) {
                if (detailItem!!.refundRecords.isEmpty()) {
                    setContentView(R.layout.layout_empty_view_center)
                    showErrorAlert("暂无售后信息", null)
                } else {
                    setContentView(R.layout.activity_refund_order_detail)

                    // setup refund view
                    val fragments = detailItem!!.refundRecords.mapIndexed { index,_ ->
                        AfterSaleContentFragment(detailItem!!, item!!, index)
                    }

                    findViewById<ViewPager2>(R.id.content_view).apply {
                        isUserInputEnabled = true
                        adapter = MyFragmentPagerAdapter(
                            this@MyOrderDetailActivity,
                            fragments
                        )
                    }
                }
            } else {
                // Order matters: the listeners and the logistics label look up views that exist
                // only after setupContentView sets the layout.
                setupContentView()
                initListeners()
                onUpdateLogisticsInformation(detailItem!!)
            }
        }

        // Set in every branch, including when detailItem is still null.
        title = "订单详情"
    }

    /**
     * Delivered on the main thread because the handler finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBusAction.ClosePage) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBusAction.RefundSubmitSuccess) {
        finish()
    }

    private fun onUpdateLogisticsInformation(item: OrderDetailItem) {
        val noPackage = "该订单已被拆分为多个包裹"
        // More than one delivery record, or a list status equal to 9, shows the split-package text
        // and skips any lookup.
        if (item.deliverRecords.size > 1 || this.item!!.status == 9) {
            findViewById<UILabel>(R.id.exp_info).text = noPackage
            return
        }
        val record = item.deliverRecords.firstOrNull()
        // With no delivery record, the text comes from the status alone.
        if (record == null) {
            val status: Int = this@MyOrderDetailActivity.item!!.status
            findViewById<UILabel>(R.id.exp_info).text =
                OrderActionViewModel.getLogisticsInfo(status)
            return
        }

        // A record that is not third-party shows its own deliverValue without a network call.
        if (!record.isThird) {
            findViewById<UILabel>(R.id.exp_info).text = record.deliverValue()
            return
        }

        val postParams =
            mapOf("trackingNumber" to record.trackingNumber)
        // Third-party records are looked up by tracking number. On failure the label falls back to
        // the same status text as the no-record case.
        HTTP.POSTJSON("purchaseOrder/getLogisticsInfo",postParams, object : HTTP.CallBack {
            override fun onSuccess(content: String, message: String) {
                logisticsInformationItem = JSONObject.parseObject(content, LogisticsInformationItem::class.java)
                findViewById<UILabel>(R.id.exp_info).text = logisticsInformationItem!!.stateContent()
            }
            override fun onFailure(code: Int, error: String) {
                    findViewById<UILabel>(R.id.exp_info).text =
                        OrderActionViewModel.getLogisticsInfo(this@MyOrderDetailActivity.item!!.status)
            }
        })
    }

    override fun initListeners() {
        findViewById<LinearLayout>(R.id.to_express_page).setOnClickListener {
            // The logistics page receives the list item, not detailItem.
            Navigation.Request(this, LogisticsInformationActivity::class.java)
                .putSerializable(itemKey, item!!)
                .push()
        }

        findViewById<TextView>(R.id.action_copy).setOnClickListener {
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // This listener is only installed after detailItem is parsed, so the order number is
            // available when it is copied.
            cm.setPrimaryClip(ClipData.newPlainText("label", detailItem?.orderNo))
            ProgressHUD.showToast(this, "复制成功")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupContentView() {
        // Must run first; every findViewById below depends on this layout.
        setContentView(R.layout.activity_order_detail)

        ImageLoader.setImage(
            findViewById(R.id.header_view_bg),
            AppTheme.image.me_header()
        )

        ImageLoader.setImage(
            findViewById(R.id.address_ico),
            AppTheme.image.order_address()
        )

        ImageLoader.setImage(
            findViewById(R.id.exp_state),
            AppTheme.image.order_car()
        )

        // The right bar item appears only when refund records exist. It reopens this activity for
        // the same item in refund mode.
        if (detailItem!!.refundRecords.isNotEmpty() == true) {

            getActionBarView().setRightBarItem(ActionBarItem(
                "退款记录",
                object : ActionBarItem.OnClickListener {
                    override fun onClick(item: ActionBarItem) {
                        Navigation.Request(this@MyOrderDetailActivity, MyOrderDetailActivity::class.java)
                            .putSerializable(itemKey, this@MyOrderDetailActivity.item)
                            .putSerializable(showRefundKey, true)
                            .push()
                    }
                })
            )
        }
        val header = OrderDetailCommodityView(this@MyOrderDetailActivity, item)
        findViewById<LinearLayout>(R.id.layout_commodity_content).addView(header)
        // When not a refund, the refund rows are hidden, and the address and the price rows are
        // filled.
        if (!detailItem!!.isRefund) {
            findViewById<LinearLayout>(R.id.layout_refund).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_refund_price).visibility = View.GONE
            findViewById<View>(R.id.l_refund_l).visibility = View.GONE
            findViewById<UILabel>(R.id.address_user).text = detailItem?.name+"  "+detailItem?.mobile
            findViewById<UILabel>(R.id.user_address).text = detailItem?.mainAddress+detailItem?.detailAddress
            // Rows are added in a fixed order: "商品金额" first with no sign, then every other
            // priceMap entry, then "实付款". For example, {商品金额:100, 运费:10, 优惠:5, 实付款:105} gives 100,
            // +10, -5, 105. The middle rows follow the map's iteration order.
            var v = layoutInflater.inflate(R.layout.item_order_price_view, null)
            v.findViewById<TextView>(R.id.tv_title).text = "商品金额"
            v.findViewById<TextView>(R.id.tv_plus).visibility =
                View.INVISIBLE
            v.findViewById<TextView>(R.id.tv_price).text =
                DecimalUtil.amount(detailItem!!.priceMap["商品金额"])
            findViewById<LinearLayout>(R.id.layout_price_view).addView(v)

            for (item in detailItem!!.priceMap) {
                if (item.key != "商品金额" && item.key != "实付款") {
                    v = layoutInflater.inflate(R.layout.item_order_price_view, null)
                    v.findViewById<TextView>(R.id.tv_title).text = item.key
                    // Only "运费" is shown as an addition; every other middle entry is shown as a
                    // deduction.
                    v.findViewById<TextView>(R.id.tv_plus).text =
                        if (item.key == "运费") "+" else "-"
                    v.findViewById<TextView>(R.id.tv_price).text =
                        DecimalUtil.amount(item.value)
                    findViewById<LinearLayout>(R.id.layout_price_view).addView(v)
                }
            }
            v = layoutInflater.inflate(R.layout.item_order_price_view, null)
            v.findViewById<TextView>(R.id.tv_title).text = "实付款"
            v.findViewById<TextView>(R.id.tv_plus).visibility =
                View.INVISIBLE
            v.findViewById<TextView>(R.id.tv_price).text =
                DecimalUtil.amount(detailItem!!.priceMap["实付款"])
            findViewById<LinearLayout>(R.id.layout_price_view).addView(v)
        }

        // Points equal the paid amount truncated by toInt, so 105.8 displays as 105.
        findViewById<TextView>(R.id.point_get).text = detailItem!!.priceMap["实付款"]?.toInt().toString()

        findViewById<TextView>(R.id.order_no).text = detailItem!!.orderNo
        findViewById<TextView>(R.id.create_time).text = detailItem!!.createTime

        findViewById<UILabel>(R.id.store_name).text = detailItem!!.merchantName
        findViewById<UILabel>(R.id.tv_state).text = "共" + detailItem!!.num + "件"

        // The payment row is revealed only for a nonzero order status.
        if (detailItem!!.status != 0) {
            findViewById<LinearLayout>(R.id.layout_pay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pay_type).text =
                PayMethod.StringFrom(detailItem!!.payType)
            findViewById<TextView>(R.id.pay_time).text =
                detailItem!!.payTime
        }

        setupBottomView()

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 100 and RESULT_OK closes this screen too.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            finish()
        }
    }

    private fun setupBottomView() {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        findViewById<LinearLayout>(R.id.layout_actions).removeAllViews()
        // Status title, description and buttons all come from the list item's model, not from
        // detailItem.
        val model = OrderActionViewModel(item)
        model.setCompleteListener(object : OrderActionViewModel.OnCompleteListener {
            override fun complete() {
                finish()
            }
        })
        findViewById<UILabel>(R.id.order_status).text = model.getStatusTitle()
        findViewById<TextView>(R.id.tv_detail_info).text =
            model.getStatusDescription()
        val actions = model.getActions(this)
        if (actions.isEmpty()) {
            findViewById<LinearLayout>(R.id.layout_actions).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_actions).visibility = View.VISIBLE
        }

        // Buttons are added in the reverse of the order getActions returns them.
        for (action in actions.reversed()) {
            findViewById<LinearLayout>(R.id.layout_actions).addView(action)
        }
    }

    companion object {
        /**
         * Shared keys. Callers and the refund-record item write them, and onCreate reads them.
         */
        const val itemKey = "item"
        const val showRefundKey = "showRefundKey"
    }
}
