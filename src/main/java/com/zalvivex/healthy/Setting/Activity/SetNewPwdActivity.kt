/*
 * Lets the user set a new login password by typing it twice. After local checks it posts the
 * password to security/setLoginPassword together with mobileCode, which is taken from the intent's
 * code extra. On success it broadcasts ClosePage over EventBus and then finishes itself.
 */
package com.zalvivex.healthy.Setting.Activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.R
import org.greenrobot.eventbus.EventBus

class SetNewPwdActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, true, resources.getColor(R.color.white, null))
        setContentView(R.layout.activity_set_new_pwd)
        title = "设置登录密码"
        initViews()
        initListeners()
    }

    override fun initListeners() {
        findViewById<Button>(R.id.btn_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var pwd = findViewById<EditText>(R.id.input_pwd).text.toString()
                // The checks run in order and stop at the first failure, so only one toast
                // appears: empty first entry, then empty second entry, then mismatch.
                if (pwd.isEmpty()) {
                    ProgressHUD.showToast(this@SetNewPwdActivity, "请输入密码")
                    return
                }

                var pwdAgain = findViewById<EditText>(R.id.input_pwd_again).text.toString()
                if (pwdAgain.isEmpty()) {
                    ProgressHUD.showToast(this@SetNewPwdActivity, "请再次输入密码")
                    return
                }

                if (!pwd.equals(pwdAgain)) {
                    ProgressHUD.showToast(this@SetNewPwdActivity, "两次密码不一致")
                    return
                }
                // code must be supplied by the screen that starts this one; if that extra is
                // missing, getStringExtra returns null and mobileCode is sent as null.
                var map = mapOf("password" to pwd, "mobileCode" to intent.getStringExtra("code"))
                ProgressHUD.showWaiting(this@SetNewPwdActivity, null)
                HTTP.POSTJSON("security/setLoginPassword", map, object : HTTP.CallBack {
                    override fun onSuccess(result: String, message: String) {
                        ProgressHUD.showSuccess(this@SetNewPwdActivity, "操作成功")
                        // Posting ClosePage lets any EventBus subscriber close its own page along
                        // with this one.
                        EventBus.getDefault().post(EventBusAction.ClosePage())
                        finish()
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        ProgressHUD.showError(this@SetNewPwdActivity, errorMsg)
                    }
                })
            }
        })

    }
}
