/*
 * Shows the account's security status (phone number, whether the login and payment passwords are
 * set, and the bound WeChat account) and lets the user bind WeChat or open a password change. The
 * status comes from security/securityIndex and is fetched in onResume, so it is refreshed on first
 * show and each time the user returns from another screen. WeChat binding chains two async steps:
 * ThirdSDK supplies an authorization code, that code is posted to security/bindWX, and a
 * successful bind calls loadData again to redraw the status.
 */
package com.zalvivex.healthy.Setting.Activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.R

class SafeCenterActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_center)
        initViews()
        initListeners()
        title = "安全中心"
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in onCreate means a password set on PasswordChangeActivity
        // shows up as soon as the user comes back to this screen.
        loadData()
    }

    fun loadData() {
        HTTP.POSTJSON("security/securityIndex", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // The result string is parsed as a JSON object, from which updateView reads the
                // mobile, password, payPassword and wx keys.
                updateView(JSON.parseObject(result))
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@SafeCenterActivity, errorMsg)
            }
        })
    }

    private fun updateView(json: JSONObject) {
        findViewById<TextView>(R.id.tv_phone).text = json.getString("mobile")
        // password and payPassword are flags: true shows the set label and false shows the not-set
        // label.
        findViewById<TextView>(R.id.tv_password).text =
            if (json.getBoolean("password")) "已设置" else "未设置"
        findViewById<TextView>(R.id.tv_pay_pwd).text =
            if ((json.getBoolean("payPassword"))) "已设置" else "未设置"
        var wx = json.getString("wx")
        // An empty or missing wx value counts as not bound and falls into the bind branch.
        if (!wx.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_wchat).text = wx
            // updateView can run again after a bind, so the listener left by the else branch must
            // be cleared here, otherwise tapping a bound account would start another bind.
            findViewById<TextView>(R.id.tv_wchat).setOnClickListener(null)
        } else {
            findViewById<TextView>(R.id.tv_wchat).text = "点击绑定"
            findViewById<TextView>(R.id.tv_wchat).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ProgressHUD.showWaiting(this@SafeCenterActivity)
                    // The SDK hands back an authorization code in success(result), which becomes
                    // the code field of the bind request.
                    ThirdSDK.shared.callWeChatCode(
                        this@SafeCenterActivity,
                        object : ThirdSDK.OnCompleteListener {
                            override fun success(result: String) {
                                HTTP.POSTJSON("security/bindWX", mapOf("code" to result),
                                    object : HTTP.CallBack {
                                        override fun onSuccess(result: String, message: String) {
                                            ProgressHUD.showSuccess(
                                                this@SafeCenterActivity,
                                                "绑定成功"
                                            )
                                            // Reloading swaps the bind prompt for the bound
                                            // account name and, through the branch above, removes
                                            // the click handler.
                                            loadData()
                                        }

                                        override fun onFailure(code: Int, errorMsg: String) {
                                            ProgressHUD.showToast(
                                                this@SafeCenterActivity,
                                                errorMsg
                                            )
                                        }

                                    })
                            }

                            override fun failure(msg: String) {
                                ProgressHUD.showToast(
                                    this@SafeCenterActivity,
                                    msg
                                )
                            }

                        })
                }

            })
        }


    }

    override fun initListeners() {
        findViewById<RelativeLayout>(R.id.login_pwd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both password rows open the same screen; TYPE_KEY 1 from login_pwd and 2 from
                // pay_msg tell it which password is being changed.
                Navigation.Request(this@SafeCenterActivity, PasswordChangeActivity::class.java)
                    .putSerializable("TYPE_KEY", 1).push()
            }

        })

        findViewById<RelativeLayout>(R.id.pay_msg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation.Request(this@SafeCenterActivity, PasswordChangeActivity::class.java)
                    .putSerializable("TYPE_KEY", 2).push()
            }

        })
    }
}
