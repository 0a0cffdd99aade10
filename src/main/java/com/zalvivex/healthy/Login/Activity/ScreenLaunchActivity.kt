/*
 * Runs the launch screen, which first shows a privacy-consent dialog and then a server-supplied
 * startup banner before moving to the main screen. onCreate checks a stored consent flag and
 * either shows the dialog or goes straight to initAdView. Agreeing stores the flag and follows the
 * same path. initAdView sets up the app SDK and requests the banner list; an empty list, a failed
 * request, the skip button or the timer all end in gotoMain. The activity field acts as a guard:
 * it is cleared in onDestroy, so later callbacks do not navigate.
 */
package com.zalvivex.healthy.Login.Activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Main.Item.BannerItem
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.ColorTool
import com.zalvivex.Others.Utils.SharedPreferencesHelper
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.Theme.AppTheme
import com.zalvivex.databinding.ActivityLaunchBinding
import com.zalvivex.healthy.Login.adapter.LunchAdapter
import com.zalvivex.healthy.MyApplication
import com.youth.banner.listener.OnBannerListener
import java.util.Timer
import kotlin.system.exitProcess

class ScreenLaunchActivity : BaseActivity(), OnBannerListener<BannerItem> {
    val binding by lazy { ActivityLaunchBinding.inflate(layoutInflater) }
    /**
     * Set in initAdView and cleared in onDestroy; while it is null, gotoMain does not navigate.
     */
    private var activity: ScreenLaunchActivity? = null
    /**
     * Holds the auto-advance timer from startTimer, which gotoMain and onDestroy cancel.
     */
    private var timer: Timer? = null
    override fun setupStatusBar() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setActionBarHidden(true)
        StatusBarUtils.setImmersionStateMode(this)
        // The alert view stays visible until consent is given, so the ad view is not set up before
        // then.
        if (isPrivatePrivacyViewed()) {
            binding.alertRoot.visibility = View.GONE;
            initAdView()
        } else {
            binding.alertRoot.visibility = View.VISIBLE;
            initPrivatePrivacyView()
        }
    }

    /**
     * Returns true as soon as the key holds any non-null string, whatever its value and in either
     * build mode.
     */
    private fun isPrivatePrivacyViewed(): Boolean {
        val value = SharedPreferencesHelper.getString("PRIVATE_POLICY_VIEW_KEY", null)
        return if (Utils.DEBUG) {
            value != null
        } else {
            value != null
        }
    }

    private fun initAdView() {
        // SDK setup happens only here, which means only after consent exists.
        MyApplication.setupAppSDK(application)
        loadData()
        // Assigned after loadData is called, and gotoMain checks it before navigating.
        activity = this
        binding.btnJump.setOnClickListener {
            gotoMain()
        }
    }

    private fun initPrivatePrivacyView() {

        // Plain segments and link segments are joined, so only the bracketed titles can be
        // clicked.
        var text = SpannableStringBuilder(getText("关于您个人信息的相关问题，详见", null))
        text.append(getText("《隐私政策》", "https://h5.app.example/privacy/"))
        text.append(getText("；关于注册相关问题，详见", null))
        text.append(getText("《服务协议》", "https://h5.app.example/register/argeement.html"))
        text.append(getText("。请您认真阅读并充分理解。", null))

        binding.tvContent.text = text;
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, so the
        // links would not open.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance();
        setupDetailText()
        binding.btnExit.setOnClickListener {
            exitProcess(0)
        }
        binding.btnAgree.setOnClickListener {
            // Storing any non-null value makes isPrivatePrivacyViewed return true, so the dialog
            // is skipped on later launches.
            SharedPreferencesHelper.put("PRIVATE_POLICY_VIEW_KEY", "3")
            binding.alertRoot.visibility = View.GONE;
            initAdView()
        }
    }

    private fun setupDetailText() {
        var text = SpannableStringBuilder()
        text.append(
            getText(
                "1. 为了完成您订单的支付、配送或售后，我们可能会收集或使用您订单中的信息，相关必要信息可能会共享给支付、物流等第三方合作方；\n",
                null
            )
        )
        text.append(
            getText(
                "2. 为确保本应用处于关闭或后台运行状态下能够接收到客户端的推送消息，本应用使用自启动能力，将存在一定频率通过系统广播唤醒本应用自启或关联启动行为，是因实现功能及服务所必要的；\n",
                null
            )
        )
        text.append(
            getText(
                "3. 在某些特定的业务场景下，我们可能会使用有能力的第三方SDK来为您提供服务，请您同意这些SDK收集和使用您的个人信息(IMEI、IMSI、MAC地址、软件列表、序列号、androidID等)。具体使用场景请参阅",
                null
            )
        )
        // The title is clickable and opens its url, while the "；\n" segment after it is plain
        // text.
        text.append(getText("《第三方SDK信息》", "https://h5.app.example/privacy/sdk.html"))
        text.append(getText("；\n", null))
        text.append(
            getText(
                "4. 我们不会记录您的搜索、浏览等用户行为记录，我们仅将您的搜索记录保存于本地；\n",
                null
            )
        )
        text.append(
            getText(
                "5. 您可以查询、更正、删除您的个人信息，我们也提供账号注销的渠道；\n",
                null
            )
        )

        text.append(getText("6. 我们需要申请相机、位置、电话等权限，请查阅", null))
        text.append(getText("《权限使用规则》", "https://h5.app.example/privacy/protocal.html"))
        text.append(getText("了解更多。", null))
        binding.sdkDetail.text = text;
        binding.sdkDetail.movementMethod = LinkMovementMethod.getInstance()
    }

    // Plain grey text without a url, otherwise a tinted, non-underlined link
    private fun getText(value: String, url: String?): SpannableStringBuilder {
        val text = SpannableStringBuilder(value)
        // A null url and an empty url both give the plain grey segment.
        if (TextUtils.isEmpty(url)) {
            text.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return text
        }
        text.setSpan(
            ForegroundColorSpan(Color.parseColor(AppTheme.tintColorHex)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour span and the clickable span both cover the whole segment, so the full title
        // is tinted and can be tapped.
        text.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The url is captured from the call, and here it is never null or empty
                    // because of the early return above.
                    AppURL.openUrl(this@ScreenLaunchActivity, url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Only the underline is turned off; the colour comes from the
                    // ForegroundColorSpan.
                    ds.isUnderlineText = false
                }
            },
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text

    }

    private fun loadData() {
        HTTP.GET("startupPage/getStartupPage", object : HTTP.CallBack {
            override fun onSuccess(response: String?, message: String?) {
                setupBanners(response)
            }

            override fun onFailure(errorCode: Int, errorMessage: String?) {
                // A failed request skips the banner and goes straight to the main screen.
                gotoMain()
            }
        })
    }

    /**
     * Cancels any pending timer first, so the timer cannot fire again after a manual skip. It
     * returns whatever Navigation.gotoMainActivity returns, or null if the activity has been
     * destroyed.
     */
    private fun gotoMain(): Context? {
        timer?.cancel()
        activity?.let {
            return Navigation.gotoMainActivity(it)
        }
        return null
    }

    private fun setupBanners(response: String?) {
        val bannerItems =
            JSONObject.parseArray(response, BannerItem::class.java)
        // With no usable banner data there is nothing to show, so the screen advances at once.
        if (bannerItems == null || bannerItems.isEmpty()) {
            gotoMain()
            return
        }
        binding.defaultView.visibility = View.GONE;
        // Sets the same skip action as initAdView, so the skip button still works once the banner
        // is visible.
        binding.btnJump.setOnClickListener {
            gotoMain()
        }
        val banner = binding.banner;
        banner.setAdapter(LunchAdapter(bannerItems))
        banner.isAutoLoop(false)
        banner.setIndicator(binding.circleIndicaiton, false);
        banner.setIndicatorSelectedColor(
            ColorTool.getUsableColor(
                banner.context,
                AppTheme.tintColor
            )
        )
        banner.setIndicatorNormalColor(-1314831)
        banner.setIndicatorWidth(16, 16);
        banner.setOnBannerListener(this)
        // The timer starts only after the banners are set up, so the auto-advance runs only while
        // a banner is shown.
        startTimer();
    }

    private fun startTimer() {
        // The timer replaces the field, so gotoMain and onDestroy cancel the timer that is running
        // now.
        timer = Utils().scheduleDelay(5.0) {
            gotoMain()
        };
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and clearing activity here stops a pending timer or HTTP callback from
        // navigating from a destroyed screen.
        timer?.cancel()
        activity = null
    }


    override fun OnBannerClick(data: BannerItem?, position: Int) {
        // Banners without a link ignore taps.
        if (data == null || data.link == null) {
            return
        }
        if (AppURL.canHandleLink(data.link)) {
            // Navigation happens first, and the result from gotoMain (or null) is passed as the
            // context for handling the link. Links that AppURL cannot handle do nothing.
            AppURL.handlerAppLink(gotoMain(), data.link)
            return
        }
    }
}
