/*
 * Shows the result of a health assessment, using two extras: a score string and a content text.
 * When the score is present, the result row shows a prefix in the normal text color followed by
 * the score in the theme tint color. When the score is absent, that row is hidden. initViews then
 * loads the themed images and wires a share button. The button renders the content layout to a
 * bitmap and hands it to ThirdSDK as a WeChat timeline share.
 */
package com.zalvivex.healthy.Assessment.Activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.RatioImageView
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.ViewModel.ShareModel

class HealthAssessmentResultActivity : BaseActivity() {
    companion object {
        /**
         * Callers must use these exact strings; AssessmentItemClick writes "ScoreKey" and
         * "contentKey" literally, and the two keys differ in case.
         */
        const val ScoreKey = "ScoreKey"
        const val ContentKey = "contentKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_assessment_result)
        title = "评测结果"

        // Navigation.Result wraps the launching intent so the extras can be read by key with a
        // default.
        val param = Navigation.Result(this.intent)

        // The "" default makes a missing score take the hide branch, the same as an empty one.
        val score = param.getObject(ScoreKey, "") as String
        if (score.isEmpty()) {// 如果没有成绩，隐藏结果显示布局
            findViewById<LinearLayout>(R.id.result_title).visibility = View.GONE
        } else {
            val textColor = resources.getColor(R.color.textColor)
            val spanString = SpannableStringBuilder()
            spanString.append("您的测评结果为：")
            // The span is set before the score is appended, so it covers only the 8-character
            // prefix (0 to 8).
            spanString.setSpan(ForegroundColorSpan(textColor), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val spanString1 = SpannableString(score)
            val colorResourceID = resources.getColor(AppTheme.tintColor)
            spanString1.setSpan(ForegroundColorSpan(colorResourceID), 0, score.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Appending a SpannableString keeps its own span, so the score stays tint-colored
            // after the prefix.
            spanString.append(spanString1)

            val resultText = findViewById<UILabel>(R.id.tv_result)
            resultText.text = spanString

        }

        val contentText = findViewById<TextView>(R.id.tv_content)
        // A missing content extra leaves the text empty.
        contentText.text = param.getObject(ContentKey, "") as CharSequence

        // Runs after setContentView, because initViews looks up views in the inflated layout.
        initViews()
    }

    override fun initViews() {
        ImageLoader.setImage(findViewById<RatioImageView>(R.id.img_bg), AppTheme.image.health_test_res_header())
        ImageLoader.setImage(findViewById<ImageView>(R.id.img_tree), AppTheme.image.health_test_res_tree())
        ImageLoader.setImage(findViewById<ImageView>(R.id.img_hand), AppTheme.image.health_test_res_hand())
        ImageLoader.setImage(findViewById<ImageView>(R.id.img_qr_code), AppTheme.image.iblk_wechat_qr())

        findViewById<Button>(R.id.btn_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var shareModel = ShareModel()

                shareModel.title = "我的测评"

                shareModel.shareType = "wechatTimeline"

                // The bitmap is taken at click time, so the shared image shows the score and
                // content already filled in.
                val shareLayout = findViewById<RelativeLayout>(R.id.layout_content)
                shareModel.image = ImageTool.convertViewToBitmap(shareLayout)
                ThirdSDK.shared.callShare(this@HealthAssessmentResultActivity, shareModel, object : ThirdSDK.OnCompleteListener {
                    override fun success(result: String) {// 分享成功
                    }

                    override fun failure(msg: String) {// 分享失败

                    }
                })
            }

        })
    }
}
