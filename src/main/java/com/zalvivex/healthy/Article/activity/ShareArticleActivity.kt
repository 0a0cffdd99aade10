/*
 * Shows one health-circle article whose id arrives through the navigation extras, and the layout
 * is inflated only after the article detail request succeeds. onCreate reads the id and calls
 * loadBaseData, whose success callback runs setupPageView to set the layout, bind views and
 * listeners, and start the author, liker, collect and praise lookups. detailData is the shared
 * state: network callbacks and button taps change its counts and flags, then redraw the counters
 * and bottom icons from it. Comments are paged by pageNum through loadMoreCommentData, and a
 * posted comment is inserted at the top of the list without a reload.
 */
package com.zalvivex.healthy.Article.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Adapter.BannerStringAdapter
import com.zalvivex.Base.Views.InputToolBar
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.ShareSheetView
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem
import com.zalvivex.JSONModel.Health.Article.HealthMomentDetailItem
import com.zalvivex.JSONModel.Main.Item.PersonalInfoItem
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Article.ViewModel.ArticleContentViewModel
import com.zalvivex.healthy.Article.adapter.ArticleCommentAdapter
import com.zalvivex.healthy.Article.adapter.ArticleContentAdapter
import com.zalvivex.healthy.Main.ViewModel.ShareModel
import com.zalvivex.healthy.MyApplication
import com.gcssloop.widget.RCImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class ShareArticleActivity: BaseActivity() {


    /**
     * Read in onCreate under the companion key; onCreate returns early when it is empty, so every
     * request below sends a non-empty id.
     */
    private lateinit var articleIdValue: String

    /**
     * Assigned only in loadBaseData's success callback, and every reader runs from setupPageView
     * or later, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var detailData: HealthMomentDetailItem

    /**
     * Next comment page to request. loadMoreCommentData increments it only after a successful
     * response, so a failed load retries the same page.
     */
    private var pageNum: Int = 1

    /**
     * Created in setupCommentList during initViews; loadMoreCommentData and sendComment depend on
     * that having happened first.
     */
    lateinit var commentAdapter: ArticleCommentAdapter

    /**
     * Built on the first tap of the comment entry and then reused, so its send listener is
     * attached only once.
     */
    var  inputBar: InputToolBar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBarHidden(true)

        val nav = Navigation.Result(intent)
        articleIdValue = nav.getObject(articleId, "") as String
        // An empty id leaves the screen with only an alert: no request is made and no layout is
        // set.
        if (articleIdValue == "") {
            showErrorAlert("无效的文章", "")
            return
        }

        // setContentView is not called here, because the layout waits for the detail response.
        loadBaseData()
    }


    /**
     * Runs from setupPageView after setContentView, so these lookups resolve against the article
     * layout.
     */
    override fun initViews() {
        super.initViews()

        findViewById<RecyclerView>(R.id.content_list).layoutManager = LinearLayoutManager(this)
        setupCommentList()
    }

    /**
     * Resetting pageNum to 1 makes the next comment response replace the list instead of appending
     * to it. loadBaseData also re-runs setupPageView, which inflates the layout again.
     */
    private fun reloadData() {
        pageNum = 1
        loadBaseData()
        loadMoreCommentData()
    }

    private fun loadBaseData() {
        val param = mapOf("id" to articleIdValue)
        HTTP.GET("healthCircle/findHealthCircle", param, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                Print.json(result)
                // The parsed detail replaces detailData completely, so flags set by earlier
                // lookups are lost until the lookups run again.
                detailData = JSONObject.parseObject(result, HealthMomentDetailItem::class.java)
                setupPageView()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // On failure the layout is never set, and the alert is the only thing shown.
                showErrorAlert("", errorMsg)
            }

        })

        // Runs alongside the detail request with a null callback, so its result is ignored. It
        // repeats on every loadBaseData call.
        HTTP.GET("healthCircle/updateReadingNum", param, null)
    }

    private fun setupPageView() {

        // Must come before initViews and initListeners, because both look up views in this layout.
        setContentView(R.layout.activity_share_article)

        initViews()
        initListeners()

        setupNavigationView()
        setupContentView()
    }

    private fun setupNavigationView() {

        // Fills the author avatar and name. A null item leaves the layout's defaults in place.
        HTTPRequest.loadPersonInfo(detailData.sendUserId, object : HTTPRequest.PersonalInfoCallBack {
            override fun result(item: PersonalInfoItem?) {

                if (item != null) {
                    ImageLoader.setImage(findViewById<RCImageView>(R.id.user_ico), item.headPortrait)
                    findViewById<TextView>(R.id.tv_send_username).text = item.nickname
                }

            }

        })

        findViewById<RCImageView>(R.id.user_ico).setOnClickListener {
            Navigation.Request(this, PersonalPageActivity::class.java)
                .putSerializable("userId", detailData.sendUserId)
                .push()
        }

        // For the current user's own article the follow button is hidden. The early return also
        // skips the liker preview request below, so no liker avatars or fetched count are loaded
        // in that case.
        val isCurrent = User.checkIsCurrent(detailData.sendUserId)
        if (isCurrent) {
            findViewById<TextView>(R.id.btn_follow).visibility = View.GONE
            return
        } else {

            HTTPRequest.QueryFollowState(detailData.sendUserId, object : HTTPRequest.BoolCallback {
                override fun result(isLike: Boolean) {
                    updateFollowBtn(isLike)

                    // The click listener is attached only after the follow state is known. The
                    // button text works as the state: "关注" means not following.
                    findViewById<TextView>(R.id.btn_follow).setOnClickListener {
                        // Toggles the text optimistically. The second read on the next line
                        // happens after the toggle, so UpdateFollow receives true exactly when the
                        // user was following before the tap. The callback then sets the text from
                        // the returned state.
                        updateFollowBtn(findViewById<TextView>(R.id.btn_follow).text == "关注")
                        HTTPRequest.UpdateFollow(detailData.sendUserId, findViewById<TextView>(R.id.btn_follow).text == "关注", object : HTTPRequest.BoolCallback {
                            override fun result(state: Boolean) {
                                updateFollowBtn(state)
                            }

                        })
                    }
                }

            })
        }

        // Requests only the first three likers for the avatar stack. The page's total count
        // replaces likerNumber.
        val param = mapOf(
            "pageSize" to "3",
            "pageNum" to "1",
            "articleId" to articleIdValue
        )
        HTTP.GET("member/findPraise", param, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val data = PageListModel.parsePage(result, User::class.java)
                detailData.likerNumber = data.count
                setupLikeContentView(data.items)
            }

            override fun onFailure(code: Int, errorMsg: String) {
            }

        })
    }

    private fun setupContentView() {
        // banner
        val bannerData = detailData.picturesLinkingList
        // The banner shows detailData.picturesLinkingList with a circle indicator. Spacing and
        // margins are converted from dp.
        findViewById<Banner>(R.id.page_banner).setAdapter(BannerStringAdapter(bannerData))
            .setIndicator(CircleIndicator(this))
            .setIndicatorSelectedColorRes(R.color.white)
            .setIndicatorNormalColorRes(R.color.half_white)
            .setIndicatorGravity(1)
            .setIndicatorSpace(BannerUtils.dp2px(8f).toInt())
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    BannerUtils.dp2px(10f).toInt()
                )
            )
            .setIndicatorWidth(8, 16)
            .start()


        findViewById<TextView>(R.id.page_title).text = detailData.title


        // Flattens each section into rows: a type 0 text row when the content is non-empty, then
        // one type 1 row per merchandise id. For example, a section with text and two ids gives
        // rows 0, 1, 1.
        val contentData = ArrayList<ArticleContentViewModel>()
        for (item in detailData.articleOutputList) {
            if (item.content != null && item.content.isNotEmpty()) {
                val model = ArticleContentViewModel()
                model.type = 0
                model.content = item.content
                contentData.add(model)
            }
            item.merchandiseList.forEach {
                val model = ArticleContentViewModel()
                model.type = 1
                model.id = it
                contentData.add(model)
            }
        }

        val contentAdapter = ArticleContentAdapter()
        findViewById<RecyclerView>(R.id.content_list).adapter = contentAdapter
        contentAdapter.setNewInstance(contentData)

        // Each "-" in createTime becomes "/" before the "发布于" prefix is added.
        findViewById<TextView>(R.id.tv_post_time).text = "发布于${detailData.createTime.replace("-", "/")}"

        updateNumberView()

        val param = mapOf(
            "memberId" to User.getCurrent().id,
            "articleId" to articleIdValue
        )
        // Any non-empty array means the current member has collected the article. An empty result
        // or a failure leaves isCollect and the icon unchanged, because this only ever sets the
        // flag to true.
        HTTP.GET("collect/findCollectById", param, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val data = JSONObject.parseArray(result)
                if (data != null && data.isNotEmpty()) {
                    detailData.isCollect = true
                    updateBottomBtnState()
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
            }

        })

        // Same rule for likes: only a non-empty array sets isLike to true.
        HTTP.GET("praise/findPraiseById", param, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val data = JSONObject.parseArray(result)
                if (data != null && data.isNotEmpty()) {
                    detailData.isLike = true
                    updateBottomBtnState()
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
            }

        })
    }

    /**
     * Redraws both icons from the flags. Call it after every change to isLike or isCollect.
     */
    fun updateBottomBtnState() {
        if (detailData.isLike) {
            findViewById<ImageView>(R.id.img_liker_state).setImageResource(R.mipmap.dianzan_m_r)
        } else {
            findViewById<ImageView>(R.id.img_liker_state).setImageResource(R.mipmap.dianzan_m)
        }

        if (detailData.isCollect) {
            findViewById<ImageView>(R.id.img_collect_state).setImageResource(R.mipmap.icon_collect_select)
        } else {
            findViewById<ImageView>(R.id.img_collect_state).setImageResource(R.mipmap.icon_collect)
        }
    }

    /**
     * Clearing the container first stops repeated calls from stacking duplicates. Each avatar is
     * 32 scaled units wide, and every avatar after the first overlaps the previous one by 15, so
     * with a scale of 1 they sit 17 apart. Elevations of -1, -2, -3 keep the earlier avatars drawn
     * above the later ones.
     */
    private fun setupLikeContentView(data: List<User>) {

        findViewById<LinearLayout>(R.id.layout_center_like_icon).removeAllViews()
        val scaleInt = MyApplication.getScaleInt()
        data.forEachIndexed { index, user ->
            val image = RCImageView(this)
            ImageLoader.setImage(image, user.headPortrait)
            val param = LinearLayout.LayoutParams(32*scaleInt, 32*scaleInt)
            if (index != 0) {
                param.marginStart = -15 * scaleInt
            }
            image.layoutParams = param
            image.setRoundAsCircle(true)
            image.setClipBackground(true)
            image.setBackgroundResource(R.color.background)
            image.setStrokeColor(Color.WHITE)
            image.setStrokeWidth(1 * scaleInt)
            image.elevation = ((index + 1) * -1).toFloat()
            findViewById<LinearLayout>(R.id.layout_center_like_icon).addView(image)
        }

    }

    /**
     * The liker line uses the raw likerNumber, while the bottom counters show each value after
     * toInt().
     */
    fun updateNumberView() {
        findViewById<TextView>(R.id.tv_center_link_number).text = "${detailData.likerNumber} 人赞过"
        findViewById<TextView>(R.id.tv_comment_cell_number).text = "共 ${detailData.commentNumber} 条评论"
        findViewById<TextView>(R.id.tv_liker_number).text = "${detailData.likerNumber.toInt()}"
        findViewById<TextView>(R.id.tv_collect_number).text = "${detailData.collectNumber.toInt()}"
        findViewById<TextView>(R.id.tv_comment_number).text = "${detailData.commentNumber.toInt()}"
    }

    /**
     * true shows "已关注" (following) and false shows "关注".
     */
    fun updateFollowBtn(result: Boolean) {
        if (result) {
            findViewById<TextView>(R.id.btn_follow).text = "已关注"
        } else {
            findViewById<TextView>(R.id.btn_follow).text = "关注"
        }
    }


    /**
     * Pages hold 10 comments. Page 1 replaces the adapter's data and later pages append. isLast
     * switches the refresh layout to no-more-data, and the response's count overwrites
     * commentNumber.
     */
    private fun loadMoreCommentData() {
        val param = mapOf(
            "articleId" to articleIdValue,
            "pageSize" to "10",
            "userId" to User.getCurrent().id,
            "pageNum" to pageNum.toString()
        )
        HTTP.GET("articleComment/findArticleCommentById", param, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val data = PageListModel.parsePage(result, ArticleCommentItem::class.java)

                if (pageNum == 1) {
                    commentAdapter.setNewInstance(data.items)
                } else {
                    commentAdapter.addData(data.items)
                }

                if (data.isLast()) {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(true)
                }

                detailData.commentNumber = data.count
                updateNumberView()

                pageNum += 1

            }

            override fun onFailure(code: Int, errorMsg: String) {
                // A failed load stops the load-more spinner, and pageNum stays the same.
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)

            }

        })
    }

    /**
     * Offers two WeChat targets. The share model is built on each click, using the first section's
     * content as the subtitle when a section exists.
     */
    private fun shareArticle() {

        var view = ShareSheetView(this)
        view.setShareTypes(listOf(ShareSheetView.SHARE_WECHAT, ShareSheetView.SHARE_WECHAT_TIMELINE))
            .setOnItemClickListener(object : ShareSheetView.OnItemClickListener {
                override fun onItemClick(index: Int) {
                    var model = ShareModel()
                    model.title = detailData.title
                    if (detailData.articleOutputList.size > 0) {
                        model.subTitle = detailData.articleOutputList[0].content
                    }

                    model.url = AppURL.createArticleShareLink(articleIdValue)

                    when (index) {
                        ShareSheetView.SHARE_WECHAT -> {
                            model.shareType = "wechat"
                        }
                        ShareSheetView.SHARE_WECHAT_TIMELINE -> {
                            model.shareType = "wechatTimeline"
                        }
                        else -> {
                            return
                        }
                    }
                    ThirdSDK.shared.callWeChatShare(this@ShareArticleActivity, model, object : ThirdSDK.OnCompleteListener {
                        override fun success(result: String) {
                            ProgressHUD.showToast(this@ShareArticleActivity, "分享成功")
                        }

                        override fun failure(msg: String) {
                            ProgressHUD.showToast(this@ShareArticleActivity, msg)
                        }

                    })
                }

            }).show()
    }

    override fun initListeners() {

        findViewById<ImageButton>(R.id.action_bar_back).setOnClickListener {
            this@ShareArticleActivity.finish()
        }

        findViewById<ImageView>(R.id.share_right).setOnClickListener {
            shareArticle()
        }

        // Load-more is the only path that pages comments. Refresh is disabled in setupCommentList.
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnLoadMoreListener {
            loadMoreCommentData()
        }

        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnRefreshListener {
            reloadData()
        }

        findViewById<LinearLayout>(R.id.layout_like_list).setOnClickListener {
            Navigation.Request(this@ShareArticleActivity, ArticleLikeListActivity::class.java)
                .putSerializable("articleId", articleIdValue)
                .push()
        }

        findViewById<LinearLayout>(R.id.layout_like).setOnClickListener {
            // Passes the current isLike, and the callback returns the new state. The count changes
            // locally by one, so with likerNumber 5 and state true it shows 6.
            HTTPRequest.UpdateArticlePraise(articleIdValue, null, detailData.sendUserId, detailData.sendUserName, detailData.isLike, object : HTTPRequest.BoolCallback {
                override fun result(state: Boolean) {
                    detailData.isLike = state
                    detailData.likerNumber = detailData.likerNumber.toInt() + (if (state) 1 else -1)
                    updateBottomBtnState()
                    updateNumberView()
                }

            })
        }

        findViewById<LinearLayout>(R.id.layout_collect).setOnClickListener {
            // Same pattern as likes for collecting, with "HealthCycle" as the type. For example,
            // collectNumber 3 and state false gives 2.
            HTTPRequest.UpdateCollect("HealthCycle", articleIdValue, detailData.isCollect, object : HTTPRequest.BoolCallback {
                override fun result(state: Boolean) {
                    detailData.isCollect = state
                    detailData.collectNumber = detailData.collectNumber.toInt() + (if (state) 1 else -1)
                    updateBottomBtnState()
                    updateNumberView()
                }

            })
        }

        findViewById<TextView>(R.id.to_send_comment).setOnClickListener {

            if (inputBar == null) {
                inputBar = InputToolBar(this)
                inputBar!!.setOnInputListener(object: InputToolBar.OnInputListener {
                    override fun onSendClick(content: String) {
                        sendComment(content)
                    }

                })
            }
            inputBar!!.show()
        }
    }

    /**
     * Blank content clears the bar and shows a toast without any request. parentId "0" with the
     * author as the target member makes this a top-level comment on the article.
     */
    fun sendComment(content: String) {
        if (StringTool.checkIsEmpty(content)) {
            inputBar?.setEmpty()
            ProgressHUD.showToast(this, "评论给内容不能为空")
            return
        }

        val param = mapOf(
            "userId" to User.getCurrent().id,
            "userName" to User.getCurrent().nickname,
            "articleId" to articleIdValue,
            "parentId" to 0.toString(),
            "toMemberId" to detailData.sendUserId,
            "toMemberName" to detailData.sendUserName,
            "content" to content
        )

        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("articleComment/create", param, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                inputBar?.setEmpty()
                ProgressHUD.showSuccess(this@ShareArticleActivity, "评论成功")

                // The server reply is completed locally with the id as commentId, the current
                // user's avatar and the current time, then inserted at position 0. commentNumber
                // goes up by one without refetching.
                val model = JSONObject.parseObject(result, ArticleCommentItem::class.java)
                model.commentId = model.id
                model.headPortrait = User.getCurrent().headPortrait
                model.createDate = TimeTool.currentTime()

                commentAdapter.addData(0, model)
                detailData.commentNumber += 1
                updateNumberView()

            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@ShareArticleActivity, errorMsg)
            }

        })

    }

    /**
     * Pull-to-refresh is turned off here, so only load-more fires on this layout.
     */
    private fun setupCommentList() {

        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setEnableRefresh(false)

        findViewById<RecyclerView>(R.id.comment_list).layoutManager = LinearLayoutManager(this)

        commentAdapter = ArticleCommentAdapter(R.layout.item_article_comment)
        findViewById<RecyclerView>(R.id.comment_list).adapter = commentAdapter
    }

    companion object {
        /**
         * Extra key that onCreate reads the article id from, through Navigation.Result.
         */
        const val articleId = "articleId"
    }

}
