/*
 * Tops up the wallet balance. The user picks a payment channel (payType), types an amount and taps
 * pay; startPay validates the amount, creates a top-up order, pulls the channel-specific payment
 * payload out of the response and hands it to ThirdSDK. On a successful payment, resetView clears
 * the input and reloads the balance, and a dialog offers to close or top up again.
 */
package com.zalvivex.healthy.Mine.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.ViewMode.MoneyInputFilter
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.MyWalletItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

import kotlinx.android.synthetic.main.activity_wallet_charge.*

class WalletChargeActivity : BaseActivity() {

    // Holds either "WECHAT" or "ALI"; startPay sends it to the server and uses it to choose which
    // response field holds the payment payload.
    private var payType = "WECHAT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_charge)
        setTitle("账户充值")
        layout_wechat.setOnClickListener {
            updatePayMethod("WECHAT")
        }
        layout_ali.setOnClickListener {
            updatePayMethod("ALI")
        }
        btn_pay.setOnClickListener {
            startPay()
        }
        // Sets MoneyInputFilter as the only input filter on the amount field.
        val list = mutableListOf<MoneyInputFilter>()
        list.add(MoneyInputFilter())
        et_money.filters = list.toTypedArray()

        resetView()
    }

    // Selecting the current method again does nothing; otherwise it swaps the two checkbox
    // backgrounds and stores the method.
    private fun updatePayMethod(method: String) {
        if (payType == method) {
            return
        }
        if (method == "ALI") {
            checkbox_wechat.setBackgroundResource(R.drawable.select_nor_gray)
            checkbox_ali.setBackgroundResource(R.mipmap.checkbox_check)
        } else {
            checkbox_ali.setBackgroundResource(R.drawable.select_nor_gray)
            checkbox_wechat.setBackgroundResource(R.mipmap.checkbox_check)
        }
        payType = method
    }

    // Called from onCreate and after each successful payment, so the balance shown reflects the
    // new top-up.
    fun resetView() {
        et_money.text.clear()
        HTTP.POSTJSON("mine/myWalletIndex", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val loginInfo = JSONObject.parseObject(result, MyWalletItem::class.java)
                wallet_money.text = DecimalUtil.amount(loginInfo.balance)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@WalletChargeActivity, errorMsg)
            }

        })
    }

    // Rejects an empty field and any amount below 100: for example, "99.5" shows a toast, while
    // "100" goes on to create the order.
    private fun startPay() {
        val moneyStr = et_money.text?.toString()
        if (moneyStr == null || moneyStr.length == 0) {
            ProgressHUD.showToast(this, "请输入金额")
            return
        }
        if (moneyStr.toDouble() < 100) {
            ProgressHUD.showToast(this, "充值金额不能小于100.0元")
            return
        }
        ProgressHUD.showWaiting(this)
        val params = mapOf<String, String>(
            "payType" to payType,
            "payAmount" to moneyStr)
        HTTP.POSTJSON("account/topUp", params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val responseData = JSONObject.parseObject(result)
                var payInfo: String? = null
                // Alipay's payload is a string field, while WeChat's is an object that is
                // re-serialized to a JSON string; if the field is missing, payInfo stays null and
                // the toast below is shown.
                if (payType == "ALI") {
                    payInfo = responseData.getString("aliPayBody")
                } else if (payType == "WECHAT") {
                    payInfo = responseData.getJSONObject("wxPayMap")?.toJSONString()
                }
                if (payInfo == null) {
                    ProgressHUD.showToast(this@WalletChargeActivity, "支付系统异常，请稍后再试")
                    return
                }
                ProgressHUD.showWaiting(this@WalletChargeActivity, "正在吊起支付")
                // moneyStr is captured by this listener so the success dialog can echo the amount
                // that was entered.
                ThirdSDK.shared.callPay(this@WalletChargeActivity, payType, payInfo, object : ThirdSDK.OnCompleteListener{
                    override fun success(result: String) {
                        ProgressHUD.dismiss()
                        // The neutral button closes the screen; the positive button only dismisses
                        // the dialog, leaving the cleared form ready for another top-up.
                        resetView()
                        AlertDialog.Builder(this@WalletChargeActivity)
                            .setTitle("充值成功")
                            .setMessage("您已成功充值${DecimalUtil.amount(moneyStr)}元")
                            .setNeutralButton("取消", object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    finish()
                                }
                            })
                            .setPositiveButton("继续充值", null).show()
                    }

                    override fun failure(msg: String) {
                        ProgressHUD.showToast(this@WalletChargeActivity, msg)
                    }
                })
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@WalletChargeActivity, errorMsg)
            }

        })
    }
}
