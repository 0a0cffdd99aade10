/*
 * Shows one merchandise's detail page, fetched from "merchandise/getMerchandiseDetails" with the
 * id passed in the navigation intent. The detail layout is set and bound only after that request
 * succeeds, so every view lookup and every read of detailData depends on that step having run. A
 * sale standard and a quantity are picked in a bottom popup built by showGuigeSheet. The pick is
 * written to detailData.selectStandard, and any pending buy action held in onPopResult then runs
 * and reaches submitOrder, which opens ConfirmOrderActivity. The activity codes "GroupBuy",
 * "Spike" and "SaveOrEarn" switch the price block, the countdown, the group banner and the bottom
 * button labels. Coupons come from a second request and show in a second popup.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import co.lujun.androidtagview.ColorFactory
import co.lujun.androidtagview.TagContainerLayout

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.ViewMode.FlowLayoutManager
import com.zalvivex.Base.Views.ListViewCell
import com.zalvivex.Base.Views.LockableNestedScrollView
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.RatioRelativeLayout
import com.zalvivex.Base.Views.ShareSheetView
import com.zalvivex.Base.Views.TextSheetView
import com.zalvivex.Base.Views.UIButton
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShopDetailModel
import com.zalvivex.JSONModel.Shopping.Item.ShopGroupBuyModel
import com.zalvivex.JSONModel.Shopping.Item.ShopSaleStandardModel
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.Others.Utils.SystemTool
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.View.NumberEditView
import com.zalvivex.healthy.Main.View.RightRowButton
import com.zalvivex.healthy.Main.ViewModel.ImageViewerModel
import com.zalvivex.healthy.MyApplication
import com.zalvivex.healthy.Shopping.adapter.GoodBannerAdapter
import com.zalvivex.healthy.Shopping.adapter.GuiGeAdapter
import com.zalvivex.healthy.Shopping.adapter.ShopDetailPictureAdapter
import com.zalvivex.healthy.Shopping.adapter.ShoppingGroupBuyAdapter
import com.zalvivex.healthy.Wallet.Adapter.CouponSheetAdapter
import com.zalvivex.healthy.message.model.IMManager
import com.gcssloop.widget.RCImageView
import com.previewlibrary.GPreviewBuilder
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

import java.util.Date

import q.rorbin.badgeview.QBadgeView

/**
 * The views read by these methods belong to activity_shop_detail, which is set only inside
 * setupDetailData. onLoadCartNum and onConfigurationChanged check for a missing view first because
 * they can run before the detail request has returned.
 */
class GoodsDetailActivity : BaseActivity() {

    /**
     * Keys for the navigation extras. "id" carries the merchandise id read by queryId, and
     * standardId names a sale standard to preselect once the detail arrives.
     */
    companion object {
        /**
         * 商品ID
         */
        const val id = "merchandiseId"
        const val standardId = "standardId"
    }

    /**
     * Assigned only in the success callback of loadDetailData. Reading it earlier, as activityCode
     * or any click handler would, throws; those handlers are attached only in setupDetailData,
     * after the assignment. The sheet and coupon code later update selectStandard and couponItem
     * on this same object.
     */
    internal lateinit var detailData: ShopDetailModel
    private lateinit var detailPictureAdapter: ShopDetailPictureAdapter
    /**
     * Backing cache for merchandiseId, filled on the first read.
     */
    private var _merchandiseId: String? = null
    /**
     * Holds the running "Spike" countdown so it can be cancelled when updateDetailContent replaces
     * it and again in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Gives "none" when the detail has no activityItem. Unlike the price block in
     * updateDetailContent, it does not consult isActivity, so the bottom-button routing in
     * initListeners follows the item's code alone.
     */
    val activityCode: String
        get() = detailData.activityItem?.code ?: "none"

    /**
     * Only sets the title and starts the request. The content view is set later, in
     * setupDetailData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "商品详情"
        loadDetailData()
    }

    /**
     * First reads the extra as an Int with -1 as the default; any other value is returned as its
     * decimal string, so 42 gives "42". When the Int read yields -1, it reads the same key again
     * with an empty-string default and casts the result to String.
     */
    private val queryId: String
        get() { // 获取Navigation的Intent
            val info = Navigation.Result(intent)

            // 先按 Int 读取
            val value1 = info.getObject(id, -1)

            // 不是 -1 时返回 Int 转换后的字符串
            if (value1 != -1) {
                return value1!!.toString()
            }
            // 否则按字符串读取
            return info.getObject(id, "") as String
        }

    /**
     * Resolves queryId once and then reuses the cached string on every later read, including
     * inside the request body and the coupon request.
     */
    val merchandiseId: String
        get() {
            if (_merchandiseId == null) _merchandiseId = queryId
            return _merchandiseId!!
        }

    /**
     * Read fresh from the intent on each access; null when the extra is absent.
     */
    private val standardId: String?
        private get() = Navigation.Result(intent).getString(GoodsDetailActivity.standardId)

    /**
     * The id is captured before the request so the callback stamps the same value onto the parsed
     * model. A waiting HUD stays up until either callback dismisses it.
     */
    private fun loadDetailData() {
        val id = merchandiseId
        ProgressHUD.showWaiting(this, null)
        HTTP.POSTJSON("merchandise/getMerchandiseDetails", mapOf(
                "merchandiseId" to id), object : HTTP.CallBack {
            /**
             * 返回请求结果
             * @param result String
             */
            override fun onSuccess(result: String, message: String?) {
                ProgressHUD.dismiss()
                detailData = JSONObject.parseObject(result, ShopDetailModel::class.java)
                detailData.id = id
                // frontCover becomes null when mainPictures is empty.
                detailData.frontCover = detailData.mainPictures.firstOrNull()
                // A standard whose id matches the intent's standardId replaces whatever
                // selectStandard the parsed JSON carried. With no match, the parsed value is kept.
                val standard = detailData.saleStandards.firstOrNull {
                    it.id == standardId
                }
                if (standard != null) {
                    detailData.selectStandard = standard
                }
                // setupDetailData must run before onLoadCartNum, because the cart badge binds to
                // btn_shop_cart, which exists only after the layout is set.
                setupDetailData()
                onLoadCartNum()
            }

            /**
             * 返回错误
             * @param code Int
             * @param errorMsg String
             */
            override fun onFailure(code: Int, errorMsg: String) {
                // On failure no layout is set, so the page shows only the error alert.
                ProgressHUD.dismiss()
                showErrorAlert(errorMsg, null)
            }
        })
    }

    /**
     * Cancelling the timer stops onTick from writing to views after destruction. The banner lookup
     * is null-checked because the banner does not exist when the detail never loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        val banner = findViewById<Banner<String, GoodBannerAdapter>>(R.id.view_banner)
        (banner?.adapter as? GoodBannerAdapter)?.releasePlayer()
    }

    /**
     * Runs once per successful load. It sets the layout, then wires the listeners, banner, labels,
     * info cells, review preview, detail pictures and collect state, all from detailData.
     * setContentView has to come first, because every findViewById below reads the newly set
     * layout.
     */
    private fun setupDetailData() {
        setContentView(R.layout.activity_shop_detail)
        Font.setMedium((findViewById(R.id.tv_title) as TextView))
        Font.setMedium((findViewById(R.id.title_comment) as TextView))
        actionBarView.setRightBarItem(ActionBarItem(
                R.mipmap.share_black, object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem?) {
                goToShareActivity()
            }
        }))
        // Listeners are attached here, after setContentView, because initListeners looks up views
        // in this layout.
        initListeners()
        // The previewer list leaves out ".mp4" entries, and every entry shares the one empty Rect
        // as its bounds.
        val rect = Rect()
        val images = detailData.mainPictures.filter {
            !it.endsWith(".mp4")
        }.map {
            ImageViewerModel().apply {
                url = it
                setBounds(rect)
            }
        }
        // The banner receives all of mainPictures, videos included, so banner positions do not
        // line up with indexes in images.
        val banner = findViewById<Banner<String, GoodBannerAdapter>>(R.id.view_banner)
        if (banner != null) {
            banner.setAdapter(GoodBannerAdapter(detailData.mainPictures))
            (banner.adapter as GoodBannerAdapter).mContext = this
            banner.setIndicator(CircleIndicator(this))
            banner.setIndicatorSelectedColorRes(R.color.white)
            banner.setIndicatorNormalColorRes(R.color.half_white)
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            banner.setIndicatorSpace(BannerUtils.dp2px(8f).toInt())
            banner.setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10f).toInt()))
            banner.setIndicatorWidth(8, 16)
            banner.isAutoLoop(false)
            banner.setOnBannerListener(object : OnBannerListener<String> {
                override fun OnBannerClick(data: String?, position: Int) {
                    // Taps on a video slide are ignored; only image slides open the previewer.
                    if (detailData.mainPictures[position].endsWith(".mp4")) {
                        return
                    }
                    val url = detailData.mainPictures[position]
                    // Maps the banner position to a preview index by URL. For example, with
                    // [a.mp4, b.jpg, c.jpg], tapping position 2 gives c.jpg, which is index 1 in
                    // images. If the URL is not found, the index falls back to 0.
                    val index = images.indexOfFirst { it.url == url }
                    GPreviewBuilder.from(this@GoodsDetailActivity)
                            .setData(images)
                            .setCurrentIndex(if (index == -1) 0 else index)
                            .setSingleFling(true)
                            .setDuration(0)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start() //启动
                }
            })
        }
        val dimage = findViewById<ImageView>(R.id.default_Image)
        ImageLoader.setImage(dimage, detailData.mainPictures.firstOrNull())

        findViewById<TextView>(R.id.tv_title).text = detailData.title
        findViewById<TextView>(R.id.scale_num).text = "销量：" + detailData.saleNum
        // Styles the label tags with the theme tint for text and a light grey fill, without
        // borders, and then fills them from merchandiseLabels.
        val labelContainer = findViewById<TagContainerLayout>(R.id.tag_view_label)
        labelContainer.setTheme(ColorFactory.NONE)
        labelContainer.borderRadius = 4f
        labelContainer.borderWidth = 0f
        labelContainer.setBackgroundColor(0)
        labelContainer.borderRadius = 0f
        labelContainer.borderWidth = 0f
        labelContainer.borderColor = 0
        labelContainer.tagTextColor = resources.getColor(AppTheme.tintColor)
        labelContainer.tagHorizontalPadding = 20
        labelContainer.tagBorderWidth = 0f
        labelContainer.tagBorderColor = 0
        labelContainer.tagVerticalPadding = 10
        labelContainer.tagBorderRadius = 10f
        labelContainer.tagBackgroundColor = Color.parseColor("#f8f9fa")
        labelContainer.tagTextSize = 30f
        labelContainer.setTags(detailData.merchandiseLabels)
        // Fills the standard label, the price area and the bottom buttons from selectStandard and
        // activityItem. The same call runs again after each sheet confirm.
        updateDetailContent()

        //属性
        if (detailData.properties != null) {
            if (detailData.properties.size != 0) {
                val property_tv = findViewById<ListViewCell>(R.id.cell_property).detailView
                property_tv.text = detailData.properties.map { item ->
                    item.name
                }.joinToString("、")
                findViewById<ListViewCell>(R.id.cell_property).setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        Navigation.Request(this@GoodsDetailActivity, ShopPropertyActivity::class.java)
                            .putSerializable("items", JSONObject.toJSONString(detailData.properties))
                            .push()
                    }
                })
            }else{
                findViewById<ListViewCell>(R.id.cell_property).visibility = View.GONE
            }
        }else findViewById<ListViewCell>(R.id.cell_property).visibility = View.GONE

        //服务
        if(detailData.service.isNullOrEmpty()){
            findViewById<ListViewCell>(R.id.cell_service).visibility = View.GONE
        }else{
            findViewById<ListViewCell>(R.id.cell_service).detailView.text = detailData.service
            findViewById<ListViewCell>(R.id.cell_service).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {

                    TextSheetView(this@GoodsDetailActivity)
                        .setTitle("服务")
                        .setText(detailData.service)
                        .show()
                }
            })
        }

        //保质期
        if(detailData.qualityGuaranteePeriod.isNullOrEmpty()){
            findViewById<ListViewCell>(R.id.cell_baozhiqi).visibility = View.GONE
        }else{
            findViewById<ListViewCell>(R.id.cell_baozhiqi).detailView.text = detailData.qualityGuaranteePeriod
            findViewById<ListViewCell>(R.id.cell_baozhiqi).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    TextSheetView(this@GoodsDetailActivity)
                        .setTitle("保质期")
                        .setText(detailData.qualityGuaranteePeriod)
                        .show()
                }
            })
        }
        //其他
        if(detailData.note.isNullOrEmpty()){
            findViewById<ListViewCell>(R.id.cell_other).visibility = View.GONE
        }else{
            findViewById<ListViewCell>(R.id.cell_other).detailView.text = detailData.note
            findViewById<ListViewCell>(R.id.cell_other).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    TextSheetView(this@GoodsDetailActivity)
                        .setTitle("其他")
                        .setText(detailData.note)
                        .show()
                }
            })
        }

        // The review preview is filled only when commentContent is present. In that case star is
        // force-unwrapped, so the detail must carry a star value with any comment. When
        // commentContent is absent, tv_comment_empty keeps whatever visibility the layout gives
        // it.
        if (detailData.commentContent != null) {
            findViewById<TextView>(R.id.comment_percent).text =
                    "好评率(" + detailData.commentRate() + "%)"
            findViewById<RatingBar>(R.id.star_comment).rating = detailData.star!!.toFloat()
            findViewById<TextView>(R.id.tv_comment_content).text = detailData.commentContent
            findViewById<RightRowButton>(R.id.comment_view_all).textView.text = "查看全部(" + detailData.commentNum + ")"
            // Anonymous reviews show a fixed label and the placeholder avatar instead of the
            // reviewer's nickname and headPortrait.
            if (detailData.anonymousFlag) {
                findViewById<TextView>(R.id.tv_username).text = "匿名用户"
                findViewById<RCImageView>(R.id.user_icon).setImageResource(R.mipmap.placeholder_avatar)
            } else {
                findViewById<TextView>(R.id.tv_username).text = detailData.nickname
                ImageLoader.setImage(findViewById<RCImageView>(R.id.user_icon), detailData.headPortrait)
            }
            findViewById<TextView>(R.id.tv_comment_empty).visibility = View.GONE
        }
        // Detail pictures are shown in a vertical list, in the order the server returned them.
        detailPictureAdapter = ShopDetailPictureAdapter(R.layout.item_shop_detail_picture)
        findViewById<RecyclerView>(R.id.layout_detail_picture).adapter = detailPictureAdapter
        findViewById<RecyclerView>(R.id.layout_detail_picture).layoutManager = LinearLayoutManager(this)
        detailPictureAdapter.setNewInstance(detailData.detailPictures)
        updateMerchandiseCollect()
    }

    /**
     * Refreshes the cart badge whenever the page returns to the foreground, for example after
     * visiting the cart. Before the layout exists, onLoadCartNum returns at once.
     */
    override fun onResume() {
        super.onResume()
        onLoadCartNum()
    }

    /**
     * Created on first use and bound to btn_shop_cart. The null check in onLoadCartNum ensures
     * this first use happens only after the layout is set.
     */
    private val cartNumBadge by lazy {
        QBadgeView(this).bindTarget(findViewById<UIButton>(R.id.btn_shop_cart)).apply {
            setBadgeTextSize(10f, true)
            setGravityOffset(4f,0f,true)
            setShowShadow(false)
        }
    }

    /**
     * When authorized, it sets the badge to cartNum from the mine-info call; a null item leaves
     * the badge unchanged, and cartNum is force-unwrapped. When not authorized, it hides the
     * badge.
     */
    fun onLoadCartNum(){
        if (findViewById<UIButton>(R.id.btn_shop_cart) === null) return
        if (HTTP.isAuthorization()){
            HTTPRequest.loadMineInfo(object : HTTPRequest.MineInfoCallBack{
                override fun result(item: MineInfoItem?) {
                    item?.let {
                        cartNumBadge.setBadgeNumber(it.cartNum!!)
                    }
                }
            })
        }else{
            cartNumBadge.hide(false)
        }
    }


    /**
     * Action run by the sheet's confirm button after the chosen standard has been stored in
     * detailData.selectStandard.
     */
    fun interface OnGuigePopListener {
        fun onResult()
    }

    /**
     * Every view referenced here must exist in activity_shop_detail, because each lookup result is
     * used without a null check.
     */
    override fun initListeners() {
        findViewById<LinearLayout>(R.id.layout_share_2).setOnClickListener {
            goToShareActivity()
        }
        findViewById<LinearLayout>(R.id.layout_share_1).setOnClickListener {
            goToShareActivity()
        }
        findViewById<LinearLayout>(R.id.layout_comment).setOnClickListener {
            Navigation.Request(this@GoodsDetailActivity, ShopReviewListActivity::class.java).
            putSerializable("merchandiseId",merchandiseId).
            push()
        }
        findViewById<ListViewCell>(R.id.cell_guige).setOnClickListener { v: View? ->
            showGuigeSheet()
        }
        findViewById<ListViewCell>(R.id.cell_coupon).setOnClickListener { v: View? -> loadCouponData() }
        findViewById<UIButton>(R.id.btn_collect).setOnClickListener(CollectClickListener(this))
        // The cart button opens the cart only for an authorized session and sends anyone else to
        // login.
        findViewById<UIButton>(R.id.btn_shop_cart).setOnClickListener {
            if (HTTP.isAuthorization()){
                Navigation.Request(this@GoodsDetailActivity, ShoppingCartActivity::class.java)
                    .push()
            }else{
                Navigation.gotoLoginActivity(this@GoodsDetailActivity);
            }
        }
        findViewById<UIButton>(R.id.btn_kefu).setOnClickListener { v: View? ->
            IMManager.shared.openShopCustomerService(this@GoodsDetailActivity, detailData)
        }
        findViewById<LinearLayout>(R.id.btn_add_shop_cart).setOnClickListener(AddToCartClickListener(this))
        // Bottom buy button routing by activityCode. "GroupBuy" submits a new group order with the
        // current selection and no group id. "SaveOrEarn" opens the share sheet. Anything else
        // goes through the standard sheet first.
        findViewById<LinearLayout>(R.id.btn_submit_order).setOnClickListener {
            if (activityCode == "GroupBuy"){
                submitOrder(detailData.selectStandard,true,null)
                return@setOnClickListener
            }
            if (activityCode == "SaveOrEarn") {
                goToShareActivity()
                return@setOnClickListener
            }
            onBuyWithShowGuige()
        }
    }


    /**
     * Registers a pending buy in onPopResult and opens the sheet. On confirm, the sheet stores its
     * pick into detailData.selectStandard before calling this listener, so model reflects the new
     * choice. The listener clears itself after submitting, and dismissing the sheet clears it as
     * well.
     */
    internal fun onBuyWithShowGuige(isGroupBuy:Boolean = false,groupBuyId:String? = null) {
        onPopResult = GoodsDetailActivity.OnGuigePopListener {
            val model = detailData.selectStandard
            if (model == null) {
                ProgressHUD.showToast(this@GoodsDetailActivity, "请选择规格")
                return@OnGuigePopListener
            }
            submitOrder(detailData.selectStandard,isGroupBuy,groupBuyId)
            onPopResult = null
        }
        showGuigeSheet()
    }

    /**
     * Requires login first. With no standard chosen, it reopens the sheet with the same group
     * arguments, so the confirm there calls back into this method. It sends one OrderItem whose
     * quantity is fixed at 1 for a group buy and is currentNumber otherwise, so currentNumber 3
     * gives 1 for a group buy and 3 for a normal buy. The item id is force-unwrapped.
     */
    private fun submitOrder(item: ShopSaleStandardModel?, isGroupBuy:Boolean = false,groupBuyId: String? = null){
        if (!HTTP.isAuthorization()) {
            Navigation.gotoLoginActivity(this);
            return
        }
        if (item == null) {
            onBuyWithShowGuige(isGroupBuy,groupBuyId)
            return
        }
        Navigation.Request(this, ConfirmOrderActivity::class.java)
            .putSerializable("standards", JSONObject.toJSONString(listOf(ConfirmOrderActivity.OrderItem(item.id!!, if (isGroupBuy) 1 else currentNumber))))
            .putSerializable("groupBuyFlag", isGroupBuy)
            .putSerializable("groupBuyId", groupBuyId)
            .push()
    }

    /**
     * Mirrors collectFlag on the collect button's icon and title. Call it again after collectFlag
     * changes.
     */
    fun updateMerchandiseCollect() {
        if (detailData.collectFlag) {
            findViewById<UIButton>(R.id.btn_collect).imageView.setImageResource(R.mipmap.icon_star)
            findViewById<UIButton>(R.id.btn_collect).titleView.text = "已收藏"
        } else {
            findViewById<UIButton>(R.id.btn_collect).imageView.setImageResource(R.mipmap.icon_unstar)
            findViewById<UIButton>(R.id.btn_collect).titleView.text = "收藏"
        }
    }

    /**
     * Offers only the WeChat and poster share types, and item taps go to ShareItemClickListener.
     */
    private fun goToShareActivity() {
        val shareView = ShareSheetView(this@GoodsDetailActivity)
        shareView.setShareTypes(listOf(ShareSheetView.SHARE_WECHAT, ShareSheetView.SHARE_POSTER))
        shareView.setOnItemClickListener(ShareItemClickListener(this))
                .show()
    }

    /**
     * Recomputes every part that depends on the selection or the activity: the standard label, the
     * price block, the activity section (a countdown for "Spike", otherwise a tag line, plus the
     * group banner for "GroupBuy"), the bottom labels and the enabled state of the buy buttons. It
     * runs after setup and after each sheet confirm, so each step overwrites earlier state.
     */
    private fun updateDetailContent() {
        if (detailData.selectStandard == null) {
            findViewById<ListViewCell>(R.id.cell_guige).detailView.text = "请选择规格"
        } else {
            // Builds "已选：" in the plain text colour followed by the standard name in the tint
            // colour. The name is used non-null for both the text and the span length.
            val jsonBuilder = SpannableStringBuilder("已选：")
            jsonBuilder.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.textColor,
                        null
                    )
                ), 0, jsonBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spStr = SpannableString(detailData.selectStandard.name)
            spStr.setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        AppTheme.tintColor, null
                    )
                ), 0, detailData.selectStandard.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            jsonBuilder.append(spStr)
            findViewById<ListViewCell>(R.id.cell_guige).detailView.setText(jsonBuilder)
        }
       // The activity price block needs both isActivity and a non-null activityItem. Otherwise the
       // plain price shows the selected standard's salePrice, or onlinePrice when nothing is
       // selected.
       val item = detailData.activityItem
        if (detailData.isActivity && item != null) {
            findViewById<LinearLayout>(R.id.layout_price_none).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_price_activity).visibility = View.VISIBLE
            findViewById<PriceView>(R.id.activity_price).setText(DecimalUtil.amount(item.discountPrice))
            findViewById<TextView>(R.id.sale_price).text = "¥" + DecimalUtil.amount(item.salePrice)
            findViewById<TextView>(R.id.sale_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            findViewById<LinearLayout>(R.id.layout_price_none).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layout_price_activity).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_group_view).visibility = View.GONE
            findViewById<PriceView>(R.id.price).setText(DecimalUtil.amount(detailData.selectStandard?.salePrice ?: detailData.onlinePrice))
        }
        if (detailData.isActivity && item != null) {
            // backgroundImage is force-unwrapped and used as a drawable resource id.
            findViewById<RelativeLayout>(R.id.layout_price_activity).setBackgroundResource(item.backgroundImage!!)
            // For "Spike", the end time is parsed as "yyyy-MM-dd HH:mm:ss" and the remaining
            // seconds until then drive the label. The label is drawn once right away and then on
            // every tick.
            if (activityCode == "Spike") {
                findViewById<TextView>(R.id.group_number).visibility = View.GONE
                val date = TimeTool.stringToDate(item.activityEndTime, "yyyy-MM-dd HH:mm:ss")
                val currentTime = Date()
                val seconds = TimeTool.calcSecond(currentTime, date)
                // 更新 UI 显示倒计时
                val updateCountdown = GoodsDetailCountdownLabel(this)
                updateCountdown(TimeTool.getCountdownItem(seconds))
                // The timer runs for seconds × 1000 ms and ticks each 1000 ms. With 90 seconds
                // left, the label moves from 90 down through 89, 88 and so on, using whole seconds
                // from millisUntilFinished / 1000.
                val timer = object : CountDownTimer(seconds * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        updateCountdown(TimeTool.getCountdownItem(millisUntilFinished / 1000))
                    }

                    override fun onFinish() {
                    }
                }
                // Any earlier timer is cancelled before this one is stored, because this method
                // runs again after each sheet confirm and two timers would write to the same
                // label.
                countDownTimer?.cancel()
                countDownTimer = timer
                timer.start()
            } else {
                // Outside "Spike", the group and countdown sections start hidden, and group_number
                // is hidden when tagString() returns an empty string.
                findViewById<LinearLayout>(R.id.layout_group_view).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_ms).visibility = View.GONE
                val tagString = detailData.tagString()
                if (tagString == "") {
                    findViewById<TextView>(R.id.group_number).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.group_number).text = tagString
                }
            }
            // For "GroupBuy", the group section is shown. Running groups go into a vertical
            // banner, each copying the activity's groupNum, and joining one submits a group order
            // with that group's id. With no running groups, the create button submits a group
            // order with no group id.
            if (activityCode == "GroupBuy") {
                findViewById<LinearLayout>(R.id.layout_group_view).visibility = View.VISIBLE
                if (detailData.currentGroupBuys.size > 0) {
                    findViewById<LinearLayout>(R.id.layout_no_group).visibility = View.GONE
                    findViewById<TextView>(R.id.activity_good_detail_title).text =
                        detailData.currentGroupBuys.size.toString() + "个拼团正在进行，可直接参与"
                    findViewById<Banner<*, *>>(R.id.group_banner).visibility = View.VISIBLE
                    val groupBanner = findViewById<Banner<ShopGroupBuyModel, ShoppingGroupBuyAdapter>>(R.id.group_banner)
                    if (groupBanner != null) {
                        val items = detailData.currentGroupBuys
                        for (activity in items){
                            activity.groupNum = item.groupNum
                        }
                       groupBanner.isAutoLoop(false)
                        val adapter = ShoppingGroupBuyAdapter(items).apply {
                            activity = this@GoodsDetailActivity
                            onGroupBuyListener = ShoppingGroupBuyAdapter.OnGroupBuyListener { item->
                                submitOrder(detailData.selectStandard,true,item?.id)
                            }
                        }
                        groupBanner
                            .addOnPageChangeListener(adapter)
                            .setOrientation(Banner.VERTICAL)
                            .setAdapter(adapter)
                            .start()
                    }
                } else {
                    findViewById<TextView>(R.id.activity_good_detail_title).text =
                        "还没有团购信息，发起拼团吧~"
                    findViewById<LinearLayout>(R.id.layout_no_group).visibility = View.VISIBLE
                    findViewById<Banner<*, *>>(R.id.group_banner).visibility = View.GONE
                    findViewById<TextView>(R.id.btn_create_new_group).setOnClickListener {
                        submitOrder(detailData.selectStandard,true,null)
                    }
                }
            } else {
                findViewById<LinearLayout>(R.id.layout_group_view).visibility = View.GONE
            }
        }
       // The bottom labels follow the activity item's code only. "GroupBuy" puts the sale price
       // over "单独购买" and the discount price over "发起拼团". "SaveOrEarn" shows saveMoney and
       // commission under fixed captions. Any other code hides both top texts.
       when (item?.code ?: "none") {
            "GroupBuy" -> {
                findViewById<TextView>(R.id.buy_top_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cart_top_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cart_top_text).text = "¥" + DecimalUtil.amount(item!!.salePrice)
                findViewById<TextView>(R.id.cart_bottom_text).text = "单独购买"
                findViewById<TextView>(R.id.buy_top_text).text = "¥" + DecimalUtil.amount(item.discountPrice)
                findViewById<TextView>(R.id.buy_bottom_text).text = "发起拼团"
            }
            "SaveOrEarn" -> {
                findViewById<TextView>(R.id.buy_top_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cart_top_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cart_top_text).text = "立即购买"
                findViewById<TextView>(R.id.cart_top_text)
                    .setTextSize(16f)
                findViewById<TextView>(R.id.cart_bottom_text).text =
                    "省¥" + DecimalUtil.amount(item!!.saveMoney)
                findViewById<TextView>(R.id.cart_bottom_text)
                    .setTextSize(13f)
                findViewById<TextView>(R.id.buy_top_text).text = "分享"
                findViewById<TextView>(R.id.buy_top_text)
                    .setTextSize(16f)
                findViewById<TextView>(R.id.buy_bottom_text).text =
                    "赚¥" + DecimalUtil.amount(item.commission)
                findViewById<TextView>(R.id.buy_bottom_text)
                    .setTextSize(13f)
            }
            else -> {
                findViewById<TextView>(R.id.buy_top_text).visibility = View.GONE
                findViewById<TextView>(R.id.cart_top_text).visibility = View.GONE
            }
        }
        // With no standard selected, both buttons stay enabled, because the buy path opens the
        // sheet. With a standard selected, they are enabled only while its stock is above 0, so a
        // stock of 0 disables both.
        if (detailData.selectStandard == null) {
            findViewById<LinearLayout>(R.id.btn_submit_order).isEnabled = true
            findViewById<LinearLayout>(R.id.btn_add_shop_cart).isEnabled = true
        } else {
            findViewById<LinearLayout>(R.id.btn_submit_order).isEnabled = detailData.selectStandard.stock!!.toInt() > 0
            findViewById<LinearLayout>(R.id.btn_add_shop_cart).isEnabled = detailData.selectStandard.stock!!.toInt() > 0
        }
    }

    /**
     * Quantity picked in the sheet. It starts at 1, survives between sheet openings and is used by
     * submitOrder for every order except a group buy.
     */
    internal var currentNumber: Int = 1
    /**
     * Builds a new popup on each call. selectBean is a working copy of the selection and is
     * written back to detailData only by the confirm button, so closing the sheet any other way
     * keeps the earlier selection. The window behind the sheet is dimmed to alpha 0.3 until the
     * sheet is dismissed.
     */
    fun showGuigeSheet() {
        val inflater = this.layoutInflater
        val layout = inflater.inflate(R.layout.pop_guige, null)
        // 一个自定义的布局，作为显示的内容
        val guigepop = PopupWindow(
            layout, LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true
        )
        val recyclerListView = layout.findViewById<View>(R.id.guige_list) as RecyclerView
        recyclerListView.layoutManager = FlowLayoutManager(this, true)
        recyclerListView
            .addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this, 8).toInt()))
        val numberEditView = layout.findViewById<View>(R.id.view_number) as NumberEditView
        numberEditView.setNumber(currentNumber)
        var selectBean = detailData.selectStandard //选择的规格
        // Stores the entered quantity in currentNumber, clamped to the stock of the standard
        // picked in this sheet. The return value is true while one more unit is still allowed.
        // With stock 5 and an entry of 7, currentNumber becomes 5 and the result is false.
        numberEditView.setOnNumberChanged(NumberEditView.OnNumberChanged {
            var newValue = it
            val stand = selectBean
            if (stand != null){
                if (newValue > stand.stock){
                    newValue = stand.stock
                }
                currentNumber = newValue
                newValue < stand.stock
            } else {
                currentNumber = newValue
                true
            }
        })
        //规格
        val stand = detailData.selectStandard
        var priceHtml = "<font color=\"#fd632f\">¥" + DecimalUtil.amount(stand?.salePrice ?: detailData.onlinePrice) + "</font>"
        if (detailData.isActivity && detailData.activityItem != null) {
            priceHtml += ("<font color=\"#999999\">(优惠价：¥" + DecimalUtil.amount(detailData.activityItem.discountPrice) + "）</font>")
        }
        val html = "<p><font color=\"#333333\">" + (stand?.name ?: "") + "</font></p><p>" + priceHtml + "</p>"
        (layout.findViewById<View>(R.id.pop_price) as TextView).text = Html.fromHtml(html)


        val mGuiGeAdapter = GuiGeAdapter(R.layout.item_search_history)
        recyclerListView.adapter = mGuiGeAdapter
        // keyboardList is the detail's own standards list, so the selected flags are set directly
        // on those models. They are reset here to match selectStandard on each opening, which
        // drops a highlight left by a cancelled earlier pick.
        val keyboardList = detailData.saleStandards
        keyboardList.forEach { item ->
            item.selected = item.id == detailData.selectStandard?.id
        }
        // Tapping an item clears any other selected item and then toggles the tapped one.
        // Deselecting sets selectBean to null and prices the header at onlinePrice, still showing
        // the tapped name; selecting prices it at the model's salePrice.
        mGuiGeAdapter.setOnItemClickListener { adapter, view, position ->
                val model = keyboardList[position]
                val oldModel = keyboardList.firstOrNull { it.selected && it !== model }
                if (oldModel != null) {
                    oldModel.selected = false
                    mGuiGeAdapter.notifyItemChanged(keyboardList.indexOf(oldModel))
                }
                if (model.selected) {
                    selectBean = null
                    //取消选中
                    model.selected = false
                    mGuiGeAdapter.notifyItemChanged(position)
                    //更新价格
                    var priceHtml = "<font color=\"#fd632f\">¥" + DecimalUtil.amount(detailData.onlinePrice) + "</font>"
                    if (detailData.isActivity && detailData.activityItem != null) {
                        priceHtml += ("<font color=\"#999999\">(优惠价：¥" + DecimalUtil.amount(detailData.activityItem.discountPrice) + "）</font>")
                    }
                    val html = "<p><font color=\"#333333\">" + model.name + "</font></p><p>" + priceHtml + "</p>"
                    (layout.findViewById<View>(R.id.pop_price) as TextView).text = Html.fromHtml(html)
                } else {
                    //选中
                    model.selected = true
                    selectBean = model
                    mGuiGeAdapter.notifyItemChanged(position)
                    //更新价格
                    var priceHtml = "<font color=\"#fd632f\">¥" + DecimalUtil.amount(model.salePrice) + "</font>"
                    if (detailData.isActivity && detailData.activityItem != null) {
                        priceHtml += ("<font color=\"#999999\">(优惠价：¥" + DecimalUtil.amount(detailData.activityItem.discountPrice) + "）</font>")
                    }
                    val html = "<p><font color=\"#333333\">" + model.name + "</font></p><p>" + priceHtml + "</p>"
                    (layout.findViewById<View>(R.id.pop_price) as TextView).text = Html.fromHtml(html)

                }
            }
        mGuiGeAdapter.setNewInstance(keyboardList)
        val delete = layout.findViewById<View>(R.id.pop_close) as ImageView
        delete.setOnClickListener(PopCloseListener(guigepop))
        val confirm = layout.findViewById<View>(R.id.pop_guige_queding) as Button
        // An empty selection is refused only while a buy is pending in onPopResult. A plain browse
        // may confirm null, which clears selectStandard. After storing the pick,
        // updateDetailContent refreshes the page and then the pending action runs.
        confirm.setOnClickListener { v: View? ->
            if (selectBean == null && onPopResult != null) {
                ProgressHUD.showToast(this@GoodsDetailActivity, "请选择规格")
                return@setOnClickListener
            }
            detailData.selectStandard = selectBean
            updateDetailContent()
            onPopResult?.onResult()
            guigepop.dismiss()
        }
        // 设置好参数之后再show
        guigepop.animationStyle = R.style.animTranslate
        guigepop.isOutsideTouchable = true
        if (guigepop.isShowing) {
            guigepop.dismiss()
        } else {
            guigepop.showAtLocation(findViewById<View>(R.id.root_layout), Gravity.BOTTOM, 0, 0)
        }
        // Restores full window alpha and removes the dim flag. It also drops onPopResult, so a
        // pending buy does not carry over to a later plain opening of the sheet.
        guigepop.setOnDismissListener {
            val wlwindow = window.attributes
            wlwindow.alpha = 1f
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            onPopResult = null
            window.attributes = wlwindow
        }
        val lp = window.attributes
        lp.alpha = 0.3f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp
    }

    /**
     * Requests page 1 with a page size of 1000000, so every receivable coupon for this merchandise
     * arrives in one page and goes straight to showCouponSheet.
     */
    private fun loadCouponData() {
        val map: MutableMap<String, Any> = HashMap()
        map["merchandiseId"] = merchandiseId
        map["pageNum"] = "1"
        map["pageSize"] = "1000000"
        ProgressHUD.showWaiting(this, null)
        HTTP.POSTJSON("coupon/getCanReceiveCoupons", map, object : HTTP.CallBack {
            /**
             * 返回请求结果
             * @param result String
             */
            override fun onSuccess(result: String, message: String?) {
                ProgressHUD.dismiss()
                showCouponSheet(PageListModel.parsePage(result, CouponsListItem::class.java).items)
            }

            /**
             * 返回错误
             * @param code Int
             * @param errorMsg String
             */
            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showError(this@GoodsDetailActivity, errorMsg)
            }
        })
    }

    /**
     * Stores the chosen coupon on the detail and shows it as "已选：满" + limit + "减" + amount, so a
     * limit of 100 and an amount of 10 read "已选：满100减10".
     */
    fun updateCouponView(item: CouponsListItem) {
        detailData.couponItem = item
        (findViewById<View>(R.id.cell_coupon) as ListViewCell).detailView.text = "已选：满" + item.useAmountLimit + "减" + item.couponAmount
    }

    /**
     * Uses the same bottom-popup and dimming pattern as showGuigeSheet. Item taps go to
     * CouponItemClickListener along with the popup. Change animations are turned off, so
     * notifyItemChanged redraws rows without the RecyclerView cross-fade.
     */
    private fun showCouponSheet(list: List<CouponsListItem>) {
        val inflater = this.layoutInflater
        val layout = inflater.inflate(R.layout.pop_youhuiquan, null)
        // 一个自定义的布局，作为显示的内容
        val guigepop = PopupWindow(
            layout, LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, true
        )
        val recyclerListView = layout.findViewById<View>(R.id.quan_list) as RecyclerView
        recyclerListView.layoutManager = LinearLayoutManager(this)
        recyclerListView
                .addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this, 5).toInt()))
        val mCoupontAdapter = CouponSheetAdapter(R.layout.item_my_coupon_list)
        mCoupontAdapter.onItemClickListener = CouponItemClickListener(this, guigepop)
        recyclerListView.adapter = mCoupontAdapter
        (recyclerListView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        mCoupontAdapter.setNewInstance(list.toMutableList())
        val delete = layout.findViewById<View>(R.id.pop_close) as ImageView
        delete.setOnClickListener(CouponCloseListener(guigepop))

        // 设置好参数之后再show
        guigepop.animationStyle = R.style.animTranslate
        guigepop.isOutsideTouchable = true
        if (guigepop.isShowing) {
            guigepop.dismiss()
        } else {
            guigepop.showAtLocation(findViewById<View>(R.id.root_layout), Gravity.BOTTOM, 0, 0)
        }
        // Only undoes the dimming; this sheet keeps no pending action to clear.
        guigepop.setOnDismissListener {
            val wlwindow = window.attributes
            wlwindow.alpha = 1f
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = wlwindow
        }
        val lp = window.attributes
        lp.alpha = 0.3f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp
    }

    /**
     * Returns at once when the layout is not yet set. Portrait shows the bottom bar, sets the
     * header ratio to 1, and re-enables scrolling, banner swiping and the indicator.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (findViewById<LinearLayout>(R.id.layout_bottom) == null) return
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.VISIBLE
            findViewById<RatioRelativeLayout>(R.id.layout_header).setRatio(1f)
            findViewById<LockableNestedScrollView>(R.id.scroll_view).setScrollingEnabled(true)
            findViewById<Banner<*, *>>(R.id.view_banner).setUserInputEnabled(true)
            findViewById<Banner<*, *>>(R.id.view_banner).indicator
                .getIndicatorView()?.setVisibility(View.VISIBLE)
        } else {
            // Landscape hides the bottom bar and sets the header ratio to (width − status bar
            // height) / height, with the status bar counted as 0 when isFlyme() is true. For
            // example, a 2340×1080 screen with a 60 px status bar gives 2280 / 1080 ≈ 2.11. It
            // then scrolls to the top, locks scrolling, stops banner swiping and hides the
            // indicator.
            findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.GONE
            val size = MyApplication.getScreenSize()
            val statusHeight = Utils.getStatusBarHeight(this)
            val statusBarHeight = if (SystemTool.isFlyme()) 0 else statusHeight
            findViewById<RatioRelativeLayout>(R.id.layout_header).setRatio((size!!.width - statusBarHeight).toFloat() / size.height.toFloat())
            findViewById<LockableNestedScrollView>(R.id.scroll_view).scrollTo(0, 0)
            findViewById<LockableNestedScrollView>(R.id.scroll_view).setScrollingEnabled(false)
            findViewById<Banner<*, *>>(R.id.view_banner).setUserInputEnabled(false)
            findViewById<Banner<*, *>>(R.id.view_banner).indicator
                .getIndicatorView()?.setVisibility(View.GONE)


        }
    }

    /**
     * Pending action for the standard sheet's confirm button. onBuyWithShowGuige sets it, and it
     * is cleared after a submit and on every dismissal of that sheet.
     */
    internal var onPopResult: OnGuigePopListener? = null
}
