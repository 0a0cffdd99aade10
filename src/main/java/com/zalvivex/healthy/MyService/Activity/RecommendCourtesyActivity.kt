/*
 * Shows the referral-bonus screen: a header with the bonus total, a short list of recent records,
 * a rotating line about other users' bonuses, and share actions. loadData issues three HTTP
 * requests one after another without waiting for any of them. The first feeds updateView, the
 * second fills recordAdapter and the third fills newItems and starts the rotating timer. The timer
 * lives in a field, so startTimer and onDestroy can cancel it. Sharing goes from showShareAlert
 * through an image download to startShare, which builds a ShareModel and hands it to ThirdSDK.
 */
package com.zalvivex.healthy.MyService.Activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.ShareSheetView
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Mine.Item.RecommendRecordItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.Others.Utils.images.ImageSave
import com.zalvivex.R
import com.zalvivex.healthy.Main.ViewModel.ShareModel
import com.zalvivex.healthy.MyService.Adapter.RecommendRecordAdapter
import com.zalvivex.healthy.MyService.Views.RecommendPosterView
import com.zalvivex.healthy.Wallet.Activity.WalletManageActivity
import java.util.Timer
import kotlin.math.ceil

class RecommendCourtesyActivity: BaseActivity() {

    /**
     * Assigned in initViews; loadData's callbacks use it, so initViews must run before any request
     * is sent.
     */
    private lateinit var recordAdapter: RecommendRecordAdapter
    /**
     * Holds the running rotation timer and stays null until the latest-bonus request succeeds with
     * a non-empty list; both startTimer and onDestroy cancel it.
     */
    private var timer: Timer? = null
    /**
     * Read on every timer tick and replaced whenever the latest-bonus request succeeds; when it is
     * empty, no timer is started.
     */
    private var newItems: List<RecommendRecordItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_courtesy)

        setTitle("推荐有礼")

        // Views and the adapter must exist before loadData, because its response callbacks write
        // to them.
        initViews()
        initListeners()
        loadData()
    }

    override fun initViews() {
        findViewById<RecyclerView>(R.id.list_view).layoutManager = LinearLayoutManager(this)
        recordAdapter = RecommendRecordAdapter(R.layout.item_recommend_view)
        findViewById<RecyclerView>(R.id.list_view).adapter = recordAdapter
    }

    /**
     * Chooses one of three header states from the bonus amount: 12.5 shows the total and the
     * withdraw button, 3.2 shows the total and how many more shares are needed, and 0 or any
     * negative value shows the zero state.
     */
    private fun updateView(amount: Double) {
        if (amount >= 10) {
            findViewById<UILabel>(R.id.tv_amount_title).setText("已获现金收益")
            findViewById<UILabel>(R.id.price_unit).setText("¥")
            findViewById<UILabel>(R.id.tv_price).setVisibility(View.VISIBLE)
            findViewById<UILabel>(R.id.tv_price).setText(DecimalUtil.amount(amount))
            findViewById<TextView>(R.id.tv_with_draw).setText("现金已达到10元，")
            findViewById<TextView>(R.id.btn_with_draw).visibility = View.VISIBLE
        } else if (amount > 0) {
            findViewById<UILabel>(R.id.tv_amount_title).setText("已获现金收益")
            findViewById<UILabel>(R.id.price_unit).setText("¥")
            findViewById<UILabel>(R.id.tv_price).setVisibility(View.VISIBLE)
            findViewById<UILabel>(R.id.tv_price).setText(DecimalUtil.amount(amount))
            // Number of further shares needed to reach the 10-yuan withdrawal threshold
            val user = ceil(10 - amount).toInt()
            // The count is derived from ceil(10 - amount): 3.2 gives ceil(6.8) = 7, and 9.99 gives
            // 1.
            findViewById<TextView>(R.id.tv_with_draw).setText("再分享${user}人直接提现！")
            findViewById<TextView>(R.id.btn_with_draw).visibility = View.GONE
        } else {
            findViewById<UILabel>(R.id.tv_amount_title).setText("暂未获现金收益")
            findViewById<UILabel>(R.id.price_unit).setText("一元分享秒到账!")
            // Only this branch sets a text size.
            findViewById<UILabel>(R.id.price_unit).setTextSize(24f)
            findViewById<UILabel>(R.id.tv_price).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_with_draw).setText("现金达到10元即可提现")
            findViewById<TextView>(R.id.btn_with_draw).visibility = View.GONE
        }
    }

    private fun loadData() {
        // Puts the header in the zero state right away, so it has content before the total
        // arrives.
        updateView(0.0)
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("mine/getSumRecommendBonus", null, object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.dismiss()
                // A null or non-numeric result becomes 0.0, which shows the zero state.
                val amount = result?.toDoubleOrNull() ?: 0.0
                updateView(amount)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@RecommendCourtesyActivity, errorMsg)
            }

        })

        // Fetches only the first five records as a preview; btn_view_more opens the full paged
        // list.
        val params = mapOf("pageSize" to 5, "pageNum" to 1)
        HTTP.POSTJSON("mine/queryRecommendBonusByPage", params, object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                val pager = PageListModel.parsePage(result, RecommendRecordItem::class.java)
                // An empty page installs an empty view with its title in white; otherwise the page
                // replaces the adapter data.
                if (pager.items.isEmpty()) {
                    val view = layoutInflater.inflate(R.layout.layout_empty_view_center, null)
                    view.findViewById<TextView>(R.id.titleView).setTextColor(Color.WHITE)
                    recordAdapter.setEmptyView(view)
                } else {
                    recordAdapter.setNewInstance(pager.items)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@RecommendCourtesyActivity, errorMsg)
            }

        })

        HTTP.POSTJSON("mine/getLatestRecommendBonus", null, object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                // parseArray may return null for an empty result, so the fallback keeps newItems
                // non-null.
                newItems = JSONObject.parseArray(result, RecommendRecordItem::class.java) ?: emptyList()
                // onDestroy has already cancelled any timer by now, so a timer started here would
                // never be cancelled.
                if (isDestroyed) {
                    return
                }
                startTimer()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@RecommendCourtesyActivity, errorMsg)
            }

        })
    }

    private fun startTimer() {
        // Cancels the previous timer first, so only one rotation runs at a time; with an empty
        // list no new timer is created.
        timer?.cancel()
        if (newItems.isEmpty()) {
            return
        }

        timer = Utils().startTimer(3, object : CallBack.HandlerCallBack {
            override fun handler() {
                // random() throws on an empty list, which the isEmpty check above guards against.
                val item = newItems.random()
                findViewById<TextView>(R.id.tv_title).setText("${item.name()}获得了${item.amount}元现金红包")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, which would otherwise keep calling findViewById on a destroyed
        // activity.
        timer?.cancel()
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.tv_share_poster).setOnClickListener {
            RecommendPosterView(this).show()
        }

        findViewById<ImageView>(R.id.btn_share).setOnClickListener {
            showShareAlert()
        }

        findViewById<TextView>(R.id.btn_view_more).setOnClickListener {
            Navigation.Request(this, RecommendRecordListActivity::class.java).push()
        }

        findViewById<TextView>(R.id.btn_with_draw).setOnClickListener {
            // Opens the wallet screen with 1 passed under DefaultIndexKey.
            Navigation.Request(this, WalletManageActivity::class.java).putSerializable("DefaultIndexKey", 1).push()
        }
    }

    /**
     * Offers two WeChat share targets. When one is picked, it downloads the thumbnail image behind
     * a waiting indicator, then calls startShare with that bitmap, which may be null.
     */
    private fun showShareAlert() {
        ShareSheetView(this)
            .setShareTypes(listOf(
                ShareSheetView.SHARE_WECHAT,
                ShareSheetView.SHARE_WECHAT_TIMELINE
            ))
            .setOnItemClickListener(object : ShareSheetView.OnItemClickListener {
                override fun onItemClick(type: Int) {
                    ProgressHUD.showWaiting(this@RecommendCourtesyActivity)
                    val url = "https://assets.example/app-images/recommend_share_logo.jpg"
                    ImageSave().downloadImage(url, object : ImageSave.ImageResult {
                        override fun image(bitmap: Bitmap?) {
                            ProgressHUD.dismiss()
                            startShare(type, bitmap)
                        }
                    })
                }

            })
            .show()
    }

    /**
     * Maps the sheet's type to a share-type string; if no branch matches and shareType stays null,
     * it returns without calling ThirdSDK.
     */
    fun startShare(type: Int, image: Bitmap?) {
        val model = ShareModel()

        model.url = AppURL.createRegisterLink()
        model.title = "打开只需三步操作，即可帮助好友提现哦！"
        model.subTitle = "快来一起瓜分万元现金吧！步骤超简单！"
        model.thumbDataImage = image

        when (type) {
            ShareSheetView.SHARE_WECHAT -> model.shareType = "wechat"
            ShareSheetView.SHARE_WECHAT_TIMELINE -> model.shareType = "wechatTimeline"
        }
        if (model.shareType == null) {
            return
        }

        // Either outcome ends in a toast: a fixed success text, or the SDK's failure message.
        ThirdSDK.shared.callShare(this, model, object : ThirdSDK.OnCompleteListener {
            override fun success(result: String?) {
                ProgressHUD.showToast(this@RecommendCourtesyActivity, "分享成功")
            }

            override fun failure(msg: String?) {
                ProgressHUD.showToast(this@RecommendCourtesyActivity, msg)
            }
        })
    }
}
