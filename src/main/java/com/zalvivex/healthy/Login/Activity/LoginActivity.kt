/*
 * Drives a phone login screen that switches among password, SMS code, WeChat and phone-binding
 * modes. The loginType field picks the mode, and setupView reshapes one shared input field and the
 * labels to match. login checks the input, then builds a request map, and every path ends in
 * requestLogin(map) and HTTP.login. The reply goes to handleLoginSuccess, which either reopens
 * this activity in bind mode carrying a wxOpenId, opens the profile screen, or finishes the login
 * flow. A separate send-code button posts to member/sendLoginMobileCode and, on success, locks
 * itself for a 60-second countdown.
 */
package com.zalvivex.healthy.Login.Activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.Activity.WebActivity
import org.greenrobot.eventbus.EventBus

/**
 * Reads its mode and, for binding, extra fields from the launching intent, so the same class
 * serves both the first login and the bind step that it opens on itself.
 */
class LoginActivity: BaseActivity() {

    private var phoneText: EditText? = null
    private var pwdText: EditText? = null
    private var smsGet: TextView? = null
    private var inputClear: ImageView? = null
    private var loginBtn: Button? = null
    private var wx_login: ImageButton? = null
    private var bottomView: LinearLayout? = null
    private var titleView: TextView? = null
    private var argeBtn: CheckBox? = null
    private var loginTypeView: TextView? = null
    /**
     * Input type copied from the et_smscode view in onCreate. setupView puts it back on pwdText in
     * password mode, because the other modes overwrite it with a plain number type.
     */
    private var textPasswordType: Int? = null
    /**
     * LOGIN_DEFAULT and LOGIN_SMS_CODE are both "MOBILE", so a screen opened without a loginType
     * extra starts in SMS-code mode.
     */
    private var loginType = LOGIN_DEFAULT
    // Extra request fields carried over when binding a phone number
    private var bindMap = mutableMapOf<String, String>()
    // Set when the last login request was sent as a WeChat login
    private var weChatLogin = false
    /**
     * Created on each successful code send and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        actionBarView.getBackButton().setImageResource(R.mipmap.nav_back_white)
        actionBarView.setBackgroundColor(Color.TRANSPARENT)
        setTitle(null)
        loginType = Navigation.Result(intent).getObject("loginType", LOGIN_DEFAULT) as String
        if (loginType == LOGIN_BIND_PHONE) {
            // The extra is a JSON object string. In the shown code it comes from
            // handleLoginSuccess as {"wxOpenId": ...}, so bindMap starts with only that key.
            bindMap = JSONObject.parse(Navigation.Result(intent).getObject("bindMap", "") as String) as MutableMap<String, String>
        }

        titleView = findViewById(R.id.tv_titleView)
        phoneText = findViewById(R.id.et_phone)
        pwdText = findViewById(R.id.et_pwd)
        val et_smscode = findViewById<EditText>(R.id.et_smscode)
        // Read before setupView runs, because setupView dereferences textPasswordType with !! in
        // password mode.
        textPasswordType = et_smscode.getInputType()

        smsGet = findViewById(R.id.btn_smscode)
        inputClear = findViewById(R.id.input_clear)
        argeBtn = findViewById(R.id.cb_arge)
        loginTypeView = findViewById(R.id.tv_login_type)
        loginBtn = findViewById(R.id.btn_login)
        bottomView = findViewById(R.id.ll_bottom)

        wx_login = findViewById(R.id.btn_login_wx)

        // setupView must come after the findViewById calls above, since it dereferences those
        // fields with !!.
        setupView()
        initListeners()
        ImageLoader.setImage(findViewById<ImageView>(R.id.image_logo), AppTheme.image.appLogo())
    }

    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false, AppTheme.tintColor)
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.view_arge).setOnClickListener {
            Navigation.Request(this@LoginActivity, WebActivity::class.java).putSerializable("url", "https://h5.app.example/register/argeement.html").push()
        }
        // Toggles only between password and SMS code. The link is hidden in bind mode, so bind
        // mode cannot be left from here.
        loginTypeView?.setOnClickListener {
            if (loginType == LOGIN_PASSWORD) {
                loginType = LOGIN_SMS_CODE
                setupView()
            } else {
                loginType = LOGIN_PASSWORD
                setupView()
            }
        }
        findViewById<Button>(R.id.btn_login).setOnClickListener { login(loginType) }

        wx_login?.setOnClickListener { login(LOGIN_WEIXIN) }

        inputClear?.setOnClickListener { pwdText?.setText("") }
        // Shows the clear button only while the shared field holds text. setupView hides it again
        // whenever the mode changes.
        pwdText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    inputClear?.visibility = View.GONE
                } else {
                    inputClear?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) { }
        })
        findViewById<TextView>(R.id.btn_forget_pwd).setOnClickListener {
            Navigation.Request(this@LoginActivity, ForgetPasswordActivity::class.java).push()
        }

        // Arms the send-code button once at start-up. After that, only the countdown's onFinish
        // arms it again.
        setSmsCodeEnable()
    }

    /**
     * Clears the shared pwdText field on each call, so switching modes discards any typed password
     * or code. Bind mode hides the mode toggle and the bottom area, and password mode is the only
     * one that shows the forgot-password link.
     */
    private fun setupView() {
        pwdText?.text?.clear()
        findViewById<TextView>(R.id.btn_forget_pwd).visibility = View.GONE
        inputClear?.visibility = View.GONE
        if (loginType == LOGIN_BIND_PHONE) {
            titleView!!.text = "绑定手机号"
            smsGet!!.visibility = View.VISIBLE
            loginTypeView!!.visibility = View.GONE
            loginBtn!!.text = "确  定"
            bottomView!!.visibility = View.GONE
            pwdText!!.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            bottomView!!.visibility = View.VISIBLE
            loginBtn!!.text = "登  录"

            if (loginType == LOGIN_PASSWORD) {
                titleView!!.text = "账号密码登录"
                pwdText?.hint = "请输入密码"
                smsGet!!.visibility = View.GONE
                loginTypeView!!.visibility = View.VISIBLE
                loginTypeView!!.text = "验证码登录"
                pwdText!!.inputType = textPasswordType!!
                findViewById<TextView>(R.id.btn_forget_pwd).visibility = View.VISIBLE
            } else if (loginType == LOGIN_SMS_CODE) {
                titleView!!.text = "验证码登录"
                pwdText?.hint = "请输入验证码"
                smsGet!!.visibility = View.VISIBLE
                smsGet!!.text = "发送验证码"
                loginTypeView!!.visibility = View.VISIBLE
                loginTypeView!!.text = "账号密码登录"
                bottomView!!.visibility = View.VISIBLE
                pwdText!!.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    /**
     * The argument, not the field, picks the branch, so the WeChat button runs a WeChat login
     * without changing the current mode. Each phone branch stops with a toast at the first failed
     * check: empty phone, then phone format, then empty secret.
     */
    private fun login(loginType: String) {
        when (loginType) {
            LOGIN_PASSWORD -> {
                val phone = phoneText?.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ProgressHUD.showToast(this, "手机号码不能为空")
                    return
                } else if (!StringTool.checkPhoneNumber(phone)) {
                    Toast.makeText(this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show()
                    return
                }
                val pwd = pwdText?.text.toString()
                if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show()
                    return
                }
                requestLogin(LOGIN_PASSWORD, phone, pwd)
            }
            LOGIN_SMS_CODE, LOGIN_BIND_PHONE -> {
                val phone = phoneText?.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "手机号码不能为空！", Toast.LENGTH_SHORT).show()
                    return
                } else if (!StringTool.checkPhoneNumber(phone)) {
                    Toast.makeText(this, "请输入正确的手机号！", Toast.LENGTH_SHORT).show()
                    return
                }
                val code = pwdText?.text.toString()
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "验证码不能为空！", Toast.LENGTH_SHORT).show()
                    return
                }
                // SMS and bind modes both read the code from pwdText; only the request they send
                // differs.
                if (loginType == LOGIN_SMS_CODE) {
                    requestLogin(LOGIN_SMS_CODE, phone, code)
                } else {
                    bindMobileCode(phone, code)
                }
            }
            LOGIN_WEIXIN -> {
                requestWeChatCode()
            }
        }
    }

    /**
     * Asks the WeChat SDK for an authorization code. On success that code becomes the wxCode of a
     * WeChat login with an empty mobile.
     */
    private fun requestWeChatCode() {
        ThirdSDK.shared.callWeChatCode(this, object: ThirdSDK.OnCompleteListener {
            override fun success(result: String) {
                requestLogin(LOGIN_WEIXIN, "", result)
            }

            override fun failure(msg: String) {
                ProgressHUD.showToast(this@LoginActivity, msg)
            }
        })
    }

    /**
     * password holds whichever secret the mode uses. For example, ("PASSWORD", phone, secret)
     * gives {mobile: phone, loginType: PASSWORD, password: secret}, while an SMS call puts the
     * code under mobileCode and a WeChat call under wxCode.
     */
    private fun requestLogin(loginType: String, userName: String, password: String) {
        val map = mutableMapOf<String, String>("mobile" to userName, "loginType" to loginType)
        if (loginType == LOGIN_PASSWORD) {
            map["password"] = password
        } else if (loginType == LOGIN_SMS_CODE) {
            map["mobileCode"] = password
        } else if (loginType == LOGIN_WEIXIN) {
            map["wxCode"] = password
        }
        requestLogin(map)
    }

    /**
     * Adds the phone and code to the fields carried in from the intent, so a bind request sends
     * wxOpenId, mobile, mobileCode and loginType MOBILE together. The request is labelled as an
     * SMS login, while the loginType field of this screen stays bindPhone.
     */
    private fun bindMobileCode(phone: String, code: String) {
        bindMap["mobile"] = phone
        bindMap["mobileCode"] = code
        bindMap["loginType"] = LOGIN_SMS_CODE
        requestLogin(bindMap)
    }

    private fun requestLogin(map: Map<String, String>) {
        ProgressHUD.showWaiting(this)
        // Recorded before the request so that handleLoginSuccess can tell a WeChat login apart,
        // even though the loginType field still holds the screen's mode.
        weChatLogin = map["loginType"] == LOGIN_WEIXIN

        // The waiting HUD stays up until handleLoginSuccess dismisses it; on failure, showError
        // takes its place.
        HTTP.login(map, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                handleLoginSuccess(JSON.parseObject(result))
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showError(this@LoginActivity, errorMsg)
            }
        })
    }

    /**
     * Enables the code button again and restores its colour, label and click handler, which
     * showSendSMSCodeSuccess removed. smsGet refers to this same view id.
     */
    private fun setSmsCodeEnable() {
        findViewById<Button>(R.id.btn_smscode).isEnabled = true
        findViewById<Button>(R.id.btn_smscode).setTextColor(resources.getColor(AppTheme.tintColor))
        findViewById<Button>(R.id.btn_smscode).text = "点击发送"
        findViewById<Button>(R.id.btn_smscode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val phone = phoneText?.text.toString()
                if (phone.isEmpty()) {
                    Toast.makeText(this@LoginActivity, "手机号码不能为空！", Toast.LENGTH_SHORT).show()
                    return
                } else if (!StringTool.checkPhoneNumber(phone)) {
                    Toast.makeText(this@LoginActivity, "请输入正确的手机号！", Toast.LENGTH_SHORT).show()
                    return
                }
                getSmsCode(phoneText?.text.toString())
            }
        })
    }

    /**
     * Only a successful POST starts the countdown. A failure leaves the button enabled, so the
     * user can send again.
     */
    private fun getSmsCode(mobile: String) {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("member/sendLoginMobileCode", mapOf("mobile" to mobile), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                showSendSMSCodeSuccess()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@LoginActivity, errorMsg)
            }
        })
    }

    /**
     * Checks in this order. A non-empty wxOpenId opens a new copy of this screen in bind mode
     * carrying that id. Otherwise a baseInfo that is false or missing opens the profile screen.
     * Only the last branch completes the login and posts LoginResult(true); the first two neither
     * finish this activity nor post the event.
     */
    private fun handleLoginSuccess(info: JSONObject) {
        ProgressHUD.dismiss()
        val openId = info.getString("wxOpenId")
        if (openId != null && openId.isNotEmpty()) {
            val wxOpenIdMap = mapOf<String, String>(
                "wxOpenId" to openId
            )
            Navigation.Request(this, LoginActivity::class.java).putSerializable("loginType", LOGIN_BIND_PHONE).putSerializable("bindMap", JSONObject.toJSONString(wxOpenIdMap)).push()
        } else if (!info.getBooleanValue("baseInfo")) {
            Navigation.Request(this, NewUserProfileActivity::class.java).push()
        } else {
            // Also cleared in onDestroy, so the flag ends false whether the screen finishes here
            // or is closed some other way.
            Navigation.isLoginShow = false
            // This uses the loginType field and the weChatLogin flag. Password and SMS logins reload
            // the user and return to the previous screen. WeChat and bind logins (field "bindPhone")
            // go to the main activity instead.
            if (!weChatLogin && (loginType == LOGIN_PASSWORD || loginType == LOGIN_SMS_CODE)) {
                User.LoadCurrent(null)
                finish()
            } else {
                Navigation.gotoMainActivity(this)
            }
            EventBus.getDefault().post(EventBusAction.LoginResult(true))
        }
    }

    /**
     * Cancelling the timer stops the countdown from updating or re-arming the button after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        Navigation.isLoginShow = false
    }

    /**
     * Removing the click listener as well as disabling the button keeps it inert for the whole
     * countdown.
     */
    private fun showSendSMSCodeSuccess() {
        ProgressHUD.showToast(this, "发送成功")
        findViewById<Button>(R.id.btn_smscode).isEnabled = false
        findViewById<Button>(R.id.btn_smscode).setOnClickListener(null)
        findViewById<Button>(R.id.btn_smscode).text = "60s"
        findViewById<Button>(R.id.btn_smscode).setTextColor(Color.GRAY)
        // Ticks each second for 60 seconds. onTick divides the remaining milliseconds by 1000,
        // dropping the remainder, so 45300 ms left shows "45s". onFinish then calls
        // setSmsCodeEnable to restore the button.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<Button>(R.id.btn_smscode).text = (millisUntilFinished / 1000).toString() + "s"
            }

            override fun onFinish() {
                setSmsCodeEnable()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Each of these except bindPhone is sent to the server as the loginType request field.
     * bindPhone is used only inside the app, as the intent extra and the screen mode; bind
     * requests send MOBILE instead.
     */
    companion object {
        const val LOGIN_DEFAULT = "MOBILE"
        const val LOGIN_BIND_PHONE = "bindPhone"
        const val LOGIN_SMS_CODE = "MOBILE"
        const val LOGIN_PASSWORD = "PASSWORD"
        const val LOGIN_WEIXIN = "WECHAT"
    }
}
