/*
 * Shows a top-up screen where the user picks one of two payment methods, enters an amount and
 * pays, while the current wallet balance is shown above. The selected method lives in payType,
 * which updatePayMethod changes and startPay reads both to build the request and to pick which
 * field of the server response to pass on. startPay validates the amount, posts it to
 * account/topUp, extracts the payment payload and hands it to ThirdSDK.callPay. On success it
 * calls resetView, which clears the input and reloads the balance.
 */
package com.zalvivex.healthy.Wallet.Fragment

import android.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.ViewMode.MoneyInputFilter
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.MyWalletItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

class ChargeFragment : NewBaseFragment() {
    /**
     * Holds "WECHAT" or "ALI". The same string is sent as the payType request parameter and passed
     * to ThirdSDK.callPay, so the values must match what the server and SDK expect.
     */
    private var payType = "WECHAT"

    override fun getContentView(): Int {
        return R.layout.fragment_wallet_charge
    }

    override fun initView() {
        requireView().findViewById<LinearLayout>(R.id.layout_wechat).setOnClickListener {
            updatePayMethod("WECHAT")
        }
        requireView().findViewById<LinearLayout>(R.id.layout_ali).setOnClickListener {
            updatePayMethod("ALI")
        }
        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener {
            startPay()
        }
        // The filter restricts what can be typed into the amount field before startPay parses it.
        val filters = listOf(MoneyInputFilter())
        requireView().findViewById<EditText>(R.id.et_money).filters = filters.toTypedArray()
        // Clears the amount field and fetches the initial balance.
        resetView()
    }

    private fun updatePayMethod(method: String) {
        // Returns early when the tapped method is already selected, so nothing is redrawn.
        if (payType == method) return
        // Only "ALI" takes this branch; any other value marks the WeChat row as checked.
        if (method == "ALI") {
            requireView().findViewById<ImageView>(R.id.checkbox_wechat)
                .setBackgroundResource(R.drawable.select_nor_gray)
            requireView().findViewById<ImageView>(R.id.checkbox_ali)
                .setBackgroundResource(R.mipmap.checkbox_check)
        } else {
            requireView().findViewById<ImageView>(R.id.checkbox_ali)
                .setBackgroundResource(R.drawable.select_nor_gray)
            requireView().findViewById<ImageView>(R.id.checkbox_wechat)
                .setBackgroundResource(R.mipmap.checkbox_check)
        }
        payType = method
    }

    /**
     * Public, and called both from initView and after a successful payment, so the shown balance
     * refreshes after each top-up.
     */
    fun resetView() {
        requireView().findViewById<EditText>(R.id.et_money).text.clear()
        val api = "mine/myWalletIndex"
        // The balance endpoint takes no parameters, so params is null.
        HTTP.POSTJSON(api, null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val wallet = JSONObject.parseObject(result, MyWalletItem::class.java)
                // Uses view?. rather than requireView(), so a response that arrives after the
                // fragment's view is gone is dropped instead of throwing.
                view?.findViewById<TextView>(R.id.wallet_money)?.text =
                    DecimalUtil.amountFormat(wallet.balance)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(context, errorMsg)
            }
        })
    }

    private fun startPay() {
        val money = requireView().findViewById<EditText>(R.id.et_money).text?.toString()
        // A null or blank field stops here with a toast, and no request is made.
        if (money.isNullOrEmpty()) {
            ProgressHUD.showToast(activity, "请输入金额")
            return
        }
        // The minimum is 0.1. For example, "0.05" is rejected and "0.1" passes on to the request.
        if (money.toDouble() < 0.1) {
            ProgressHUD.showToast(activity, "充值金额不能小于0.1元")
            return
        }
        ProgressHUD.showWaiting(activity)
        val api = "account/topUp"
        // payAmount is sent as the string typed by the user, not as the parsed number.
        val params = mapOf("payType" to payType, "payAmount" to money)
        HTTP.POSTJSON(api, params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val json = JSONObject.parseObject(result)
                var info: String? = null
                // The Alipay payload is a plain string field, while the WeChat payload is an
                // object that is re-serialized to a JSON string. If either is missing, info stays
                // null.
                if (payType == "ALI") {
                    info = json.getString("aliPayBody")
                } else if (payType == "WECHAT") {
                    info = json.getJSONObject("wxPayMap")?.toJSONString()
                }
                if (info == null) {
                    ProgressHUD.showToast(context, "支付系统异常，请稍后再试")
                    return
                }
                ProgressHUD.showWaiting(context, "正在吊起支付")
                // The waiting HUD stays up until the SDK reports success, which dismisses it.
                ThirdSDK.shared.callPay(activity, payType, info, object : ThirdSDK.OnCompleteListener {
                    override fun success(result: String) {
                        ProgressHUD.dismiss()
                        // Reloads the balance before showing a dialog that reports the amount,
                        // formatted by DecimalUtil.amount from the original input string.
                        resetView()
                        AlertDialog.Builder(activity)
                            .setTitle("充值成功")
                            .setMessage("您已成功充值${DecimalUtil.amount(money)}元")
                            .setPositiveButton("确定", null)
                            .show()
                    }

                    override fun failure(msg: String) {
                        // On payment failure, only a toast is shown.
                        ProgressHUD.showToast(activity, msg)
                    }
                })
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(activity, errorMsg)
            }
        })
    }
}
