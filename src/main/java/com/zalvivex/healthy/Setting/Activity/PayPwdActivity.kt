/*
 * Collects a payment password twice through a code-entry view and submits it once both entries
 * match. password stays null until the first entry completes, and the second entry is compared
 * with it. A mismatch shows a red tip, clears password and restarts, while a match calls
 * startChangePwd. The request also sends the value passed in the launching intent under the extra
 * code.
 */
package com.zalvivex.healthy.Setting.Activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.jyn.vcview.VerificationCodeView
import kotlinx.android.synthetic.main.activity_pay_pwd.*
import org.greenrobot.eventbus.EventBus

class PayPwdActivity : BaseActivity() {

    /**
     * Null means the next completed entry is the first one; after a failed request it stays set,
     * so the following entry is compared against it.
     */
    var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_pwd)
        title = "设置支付密码"

        initListeners()
    }

    override fun initListeners() {
        code_view.setOnCodeFinishListener(object: VerificationCodeView.OnCodeFinishListener {
            override fun onTextChange(view: View?, content: String?) {
            }

            override fun onComplete(view: View?, content: String?) {
                if (password == null) {
                    password = content
                    pwd_tips.text = "请再次输入新的支付密码"
                    code_view.setEmpty()
                } else {
                    if (password == content) {
                        startChangePwd()
                    } else {
                        pwd_tips.text = "两次密码不一致"
                        pwd_tips.setTextColor(Color.RED)
                        // The delayed callback restores the prompt and its normal colour, while
                        // the state below is reset at once.
                        Utils().scheduleDelay(2.0, object: CallBack.HandlerCallBack {
                            override fun handler() {
                                pwd_tips.text = "请输入新的支付密码"
                                pwd_tips.setTextColor(Color.parseColor("#ff333333"))
                            }
                        })
                        password = null
                        code_view.setEmpty()
                    }
                }
            }
        })
    }

    /**
     * On success it posts ClosePage and PasswordSetSuccess for other screens and finishes; on
     * failure it shows the error and clears the view for another entry.
     */
    fun startChangePwd() {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("security/setPayPassword", mapOf("password" to password, "mobileCode" to intent.getStringExtra("code")), object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.showSuccess(this@PayPwdActivity, "设置成功")
                code_view.setEmpty()
                EventBus.getDefault().post(EventBusAction.ClosePage())
                EventBus.getDefault().post(EventBusAction.PasswordSetSuccess())
                finish()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                code_view.setEmpty()
                ProgressHUD.showError(this@PayPwdActivity, errorMsg)
            }
        })
    }

}
