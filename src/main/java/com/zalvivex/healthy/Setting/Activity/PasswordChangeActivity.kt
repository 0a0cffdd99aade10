/*
 * Lets the user set the login or payment password after confirming an SMS code, with pwd_type
 * choosing the texts, input rules and endpoints. onCreate configures the fields, then loadData
 * fetches the account's mobile number. The buttons are wired only when that lookup succeeds, and a
 * failed lookup finishes the activity. The code button requests an SMS and starts a 60-second
 * countdown; the next button runs submit, which validates the inputs and posts them.
 */
package com.zalvivex.healthy.Setting.Activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.ViewMode.SmsCodeInputFilter
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import kotlinx.android.synthetic.main.activity_password_change.*
import org.greenrobot.eventbus.EventBus

class PasswordChangeActivity: BaseActivity() {

    /**
     * TYPE_KEY names the value read in onCreate; TYPE_LOGIN and TYPE_WALLET are the two kinds
     * every branch below compares pwd_type against.
     */
    companion object {
        const val TYPE_KEY = "TYPE_KEY"

        const val TYPE_LOGIN = 1

        const val TYPE_WALLET = 2
    }

    private var pwd_type = 1;

    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_change)
        // Any value other than the two kinds skips both branches below, leaving the layout's texts
        // and input rules.
        pwd_type = Navigation.Result(intent).getObject(TYPE_KEY, TYPE_LOGIN) as Int
        ed_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
        ed_pwd_1.transformationMethod = PasswordTransformationMethod.getInstance()

        // The same filter instance is given to the SMS code field and, for the payment kind, to
        // both password fields, so a payment password is held to the code's input filter.
        val filters = listOf<InputFilter>(SmsCodeInputFilter())
        input_sms_code.filters = filters.toTypedArray()
        if (pwd_type == TYPE_LOGIN) {
            title = "设置登录密码"
            tv_pwd_set.text = "登录密码设置"
            pwd_tip.text = "6-18位，字母、数字或符号"
            ed_pwd.hint = "请输入登录密码"
            ed_pwd_1.hint = "请确认登录密码"
        } else if (pwd_type == TYPE_WALLET) {
            title = "设置支付密码"
            // Numeric input plus the shared filter restrict the payment password the same way as
            // the code field.
            ed_pwd.inputType = InputType.TYPE_CLASS_NUMBER
            ed_pwd_1.inputType = InputType.TYPE_CLASS_NUMBER
            ed_pwd.filters = filters.toTypedArray()
            ed_pwd_1.filters = filters.toTypedArray()
            tv_pwd_set.text = "支付密码设置"
            pwd_tip.text = "6位纯数字"
            ed_pwd.hint = "请输入支付密码"
            ed_pwd_1.hint = "请确认支付密码"
        }
        loadData()
    }

    private fun loadData() {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("security/securityIndex", null, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                tv_phone.text = JSONObject.parseObject(result).getString("mobile")

                initListeners()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.dismiss()
                finish()
            }

        })
    }

    /**
     * Each kind has its own code endpoint, and getSubmitURl mirrors this pairing, so a new kind
     * needs a branch in both.
     */
    private fun getSmsURl(): String {
        if (pwd_type == TYPE_LOGIN) {
            return "security/mobileCode4LoginPassword"
        } else if (pwd_type == TYPE_WALLET) {
            return "security/mobileCode4PayPassword"
        }
        return ""
    }

    private fun getSubmitURl(): String {
        if (pwd_type == TYPE_LOGIN) {
            return "security/setLoginPassword"
        } else if (pwd_type == TYPE_WALLET) {
            return "security/setPayPassword"
        }
        return ""
    }

    /**
     * Sends a POST with no body; the countdown starts only on success, so a failed send leaves the
     * button usable for a retry.
     */
    private fun getSMSCode() {
        ProgressHUD.showWaiting(this, "请稍后")

        HTTP.POST(getSmsURl(), null, object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.showToast(this@PasswordChangeActivity, "发送成功")
                // The response can arrive after the user has left, and starting the timer then
                // would update views of a destroyed activity.
                if (isDestroyed) {
                    return
                }
                startTimer()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showError(this@PasswordChangeActivity, errorMsg)
            }
        })
    }

    private fun startTimer() {
        btn_get_code.isEnabled = false
        btn_get_code.text = "60s"
        btn_get_code.setTextColor(Color.GRAY)
        // Ticks every 1000 ms over 60000 ms, and onTick shows whole seconds by integer division,
        // e.g. 45300 ms left shows 45s. onFinish re-enables the button and restores its colour and
        // label.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                btn_get_code.isEnabled = true
                btn_get_code.setTextColor(resources.getColor(R.color.tintColor))
                btn_get_code.text = "获取验证码"
            }
            override fun onTick(millisUntilFinished: Long) {
                btn_get_code.text = "${millisUntilFinished / 1000}s"
            }
        }.start()
    }

    override fun initListeners() {
        btn_get_code.setOnClickListener { getSMSCode() }
        btn_next.setOnClickListener { submit() }
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: code present, code
     * format, password present, password format for the kind, then confirmation equal to password.
     * Only after all pass is the request sent.
     */
    private fun submit() {
        val smsCode = input_sms_code.text.toString()
        if (smsCode.isEmpty()) {
            ProgressHUD.showToast(this, "请输入验证码")
            return
        }
        if (!StringTool.checkSMSCode(smsCode)) {
            ProgressHUD.showToast(this, "请输入正确的验证码")
            return
        }
        val password = ed_pwd.text.toString()
        if (password.isEmpty()) {
            ProgressHUD.showToast(this, ed_pwd.hint)
            return
        }
        if (pwd_type == TYPE_LOGIN) {
            if (!StringTool.checkPassword(password)) {
                ProgressHUD.showToast(this, "密码格式错误")
                return
            }
        } else if (pwd_type == TYPE_WALLET) {
            // The payment password is tested with the SMS code rule, not checkPassword.
            if (!StringTool.checkSMSCode(password)) {
                ProgressHUD.showToast(this, "请输入正确的支付密码")
                return
            }
        }
        if (ed_pwd_1.text.toString() != password) {
            ProgressHUD.showToast(this, "两次密码不一致")
            return
        }
        val params = mapOf("password" to password, "mobileCode" to smsCode)
        ProgressHUD.showWaiting(this, null)
        HTTP.POSTJSON(getSubmitURl(), params,object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.showSuccess(this@PasswordChangeActivity, "设置成功")
                // Other screens can react through the PasswordSetSuccess event; on failure this
                // screen stays open with its inputs for another try.
                EventBus.getDefault().post(EventBusAction.PasswordSetSuccess())
                finish()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showError(this@PasswordChangeActivity, errorMsg)
            }
        })
    }
}
