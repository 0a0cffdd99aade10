/*
 * Builds the signed-in user's "mine" screen: profile header, wallet amounts, order-count badges,
 * service shortcuts and a toolbar that fades in as the page scrolls. initView wires the toolbar,
 * scroll effects, pull-to-refresh, fonts and themed images, and initListener attaches click
 * handlers that mostly push other activities. Each onResume, and each pull-to-refresh, runs
 * onLoadData, which sends a profile request and a wallet request and writes their results into the
 * view. State shared across calls is the cached wallet response, one badge per order button, and
 * the HIDE_BALANCE_KEY preference that masks amounts. initView must run before onResume and
 * onDestroyView, and unread-status registrations made in setupViews are undone in onDestroyView.
 */
package com.zalvivex.healthy.Mine.Fragment

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ActionBarView
import com.zalvivex.Base.Views.UIButton
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Base.qrcode.QRCodeScanActivity
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.JSONModel.Mine.Item.MyWalletItem
import com.zalvivex.JSONModel.Mine.Item.OrderListType
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.ColorTool
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.ScrollChangeListener
import com.zalvivex.Others.Utils.SharedPreferencesHelper
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Article.activity.PersonalPageActivity
import com.zalvivex.healthy.Main.Activity.AppMainActivity
import com.zalvivex.healthy.Main.View.RightRowButton
import com.zalvivex.healthy.Mine.activity.MyCollectActivity
import com.zalvivex.healthy.Mine.activity.MyOrderListActivity
import com.zalvivex.healthy.Mine.activity.MyPointerActivity
import com.zalvivex.healthy.Mine.activity.MyQrCodeActivity
import com.zalvivex.healthy.MyService.Activity.ContactUsActivity
import com.zalvivex.healthy.MyService.Activity.FeedBackActivity
import com.zalvivex.healthy.MyService.Activity.MyTopicUpdateActivity
import com.zalvivex.healthy.MyService.Activity.RecommendCourtesyActivity
import com.zalvivex.healthy.MyService.Activity.RegimentalCommanderActivity
import com.zalvivex.healthy.MyService.Activity.StoreApplyActivity
import com.zalvivex.healthy.Setting.Activity.SettingActivity
import com.zalvivex.healthy.Shopping.Activity.ShoppingCartActivity
import com.zalvivex.healthy.Wallet.Activity.CouponActivity
import com.zalvivex.healthy.Wallet.Activity.IncomeRecordActivity
import com.zalvivex.healthy.Wallet.Activity.MyWalletActivity
import com.zalvivex.healthy.Wallet.Activity.WalletManageActivity
import com.zalvivex.healthy.message.model.IMManager
import com.gcssloop.widget.RCImageView
import com.gcssloop.widget.RCRelativeLayout
import com.google.zxing.integration.android.IntentIntegrator
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class MeFragment : NewBaseFragment() {

    /**
     * Looked up in initView just before setupViews, which adds items to it; later uses go through
     * safe calls.
     */
    private var actionBarView: ActionBarView? = null

    private var intentIntegrator: IntentIntegrator? = null
    /**
     * Creates the scanner on first use and returns the same instance afterwards. It accepts every
     * code format, locks orientation, opens QRCodeScanActivity, beeps and keeps the barcode image.
     * Both the toolbar scan item and btn_qrscan start scanning through it.
     */
    private fun getIntentIntegrator(): IntentIntegrator? {
        if (intentIntegrator == null) {
            intentIntegrator = IntentIntegrator(this.activity)
                    .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                    .setPrompt("")
                    .setOrientationLocked(true)
                    .setCaptureActivity(QRCodeScanActivity::class.java)
                    .setBeepEnabled(true)
                    .setBarcodeImageEnabled(true)
        }
        return intentIntegrator
    }

    /**
     * Gives the status bar the theme tint and sets fitsSystemWindows so content is laid out below
     * the status bar.
     */
    override fun initImmersionBar() {
        val immersion = ImmersionBar.with(this)
        immersion.statusBarColor(AppTheme.tintColor)
        immersion.fitsSystemWindows(true)
        immersion.init()
        immersion.init()
    }

    /**
     * Assigned only in setupViews, which runs from initView. onResume and onDestroyView read it, so
     * they must not run before initView or the lateinit access throws.
     */
    private lateinit var msgItem: ActionBarItem

    /**
     * Reloads on every resume so the page is current after returning from any pushed activity. It
     * then refreshes unread state on both message indicators, the toolbar item and the header
     * icon.
     */
    override fun onResume() {
        super.onResume()
        onLoadData()

        IMManager.shared.reloadUnreadStatus(msgItem)
        IMManager.shared.reloadUnreadStatus(view!!.findViewById<ImageView>(R.id.btn_message))
    }

    override fun getContentView(): Int {
        return R.layout.fragment_me
    }

    /**
     * Public so it can be called from outside when the flag changes. It reads the static
     * AppMainActivity.incomeFlag and shows or removes the income tag, and initView calls it once
     * at the end.
     */
    fun onIncomeChange() {
        val incomeButton = view!!.findViewById<RCRelativeLayout>(R.id.tag_income)
        incomeButton!!.visibility = if (AppMainActivity.incomeFlag) View.VISIBLE else View.GONE
    }

    /**
     * Last parsed wallet response. It stays null until the first successful wallet request, and a
     * failed request leaves the earlier value in place, so updateWalletHide shows either the old
     * figures or "0.00".
     */
    private var walletItem : MyWalletItem? = null
    /**
     * When the user is not authorized, it only stops the refresh spinner and leaves the labels
     * untouched. Otherwise it first redraws the wallet area from the cached walletItem, then sends
     * two independent requests. Only the wallet request ends the refresh, on both success and
     * failure; the profile callback never touches the refresh layout.
     */
    private fun onLoadData() {
        if (!HTTP.isAuthorization()) {
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshlayout)!!.finishRefresh()
            return
        }
        updateWalletHide()
        HTTPRequest.loadMineInfo(object :HTTPRequest.MineInfoCallBack {
            override fun result(item: MineInfoItem?) {
                // The reply can arrive after the view is destroyed; this check stops the callback
                // from looking up views that no longer exist.
                if (view == null) return
                if (item != null) {
                    ImageLoader.setAvatarImage(view!!.findViewById<RCImageView>(R.id.to_me_center), item.headPortrait)
                    view!!.findViewById<TextView>(R.id.tv_username)?.text = item.nickname
                    view!!.findViewById<UILabel>(R.id.vip_level)?.text = item.levelName
                    // Puts the score between a fixed prefix and " >"; for example, pointScore 120
                    // produces the prefix, then "120 >".
                    view!!.findViewById<TextView>(R.id.jump_to_jifen)?.text = "积分 " + item.pointScore + " >"
                    view!!.findViewById<TextView>(R.id.tv_coupon_num)?.text = item.totalCouponNum().toString()

                    // Only order_code_1 to order_code_4 get badges, each keyed by its
                    // OrderListType value; order_code_5 never gets one. A null count is treated
                    // like zero by updateBadge.
                    updateBadge(view!!.findViewById<UIButton>(R.id.order_code_1), item.orderNums[OrderListType.INIT.value])
                    updateBadge(view!!.findViewById<UIButton>(R.id.order_code_2), item.orderNums[OrderListType.PAID.value])
                    updateBadge(view!!.findViewById<UIButton>(R.id.order_code_3), item.orderNums[OrderListType.SHIPPED.value])
                    updateBadge(view!!.findViewById<UIButton>(R.id.order_code_4), item.orderNums[OrderListType.EVALUATED.value])
                }
            }
        })
        HTTP.POSTJSON("mine/myWalletIndex", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                if (view == null) return
                // Replaces the cache only on success, so the next updateWalletHide call, including
                // one triggered by the hide toggle, uses these figures.
                walletItem = JSONObject.parseObject(result, MyWalletItem::class.java)
                updateWalletHide()
                val refreshLayout2 = view!!.findViewById<SmartRefreshLayout>(R.id.refreshlayout)
                refreshLayout2?.finishRefresh()
            }
            override fun onFailure(errorCode: Int, errorMessage: String) {
                if (view == null) return
                val refreshLayout2 = view!!.findViewById<SmartRefreshLayout>(R.id.refreshlayout)
                refreshLayout2?.finishRefresh()
            }
        })
    }

    /**
     * Holds one badge per order button. Reloads reuse it, so repeated refreshes do not bind
     * another badge view to the same button.
     */
    private val badges: MutableMap<UIButton, Badge> = mutableMapOf()
    /**
     * A missing button is ignored. The first call for a button creates a shadowless QBadgeView
     * bound to it with a small gravity offset, and later calls only update that badge.
     */
    private fun updateBadge(childView: UIButton?, number: Int?) {

        if (childView == null) {
            return
        }

        var badge = badges[childView]
        if (badge == null) {
            badge = QBadgeView(this.activity).bindTarget(childView)
                    .setGravityOffset(4.0f, -2.0f, true)
                    .setShowShadow(false)

            badges[childView] = badge
        }

        // Null or 0 hides the badge with animation; any other value becomes the shown count, so 3
        // displays "3".
        if (number == null || number == 0) {
            badge.hide(true)
        }
        else {
            badge.badgeNumber = number
        }
    }

    /**
     * Order matters here: actionBarView must be set before setupViews adds items to it, and
     * setupViews assigns msgItem, which onResume and onDestroyView read.
     */
    override fun initView() {

        actionBarView = view!!.findViewById<ActionBarView>(R.id.fx_action_bar)

        setupViews()

        val refreshLayout2 = view!!.findViewById<SmartRefreshLayout>(R.id.refreshlayout)
        // A pull gesture reruns the same load as onResume; the wallet callbacks call finishRefresh
        // to end the spinner.
        refreshLayout2?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onLoadData()
            }
        })

        // Applies the medium font to the name and the bold DING font to the four numeric fields
        // that onLoadData and updateWalletHide fill.
        Font.setMedium(view!!.findViewById<TextView>(R.id.tv_username))
        Font.DING.setBold(view!!.findViewById<TextView>(R.id.to_mywallet1))
        Font.DING.setBold(view!!.findViewById<TextView>(R.id.tv_sum_save))
        Font.DING.setBold(view!!.findViewById<TextView>(R.id.tv_sum_income))
        Font.DING.setBold(view!!.findViewById<TextView>(R.id.tv_coupon_num))

        ImageLoader.setImage(view!!.findViewById<ImageView>(R.id.me_header_bg), AppTheme.image.me_header())
        ImageLoader.setImage(view!!.findViewById<UIButton>(R.id.order_code_1).getImageView(), AppTheme.image.me_ic_wait_pay())
        ImageLoader.setImage(view!!.findViewById<UIButton>(R.id.order_code_2).getImageView(), AppTheme.image.me_ic_wait_send())
        ImageLoader.setImage(view!!.findViewById<UIButton>(R.id.order_code_3).getImageView(), AppTheme.image.me_ic_wait_get())
        ImageLoader.setImage(view!!.findViewById<UIButton>(R.id.order_code_4).getImageView(), AppTheme.image.me_ic_wait_commend())
        ImageLoader.setImage(view!!.findViewById<UIButton>(R.id.order_code_5).getImageView(), AppTheme.image.me_ic_wait_shouh())
        // Tints the header message icon white, unlike the toolbar message item, which setupViews
        // tints black.
        view!!.findViewById<ImageView>(R.id.btn_message).setColorFilter(Color.WHITE)
        ImageLoader.setImage(view!!.findViewById<ImageView>(R.id.img_regimental_commander), AppTheme.image.regimental_commander())


        onIncomeChange()
    }

    /**
     * Every handler here is a tap-to-navigate or toggle action. Most return early when context is
     * null. The wallet, charge and order handlers, and the contact and message handlers, pass
     * this.context or activity without that check.
     */
    override fun initListener() {
        view!!.findViewById<LinearLayout>(R.id.to_quan_page)!!.setOnClickListener {
            Navigation.Request(this.context, CouponActivity::class.java).push()
        }

        // The wallet layout and fragment_rightbtn both open MyWalletActivity.
        view!!.findViewById<LinearLayout>(R.id.layout_my_wallet)!!.setOnClickListener {
            Navigation.Request(this.context, MyWalletActivity::class.java).push()
        }

        view!!.findViewById<Button>(R.id.btn_wallet_charge)!!.setOnClickListener{
            Navigation.Request(this.context, WalletManageActivity::class.java).push()
        }

        view!!.findViewById<RightRowButton>(R.id.fragment_rightbtn)!!.setOnClickListener {
            Navigation.Request(this.context, MyWalletActivity::class.java).push()
        }

        // The six order entries pass the plain integers 0 to 5 as the order type. 0 comes from the
        // RightRowButton and 1 to 5 from the icon buttons.
        view!!.findViewById<RightRowButton>(R.id.order_code_0)!!.setOnClickListener {
            gotoOrderActivity(0)
        }

        view!!.findViewById<UIButton>(R.id.order_code_1)!!.setOnClickListener{
            gotoOrderActivity(1)
        }
        view!!.findViewById<UIButton>(R.id.order_code_2)!!.setOnClickListener{
            gotoOrderActivity(2)
        }
        view!!.findViewById<UIButton>(R.id.order_code_3)!!.setOnClickListener{
            gotoOrderActivity(3)
        }
        view!!.findViewById<UIButton>(R.id.order_code_4)!!.setOnClickListener{
            gotoOrderActivity(4)
        }
        view!!.findViewById<UIButton>(R.id.order_code_5)!!.setOnClickListener{
            gotoOrderActivity(5)
        }
        view!!.findViewById<UIButton>(R.id.my_favorite)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, MyCollectActivity::class.java).push()
        }
        view!!.findViewById<UIButton>(R.id.gouwuche)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, ShoppingCartActivity::class.java).push()
        }
        view!!.findViewById<TextView>(R.id.jump_to_jifen)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, MyPointerActivity::class.java).push()
        }

        view!!.findViewById<TextView>(R.id.jump_to_qrcode)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, MyQrCodeActivity::class.java).push()
        }

        view!!.findViewById<RCImageView>(R.id.to_me_center)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, PersonalPageActivity::class.java).push()
        }

        // Flips the persisted hide flag and redraws at once from the cached walletItem with no
        // network call. For example, false becomes true and all three amounts turn into "****".
        // Because the flag is stored in preferences, the choice is kept until the user taps again.
        view!!.findViewById<LinearLayout>(R.id.layout_wallet_show)!!.setOnClickListener {
            SharedPreferencesHelper.put("HIDE_BALANCE_KEY", !SharedPreferencesHelper.get("HIDE_BALANCE_KEY", false))
            updateWalletHide()
        }

        view!!.findViewById<UIButton>(R.id.tuijian_youli)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, RecommendCourtesyActivity::class.java).push()
        }

        view!!.findViewById<UIButton>(R.id.xingqu)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, MyTopicUpdateActivity::class.java).push()
        }
        view!!.findViewById<UIButton>(R.id.to_store_enter)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, StoreApplyActivity::class.java).push()
        }

        view!!.findViewById<UIButton>(R.id.btn_send_feedback)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, FeedBackActivity::class.java).push()
        }

        view!!.findViewById<UIButton>(R.id.btn_contact_us)!!.setOnClickListener {
            Navigation.Request(activity, ContactUsActivity::class.java).push()
        }

        // Starts the same shared scanner as the toolbar scan item.
        view!!.findViewById<ImageView>(R.id.btn_qrscan)!!.setOnClickListener {
            this.getIntentIntegrator()?.initiateScan()
        }

        view!!.findViewById<ImageView>(R.id.btn_setting)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, SettingActivity::class.java).push()
        }

        // Does the same thing as the toolbar message item: it opens the chat list from the host
        // activity.
        view!!.findViewById<ImageView>(R.id.btn_message)!!.setOnClickListener {
            IMManager.shared.openChatList(activity)
        }

        view!!.findViewById<ImageView>(R.id.img_regimental_commander)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, RegimentalCommanderActivity::class.java).push()
        }

        view!!.findViewById<LinearLayout>(R.id.layout_income)!!.setOnClickListener {
            if(context == null){
                return@setOnClickListener
            }
            Navigation.Request(context, IncomeRecordActivity::class.java).push()
        }

    }

    /**
     * Passes the type to MyOrderListActivity as a serializable extra under the key "OrderType";
     * for example, the "wait pay" button sends 1.
     */
    private fun gotoOrderActivity(orderType: Int) {

        Navigation.Request(this.context, MyOrderListActivity::class.java)
                .putSerializable("OrderType", orderType)
                .push()
    }

    /**
     * Sets the eye icon and three amount labels to one of three states. If hiding is on, each
     * amount shows "****". If no wallet data has arrived yet, each shows "0.00". Otherwise the
     * first label shows balance plus frozenBalance through amountFormat; for example, 10.5 and 2
     * are added to 12.5 before formatting. The saved and income totals go through amount.
     */
    private fun updateWalletHide() {
        val shouldHideBalance = SharedPreferencesHelper.get("HIDE_BALANCE_KEY", false)

        if (shouldHideBalance) {
            view!!.findViewById<ImageButton>(R.id.btn_wallet_hide)?.setImageResource(R.mipmap.me_wallet_hide)
        } else {
            view!!.findViewById<ImageButton>(R.id.btn_wallet_hide)?.setImageResource(R.mipmap.me_wallet_see)
        }

        // The mask check runs before the data check, so hidden amounts stay masked even when
        // walletItem is null.
        if (shouldHideBalance) {
            view!!.findViewById<TextView>(R.id.to_mywallet1)?.text = "****"
            view!!.findViewById<TextView>(R.id.tv_sum_save)?.text = "****"
            view!!.findViewById<TextView>(R.id.tv_sum_income)?.text = "****"
        }
        else {
            if (walletItem == null) {
                view!!.findViewById<TextView>(R.id.to_mywallet1)?.text = "0.00"
                view!!.findViewById<TextView>(R.id.tv_sum_save)?.text = "0.00"
                view!!.findViewById<TextView>(R.id.tv_sum_income)?.text = "0.00"
            }
            else {
                view!!.findViewById<TextView>(R.id.to_mywallet1)?.text = DecimalUtil.amountFormat(DecimalUtil.add(walletItem!!.balance,walletItem!!.frozenBalance))
                view!!.findViewById<TextView>(R.id.tv_sum_save)?.text = DecimalUtil.amount(walletItem!!.sumSave)
                view!!.findViewById<TextView>(R.id.tv_sum_income)?.text = DecimalUtil.amount(walletItem!!.sumIncome)
            }
        }
    }

    /**
     * Holds which side of the center threshold the most recent scroll callback reported; it starts
     * as true, matching the hidden toolbar state.
     */
    private var isLessThan = true
    /**
     * Adds three toolbar items in order: scan, settings, then messages. They start hidden with no
     * title, so the header image shows through until the page is scrolled.
     */
    private fun setupViews() {
        val rightItem = ActionBarItem(R.mipmap.me_nav_scan, object: ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                this@MeFragment.getIntentIntegrator()?.initiateScan()
            }
        })
        msgItem = ActionBarItem(R.mipmap.nav_message, object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                IMManager.shared.openChatList(activity)
            }
        })
        // The item is shown only once the scroll passes the center threshold, when the toolbar
        // background is at least half white, so it is tinted black.
        msgItem.setTintColor(Color.BLACK)
        val rightItem2 = ActionBarItem(R.mipmap.nav_setting, object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                if(context == null){
                    return
                }
                Navigation.Request(context, SettingActivity::class.java).push()
            }
        })
        actionBarView?.setRightBarItems(arrayOf(rightItem, rightItem2, msgItem))
        actionBarView?.setRightItemsHidden(true)
        actionBarView?.setTitle(null)

        // As the scroll view moves, the reported percent sets the alpha of a white toolbar
        // background: 0 leaves it transparent and 1 makes it fully white.
        ScrollChangeListener(64).setPercentChange(object : ScrollChangeListener.ChangeListener {
            override fun onPercentChange(percent: Float) {
                actionBarView?.setBackgroundColor(ColorTool.setAlphaComponent(Color.WHITE, percent))
            }
        }).setCenterPercent(0.5f, object : ScrollChangeListener.CenterPercentListener {
            override fun onCenterPercent(lessThan: Boolean, percent: Float) {
                isLessThan = lessThan
                if (lessThan) {
                    actionBarView?.setTitle(null)
                    actionBarView?.setRightItemsHidden(true)
                }
                else {
                    actionBarView?.setTitle("我的")
                    actionBarView?.setRightItemsHidden(false)
                }
            }
        }).startListener(view!!.findViewById<NestedScrollView>(R.id.scrollView))

        // Registers both unread indicators. These registrations are undone in onDestroyView with the
        // same two targets.
        IMManager.shared.registerUnreadStatus(msgItem)
        IMManager.shared.registerUnreadStatus(view!!.findViewById<ImageView>(R.id.btn_message))
    }

    override fun onDestroyView() {
        // Runs while the view still exists. Must unregister exactly the targets registered in
        // setupViews.
        IMManager.shared.unregisterUnreadStatus(msgItem)
        IMManager.shared.unregisterUnreadStatus(view!!.findViewById<ImageView>(R.id.btn_message))
        // The parent teardown runs only after both unregistrations, so view is still non-null for
        // the btn_message lookup above.
        super.onDestroyView()
    }

}
