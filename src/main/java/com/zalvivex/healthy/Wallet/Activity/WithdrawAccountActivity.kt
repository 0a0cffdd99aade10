/*
 * Collects a payout account and returns it to the caller as a result intent. The account is either
 * Alipay, with a phone number and name typed in, or WeChat, using the bound name fetched from the
 * server. Choosing a method swaps the visible input panel and checkbox images. Choosing WeChat
 * queries "security/securityIndex" for the "wx" field; if that field is empty, the label becomes a
 * tap target that gets a WeChat code through ThirdSDK, posts it to "security/bindWX" and then
 * queries again. Submitting validates the active method and finishes with RESULT_OK and string
 * extras.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class WithdrawAccountActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_draw_account)
        setTitle("填写收款账户")
        initView()
    }

    /**
     * Holds "ALI" or "WECHAT" once a method has been picked; updatePayMethod compares against it
     * to ignore repeat taps.
     */
    private var payType:String?=null

    fun initView(){
        findViewById<LinearLayout>(R.id.layout_wechat).setOnClickListener {
            updatePayMethod("WECHAT")
        }
        findViewById<LinearLayout>(R.id.layout_ali).setOnClickListener {
            updatePayMethod("ALI")
        }
        findViewById<Button>(R.id.btn_pay).setOnClickListener {
            onSubmit()
        }
        // Alipay is preselected; the guard does not skip it because payType is still null at this
        // point.
        updatePayMethod("ALI")
    }

    private fun updatePayMethod(type:String){
        // Re-tapping the current method returns early, so tapping WeChat again does not repeat the
        // server query.
        if(payType==type){
            return
        }
        if(type=="ALI"){
            findViewById<LinearLayout>(R.id.layout_ali_input).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_weixin_input).visibility=View.GONE

            findViewById<ImageView>(R.id.checkbox_wechat).setBackgroundResource(R.drawable.select_nor_gray)
            findViewById<ImageView>(R.id.checkbox_ali).setBackgroundResource(R.mipmap.checkbox_check)
        }else{
            // Any type other than "ALI" lands here; the query is asynchronous, so tv_wx updates
            // after the panel is already shown.
            checkBindWechat()
            findViewById<LinearLayout>(R.id.layout_ali_input).visibility=View.GONE
            findViewById<LinearLayout>(R.id.layout_weixin_input).visibility=View.VISIBLE
            findViewById<ImageView>(R.id.checkbox_ali).setBackgroundResource(R.drawable.select_nor_gray)
            findViewById<ImageView>(R.id.checkbox_wechat).setBackgroundResource(R.mipmap.checkbox_check)
        }
        this.payType=type
    }

    /**
     * Filled only by updateWeChatInput; if it is null or empty, onSubmit refuses a WeChat payout.
     */
    private var wxName:String?=null
    internal fun checkBindWechat(){
        //查询是否绑定微信
        HTTP.POSTJSON("security/securityIndex",null,object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                updateWeChatInput( JSONObject.parseObject(result))
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // An empty object makes getString("wx") return null, so a failed query shows the
                // bind prompt.
                updateWeChatInput(JSONObject())
            }
        })
    }
    private fun updateWeChatInput(json:JSONObject){
        wxName=json.getString("wx")
        if(!TextUtils.isEmpty(wxName)){
            findViewById<TextView>(R.id.tv_wx).text=wxName
            findViewById<TextView>(R.id.tv_wx).setTextColor(Color.parseColor("#999999"))
            // Clearing the listener stops an already-bound label from starting another bind.
            findViewById<TextView>(R.id.tv_wx).setOnClickListener(null)
        }else{
            findViewById<TextView>(R.id.tv_wx).text="请绑定微信"
            findViewById<TextView>(R.id.tv_wx).setTextColor(resources.getColor(AppTheme.tintColor))
            findViewById<TextView>(R.id.tv_wx).setOnClickListener{
                // The waiting indicator is shown before the WeChat code request; only the
                // bind-success path replaces it, with showSuccess.
                ProgressHUD.showWaiting(this)
                ThirdSDK.shared.callWeChatCode(this, object : ThirdSDK.OnCompleteListener {
                    override fun success(code: String) {
                        HTTP.POSTJSON("security/bindWX", mapOf("code" to code),object :HTTP.CallBack{
                            override fun onSuccess(result: String, message: String) {
                                ProgressHUD.showSuccess(this@WithdrawAccountActivity,"绑定成功")
                                // Querying again after binding refreshes wxName and turns the
                                // label into the bound name.
                                checkBindWechat()
                            }

                            override fun onFailure(code: Int, errorMsg: String) {
                                ProgressHUD.showToast(this@WithdrawAccountActivity,errorMsg)
                            }
                        })
                    }

                    override fun failure(msg: String) {
                        ProgressHUD.showToast(this@WithdrawAccountActivity,msg)
                    }
                })
            }
        }
    }

    private fun onSubmit(){
        if(payType==null){
            ProgressHUD.showToast(this,"请选择账户类型")
            return
        }
        // Values are nullable because wxName is String?; by this point payType is non-null.
        val data:MutableMap<String,String?> = mutableMapOf("payType" to payType)
        if (payType=="WECHAT"){
            if(TextUtils.isEmpty(wxName)){
                ProgressHUD.showToast(this,"绑定微信后方可提现")
                return
            }
            data.put("name",wxName)
        }else{
            val accountPhone=findViewById<EditText>(R.id.tv_ali_phone).text.toString()
            if(!StringTool.checkPhoneNumber(accountPhone)){
                ProgressHUD.showToast(this,"请输入正确的支付宝手机号")
                return
            }
            // For Alipay, the validated phone number goes out as "account" and the typed name as
            // "name".
            data.put("account",accountPhone)

            val accountName=findViewById<EditText>(R.id.tv_ali_name).text.toString()
            if(TextUtils.isEmpty(accountName)){
                // The field's hint text doubles as the error message.
                ProgressHUD.showToast(this,findViewById<EditText>(R.id.tv_ali_name).hint)
                return
            }
            data.put("name",accountName)
        }

        val intent= Intent()
        // Each entry becomes a String extra: "payType" and "name" always, plus "account" for
        // Alipay.
        data.forEach {
            intent.putExtra(it.key,it.value)
        }
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
