/*
 * Shows one health article: the body is a web page loaded in a WebView, while the author bar,
 * liker avatars, counters, like, collect and follow buttons and a paged comment list are native
 * views filled from HTTP calls. Control runs in a fixed order: onCreate reads the id and loads the
 * page, webClient calls loadBaseData when that exact URL finishes, and only after detailData is
 * parsed are the list, listeners, bars and counters set up and comments requested. detailData and
 * pageNum are the shared state; callbacks change detailData, then redraw through
 * updateBottomBtnState and updateNumberView. Comment loading, entry points and counters depend on
 * Const.showArticleComment.
 */
package com.zalvivex.healthy.Article.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.InputToolBar
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.ShareSheetView
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem
import com.zalvivex.JSONModel.Health.Article.HealthMomentDetailItem
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Global.Const
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.ArticleCommentAdapter
import com.zalvivex.healthy.MyApplication
import com.zalvivex.healthy.Main.ViewModel.ShareModel
import com.zalvivex.Others.Utils.images.ImageSave
import com.zalvivex.Others.Manager.ThirdSDK
import com.gcssloop.widget.RCImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ArticleDetailActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key for the article id; onCreate reads it with an empty-string default, and
         * the same literal is the extra key when opening the like list.
         */
        const val articleId = "articleId"
    }

    /**
     * 业务id
     */
    private lateinit var articleIdValue:String

    /**
     * 页码
     */
    private var pageNum = 1

    /**
     * 数据模型
     */
    private lateinit var detailData: HealthMomentDetailItem

    /**
     * 评论列表适配器
     */
    lateinit var commentAdapter: ArticleCommentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields the default passed here, which the next check rejects.
        articleIdValue = Navigation.Result(intent).getObject(articleId, "") as String
        if (articleIdValue == "") {
            showErrorAlert("无效的文章", "")
            // Returning before setContentView leaves no layout, so none of the findViewById-based
            // setup may run on this path.
            return
        }
        title = ""
        setContentView(R.layout.activity_article_detail)
        // Must follow setContentView because setupBaseView looks up R.id.view_webview.
        setupBaseView()

    }

    /**
     * 获取host
     * @return String
     */
    private fun getHost(): String {
        // 根据接口地址判断使用测试还是线上页面
        val host = if (!"https://api.health.example/application/".startsWith("https://api.health.example")) {
            // 测试web地址
            "http://172.16.20.42:8080/article/detail.html?type=article"
        } else {
            // 线上Web地址
            "https://h5.health.example/article/detail.html?type=article"
        }
        // The literal passed to startsWith begins with the tested prefix, so the negated check is
        // false and the second, online address is returned.
        return host
    }

    /**
     * 跳转的链接
     */
    private var url: String? = null

    /**
     * 底部输入栏目
     */
    private var inputBar: InputToolBar? = null
    /**
     * Builds the page URL and starts the WebView load; everything else on screen waits until
     * webClient reports that this URL has finished.
     */
    private fun setupBaseView() {
        // 拼接文章页面地址
        url = "${getHost()}&id=${articleIdValue}&userId=${User.getCurrent()!!.id}"
        Print.print(url)
        // 填充WebView
        val webView = findViewById<WebView>(R.id.view_webview)
        val webSettings = webView.settings
        //允许JS自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //支持JavaScript
        webSettings.javaScriptEnabled = true
        // 支持缩放
        webSettings.setSupportZoom(true)
        //不使用WebView内置的缩放组件
        webSettings.builtInZoomControls = false
        //隐藏原生的缩放控件
        webSettings.displayZoomControls = false
        //支持viewport并按概览模式加载页面
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // The client is attached before loadUrl so the first load's onPageFinished reaches
        // loadBaseData.
        webView.webViewClient = webClient
        // Dismissed in loadBaseData, so it stays up until the article page finishes loading.
        ProgressHUD.showWaiting(this)
        webView.loadUrl(url!!)
    }

    /**
     * Called from setupPageView after detailData is parsed; setupCommentList creates
     * commentAdapter, which loadMoreCommentData writes into.
     */
    override fun initViews() {
        super.initViews()
        setupCommentList()
    }

    /**
     * 刷新数据
     */
    private fun reloadData() {
        // Back to the first page so loadMoreCommentData replaces the adapter contents instead of
        // appending.
        pageNum = 1
        loadMoreCommentData()
    }

    /**
     * 加载基础数据
     */
    private fun loadBaseData() {
        // Closes the waiting indicator shown in setupBaseView.
        ProgressHUD.dismiss()
        // On failure only the error alert is shown; detailData stays unassigned and none of the
        // setup below runs.
        HTTP.POSTJSON("healthArticle/getDetailsById", mapOf(Pair("id",articleIdValue)), object: HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                detailData = JSONObject.parseObject(result, HealthMomentDetailItem::class.java)
                // The listeners read detailData, so they are attached once it is assigned.
                setupPageView()
                setupNavigationView()
                setupContentView()
                // Comes last because its response fills commentAdapter, which setupPageView has
                // just created.
                reloadData()
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                showErrorAlert(null, errorMsg)
            }
        })
    }

    /**
     * 加载内容
     */
    private fun setupPageView() {
        initViews()
        initListeners()
    }

    /**
     * 导航栏部分
     */
    private fun setupNavigationView() {
        // The inflated bar has no parent, so the params passed to setCustomView make it fill the
        // action bar.
        val navigationLayout = layoutInflater.inflate(R.layout.view_article_detail_title, null)
        val lp: ActionBar.LayoutParams =  ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        supportActionBar?.setCustomView(navigationLayout, lp)
        val headImg = navigationLayout.findViewById<ImageView>(R.id.img_send_header)
        ImageLoader.setImage(headImg, detailData.headPortrait)
        val name = navigationLayout.findViewById<TextView>(R.id.tv_send_username)
        name.text = detailData.nickName
        navigationLayout.findViewById<View>(R.id.img_send_header).setOnClickListener {
            Navigation.Request(this, PersonalPageActivity::class.java)
                .putSerializable("userId", detailData.memberId)
                .push()
        }
        navigationLayout.findViewById<View>(R.id.share_back).setOnClickListener {
            finish()
        }
        navigationLayout.findViewById<View>(R.id.share_right).setOnClickListener {
            shareArticle()
        }
        // Called before the early return below, so the liker row is filled even for the reader's
        // own article.
        loadLikeList()
        val followBtn = navigationLayout.findViewById<TextView>(R.id.idArticleFollow)
        // A user cannot follow their own article's author, so the button is hidden (still taking
        // space) and no follow request is made.
        val isSelfArticle = User.checkIsCurrent(detailData.memberId)
        if(isSelfArticle){
            followBtn.visibility = View.INVISIBLE
            return
        }
        // The click listener is attached only after the current state arrives, so the button text
        // reflects the real state when tapped.
        HTTPRequest.QueryFollowState(detailData.memberId, object: HTTPRequest.BoolCallback{
            override fun result(result: Boolean) {
                updateFollowBtn(result, followBtn)
                followBtn.setOnClickListener {
                    // Optimistic toggle first: text "关注" becomes "已关注", so the check on the next
                    // line yields false, the state before the click. The server result then sets
                    // the final text.
                    updateFollowBtn(followBtn.text == "关注", followBtn)
                    HTTPRequest.UpdateFollow(detailData.memberId, followBtn.text == "关注", object :
                        HTTPRequest.BoolCallback{
                        override fun result(result: Boolean) {
                            updateFollowBtn(result, followBtn)
                        }
                    })
                }
            }
        })
    }

    /**
     * 加载点赞列表
     */
    fun loadLikeList() {
        // Only the first three likers are fetched for the avatar row; the page's count is taken as
        // the total like number.
        HTTP.POSTJSON("healthArticle/getLikeMember", mapOf(Pair("pageSize","3"), Pair("pageNum","1"), Pair("articleId", articleIdValue)), object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                val pageModel = PageListModel.parsePage(result,User::class.java)
                detailData.likeNum = pageModel.count
                val dataList = pageModel.items
                setupLikeContentView( dataList)
            }
            // Errors are ignored, leaving the previous avatars and likeNum as they were.
            override fun onFailure(code: Int, errorMsg: String?) {}
        })
    }

    /**
     * 文章内容
     */
    private fun setupContentView() {
        // Content and bottom bar become visible only now, once detailData exists to fill them.
        findViewById<LinearLayout>(R.id.layout_content).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.bottom_layout).visibility = View.VISIBLE
        updateNumberView()
        updateBottomBtnState()
        if (!HTTP.isAuthorization()){
        }
    }

    /**
     * 底部信息
     */
    fun updateBottomBtnState(){
        // Icons mirror detailData.like and detailData.collect; called again after every like or
        // collect change.
        if (detailData.like) {
            findViewById<ImageView>(R.id.img_liker_state).setImageResource(R.mipmap.dianzan_m_r)
        }else {
            findViewById<ImageView>(R.id.img_liker_state).setImageResource(R.mipmap.dianzan_m)
        }
        if (detailData.collect) {
            findViewById<ImageView>(R.id.img_collect_state).setImageResource(R.mipmap.icon_collect_select)
        }else{
            findViewById<ImageView>(R.id.img_collect_state).setImageResource(R.mipmap.icon_collect)
        }
    }
    /**
     * 加载点赞的数据
     * @param items List<User>
     */
    private fun setupLikeContentView(items:List<User>) {
        // Cleared first, so repeated calls after each like toggle rebuild the row rather than add
        // to it.
        findViewById<LinearLayout>(R.id.layout_center_like_icon).removeAllViews()
        val scaleInt = MyApplication.getScaleInt()
        // For an empty list 0..-1 is an empty range and the row stays blank.
        for (index: Int in 0..(items.lastIndex)) {
            val user = items[index]
            // 图片
            val imageView = RCImageView(this)
            ImageLoader.setImage(imageView, user.headPortrait)

            // Sizes follow MyApplication.getScaleInt(); e.g. scale 3 gives 96px avatars, each
            // after the first pulled left by 45px so they overlap.
            val layoutParam = LinearLayout.LayoutParams(32*scaleInt, 32*scaleInt)
            if (index != 0) {
                layoutParam.marginStart = -15 * scaleInt
            }
            imageView.layoutParams = layoutParam
            imageView.isRoundAsCircle = true
            imageView.isClipBackground = true
            imageView.setBackgroundResource(R.color.background)
            imageView.strokeColor = Color.WHITE
            imageView.strokeWidth = 1 * scaleInt
            // Elevations -1, -2, -3 for indexes 0, 1, 2 give earlier avatars the higher Z, so each
            // is drawn over the next one it overlaps.
            imageView.elevation = (index + 1).toFloat() * -1
            findViewById<LinearLayout>(R.id.layout_center_like_icon).addView(imageView)
        }
    }

    /**
     * 点赞、收藏和评论的数量
     */
    fun updateNumberView(){
        // Reads likeNum, collectNum and commentNum from detailData, so callers change those fields
        // first and then call this.
        findViewById<TextView>(R.id.tv_center_link_number).text = "${detailData.likeNum} 人赞过"
        findViewById<TextView>(R.id.tv_liker_number).text = detailData.likeNum.toString()
        findViewById<TextView>(R.id.tv_collect_number).text = detailData.collectNum.toString()
        // With comments disabled the count, comment button and input prompt are hidden and three
        // placeholders shown; the comment counters are not written.
        if (!Const.showArticleComment) {

            findViewById<TextView>(R.id.tv_comment_cell_number).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_comment).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.to_send_comment).visibility = View.GONE
            findViewById<View>(R.id.layout_placeholder).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_placeholder1).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_placeholder2).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_comment_cell_number).text = "共 ${detailData.commentNum} 条评论"
            findViewById<TextView>(R.id.tv_comment_number).text = detailData.commentNum.toString()
        }
    }

    fun updateFollowBtn(result:Boolean, followBtn: TextView) {
        if (result){
            followBtn.text = "已关注"
        }else {
            followBtn.text = "关注"
        }
    }


    private fun loadMoreCommentData() {
        // Nothing is requested when comments are disabled.
        if (!Const.showArticleComment) {
            return
        }
        // Pages of 10 items; pageNum is the next page to fetch.
        HTTP.POSTJSON("healthArticleComment/getByArticleId", mapOf(Pair("articleId",articleIdValue), Pair("pageSize","10"), Pair("pageNum",pageNum.toString())), object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                val pageModel = PageListModel.parsePage<ArticleCommentItem>(result, ArticleCommentItem::class.java)
                // Page 1 replaces the list (first load or reloadData); later pages append.
                if (pageNum == 1) {
                    commentAdapter.setNewInstance(pageModel.items)
                }else {
                    commentAdapter.addData(pageModel.items)
                }
                if (pageModel.isLast) {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(true)
                }
                // The total from the response replaces commentNum, including any local increments
                // made by sendComment.
                detailData.commentNum = pageModel.count
                updateNumberView()
                // Advanced only on success, so after a failure the next load-more asks for the
                // same page; e.g. after pages 1 and 2 have loaded, pageNum is 3.
                pageNum++
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // Ends the load-more footer marked as failed without advancing pageNum.
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
            }
        })
    }

    /**
     * Offers only the two WeChat targets; the share itself waits for the cover image download.
     */
    private fun shareArticle() {
        ShareSheetView(this)
            .setShareTypes(listOf(ShareSheetView.SHARE_WECHAT, ShareSheetView.SHARE_WECHAT_TIMELINE))
            .setOnItemClickListener(object :ShareSheetView.OnItemClickListener{
                override fun onItemClick(type: Int) {
                    val shareModel = ShareModel()
                    shareModel.title = detailData.title
                    shareModel.subTitle = detailData.content
                    shareModel.url = AppURL.createArticleShareLink(articleIdValue)
                    when(type){
                        ShareSheetView.SHARE_WECHAT -> shareModel.shareType = "wechat"
                        ShareSheetView.SHARE_WECHAT_TIMELINE -> shareModel.shareType = "wechatTimeline"
                        else -> {
                            // Any other type returns before the waiting indicator is shown, so no
                            // share starts.
                            return
                        }
                    }
                    ProgressHUD.showWaiting(this@ArticleDetailActivity)
                    val imageSave = ImageSave()
                    // The callback's image is nullable and is passed on unchanged as the
                    // thumbnail.
                    imageSave.downloadImage(detailData.getCoverImage(), object :ImageSave.ImageResult{
                        override fun image(image: Bitmap?) {
                            // Pairs with the showWaiting call just before the download.
                            ProgressHUD.dismiss()
                            shareModel.thumbDataImage = image
                            ThirdSDK.shared.callWeChatShare(this@ArticleDetailActivity, shareModel, object :
                                ThirdSDK.OnCompleteListener {
                                override fun failure(msg: String) {
                                    ProgressHUD.showToast(this@ArticleDetailActivity, msg)
                                }
                                override fun success(result: String){

                                }
                            })
                        }
                    })
                }
            })
            .show()
    }
    /**
     * 初始化事件
     */
    override fun initListeners() {
        //加载更多
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnLoadMoreListener {
            // Each load-more requests the current pageNum.
            loadMoreCommentData()
        }
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnRefreshListener {
            // setupCommentList disables pull-to-refresh on this layout.
            reloadData()
        }
        findViewById<LinearLayout>(R.id.layout_like_list).setOnClickListener {
            Navigation.Request(this, ArticleLikeListActivity::class.java)
                .putSerializable("articleId", articleIdValue)
                .push()
        }
        findViewById<LinearLayout>(R.id.layout_like).setOnClickListener {
            // Sends the current like flag and takes the callback's result as the new state; the
            // count moves one step toward that result, e.g. 5 likes and result true give 6.
            HTTPRequest.UpdateArticlePraise(articleIdValue, detailData.like, object : HTTPRequest.BoolCallback{
                override fun result(result: Boolean) {
                    detailData.like = result
                    detailData.likeNum += if (result) 1 else -1
                    updateBottomBtnState()
                    updateNumberView()
                    // Refetches the avatar row; its response also overwrites likeNum with the
                    // server count.
                    loadLikeList()
                }
            })
        }
        findViewById<LinearLayout>(R.id.layout_collect).setOnClickListener {
            // Same pattern as likes, using the collect flag and collectNum, with no list to
            // reload.
            HTTPRequest.UpdateCollect(HTTPRequest.CollectType.mealthCycle, articleIdValue, detailData.collect, object :HTTPRequest.BoolCallback{
                override fun result(result: Boolean) {
                    detailData.collect = result
                    detailData.collectNum += if (result) 1 else -1
                    updateBottomBtnState()
                    updateNumberView()
                }
            })
        }
        // Comment entry points get listeners only when comments are enabled, matching the views
        // hidden in updateNumberView.
        if (Const.showArticleComment) {
            findViewById<TextView>(R.id.to_send_comment).setOnClickListener {
                startSendComment()
            }
            findViewById<LinearLayout>(R.id.layout_comment).setOnClickListener {
                startSendComment()
            }
        }
    }

    /**
     * 开始发表评论
     */
    private fun startSendComment() {
        // The input bar is created once and reused, so its send listener is registered once.
        if (inputBar == null){
            inputBar = InputToolBar(this)
            inputBar!!.setOnInputListener(object :InputToolBar.OnInputListener{
                override fun onSendClick(content: String) {
                    sendComment(content)
                }
            })
        }
        inputBar?.show()
    }

    /**
     * 发送评论
     * @param content
     */
    private fun sendComment(content: String){
        var params =
            mapOf(
                Pair("articleId",articleIdValue),
                Pair("content",content)
            )
        // Content that StringTool.checkIsEmpty rejects is refused locally: the bar is cleared and
        // a toast shown, with no request.
        if(StringTool.checkIsEmpty(content)){
            inputBar?.setEmpty()
            ProgressHUD.showToast(this, "评论给内容不能为空")
            return
        }
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("healthArticleComment/publish", params, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                inputBar?.setEmpty()
                ProgressHUD.showSuccess(this@ArticleDetailActivity,"评论成功")
                // 添加进去同时更新界面
                var newModel = JSONObject.parseObject(result, ArticleCommentItem::class.java)
                // The new comment goes to the top and commentNum rises by one locally; the next
                // page load replaces that count with the server total.
                commentAdapter.addData(0,newModel)
                detailData.commentNum += 1
                updateNumberView()
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@ArticleDetailActivity,errorMsg)
            }
        })

    }

    /**
     * webView跳转事件
     * */
    private val webClient = object : WebViewClient() {
        // Only the exact article URL loads inside the WebView; any other link goes to
        // AppURL.handlerAppLink, and returning true stops the WebView from navigating.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if(this@ArticleDetailActivity.url == url) {
                false
            }else {
                AppURL.handlerAppLink(this@ArticleDetailActivity, url);
                true
            }
        }
        override fun onPageFinished(view:WebView?, url:String?) {
            super.onPageFinished(view, url)
            // Only the article URL triggers loadBaseData; any other finished load is ignored.
            if(url == this@ArticleDetailActivity.url) {
                loadBaseData()
            }
        }
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // 证书校验失败时不继续加载
            if (handler != null) {
                handler.cancel()
            }
        }
    }

    /**
     * 设置评论列表
     */
    private fun setupCommentList() {
        // Pull-to-refresh is switched off; only load-more stays active on this layout.
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setEnableRefresh(false)
        findViewById<RecyclerView>(R.id.comment_list).layoutManager = LinearLayoutManager(this)
        commentAdapter = ArticleCommentAdapter(R.layout.item_article_comment)
        findViewById<RecyclerView>(R.id.comment_list).adapter = commentAdapter
        // The reply screen gets the adapter's item, with articleId set on it, as a serializable
        // extra.
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            var item = commentAdapter.getItem(position)
            item.articleId = articleIdValue
            Navigation.Request(this, ArticleCommentReplyActivity::class.java)
                    .putSerializable("commentItem", item)
                    .push()
        }
    }
}
