/*
 * Shows the outcome of a store application, either right after submitting or from a status object
 * passed in as a JSON string. With no parsable object it shows the submitted message and the
 * success image. Otherwise the integer status picks the screen: 1 approved, 2 rejected, anything
 * else pending. Its one button finishes the activity, except in the rejected case, where it
 * reopens StoreApplyActivity with ReApply set and then finishes.
 */
package com.zalvivex.healthy.MyService.Activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class StoreApplyResultActivity : BaseActivity() {
    companion object {
        const val JSON = "JSON"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        initListeners()
        Print.print(AppTheme.image.post_success())

        val jsonObject =
            JSONObject.parseObject(Navigation.Result(intent).getString(JSON))
        findViewById<TextView>(R.id.i_know_btn).text = "知道了"
        // Null covers a missing extra, such as the push from the apply screen, which sends none.
        if (jsonObject == null) {
            findViewById<TextView>(R.id.payforvip_text).text = "提交成功"
            findViewById<TextView>(R.id.thk_info).text =
                "您的企业资料已提交审核，预计审核时间为3-7日，审核结果将在工作时间发送给您。"
            findViewById<TextView>(R.id.i_know_btn).text = "知道了"
            ImageLoader.setImage(
                findViewById(R.id.payforvip_success_img),
                AppTheme.image.post_success()
            )
            return
        }

        // getIntValue yields 0 when status is absent, so that case falls to else and shows the
        // pending screen.
        when (jsonObject.getIntValue("status")) {
            1 -> {
                findViewById<TextView>(R.id.payforvip_text).text = "审核通过"
                findViewById<TextView>(R.id.thk_info).text =
                    "您已审核通过，更多信息请访问示例管理平台(https://portal.example/)。"
                ImageLoader.setImage(
                    findViewById(R.id.payforvip_success_img),
                    AppTheme.image.post_success()
                )
            }
            2 -> {
                ImageLoader.setImage(
                    findViewById(R.id.payforvip_success_img),
                    AppTheme.image.post_failure()
                )
                findViewById<TextView>(R.id.payforvip_text).text = "审核被拒"
                // A missing note falls back to a default rejection reason, which is spliced into
                // the sentence below.
                val note = jsonObject.getString("note") ?: "申请被驳回"
                findViewById<TextView>(R.id.thk_info).text =
                    "抱歉！" + note + "，您需要重新提交 相关资料，进行审核。"
                findViewById<TextView>(R.id.i_know_btn).text = "重新提交"

                // This replaces the finish-only listener set by initListeners, which is why
                // initListeners must run before this branch; calling it afterwards would undo the
                // re-apply action.
                findViewById<TextView>(R.id.i_know_btn).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(p0: View?) {
                        Navigation.Request(
                            this@StoreApplyResultActivity,
                            StoreApplyActivity::class.java
                        )
                            .putSerializable("ReApply", true)
                            .push()
                        // Finishing here keeps the result screen off the back stack once the form
                        // is reopened.
                        finish()
                    }
                })
            }
            else -> {
                findViewById<TextView>(R.id.payforvip_text).text = "审核中"
                findViewById<TextView>(R.id.thk_info).text = "您的申请正在审核中，请耐心等待。"
                ImageLoader.setImage(
                    findViewById(R.id.payforvip_success_img),
                    AppTheme.image.post_success()
                )
            }
        }
    }

    /**
     * Default action for every case; only status 2 overrides it.
     */
    override fun initListeners() {
        findViewById<TextView>(R.id.i_know_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                this@StoreApplyResultActivity.finish()
            }
        })
    }
}
