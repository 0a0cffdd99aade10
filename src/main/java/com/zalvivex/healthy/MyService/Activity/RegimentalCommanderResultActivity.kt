/*
 * Shows the outcome of a commander application, taking the state from an optional JSON record
 * passed by RegimentalCommanderActivity. With no record, as after a fresh submission, it reports
 * success. Otherwise status 1 means approved and 2 means rejected. Any other value means the
 * application is under review.
 */
package com.zalvivex.healthy.MyService.Activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class RegimentalCommanderResultActivity : BaseActivity() {
    companion object {
        const val JSON = "JSON"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_regimental_commander_result)
        this.setTitle("申请团长")

        // When no JSON extra was passed, parsing gives null, and the branch below shows the
        // submitted message.
        val response = JSONObject.parseObject(Navigation.Result(this.intent).getString(JSON))

        if (response == null) {
            this.findViewById<TextView>(R.id.tv_title).setText("提交成功")
            this.findViewById<TextView>(R.id.tv_message).setText("正在将您的信息提交审核，请耐心等待 预计审核1-3日，审核通过将以短信通知")
            ImageLoader.setImage(this.findViewById(R.id.image_states), AppTheme.image.regimental_commander_success())
            return
        }

        // getIntValue returns 0 when status is missing, so such a record falls through to the
        // under-review branch.
        when (response.getIntValue("status")) {
            1 -> {
                // 已通过
                this.findViewById<TextView>(R.id.tv_title).setText("您已成为社区团长")
                this.findViewById<TextView>(R.id.tv_message).setText("省心省力省时赚收益")
                ImageLoader.setImage(this.findViewById(R.id.image_states), AppTheme.image.regimental_commander_enable())
            }
            2 -> {
                // 审核失败
                ImageLoader.setImage(this.findViewById(R.id.image_states), AppTheme.image.regimental_commander_error())
                this.findViewById<TextView>(R.id.tv_title).setText("审核失败")
                this.findViewById<TextView>(R.id.tv_message).setText("抱歉！" + response.getString("refuseReason") + "， 您需要重新提交个人资料，进行审核")
                // Only the rejected case shows this button, and it stays hidden in the other
                // states.
                this.findViewById<TextView>(R.id.btn_sure).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.btn_sure).setOnClickListener {
                    // ReApply true makes the form skip the record lookup, which would otherwise
                    // find this rejected record again and bounce back here; finishing keeps the
                    // rejection screen off the back stack.
                    Navigation.Request(this@RegimentalCommanderResultActivity, RegimentalCommanderActivity::class.java).putSerializable(RegimentalCommanderActivity.ReApply, true).push()
                    this@RegimentalCommanderResultActivity.finish()
                }
            }
            else -> {
                // 审核中
                this.findViewById<TextView>(R.id.tv_title).setText("审核中")
                this.findViewById<TextView>(R.id.tv_message).setText("正在审核您的信息，请您耐心等待 预计审核1-3日，审核通过将以短信通知")
                ImageLoader.setImage(this.findViewById(R.id.image_states), AppTheme.image.regimental_commander_activing())
            }
        }
    }
}
