/*
 * Builds the "me" tab fragment, which shows the user's profile, order counts and wallet amounts
 * and links to account screens. onCreateView inflates the layout and keeps the action bar and
 * scroll view, then setupViews adds the scan and settings buttons and a scroll listener that
 * recolors the bar. Each onResume first redraws the wallet from the stored hide flag, then
 * requests profile info and wallet data. Their callbacks fill text fields and per-status order
 * badges, but only while the fragment view still exists. initListener attaches click handlers that
 * open other activities, pass an order status code, toggle balance hiding or show a not-available
 * toast.
 */
package com.zalvivex.healthy.Main.Fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ActionBarView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UIButton
import com.zalvivex.Base.qrcode.QRCodeScanActivity
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.JSONModel.Mine.Item.MyWalletItem
import com.zalvivex.JSONModel.Mine.Item.OrderListType
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.ColorTool
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.ScrollChangeListener
import com.zalvivex.Others.Utils.SharedPreferencesHelper
import com.zalvivex.R
import com.zalvivex.healthy.Article.activity.PersonalPageActivity
import com.zalvivex.healthy.Main.View.RightRowButton
import com.zalvivex.healthy.Mine.activity.MyCollectActivity
import com.zalvivex.healthy.Mine.activity.MyCouponListActivity
import com.zalvivex.healthy.Mine.activity.MyOrderListActivity
import com.zalvivex.healthy.Mine.activity.MyPointerActivity
import com.zalvivex.healthy.Mine.activity.MyWalletActivity
import com.zalvivex.healthy.Mine.activity.Service.ContactUsActivity
import com.zalvivex.healthy.Mine.activity.Service.MyTopicUpdateActivity
import com.zalvivex.healthy.Mine.activity.Service.RecommendCourtesyActivity
import com.zalvivex.healthy.Mine.activity.WalletChargeActivity
import com.zalvivex.healthy.Setting.Activity.SettingActivity
import com.zalvivex.healthy.Shopping.Activity.ShoppingCartActivity
import com.gcssloop.widget.RCImageView
import com.google.zxing.integration.android.IntentIntegrator
import com.gyf.immersionbar.ImmersionBar

import q.rorbin.badgeview.QBadgeView

class MeFragment : NewBaseFragment() {

    // Lazily built on first access
    private var intentIntegrator: IntentIntegrator? = null
        get() {
            // The integrator is built from the activity at first access, so the scan button needs
            // the fragment to be attached. Later accesses return the same configured instance,
            // which is why the caller can use !! on it.
            if (field == null) {
                field = IntentIntegrator(activity)
                        .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                        .setPrompt("")
                        .setOrientationLocked(true)
                        .setCaptureActivity(QRCodeScanActivity::class.java)
                        .setBeepEnabled(true)
                        .setBarcodeImageEnabled(true)
            }
            return field
        }

    /**
     * Set in onCreateView before setupViews runs, because setupViews and the scroll callbacks
     * dereference it with !!.
     */
    private var actionBarView: ActionBarView? = null
    private var scrollView: NestedScrollView? = null

    /**
     * Holds the last side of the scroll midpoint reported by the listener in setupViews. It starts
     * true to match the white icons and transparent title the bar is given at first.
     */
    private var isLessThan = true

    /**
     * Wallet data from the last successful myWalletIndex response. While it is null, amounts that
     * are not hidden show as 0.00.
     */
    private var walletItem: MyWalletItem? = null

    /**
     * Keeps one badge view per order button id, so repeated resumes update the same badge instead
     * of stacking new ones on the button.
     */
    private val orderBadges = HashMap<Int, QBadgeView>()

    override fun getContentView(): Int {
        return R.layout.fragment_me
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.colorPrimary)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        immersionBar.init()
    }

    /**
     * Inflates the layout directly and looks up the two views that setupViews needs before calling
     * it. That way the action bar items and the scroll listener are in place when the view is
     * returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_me, container, false)

        actionBarView = view.findViewById(R.id.actionBarView)
        scrollView = view.findViewById(R.id.scrollView)

        setupViews()

        return view
    }

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()

        // Redraws the wallet area at once from the stored hide flag and any wallet data kept from
        // an earlier resume, before the new requests below return.
        updateWalletHide()

        HTTPRequest.loadMineInfo(object : HTTPRequest.MineInfoCallBack {
            override fun result(item: MineInfoItem) {
                // The callback can run after the fragment view is destroyed, and returning here
                // avoids touching views that no longer exist. The local view shadows the property
                // for the rest of the block.
                val view = view ?: return
                ImageLoader.setAvatarImage(view!!.findViewById<RCImageView>(R.id.to_me_center), item.headPortrait)
                view!!.findViewById<TextView>(R.id.tv_username).text = item.nickname
                view!!.findViewById<TextView>(R.id.vip_level).text = item.levelName
                view!!.findViewById<TextView>(R.id.jump_to_jifen).text = "积分 " + item.pointScore + " >"
                // Each count goes through toInt() before toString(), so the label shows a whole
                // number. For example, a count that arrives as 3.0 reads 3.
                view!!.findViewById<TextView>(R.id.tv_collect_number).text = item.collectNum.toInt().toString()
                view!!.findViewById<TextView>(R.id.tv_shoppingcart_num).text = item.cartNum.toInt().toString()
                view!!.findViewById<TextView>(R.id.tv_coupon_num).text = item.couponNum.toInt().toString()

                // Order counts are keyed by the OrderListType values. A missing key
                // leaves that button without a badge. order_code_1 to order_code_5 match
                // INIT, PAID, SHIPPED, EVALUATED and REFUND in that
                // order.
                val initCount = item.orderNums[OrderListType.INIT.value]
                // When a count is present, the cached badge is attached to the button and offset a
                // little toward its top corner. Later resumes bind the same badge again from
                // orderBadges.
                if (initCount != null) {
                    val number = initCount.toInt()
                    orderBadge(R.id.order_code_1)
                            .bindTarget(view!!.findViewById<UIButton>(R.id.order_code_1))
                            .setBadgeNumber(number)
                            .setGravityOffset(4f, -2f, true)
                } else {
                    // When this status has no count, the cached badge is still fetched and set to
                    // 0. This stops a number bound on an earlier resume from staying on the
                    // button.
                    orderBadge(R.id.order_code_1).setBadgeNumber(0)
                }

                val paidCount = item.orderNums[OrderListType.PAID.value]
                if (paidCount != null) {
                    val number = paidCount.toInt()
                    orderBadge(R.id.order_code_2)
                            .bindTarget(view!!.findViewById<UIButton>(R.id.order_code_2))
                            .setBadgeNumber(number)
                            .setGravityOffset(4f, -2f, true)
                } else {
                    orderBadge(R.id.order_code_2).setBadgeNumber(0)
                }

                val shippedCount = item.orderNums[OrderListType.SHIPPED.value]
                if (shippedCount != null) {
                    val number = shippedCount.toInt()
                    orderBadge(R.id.order_code_3)
                            .bindTarget(view!!.findViewById<UIButton>(R.id.order_code_3))
                            .setBadgeNumber(number)
                            .setGravityOffset(4f, -2f, true)
                } else {
                    orderBadge(R.id.order_code_3).setBadgeNumber(0)
                }

                val evaluatedCount = item.orderNums[OrderListType.EVALUATED.value]
                if (evaluatedCount != null) {
                    val number = evaluatedCount.toInt()
                    orderBadge(R.id.order_code_4)
                            .bindTarget(view!!.findViewById<UIButton>(R.id.order_code_4))
                            .setBadgeNumber(number)
                            .setGravityOffset(4f, -2f, true)
                } else {
                    orderBadge(R.id.order_code_4).setBadgeNumber(0)
                }

                val refundCount = item.orderNums[OrderListType.REFUND.value]
                if (refundCount != null) {
                    //已退货的数量--
                    val number = refundCount.toInt()
                    orderBadge(R.id.order_code_5)
                            .bindTarget(view!!.findViewById<UIButton>(R.id.order_code_5))
                            .setBadgeNumber(number)
                            .setGravityOffset(4f, -2f, true)
                } else {
                    orderBadge(R.id.order_code_5).setBadgeNumber(0)
                }
            }
        })

        // Requests the wallet summary with no body. On success the JSON result is parsed into
        // walletItem and the wallet area is redrawn.
        HTTP.POSTJSON("mine/myWalletIndex", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                walletItem = JSONObject.parseObject(result, MyWalletItem::class.java)
                // updateWalletHide dereferences view with !!, so the redraw is skipped when the
                // response arrives after the view is gone. walletItem is still stored and is shown
                // on the next resume.
                if (view != null) {
                    updateWalletHide()
                }
            }

            // A failure leaves walletItem unchanged, so the wallet area keeps whatever it already
            // showed.
            override fun onFailure(code: Int, errorMsg: String) {
            }
        })

    }

    /**
     * Each handler looks up its view with view!!, so this must run only while the fragment view
     * exists.
     */
    override fun initListener() {
        view!!.findViewById<LinearLayout>(R.id.to_quan_page).setOnClickListener {
            Navigation.Request(context, MyCouponListActivity::class.java).push()
        }

        view!!.findViewById<LinearLayout>(R.id.layout_my_wallet).setOnClickListener {
            Navigation.Request(context, MyWalletActivity::class.java).push()
        }
        //去充值
        view!!.findViewById<Button>(R.id.btn_wallet_charge).setOnClickListener {
            Navigation.Request(context, WalletChargeActivity::class.java).push()
        }
        view!!.findViewById<RightRowButton>(R.id.fragment_rightbtn).setOnClickListener {
            Navigation.Request(context, MyWalletActivity::class.java).push()
        }

        //全部订单
        view!!.findViewById<RightRowButton>(R.id.order_code_0).setOnClickListener {
            gotoOrderActivity(0)
        }
        //待付款
        view!!.findViewById<UIButton>(R.id.order_code_1).setOnClickListener {
            gotoOrderActivity(1)
        }
        //待发货
        view!!.findViewById<UIButton>(R.id.order_code_2).setOnClickListener {
            gotoOrderActivity(2)
        }
        //待收货
        view!!.findViewById<UIButton>(R.id.order_code_3).setOnClickListener {
            gotoOrderActivity(3)
        }
        //待评论
        view!!.findViewById<UIButton>(R.id.order_code_4).setOnClickListener {
            gotoOrderActivity(4)
        }
        //已退货
        view!!.findViewById<UIButton>(R.id.order_code_5).setOnClickListener {
            //跳转退货
            gotoOrderActivity(5)
        }

        view!!.findViewById<Button>(R.id.use_test).setOnClickListener {
            ProgressHUD.showToast(context, "功能未开放")
        }
        view!!.findViewById<LinearLayout>(R.id.super_card_layout).setOnClickListener {
            ProgressHUD.showToast(context, "功能未开放")
        }
        view!!.findViewById<LinearLayout>(R.id.history_record).setOnClickListener {
            ProgressHUD.showToast(context, "功能未开放")
        }
        view!!.findViewById<LinearLayout>(R.id.vip_center).setOnClickListener {
            ProgressHUD.showToast(context, "功能未开放")
        }
        view!!.findViewById<LinearLayout>(R.id.my_favorite).setOnClickListener {
            // context becomes null once the fragment is detached, and this check skips navigation
            // in that case. The same guard appears on the other navigation handlers.
            if (context != null) {
                Navigation.Request(context, MyCollectActivity::class.java).push()
            }
        }

        view!!.findViewById<LinearLayout>(R.id.gouwuche).setOnClickListener {
            if (context != null) {
                Navigation.Request(context, ShoppingCartActivity::class.java).push()
            }
        }
        view!!.findViewById<TextView>(R.id.jump_to_jifen).setOnClickListener {
            if (context != null) {
                Navigation.Request(context, MyPointerActivity::class.java).push()
            }
        }
        view!!.findViewById<RCImageView>(R.id.to_me_center).setOnClickListener {
            if (context != null) {
                Navigation.Request(context, PersonalPageActivity::class.java).push()
            }
        }
        view!!.findViewById<TextView>(R.id.vip_level).setOnClickListener {
            ProgressHUD.showToast(context, "功能未开放")
        }
        //隐藏我的钱包
        view!!.findViewById<ImageButton>(R.id.btn_wllet_hide).setOnClickListener {
            // Reads the current flag, which is false when it was never set, stores its negation
            // under the same key and then redraws. For example, false becomes true and the three
            // amounts change to ****.
            SharedPreferencesHelper.put("HIDE_BALANCE_KEY", !SharedPreferencesHelper.get<Boolean>("HIDE_BALANCE_KEY", false))
            updateWalletHide()
        }
        //优力推荐；
        view!!.findViewById<UIButton>(R.id.tuijian_youli).setOnClickListener {
            if (context != null) {
                Navigation.Request(context, RecommendCourtesyActivity::class.java).push()
            }
        }
        //我的星趣；
        view!!.findViewById<UIButton>(R.id.xingqu).setOnClickListener {
            if (context != null) {
                Navigation.Request(context, MyTopicUpdateActivity::class.java).push()
            }
        }

        view!!.findViewById<UIButton>(R.id.score_game).setOnClickListener {
            ProgressHUD.showToast(activity, "功能未开放")
        }
        view!!.findViewById<UIButton>(R.id.to_store_enter).setOnClickListener {
            ProgressHUD.showToast(activity, "功能未开放")
        }
        view!!.findViewById<UIButton>(R.id.btn_get_activity).setOnClickListener {
            ProgressHUD.showToast(activity, "功能未开放")
        }
        view!!.findViewById<UIButton>(R.id.btn_vip_gift).setOnClickListener {
            ProgressHUD.showToast(activity, "功能未开放")
        }
        view!!.findViewById<UIButton>(R.id.btn_send_feedback).setOnClickListener {
            ProgressHUD.showToast(activity, "功能未开放")
        }
        view!!.findViewById<UIButton>(R.id.btn_contact_us).setOnClickListener {
            // Uses activity rather than context as the navigation source, as the toasts just above
            // do.
            Navigation.Request(activity, ContactUsActivity::class.java).push()
        }
    }

    //前往订单列表
    private fun gotoOrderActivity(code: Int) {
        // Passes the status code to the order list screen as a serializable extra named "code".
        Navigation.Request(context, MyOrderListActivity::class.java)
                .putSerializable("code", code)
                .push()
    }

    /**
     * Returns the badge cached for this button id and creates it with the host activity on the
     * first request. Binding the badge to its button is left to the caller.
     */
    private fun orderBadge(targetId: Int): QBadgeView {
        return orderBadges.getOrPut(targetId) { QBadgeView(activity) }
    }

    //更新钱包隐藏
    private fun updateWalletHide() {
        // Reads the same HIDE_BALANCE_KEY flag that the toggle button writes. It defaults to
        // false, so amounts are shown until the user hides them.
        val bool = SharedPreferencesHelper.get("HIDE_BALANCE_KEY", false)
        // The flag chooses both the eye icon and the text. When it is set, all three amount fields
        // are masked.
        if (bool) {
            view!!.findViewById<ImageButton>(R.id.btn_wllet_hide).setImageResource(R.mipmap.me_wallet_hide)
        } else {
            view!!.findViewById<ImageButton>(R.id.btn_wllet_hide).setImageResource(R.mipmap.me_wallet_see)
        }
        if (bool) {
            view!!.findViewById<TextView>(R.id.to_mywallet1).text = "****"
            view!!.findViewById<TextView>(R.id.tv_sum_save).text = "****"
            view!!.findViewById<TextView>(R.id.tv_sum_income).text = "****"
        } else {
            // walletItem stays null until the first wallet response succeeds, so the fields show
            // 0.00 placeholders instead of blank text.
            if (walletItem == null) {
                view!!.findViewById<TextView>(R.id.to_mywallet1).text = "0.00"
                view!!.findViewById<TextView>(R.id.tv_sum_save).text = "0.00"
                view!!.findViewById<TextView>(R.id.tv_sum_income).text = "0.00"
            } else {
                walletItem?.let {
                    // DecimalUtil.amount formats each of the three values from the latest wallet
                    // response: balance, saved sum and income.
                    view!!.findViewById<TextView>(R.id.to_mywallet1).text = DecimalUtil.amount(it.balance)
                    view!!.findViewById<TextView>(R.id.tv_sum_save).text = DecimalUtil.amount(it.sumSave)
                    view!!.findViewById<TextView>(R.id.tv_sum_income).text = DecimalUtil.amount(it.sumIncome)
                }
            }
        }
    }

    private fun setupViews() {
        val cameraItem = ActionBarItem(R.mipmap.me_nav_scan, object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                // initiateScan opens the capture screen set up in the intentIntegrator getter.
                // Results are delivered through the activity the integrator was built from.
                intentIntegrator!!.initiateScan()
            }
        })
        cameraItem.setTintColor(Color.WHITE)

        val settingItem = ActionBarItem(R.mipmap.nav_setting, object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                if (context != null) {
                    Navigation.Request(context, SettingActivity::class.java).push()
                }
            }
        })
        settingItem.setTintColor(Color.WHITE)

        actionBarView!!.setRightBarItems(arrayOf(cameraItem, settingItem))
        // The title starts transparent, so only the white icons show over the header until the
        // scroll passes the midpoint.
        actionBarView!!.setTitleColor(Color.TRANSPARENT)

        // The listener, created with 64, watches scrollView. Its percent sets the bar to white
        // with a matching alpha. At the 0.5 centre point the tint and title switch between white
        // with a transparent title and black for both, and the side is recorded in isLessThan.
        ScrollChangeListener(64).setPercentChange { percent ->
            actionBarView!!.setBackgroundColor(ColorTool.setAlphaComponent(Color.WHITE, percent))
        }.setCenterPercent(0.5f, object : ScrollChangeListener.CenterPercentListener {
            override fun onCenterPercent(isLessThan: Boolean, percent: Float) {
                this@MeFragment.isLessThan = isLessThan
                if (isLessThan) {
                    actionBarView!!.setTintColor(Color.WHITE)
                    actionBarView!!.setTitleColor(Color.TRANSPARENT)
                } else {
                    actionBarView!!.setTintColor(Color.BLACK)
                    actionBarView!!.setTitleColor(Color.BLACK)
                }
            }
        }).startListener(scrollView)
    }
}
