/*
 * Runs a two-step password reset, with the same activity opened twice. Opened without a PHONE
 * extra, it shows the phone and SMS code step: it sends a code, has the server check it, and then
 * pushes a second instance carrying the checked phone. Opened with PHONE, it shows only the
 * new-password step and posts the reset. After a successful reset, the second instance finishes
 * and posts ClosePage over EventBus. The first instance registered for that event when the code
 * check succeeded, so the event closes it too. smsTimer ties the 60-second resend countdown to the
 * activity's lifetime.
 */
package com.zalvivex.healthy.Login.Activity

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 *
 * 忘记密码
 */
class ForgetPasswordActivity : BaseActivity() {

    /**
     * Kept in a field so onDestroy can cancel it; otherwise ticks would keep writing to a
     * destroyed screen's button.
     */
    private var smsTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
        actionBarView.backButton.setColorFilter(Color.WHITE)
        actionBarView.setBackgroundColor(Color.TRANSPARENT)
        title = "忘记密码"
        // Whether this extra is present picks the mode: null means the code step, any value means
        // the password step for that phone.
        val existPhone = Navigation.Result(intent).getString(PHONE)
        if (existPhone == null) {
            findViewById<LinearLayout>(R.id.layout_pwd).visibility = View.GONE
            setSmsCodeEnable()
            findViewById<Button>(R.id.btn_next).setOnClickListener { onCheckSMSCode() }
        } else {
            findViewById<LinearLayout>(R.id.layout_phone).visibility = View.GONE
            findViewById<Button>(R.id.btn_submit).setOnClickListener { onChangePwd(existPhone) }
        }
    }

    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false, AppTheme.tintColor)
    }

    /**
     * Only an instance whose code check succeeded ever registers, so the isRegistered check keeps
     * the password-step instance from unregistering something it never registered.
     */
    override fun onDestroy() {
        smsTimer?.cancel()
        smsTimer = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Restores the send button to a clickable state; it runs once in code mode and again from the
     * timer's onFinish, so a new code can be requested after the countdown ends.
     */
    private fun setSmsCodeEnable() {
        findViewById<Button>(R.id.btn_smscode).isEnabled = true
        findViewById<Button>(R.id.btn_smscode).setTextColor(resources.getColor(AppTheme.tintColor))
        findViewById<Button>(R.id.btn_smscode).text = "点击发送"
        findViewById<Button>(R.id.btn_smscode).setOnClickListener {
            val phone = findViewById<EditText>(R.id.et_phone).text.toString()
            if (phone.isEmpty()) {
                ProgressHUD.showToast(this, "手机号不能为空")
            } else if (!StringTool.checkPhoneNumber(phone)) {
                ProgressHUD.showToast(this, "请输入正确的手机号码")
            } else {
                getSmsCode(phone)
            }
        }
    }

    private fun showSendSMSCodeSuccess() {
        ProgressHUD.showToast(this, "发送成功")
        findViewById<Button>(R.id.btn_smscode).isEnabled = false
        // The listener is removed as well as the button being disabled, so no second request can
        // go out during the countdown.
        findViewById<Button>(R.id.btn_smscode).setOnClickListener(null)
        findViewById<Button>(R.id.btn_smscode).text = "60s"
        findViewById<Button>(R.id.btn_smscode).setTextColor(Color.GRAY)

        // Runs 60 000 ms with one tick per 1 000 ms; integer division floors the label, so 42 500
        // ms left shows "42s".
        val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                setSmsCodeEnable()
            }

            override fun onTick(millisUntilFinished: Long) {
                findViewById<Button>(R.id.btn_smscode).text = "${millisUntilFinished / 1000}s"
            }
        }
        timer.start()
        smsTimer = timer
    }

    private fun getSmsCode(mobile: String) {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON(
            "security/sendForgetPasswordMobileCode",
            mapOf(
                "mobile" to mobile
            ),
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    showSendSMSCodeSuccess()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showToast(this@ForgetPasswordActivity, errorMsg)
                }
            }
        )
    }

    private fun onCheckSMSCode() {
        // 校验手机号和短信验证码
        val phone = findViewById<EditText>(R.id.et_phone).text.toString()
        // Checks run in order, and the first failure shows a toast and returns before any request
        // is sent.
        if (!StringTool.checkPhoneNumber(phone)) {
            ProgressHUD.showToast(this, "请输入正确的手机号码")
            return
        }
        val smsCode = findViewById<EditText>(R.id.et_smscode).text.toString()
        if (!StringTool.checkSMSCode(smsCode)) {
            ProgressHUD.showToast(this, "请输入正确的短信验证码")
            return
        }
        val params = mapOf("mobile" to phone, "mobileCode" to smsCode)
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON(
            "security/checkForgetPasswordMobileCode",
            params,
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.dismiss()
                    // The guard matters because EventBus throws on a second registration, which
                    // would happen if the user came back and passed the check again. Registering
                    // before the push keeps this instance listening for ClosePage.
                    if (!EventBus.getDefault().isRegistered(this@ForgetPasswordActivity)) {
                        EventBus.getDefault().register(this@ForgetPasswordActivity)
                    }
                    Navigation.Request(this@ForgetPasswordActivity, ForgetPasswordActivity::class.java).putSerializable(PHONE, phone).push()
                }
                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showToast(this@ForgetPasswordActivity, errorMsg)
                }
            }
        )
    }

    /**
     * Delivered on the main thread; it finishes the code-step instance once the password step
     * reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event : EventBusAction.ClosePage){
        finish()
    }

    private fun onChangePwd(phone: String) {
        val pwd1 = this.findViewById<EditText>(R.id.ed_pwd1).text.toString()
        // Format is checked before the two entries are compared, so an invalid first entry reports
        // a format error even when the entries differ.
        if (!StringTool.checkPassword(pwd1)) {
            ProgressHUD.showToast(this, "请输入6-18位密码，数字字、母或符号")
            return
        }
        val pwd2 = this.findViewById<EditText>(R.id.ed_pwd2).text.toString()
        if (pwd1 != pwd2) {
            ProgressHUD.showToast(this, "两次密码不一致")
            return
        }
        // Only the phone and new password are sent; the SMS code checked earlier is not resent.
        val params = mapOf("mobile" to phone,"newPassword" to pwd1)
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON(
            "security/setPasswordOfForget",
            params,
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.dismiss()
                    // The dialog can't be cancelled, so the only way out is the button. It
                    // finishes this screen and posts ClosePage to close the code-step screen
                    // beneath it.
                    AlertDialog.Builder(this@ForgetPasswordActivity)
                        .setTitle("密码重置成功")
                        .setMessage("请使用新密码重新登录")
                        .setCancelable(false)
                        .setPositiveButton("好的"){di, i ->
                            finish()
                            EventBus.getDefault().post(EventBusAction.ClosePage())
                        }
                        .show()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showToast(this@ForgetPasswordActivity, errorMsg)
                }
            }
        )
    }

    companion object {
        /**
         * Key written by the push in onCheckSMSCode and read in onCreate.
         */
        const val PHONE = "PHONE"
    }
}
