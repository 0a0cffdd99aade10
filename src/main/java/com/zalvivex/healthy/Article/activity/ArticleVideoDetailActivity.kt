/*
 * Shows a single video article: it plays the video with ExoPlayer over a collapsible text overlay
 * and offers like, collect, follow, comment and WeChat share actions. onCreate reads either a
 * serialized HealthMomentItem or a bare detail id from the intent, then loadDetailData posts the
 * id. Its success callback fills detailItem, builds the player if none exists yet, and calls
 * initViews, which either binds the views and listeners or forwards non-video articles to
 * ArticleDetailActivity. The shared state is item, which supplies the video URL and share id;
 * detailItem, which holds counts and poster data; player; and progressTimer. onPause pauses
 * playback, and onDestroy releases both the player and the timer.
 */
package com.zalvivex.healthy.Article.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.zalvivex.R
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.InputToolBar
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.ShareSheetView
import com.zalvivex.JSONModel.Health.Article.HealthMomentDetailItem
import com.zalvivex.JSONModel.Health.Article.HealthMomentItem
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Global.Const
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.Others.Utils.images.ImageSave
import com.zalvivex.databinding.ActivityArticleDetailVideoBinding
import com.zalvivex.healthy.Main.ViewModel.ShareModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import java.util.Timer

/**
 * Implements Player.Listener so the activity itself receives the player's state callbacks;
 * setupPlayer registers it and releasePlayer removes it.
 */
class ArticleVideoDetailActivity : BaseActivity(), Player.Listener {
    val binding by lazy { ActivityArticleDetailVideoBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Intent extra keys. ItemKey carries a serialized HealthMomentItem and wins over
         * DetailIdKey, which carries only a string id.
         */
        const val ItemKey = "item"
        const val DetailIdKey = "DetailIdKey"
    }

    /**
     * Assigned in onCreate before loadDetailData runs, because the request body is built from it.
     */
    private lateinit var detailId: String
    private var item = HealthMomentItem()
    /**
     * Null until setupPlayer runs and null again after releasePlayer; each use goes through ?., so
     * pause, play and state updates do nothing without a player.
     */
    private var player: ExoPlayer? = null

    private var progressTimer: Timer? = null

    /**
     * Stays an empty default until the detail request succeeds, so code running earlier, such as
     * checkFollowStatus from onResume, sees no memberId.
     */
    private var detailItem = HealthMomentDetailItem()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        actionBarView.backButton.setColorFilter(Color.WHITE)

        val navigation = Navigation.Result(intent)
        // The safe cast yields null for a missing or differently typed extra, which sends control
        // to the id branch.
        val item = navigation.getSerializable(ItemKey) as? HealthMomentItem
        val detailId = navigation.getString(DetailIdKey)

        // With an item, playback starts at once while the detail loads; with only an id, the
        // player is built later in onSuccess, once the video URL is known.
        item?.let {
            this.item = it
            this.detailId = this.item.id
            setupPlayer()
            loadDetailData()
        } ?: run {
            detailId?.let {
                this.detailId = it
                loadDetailData()
            } ?: run {
                // Neither extra is present, so nothing is loaded and only the alert is shown.
                showErrorAlert("打开失败", null)
            }
        }
    }

    override fun initViews() {
        // A non-video article is reopened in ArticleDetailActivity and this screen finishes; a
        // player already started from the item path is released in onDestroy.
        if (item.isVideoType) {
            setupDetailViewData()
            initListeners()
        } else {
            Navigation.Request(this, ArticleDetailActivity::class.java).
            putSerializable("articleId", item.id).push()
            finish()
        }
    }

    override fun initListeners() {
        val shareBtn = ActionBarItem(R.mipmap.ic_video_share) {
            shareBtnClick()
        }
        shareBtn.setTintColor(Color.WHITE)
        actionBarView.setRightBarItem(shareBtn)

        binding.showAllBtn.setOnClickListener {
            // The button label doubles as the state flag: when it reads 展开 the content is
            // currently collapsed, so the tap expands it.
            onShowAllContent(binding.showAllBtn.text == "展开")
        }

        binding.playBtn.setOnClickListener {
            playPlayer()
        }

        // A tap on the overlay collapses expanded text first; otherwise it pauses only while the
        // play button is hidden, so resuming always goes through playBtn.
        binding.fullCoverLayout.setOnClickListener {
            if (binding.coverLayout.visibility == View.VISIBLE) {
                onShowAllContent(false)
            } else if (binding.playBtn.visibility != View.VISIBLE){
                pausePlayer()
            }
        }

        binding.likeBtn.setOnClickListener {
            // Sends the current like state, and the callback returns the new one; the count is
            // adjusted locally, e.g. likeNum 10 with like turning true becomes 11.
            HTTPRequest.UpdateArticlePraise(item.id, detailItem.like) {
                detailItem.like = it
                detailItem.likeNum = detailItem.likeNum.plus(if (it) 1 else -1)
                updateBottomView()
            }
        }

        binding.collectBtn.setOnClickListener {
            HTTPRequest.UpdateCollect(HTTPRequest.CollectType.mealthCycle, item.id, detailItem.collect) {
                detailItem.collect = it
                detailItem.collectNum = detailItem.collectNum.plus(if (it) 1 else -1)
                updateBottomView()
            }
        }

        binding.posterIconImage.setOnClickListener {
            Navigation.Request(this, PersonalPageActivity::class.java).
            putSerializable("userId", detailItem.memberId).push()
        }

        binding.followBtn.setOnClickListener {
            // Here it is the clicked view, whose isSelected mirrors the followed state; inside the
            // callback, it is the returned follow result.
            HTTPRequest.UpdateFollow(detailItem.memberId, it.isSelected) {
                updateFollowBtn(it)
            }
        }

        // One flag controls both comment entry points: when off, both buttons are hidden and get
        // no listeners.
        if (Const.showArticleComment) {
            binding.commentBtn.setOnClickListener {
                Navigation.Request(this, ArticleCommentListActivity::class.java)
                    .putSerializable("DetailIdKey", detailItem.id)
                    .push()
            }

            binding.writeCommentBtn.setOnClickListener {
                inputBar.show()
            }
        } else {
            binding.commentBtn.visibility = View.GONE
            binding.writeCommentBtn.visibility = View.GONE
        }
    }

    /**
     * Redraws both icons and all three counts from detailItem; each action callback calls it after
     * changing the model.
     */
    private fun updateBottomView() {
        if (detailItem.`like`) {
            binding.likeBtn.imageView.setImageResource(R.mipmap.dianzan_m_r)
        } else {
            binding.likeBtn.imageView.setImageResource(R.mipmap.ic_video_like)
        }

        if (detailItem.collect) {
            binding.collectBtn.imageView.setImageResource(R.mipmap.icon_collect_select)
        } else {
            binding.collectBtn.imageView.setImageResource(R.mipmap.ic_video_collect)
        }

        binding.likeBtn.titleView.text = " ${detailItem.likeNum}"
        binding.collectBtn.titleView.text = " ${detailItem.collectNum}"
        binding.commentBtn.titleView.text = " ${detailItem.commentNum}"
    }

    /**
     * true expands the overlay: cover and details become visible, the center backgrounds are used
     * and text lines are unlimited. false restores the top and bottom gradients and a two-line
     * preview.
     */
    private fun onShowAllContent(isShow: Boolean) {
        if (isShow) {
            binding.showAllBtn.text = "收起"
            binding.coverLayout.visibility = View.VISIBLE
            binding.topCoverLayout.setBackgroundResource(R.drawable.article_video_cover_center)
            binding.bottomCoverLayout.setBackgroundResource(R.drawable.article_video_cover_center)
            binding.detailLayout.visibility = View.VISIBLE
            binding.contentText.maxLines = Integer.MAX_VALUE
        } else {
            binding.showAllBtn.text = "展开"
            binding.coverLayout.visibility = View.GONE
            binding.topCoverLayout.setBackgroundResource(R.drawable.article_video_cover_top)
            binding.bottomCoverLayout.setBackgroundResource(R.drawable.article_video_cover_bottom)
            binding.detailLayout.visibility = View.GONE
            binding.contentText.maxLines = 2
        }
    }

    private fun setupPlayer() {
        try {
            // 准备 MediaSource
            val uri = Uri.parse(item.video)

            // ExoPlayer 2.14's own Builder needs renderers; SimpleExoPlayer's brings the default ones.
            player = SimpleExoPlayer.Builder(this).build()
            player?.addListener(this)
            // Playback starts as soon as preparation finishes; the play button is hidden when
            // STATE_READY arrives with playWhenReady set.
            player?.playWhenReady = true
            player?.seekToDefaultPosition()
            player?.setMediaItem(MediaItem.fromUri(uri))
            player?.prepare()

            binding.playerView.player = player

            // Starts the progress timer and opens the screen with the text collapsed.
            addPlayProgressListener()

            onShowAllContent(false)
        } catch (e : Exception) {
            showErrorAlert("错误", e.message)
        }
    }

    private fun pausePlayer() {
        player?.let {
            // Shows the play button only when playback was requested, so repeated calls such as
            // onPause after a tap have no further effect.
            if (it.playWhenReady) {
                it.playWhenReady = false
                binding.playBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun playPlayer() {
        player?.let {
            // Checks isPlaying rather than playWhenReady, so a tap while the player is buffering
            // or paused simply requests playback again.
            if (!it.isPlaying) {
                it.playWhenReady = true
                binding.playBtn.visibility = View.GONE
            }
        }
    }

    private fun releasePlayer() {
        // The listener is removed before release so no state callback touches the views
        // afterwards; the progress timer is stopped as well.
        player?.removeListener(this)
        player?.release()
        player = null

        removePlayProgressListener()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Buffering shows the spinner and hides progress; ready reverses that. Ended rewinds to 0
        // and pauses, so the next playBtn tap replays from the start.
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                binding.loadingView.startAnimate()
                binding.playProgress.visibility = View.GONE
            }
            Player.STATE_READY -> {
                binding.loadingView.stopAnimate()
                binding.playProgress.visibility = View.VISIBLE
                if (playWhenReady) binding.playBtn.visibility = View.GONE
            }
            Player.STATE_ENDED -> {
                binding.playBtn.visibility = View.VISIBLE
                player?.playWhenReady = false
                player?.seekTo(0)
            }
        }
    }

    private fun addPlayProgressListener() {
        // Cancels any earlier timer first so repeated setup never leaves two timers updating the
        // bar.
        removePlayProgressListener()
        progressTimer = Utils().startTimer(1) {
            player?.let {
                // The guard skips ticks while the duration is still unknown or zero, which also
                // avoids division by zero. The percentage uses Long arithmetic, e.g. 30000 ms of
                // 120000 ms gives 25.
                if (it.duration > 0) {
                    val progress = it.currentPosition * 100 / it.duration
                    binding.playProgress.setProgress(progress.toInt(), true)
                }
            }
        }
    }

    private fun removePlayProgressListener() {
        progressTimer?.cancel()
        progressTimer = null
    }

    private fun loadDetailData() {
        HTTP.POSTJSON("healthArticle/getDetailsById", mapOf(Pair("id", detailId)),
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    // The parsed result replaces the whole detailItem, so every count shown
                    // afterwards comes from this response.
                    detailItem = JSONObject.parseObject(result, HealthMomentDetailItem::class.java)
                    // When opened by id, item is still the empty default, so it is filled from the
                    // detail (a HealthMomentDetailItem is a HealthMomentItem).
                    if (TextUtils.isEmpty(item.id)) {
                        item = detailItem
                    }
                    // On the item path the player already exists; on the id path it is created
                    // here, now that item holds the video URL.
                    if (player == null) {
                        setupPlayer()
                    }
                    initViews()
                }

                override fun onFailure(code: Int, errorMsg: String) = showErrorAlert("错误", errorMsg)
            })
    }

    /**
     * Runs once the detail is loaded; it checks the follow state and reports a read for detailId
     * before filling the views.
     */
    private fun setupDetailViewData() {
        checkFollowStatus()

        HTTPRequest.UpdateArticleReadNum(detailId)
        ImageLoader.setAvatarImage(binding.posterIconImage, detailItem.headPortrait)
        binding.posterNameLabel.text = detailItem.nickName

        // Title and body share one text view, separated by a newline, and the two-line collapse
        // limit applies to both.
        binding.contentText.text = "${detailItem.title}\n${detailItem.content}"

        val tagView = binding.tagView
        // An empty label list hides the tag view. Otherwise each label gets a # prefix, e.g.
        // "diet" becomes "#diet".
        if (detailItem.labels.isEmpty()) {
            tagView.visibility = View.GONE
        } else {
            tagView.setTheme(-1)
            tagView.borderRadius = 0f
            tagView.borderWidth = 0f
            tagView.setBackgroundColor(Color.TRANSPARENT)
            tagView.borderColor = Color.TRANSPARENT
            tagView.tagTextColor = Color.WHITE
            tagView.tagHorizontalPadding = 4
            tagView.tagBorderWidth = 0f
            tagView.tagBorderColor = Color.TRANSPARENT
            tagView.tagVerticalPadding = 4
            tagView.tagBorderRadius = 4f
            tagView.tagBackgroundColor = Color.parseColor("#99555555")
            tagView.tagTextSize = 26f

            tagView.tags = detailItem.labels.map { "#$it" }
        }

        binding.timeLabel.text = detailItem.videoPostTime
        updateBottomView()
    }

    override fun onResume() {
        super.onResume()
        // Re-queries the follow state on each return, so a follow changed on another screen is
        // shown here too.
        checkFollowStatus()
    }

    override fun onPause() {
        super.onPause()

        // Only pauses; onResume does not restart playback, so the play button stays visible until
        // tapped.
        pausePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()

        releasePlayer()
    }

    private fun checkFollowStatus() {
        // Nothing is checked before the detail has loaded.
        if (detailItem.memberId == null) return
        if (User.checkIsCurrent(detailItem.memberId)) {
            // INVISIBLE hides the follow button on the user's own post while keeping its layout
            // space.
            binding.followBtn.visibility = View.INVISIBLE
        } else {
            HTTPRequest.QueryFollowState(detailItem.memberId) {
                updateFollowBtn(it)
            }
        }
    }

    private fun updateFollowBtn(result: Boolean) {
        if (result) {
            binding.followBtn.text = "已关注"
        } else {
            binding.followBtn.text = "关注"
        }
        // The selected state is what the follow click sends back as the current state.
        binding.followBtn.isSelected = result
    }

    /**
     * Built on the first write-comment tap; submitted text goes to sendComment.
     */
    private val inputBar: InputToolBar by lazy {
        val inputToolBar = InputToolBar(this)
        inputToolBar.setOnInputListener {
            sendComment(it)
        }
        inputToolBar
    }

    private fun sendComment(content: String) {
        // Blank input clears the bar and shows a toast without sending a request.
        if (StringTool.checkIsEmpty(content)) {
            inputBar.setEmpty()
            ProgressHUD.showToast(this, "评论给内容不能为空")
            return
        }
        val params = mapOf(Pair("articleId", item.id), Pair("content", content))
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("healthArticleComment/publish", params, object : HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                inputBar.setEmpty()
                ProgressHUD.showSuccess(this@ArticleVideoDetailActivity, "评论成功")
                // The comment count is raised locally rather than reloaded, matching how the like
                // and collect counts are kept.
                detailItem.commentNum += 1
                updateBottomView()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@ArticleVideoDetailActivity, errorMsg)
            }
        })
    }

    private fun shareBtnClick() {
        // Only the two WeChat share types are offered; any other type returns before the HUD or
        // download starts.
        ShareSheetView(this).setShareTypes(arrayListOf(ShareSheetView.SHARE_WECHAT, ShareSheetView.SHARE_WECHAT_TIMELINE))
            .setOnItemClickListener { type ->
                val model = ShareModel()
                model.title = detailItem.title
                model.subTitle = detailItem.content
                model.url = AppURL.createArticleWebLink(AppURL.Link.video, item.id)
                model.miniProgramPath = AppURL.createWechatMimiProgram(AppURL.Link.video, item.id)

                if (type == ShareSheetView.SHARE_WECHAT) {
                    model.shareType = "wechat"
                } else if (type == ShareSheetView.SHARE_WECHAT_TIMELINE) {
                    model.shareType = "wechatTimeline"
                } else {
                    return@setOnItemClickListener
                }

                ProgressHUD.showWaiting(this)
                val imageSaver = ImageSave()
                // first cover that is an image, not a video
                val first = detailItem.covers.firstOrNull { !StringTool.isMp4Url(it) }
                // The waiting HUD stays up until the thumbnail download calls back, and the share
                // starts with the downloaded image as the thumbnail.
                imageSaver.downloadImage(first) {
                    ProgressHUD.dismiss()
                    model.thumbDataImage = it
                    ThirdSDK.shared.callWeChatShare(this, model, object : ThirdSDK.OnCompleteListener {
                        override fun success(result: String) {
                            ProgressHUD.showToast(this@ArticleVideoDetailActivity, result)
                        }

                        override fun failure(msg: String) {
                            ProgressHUD.showToast(this@ArticleVideoDetailActivity, msg)
                        }
                    })
                }
            }
            .show()
    }

}
