/*
 * Runs the checkout screen for a set of goods passed in the launch intent, then submits the order
 * and starts payment. onCreate reads the item list and group-buy flags, then sends two independent
 * requests: one for the default address and one for the settlement, which fills prderPurchas.
 * setupOrderData then shows the content, installs listeners and renders the goods, fees, coupon
 * and points rows. Every later change goes through calcTotalPrice, which recomputes totalPrice,
 * rebuilds the price breakdown and refreshes which payment methods can be chosen. Once
 * generateOrder returns an id in orderId, later taps skip order creation and go straight to
 * payment with the method in currentPay.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Mine.Item.AddressListItem
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.JSONModel.Mine.Item.MyWalletItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.OrderPurchasePriceModel
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.Const.ErrorCode
import com.zalvivex.healthy.Setting.Activity.AddressActivity
import com.zalvivex.healthy.Setting.Activity.PasswordChangeActivity
import com.zalvivex.healthy.Shopping.adapter.OrderAdditionalFeeListAdapter
import com.zalvivex.healthy.Shopping.adapter.OrderGoodAdapter
import com.zalvivex.healthy.Wallet.Adapter.CouponSheetAdapter

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmOrderActivity : BaseActivity() {
    /**
     * Intent extra keys that are also reused as parameter names in the settlement and
     * generateOrder requests.
     */
    companion object {
        /**
         * Result code set on this activity as soon as an order is created, even if payment later
         * fails.
         */
        const val orderSubmitSuccessCode = 100

        const val isGroupBuy = "groupBuyFlag"
        const val isCombinationFlag = "combinationFlag"
        const val groupBuyId = "groupBuyId"

        const val standards = "standards"

        /**
         * Factory for callers building the standards list; for example OrderItem("a", 2) gives
         * standardId "a", num 2, mainMerchandiseFlag false and deCouponNum 0.
         */
        fun OrderItem(id:String, number:Int, mainMerchandiseFlag: Boolean = false): Item {
            val item = Item()
            item.standardId = id
            item.num = number
            item.mainMerchandiseFlag = mainMerchandiseFlag
            return item
        }
    }

    /**
     * One order line, sent as the "standards" array through fastjson and passed between screens as
     * a Serializable.
     */
    class Item: Serializable {
        var mainMerchandiseFlag: Boolean = false
        var standardId = ""
        var num = 1
        /**
         * Updated from orderGoodAdapter whenever its values change, so the generateOrder request
         * carries the per-line count chosen there.
         */
        var deCouponNum = 0
    }

    private var isGroupBuy: Boolean = false
    private var isCombinationFlag: Boolean = false
    private var groupBuyId: String? = null
    /**
     * Parsed in onCreate from a JSON string extra; when the extra is missing, the default "[]"
     * yields an empty list.
     */
    private lateinit var standards: List<Item>

    /**
     * Null until generateOrder succeeds; after that submitOrder only pays and loadCoupon returns
     * at once, so the coupon cannot change for a created order.
     */
    private var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, true, resources.getColor(R.color.white, null))
        setContentView(R.layout.activity_confirm_order)
        setTitle("提交订单")

        val data = Navigation.Result(intent)
        isGroupBuy = (data.getObject(ConfirmOrderActivity.isGroupBuy, false) as Boolean)
        isCombinationFlag = (data.getObject(ConfirmOrderActivity.isCombinationFlag, false) as Boolean)
        groupBuyId = data.getObject(ConfirmOrderActivity.groupBuyId, null)
        // The standards extra travels as a JSON text, not as a list object.
        standards = JSONObject.parseArray(data.getObject(ConfirmOrderActivity.standards, "[]") as String, Item::class.java)

        // Content stays hidden until the settlement arrives; setupOrderData shows it and installs
        // the listeners, so no tap can reach prderPurchas before it is set.
        findViewById<NestedScrollView>(R.id.layout_content).visibility = View.INVISIBLE

        initViews()
        // The address and settlement requests run at the same time, and their callbacks may arrive
        // in either order, since each touches separate views.
        loadAddressData()
        loadOrderSubmitInfo()
    }

    override fun initViews() {
        ImageLoader.setImage(findViewById<ImageView>(R.id.address_ico),
            AppTheme.image.order_address())
    }

    private var addressItem: AddressListItem? = null

    /**
     * Maps each payment row's view id to the method code sent to the payment request; mapOf keeps
     * insertion order, which updatePayMethodView relies on for its fallback chain.
     */
    private val payMethod: Map<Int, String> = mapOf(
        R.id.l_pay_cqb to "CQB",
        R.id.l_pay_balance to "ACCOUNT",
        R.id.l_pay_weixin to "WECHAT",
        R.id.l_pay_ali to "ALI",
    )

    private fun loadAddressData() {
        // A failed lookup still calls updateAddressData so the empty-address prompt is shown.
        HTTP.POSTJSON("memberAddress/getDefault", null, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                addressItem = JSONObject.parseObject(result, AddressListItem::class.java)
                updateAddressData()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                updateAddressData()
            }
        })
    }

    /**
     * Assigned only by a successful settlement; nearly every method below reads it, so they must
     * run only after setupOrderData.
     */
    private lateinit var prderPurchas: OrderPurchasePriceModel

    private fun loadOrderSubmitInfo() {
        ProgressHUD.showWaiting(this)
        // Mirrors the intent flags so the server prices the same items that generateOrder will
        // later submit.
        val params = mapOf(
            "standards" to JSONObject.toJSON(standards),
            ConfirmOrderActivity.isGroupBuy to isGroupBuy,
            ConfirmOrderActivity.isCombinationFlag to isCombinationFlag,
            ConfirmOrderActivity.groupBuyId to groupBuyId
        )
        ProgressHUD.showWaiting(this, "正在加载结算信息")
        HTTP.POSTJSON("purchase/settlement", params, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                Print.json(result)
                prderPurchas = JSONObject.parseObject(result, OrderPurchasePriceModel::class.java)
                setupOrderData()
            }

            // On failure the content stays invisible and no listeners are installed; the user only
            // sees the error alert.
            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.dismiss()
                showErrorAlert(errorMsg, null)
            }
        })
    }

    /**
     * Toggles between the empty prompt and the filled address row; the !! reads below rely on the
     * id check having seen a non-null item.
     */
    private fun updateAddressData() {
        // A null item or an empty id both count as no address, including when the default-address
        // request fails.
        if (addressItem?.id.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layout_address_empty).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_address).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_address_empty).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_address).visibility = View.VISIBLE
            findViewById<TextView>(R.id.address_user_name).text = "${addressItem!!.name} ${addressItem!!.mobile}"
            findViewById<TextView>(R.id.address_detail).text = "${addressItem!!.mainAddress}${addressItem!!.detailAddress}"
        }
    }

    /**
     * When the goods adapter reports a voucher in use, the coupon row is hidden, the chosen coupon
     * is dropped and the points switch is turned off. Showing the row again does not restore an
     * earlier coupon.
     */
    private fun updateCouponView() {
        if (orderGoodAdapter.isHasVoucher()) {
            findViewById<LinearLayout>(R.id.layout_coupon).visibility = View.GONE
            prderPurchas.couponInfoVO = null
            findViewById<Switch>(R.id.switch_point_use).isChecked = false
        } else {
            findViewById<LinearLayout>(R.id.layout_coupon).visibility = View.VISIBLE
        }
        calcTotalPrice()
    }

    private fun setupOrderData() {
        findViewById<NestedScrollView>(R.id.layout_content).visibility = View.VISIBLE
        initListeners()

        findViewById<UILabel>(R.id.store_name).text = prderPurchas.merchantName
        findViewById<TextView>(R.id.tv_total_count).text = "共${prderPurchas.sumNum}件"

        // Only pre-fills the label when the server proposes a default coupon; otherwise the
        // layout's own text remains.
        if (prderPurchas.couponInfoVO != null) {
            // 更新默认优惠券
            findViewById<TextView>(R.id.tv_coupon_use).text = "满${prderPurchas.couponInfoVO!!.useAmountLimit}减${prderPurchas.couponInfoVO!!.couponAmount}"
        }

        findViewById<RecyclerView>(R.id.order_list).layoutManager = LinearLayoutManager(this)
        // Copies each reported deCouponNum onto the standards entry with the same standardId, then
        // re-prices. For standards [A, B] and a reported B with deCouponNum 1,
        // standards[1].deCouponNum becomes 1; reported ids with no match are ignored.
        orderGoodAdapter.onValueChange = ObjectCallBack {
            for (datum in it) {
                var i = standards.indexOfFirst { datum.standardId == it.standardId }
                if (i > -1) {
                    standards[i].deCouponNum = datum.deCouponNum
                }
            }
            updateCouponView()
        }
        findViewById<RecyclerView>(R.id.order_list).adapter = orderGoodAdapter
        // The listener is attached before data is set, so any change callback fired during or
        // after loading is handled.
        orderGoodAdapter.setNewInstance(prderPurchas.merchandiseList)

        // The fee adapter is created only for a non-empty list; elsewhere a null adapter means
        // fees add nothing and the fee row keeps its layout text.
        if (prderPurchas.additionalMerchandises.isEmpty()) {
            findViewById<RecyclerView>(R.id.layout_additional_fee).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.layout_additional_fee).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.layout_additional_fee).layoutManager = LinearLayoutManager(this)
            additionalFeeListAdapter = OrderAdditionalFeeListAdapter()
            findViewById<RecyclerView>(R.id.layout_additional_fee).adapter = additionalFeeListAdapter
            additionalFeeListAdapter?.setNewInstance(prderPurchas.additionalMerchandises)
            additionalFeeListAdapter?.onValueChange = ObjectCallBack {
                calcTotalPrice()
            }
        }

        // The points row appears only when some points are usable; calcTotalPrice and submitOrder
        // read the switch state directly.
        if (prderPurchas.canUsePoint > 0) {
            findViewById<RelativeLayout>(R.id.cell_point_use).visibility = View.VISIBLE
            findViewById<TextView>(R.id.point_use_title).text = "当前积分${prderPurchas.canUsePoint}，可抵 ¥${prderPurchas.pointAmount()}元"
            // A click listener reads isChecked after the switch has already toggled, so it passes
            // the new state.
            findViewById<Switch>(R.id.switch_point_use).setOnClickListener {
                updatePointSwitchChange(findViewById<Switch>(R.id.switch_point_use).isChecked)
            }
        } else {
            findViewById<RelativeLayout>(R.id.cell_point_use).visibility = View.GONE
        }

        // First total for the freshly loaded settlement; this also triggers the wallet lookup for
        // payment methods.
        calcTotalPrice()
    }

    /**
     * 显示总价格明细
     */
    private fun resetPriceContentView() {
        // Rebuilds the breakdown from scratch on each call, so repeated recalculations never stack
        // rows.
        findViewById<LinearLayout>(R.id.layout_price).removeAllViews()

        var headItemView = layoutInflater.inflate(R.layout.item_order_price_view, null)
        headItemView.findViewById<TextView>(R.id.tv_title).text = "商品金额"
        headItemView.findViewById<TextView>(R.id.tv_plus).visibility = View.INVISIBLE
        headItemView.findViewById<TextView>(R.id.tv_price).text = prderPurchas.merchandiseAmount().toString()
        Font.DING.setBold(headItemView.findViewById<TextView>(R.id.tv_price))
        findViewById<LinearLayout>(R.id.layout_price).addView(headItemView)

        // The expand state is held only in the toggle label's text, set by setupPriceViewOpen.
        val isOpen = findViewById<TextView>(R.id.text_price_open).text == "收起"
        // Counts breakdown rows added after the head row. When collapsed, the loop stops once one
        // row is added; the merchandiseAmount entry is skipped before counting. For entries
        // [merchandiseAmount, freight, couponAmount] collapsed, only the head row and freight
        // show.
        var i = 0
        for (data in prderPurchas.priceData) {
            if (!isOpen && i > 0) break
            if (data.code == "merchandiseAmount") {
                continue
            }
            val view = layoutInflater.inflate(R.layout.item_order_price_view, null)
            view.findViewById<TextView>(R.id.tv_title).text = data.title
            view.findViewById<TextView>(R.id.tv_plus).text = if (data.isPlus()) { "+" } else { "-" }

            when (data.code) {
                "couponAmount" -> {
                    // Without a chosen coupon the price text keeps the layout default.
                    if (prderPurchas.couponInfoVO != null) {
                        view.findViewById<TextView>(R.id.tv_price).text = DecimalUtil.amount(prderPurchas.couponInfoVO!!.couponAmount)
                    }
                }
                "pointAmount" -> {
                    // Shows the points deduction only while the switch is on, matching
                    // calcTotalPrice, which leaves it out otherwise.
                    view.findViewById<TextView>(R.id.tv_price).text = if (findViewById<Switch>(R.id.switch_point_use).isChecked) {
                        prderPurchas.pointAmount().toString()
                    } else {
                        "0.0"
                    }
                }
                "additionalFeeAmount" -> {
                    // Fee total comes from the adapter's current counts, not from the settlement's
                    // stored price.
                    additionalFeeListAdapter?.getTotalPrice()?.let { price ->
                        view.findViewById<TextView>(R.id.tv_price).text = "$price"
                    }
                }
                else -> {
                    view.findViewById<TextView>(R.id.tv_price).text = data.price.toString()
                }
            }

            findViewById<LinearLayout>(R.id.layout_price).addView(view)

            i++
        }
    }

    /**
     * 显示价格处理
     */
    private fun setupPriceViewOpen(isOpen: Boolean) {
        // Writes the label and arrow that represent the open state, then redraws the breakdown,
        // which reads that label back.
        if (isOpen) {
            findViewById<TextView>(R.id.text_price_open).text = "收起"
            findViewById<ImageView>(R.id.img_price_open).setImageResource(R.mipmap.up_arrow)
        } else {
            findViewById<TextView>(R.id.text_price_open).text = "展开"
            findViewById<ImageView>(R.id.img_price_open).setImageResource(R.mipmap.down_arrow)
        }

        resetPriceContentView()
    }

    /**
     * 事件监听设置
     */
    override fun initListeners() {
        findViewById<LinearLayout>(R.id.layout_address_empty).setOnClickListener {
            selectAddress()
        }
        findViewById<RelativeLayout>(R.id.layout_address).setOnClickListener {
            selectAddress()
        }
        findViewById<LinearLayout>(R.id.layout_price_open).setOnClickListener {
            // Passes true when the label reads "展开", so a tap expands a collapsed list and
            // collapses an open one.
            setupPriceViewOpen(findViewById<TextView>(R.id.text_price_open).text == "展开")
        }
        findViewById<TextView>(R.id.submit_order).setOnClickListener {
            submitOrder()
        }

        // A row is accepted only while its check icon is visible; updatePayMethodView hides icons
        // for methods with too little funds or when the total is zero.
        for (key in payMethod.keys) {
            findViewById<View>(key).setOnClickListener {
                if (payImageForm(it.id).visibility != View.VISIBLE) {
                    ProgressHUD.showToast(this, "暂不支持此支付方式")
                    return@setOnClickListener
                }
                currentPay = it.id
                updatePayView()
            }
        }

        // Opens the coupon sheet; loadCoupon ignores the tap once an order exists.
        findViewById<RelativeLayout>(R.id.discount_layout).setOnClickListener {
            loadCoupon()
        }
    }

    /**
     * 优惠券处理
     */
    private fun loadCoupon() {
        // No coupon picking after the order is created, since the order already carries its
        // amounts.
        if (orderId != null) return
        ProgressHUD.showWaiting(this)
        // The large pageSize asks for every eligible coupon in one page, as the sheet shows a
        // single list without paging.
        val params = mutableMapOf<String, Any?>(
            "standardIds" to standards.map { it.standardId },
            "merchandiseAmount" to prderPurchas.merchandiseAmount(),
            "benefitAmount" to prderPurchas.benefitAmount(),
            "pageSize" to 100000,
            "pageNum" to 1,
        )
        HTTP.POSTJSON("coupon/getCoupons4Order", params, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                val data = PageListModel.parsePage(result, CouponsListItem::class.java).items
                showCouponSheetView(data)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showError(this@ConfirmOrderActivity, errorMsg)
            }
        })
    }

    /**
     * Builds a new bottom sheet on each call. Picking a coupon applies it through
     * updateCouponView(item) and closes the sheet; while it is open the window is dimmed to alpha
     * 0.3, and the dismiss listener restores alpha 1.
     */
    private fun showCouponSheetView(list: List<CouponsListItem>) {
        val popView = layoutInflater.inflate(R.layout.pop_youhuiquan, null)
        val quanPopView = PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)

        val rcv = popView.findViewById<RecyclerView>(R.id.quan_list)
        rcv.layoutManager = LinearLayoutManager(this)
        rcv.addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this,5).toInt()))
        val adapter = CouponSheetAdapter(R.layout.item_my_coupon_list)
        adapter.isOrder = true
        adapter.onItemClickListener = object : CouponSheetAdapter.OnItemClickListener {
            override fun itemClick(item: CouponsListItem) {
                updateCouponView(item)
                quanPopView.dismiss()
            }
        }
        rcv.adapter = adapter
        (rcv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter.setNewInstance(list.toMutableList())

        // 关闭按钮
        popView.findViewById<ImageView>(R.id.pop_close).setOnClickListener {
            quanPopView.dismiss()
        }

        quanPopView.animationStyle = R.style.animTranslate
        // 设置外部可点击
        quanPopView.isOutsideTouchable = true
        // 显示popupWindow
        if (quanPopView.isShowing) {
            quanPopView.dismiss()
        } else {
            quanPopView.showAtLocation(
                this.window.decorView,
                Gravity.BOTTOM, 0, 0
            )
        }
        // Undoes the dimming however the sheet closes: item pick, close button or outside touch.
        quanPopView.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            this@ConfirmOrderActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            this@ConfirmOrderActivity.window.attributes = lp
        }
        // Dims the activity behind the sheet; paired with the dismiss listener above.
        val lp = window.attributes
        lp.alpha = 0.3f
        this@ConfirmOrderActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        this@ConfirmOrderActivity.window.attributes = lp
    }

    /**
     * 支付方式处理
     */
    private var currentPay = R.id.l_pay_cqb

    /**
     * Marks the selected row's icon as checked and every other row's icon as unchecked.
     */
    private fun updatePayView() {
        for (temp in payMethod.keys) {
            if (temp == currentPay) {
                payImageForm(temp).setBackgroundResource(R.mipmap.checkbox_check)
            } else {
                payImageForm(temp).background = getDrawable(R.drawable.select_nor_gray)
            }
        }
    }

    /**
     * Any id other than the Ali, WeChat or CQB rows resolves to the balance icon.
     */
    private fun payImageForm(i: Int): ImageView {
        return if (i == R.id.l_pay_ali) {
            findViewById<ImageView>(R.id.pay_ali)
        } else if (i == R.id.l_pay_weixin) {
            findViewById<ImageView>(R.id.pay_wechat)
        } else if (i == R.id.l_pay_cqb) {
            findViewById<ImageView>(R.id.pay_cqb)
        } else {
            findViewById<ImageView>(R.id.pay_balance)
        }
    }

    /**
     * 积分开关
     */
    private fun updatePointSwitchChange(isCheck: Boolean) {
        calcTotalPrice()
    }

    /**
     * 优惠券选择
     */
    private fun updateCouponView(item: CouponsListItem) {
        prderPurchas.couponInfoVO = item
        findViewById<TextView>(R.id.tv_coupon_use).text = "满${item.useAmountLimit}减${item.couponAmount}"
        calcTotalPrice()
    }

    /**
     * Total as text; sent as payAmount and to the payment request, and parsed back to a number
     * when checking wallet funds.
     */
    private var totalPrice = "0.0"
    private var additionalFeeListAdapter: OrderAdditionalFeeListAdapter? = null
    /**
     * Created with the activity, so it exists before the settlement arrives and updateCouponView
     * can query it.
     */
    private val orderGoodAdapter = OrderGoodAdapter()

    /**
     * 分明细显示处理
     */
    private fun calcTotalPrice() {
        // Walks the server's price entries. The couponAmount entry subtracts the chosen coupon,
        // pointAmount is skipped while points are off, additionalFeeAmount is skipped in favour of
        // the fee adapter total added after the loop, and every other entry adds its priceValue.
        // For entries 100 and 10 plus a chosen 20 coupon and no fees, the total is 90.
        var price = 0.0
        for (i in 0..prderPurchas.priceData.lastIndex) {
            val data = prderPurchas.priceData[i]
            if (data.code == "couponAmount") {
                if (prderPurchas.couponInfoVO != null) {
                    price  = DecimalUtil.subtract(price, prderPurchas.couponInfoVO!!.couponAmount)
                }
            } else if (data.code == "pointAmount" && !findViewById<Switch>(R.id.switch_point_use).isChecked) {
                // 未使用积分时不计入
            } else if (data.code == "additionalFeeAmount") {
                // 单独处理杂项费用
            } else {
                // The deCouponAmount entry's price is replaced by the adapter's current voucher
                // amount and written back, so the breakdown and submitOrder use the updated
                // figure.
                if (data.code == "deCouponAmount") {
                    data.price = orderGoodAdapter.voucherAmount()
                    prderPurchas.priceData[i] = data
                }
                price = DecimalUtil.add(price, data.priceValue)
            }
        }

        additionalFeeListAdapter?.apply {
            price = DecimalUtil.add(price, getTotalPrice())
        }

        // Stored before the wallet lookup below, which compares balances against this new total.
        totalPrice = price.toString()
        findViewById<PriceView>(R.id.price).setText(DecimalUtil.amount(price))

        resetPriceContentView()

        // Each recalculation fetches the wallet again; if that fails, the null item makes CQB and
        // balance appear available.
        HTTP.POSTJSON("mine/myWalletIndex", null, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                updatePayMethodView(JSONObject.parseObject(result, MyWalletItem::class.java))
            }

            override fun onFailure(code: Int, errorMsg: String) {
                updatePayMethodView()
            }
        })
    }

    /**
     * 收货地址选择
     */
    private fun selectAddress() {
        // Request code 1000 is matched in onActivityResult; the current id lets the address list
        // pre-select it.
        val req = Navigation.Request(this, AddressActivity::class.java)
        req.putSerializable("isSelect", true)
        req.putSerializable("selectId", addressItem?.id)
        req.push(1000)
    }

    /**
     * 选择地址返回数据处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result carrying an AddressListItem replaces the address; a cancelled
        // picker keeps the current one.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            (data?.getSerializableExtra("address") as? AddressListItem)?.let {
                addressItem = it
                updateAddressData()
            }
        }
    }

    /**
     * 订单提交 确认
     */
    private fun submitOrder() {
        // Once an order exists, further taps only retry payment and never create a second order.
        orderId?.apply {
            requestPayData(this)
            return
        }

        // An order cannot be submitted without an address; the dialog's only button opens the
        // picker.
        if (addressItem?.id.isNullOrEmpty()) {
            AlertDialog.Builder(this)
                .setTitle("收货地址未设置")
                .setMessage("选择收货地址方可提交订单。")
                .setCancelable(false)
                .setPositiveButton("确定") { _, _ ->
                    selectAddress()
                }
                .show()
            return
        }

        ProgressHUD.showWaiting(this,"正在提交订单")

        // Non-null here because the check above returned when the address was missing or had no
        // id.
        val address = addressItem!!
        val params = mutableMapOf<String, Any?>(
            "addressId" to address.id,
            "standards" to JSONObject.toJSON(standards),
            ConfirmOrderActivity.isGroupBuy to isGroupBuy,
            ConfirmOrderActivity.isCombinationFlag to isCombinationFlag,
            ConfirmOrderActivity.groupBuyId to groupBuyId,
            "note" to findViewById<EditText>(R.id.input_note).text.toString(),
            "payAmount" to totalPrice
        )
        // Sends each price entry under its own code. couponAmount is skipped because it is set
        // from the chosen coupon below, and pointAmount may be overwritten below when points are
        // off.
        for (data in prderPurchas.priceData) {
            if (data.code == "couponAmount") continue
            params[data.code!!] = data.price.toString()
        }
        if (prderPurchas.couponInfoVO == null) {
            params["couponAmount"] = "0"
        } else {
            params["couponAmount"] = prderPurchas.couponInfoVO!!.couponAmount.toString()
            params["couponId"] = prderPurchas.couponInfoVO!!.id
        }
        // With points on, all usable points are sent; with points off, both the count and the
        // amount are zeroed.
        if (findViewById<Switch>(R.id.switch_point_use).isChecked) {
            params["points"] = prderPurchas.canUsePoint
        } else {
            params["points"] = "0"
            params["pointAmount"] = "0"
        }
        // Only fee items with a positive count are sent.
        params["additionalMerchandises"] = prderPurchas.additionalMerchandises.filter { it.num > 0 }.map { JSONObject.toJSON(it) }

        HTTP.POSTJSON("purchase/generateOrder", params, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                setResult(orderSubmitSuccessCode)

                // The response body is the new order id; the button relabel shows that later taps
                // pay instead of submitting.
                orderId = result
                findViewById<TextView>(R.id.submit_order).text = "去支付"
                orderId?.apply {
                    requestPayData(this)
                    // 通知删除购物车中的项目
                    EventBus.getDefault().post(EventBusAction.RemoveShoppingCart())
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showError(this@ConfirmOrderActivity, errorMsg)
            }
        })
    }

    /**
     * Registered only when the user goes to set a payment password. It unregisters on the first
     * event and then pays the existing order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBusAction.PasswordSetSuccess){
        EventBus.getDefault().unregister(this)
        orderId?.apply {
            startPayOrder(this)
        }
    }

    /**
     * Balance and CQB payments need a payment password. If none is set, the user may cancel,
     * leaving the order for a later "去支付" tap, or go to set one, after which onUserEvent resumes
     * payment. Other methods pay directly.
     */
    private fun requestPayData(orderId: String) {
        if (payMethod[currentPay] == "ACCOUNT" || payMethod[currentPay] == "CQB") {
            HTTPRequest.checkSetPayPassword(this, object : HTTPRequest.BoolCallback {
                override fun result(flag: Boolean) {
                    if (flag) {
                        startPayOrder(orderId)
                    } else {
                        AlertDialog.Builder(this@ConfirmOrderActivity)
                            .setTitle("设置支付密码")
                            .setMessage("你还未设置支付密码，设置后方可使用余额支付")
                            .setCancelable(false)
                            .setNegativeButton("取消") { _, _ ->
                                findViewById<TextView>(R.id.submit_order).text = "去支付"
                            }
                            .setPositiveButton("去设置") { _, _ ->
                                // 注册，等待支付密码设置完成
                                if (!EventBus.getDefault().isRegistered(this@ConfirmOrderActivity)) {
                                    EventBus.getDefault().register(this@ConfirmOrderActivity)
                                }

                                Navigation.Request(this@ConfirmOrderActivity, PasswordChangeActivity::class.java)
                                    .putSerializable("TYPE_KEY", 2)
                                    .push()
                            }
                            .show()
                    }
                }
            })
        } else {
            startPayOrder(orderId)
        }
    }

    /**
     * Pays with the current method code and totalPrice. On success it moves to the success screen;
     * if the order is already paid it closes after a short delay; for other failures the dialog
     * either closes the screen or stays so payment can be retried with the same orderId.
     */
    private fun startPayOrder(orderId: String) {
        findViewById<TextView>(R.id.submit_order).text = "去支付"
        HTTPRequest.requestPayData(this, orderId, totalPrice, payMethod[currentPay], object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                showPayResult()
            }

            override fun onFailure(code:Int, errorMsg: String) {
                ProgressHUD.showError(this@ConfirmOrderActivity, errorMsg)
                if (code == ErrorCode.ORDER_ID_PAIED) {
                    Utils().scheduleDelay(1.5, object : CallBack.HandlerCallBack{
                        override fun handler() {
                            finish()
                        }
                    })
                } else {
                    AlertDialog.Builder(this@ConfirmOrderActivity)
                        .setTitle("支付失败")
                        .setMessage(errorMsg)
                        .setNegativeButton("取消") { _, _ ->
                            finish()
                        }
                        .setPositiveButton("继续支付", null)
                        .setCancelable(false)
                        .show()
                }
            }
        })
    }

    /**
     * Unregisters when the user leaves without finishing the password setup.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Finishes this screen so going back from the success page does not return to a paid checkout.
     */
    private fun showPayResult() {
        val req = Navigation.Request(this, SuccessActivity::class.java)
        req.push()
        finish()
    }

    /**
     * Enables each method against the wallet and total. A CQB or balance method with too little
     * funds hides its icon, and if it is selected the choice falls to the next: CQB to balance,
     * balance to WeChat. For a total of 50 with CQB 10 and balance 20, a CQB selection moves to
     * balance and then to WeChat. A total of 0 hides WeChat and Ali, and if either is selected the
     * choice moves to CQB.
     */
    private fun updatePayMethodView(item: MyWalletItem? = null) {
        for (key in payMethod.keys) {
            when (key) {
                R.id.l_pay_cqb -> {
                    if (item == null || item.cqb >= totalPrice.toDouble()) {
                        findViewById<ImageView>(R.id.pay_cqb).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_pay_cqb).text = "CQB支付"
                        findViewById<TextView>(R.id.tv_pay_cqb).setTextColor(resources.getColor(R.color.textColor))
                    } else {
                        findViewById<ImageView>(R.id.pay_cqb).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_pay_cqb).text = "CQB支付(CQB不足)"
                        findViewById<TextView>(R.id.tv_pay_cqb).setTextColor(Color.GRAY)
                        if (currentPay == key) currentPay = R.id.l_pay_balance
                    }
                }
                R.id.l_pay_balance -> {
                    if (item == null || item.balance >= totalPrice.toDouble()) {
                        findViewById<ImageView>(R.id.pay_balance).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.yu_e).text = "账户余额"
                        findViewById<TextView>(R.id.yu_e).setTextColor(resources.getColor(R.color.textColor))
                    } else {
                        findViewById<ImageView>(R.id.pay_balance).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.yu_e).text = "账户余额(余额不足)"
                        findViewById<TextView>(R.id.yu_e).setTextColor(Color.GRAY)
                        if (currentPay == key) currentPay = R.id.l_pay_weixin
                    }
                }
                else -> {
                    // Shared by the WeChat and Ali keys, so it runs once for each of them.
                    if (totalPrice.toDouble() > 0) {
                        findViewById<ImageView>(R.id.pay_wechat).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.pay_ali).visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.pay_wechat).visibility = View.GONE
                        findViewById<ImageView>(R.id.pay_ali).visibility = View.GONE
                        if (currentPay == key) currentPay = R.id.l_pay_cqb
                    }
                }
            }
        }

        // Redraws the check marks after any fallback changed currentPay.
        updatePayView()
    }
}
