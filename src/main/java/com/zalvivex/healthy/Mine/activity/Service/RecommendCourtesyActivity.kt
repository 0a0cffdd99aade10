/*
 * Shows referral posters in a swipeable banner that the user can save or share. onCreate fetches
 * the poster URLs, then loads the user's info, and only when both are non-null calls setupBanners,
 * which gives the user info to the adapter, reveals the invite buttons and wires save and share.
 * Save and share each render the banner view to a bitmap at tap time. As the banner's page-change
 * listener, the activity records the selected page in currentPosition.
 */
package com.zalvivex.healthy.Mine.activity.Service

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.ShareSheetView
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.images.ImageSave
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.R
import com.zalvivex.healthy.Main.ViewModel.ShareModel
import com.zalvivex.healthy.Mine.adapter.RecommendCourtesyAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

class RecommendCourtesyActivity : BaseActivity(), OnPageChangeListener {

    /**
     * Index of the last selected banner page, set only by onPageSelected.
     */
    private var currentPosition = 0

    private var images : List<String> = listOf()

    private lateinit var courtesyAdapter: RecommendCourtesyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_courtesy)
        title = "推荐有礼"

        // The poster list and user info load one after the other; user info is requested only
        // after the poster call succeeds with a non-null body.
        HTTP.GET("picture/getPosterUrls",
            object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    if (result == null) return
                    HTTPRequest.loadMineInfo(object : HTTPRequest.MineInfoCallBack{
                        override fun result(item: MineInfoItem?) {
                            if (item == null) return
                            // Parsing waits until the user info has arrived, and a null parse
                            // result leaves the screen without a banner.
                            val posters = JSONObject.parseArray(result, String::class.java)

                            if (posters != null) {
                                setupBanners(posters, item)
                            }
                        }
                    })
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ProgressHUD.showToast(this@RecommendCourtesyActivity, errorMsg)
                }
            })
    }

    internal fun setupBanners(images: List<String>, mainInfo: MineInfoItem) {
        // An empty poster list returns before anything is shown, so the invite buttons stay hidden
        // and save and share get no listeners.
        if (images.isEmpty()) return

        findViewById<LinearLayout>(R.id.invite_btn).visibility = View.VISIBLE

        val banner = findViewById<Banner<String, RecommendCourtesyAdapter>>(R.id.banner)
        courtesyAdapter = RecommendCourtesyAdapter(images)
        courtesyAdapter.mainInfo = mainInfo
        banner.setAdapter(courtesyAdapter)
        // Pages change only when swiped. Passing false keeps the CircleIndicator from the layout
        // outside the banner instead of adding it as a child.
        banner.isAutoLoop(false)
        banner.setIndicator(findViewById<CircleIndicator>(R.id.circle_indicaiton), false)
        // 0xFF3195EA exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the low 32
        // bits, giving the signed ARGB int that color setters expect.
        banner.setIndicatorSelectedColor(0xFF3195EA.toInt())
        banner.setIndicatorNormalColor(0xFFEBEFF1.toInt())
        banner.setIndicatorWidth(16, 16)
        banner.addOnPageChangeListener(this);

        findViewById<TextView>(R.id.btn_save).setOnClickListener {
            // The banner is rendered to a bitmap and saved; only a true result shows the success
            // message, and a failed save is silent.
            if (ImageSave.saveFromBitmap(ImageTool.convertViewToBitmap(findViewById<Banner<String, RecommendCourtesyAdapter>>(R.id.banner)),
                    "我的海报")) {
                ProgressHUD.showSuccess(this, "保存成功")
            }
        }

        findViewById<TextView>(R.id.btn_share).setOnClickListener {
            val shareSheetView = ShareSheetView(this)
            shareSheetView.setShareTypes(listOf(ShareSheetView.SHARE_WECHAT, ShareSheetView.SHARE_WECHAT_TIMELINE))
            shareSheetView.setOnItemClickListener(object : ShareSheetView.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val bitmap = ImageTool.convertViewToBitmap(findViewById<Banner<String, RecommendCourtesyAdapter>>(R.id.banner))
                    val model = ShareModel()
                    model.image = bitmap
                    model.title = "我的海报"
                    // Position is compared with the sheet's type constants, mapping WeChat to
                    // "wechat" and the timeline to "wechatTimeline"; any other value leaves
                    // shareType null and the return below skips sharing.
                    if (position == ShareSheetView.SHARE_WECHAT) {
                        model.shareType = "wechat"
                    } else if (position == ShareSheetView.SHARE_WECHAT_TIMELINE) {
                        model.shareType = "wechatTimeline"
                    }
                    if (model.shareType == null) return
                    ThirdSDK.shared.callShare(this@RecommendCourtesyActivity, model,
                        object : ThirdSDK.OnCompleteListener{
                            override fun success(result: String) {
                                ProgressHUD.showToast(this@RecommendCourtesyActivity, "分享成功")
                            }

                            override fun failure(msg: String) {
                                ProgressHUD.showToast(this@RecommendCourtesyActivity, msg)
                            }
                        })
                }
            })
            shareSheetView.show()
        }
    }

    /**
     * Required by OnPageChangeListener; scrolling progress and state are not used.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

}
