/*
 * Shows one withdrawal record passed in under ItemKey: its status image and title, account,
 * amount, commission and arrived amount. The record's status decides what the action button does.
 * Status 0 asks for confirmation, then sends a cancel request and closes on success. Status 2
 * opens WalletManageActivity and closes this screen, and any other status hides the button.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Mine.Item.WithdrawAccountItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

import java.io.Serializable

class WithdrawResultActivity : BaseActivity() {
    companion object {
        /**
         * Extra key under which callers store the record this screen displays.
         */
        const val ItemKey = "ItemKey"
    }

    private var item = WithdrawAccountItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_draw_result)
        setTitle("")
        // The current empty item is passed as the default, and the cast throws if getObject
        // returns anything that is not a WithdrawAccountItem.
        item = Navigation.Result(intent).getObject(ItemKey, item) as WithdrawAccountItem
        ImageLoader.setImage(findViewById<ImageView>(R.id.img_status), item.statusImage())
        findViewById<UILabel>(R.id.tv_title).text = item.statusTitle()
        findViewById<TextView>(R.id.tv_account).text = item.account()
        // Each amount goes through DecimalUtil.amountFormat and gets a yuan-sign prefix.
        findViewById<TextView>(R.id.tv_money).text = "¥" + DecimalUtil.amountFormat(item.amount)
        findViewById<TextView>(R.id.tv_rate).text = "¥" + DecimalUtil.amountFormat(item.commission)
        findViewById<TextView>(R.id.tv_amount).text = "¥" + DecimalUtil.amountFormat(item.arriveAmount)
        // The message row stays visible only for status 2.
        if (item.status != 2) {
            findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        }
        when (item.status) {
            0 -> {
                findViewById<TextView>(R.id.btn_action).setOnClickListener {
                    AlertDialog.Builder(this@WithdrawResultActivity)
                        .setTitle("是否取消申请？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { di, i ->
                            ProgressHUD.dismiss()
                            // Sends only the record's id. On success the screen closes, and on
                            // failure the server's error text is shown while the screen stays
                            // open.
                            HTTP.POSTJSON("withdraw/cancel",  mapOf("id" to item.id), object: HTTP.CallBack {
                                override fun onSuccess(result: String, message: String) {
                                    ProgressHUD.showToast(this@WithdrawResultActivity, "取消成功")
                                    finish()
                                }

                                override fun onFailure(code: Int, errorMsg: String) {
                                    ProgressHUD.showToast(this@WithdrawResultActivity, errorMsg)
                                }
                            })
                        }
                        .show()
                }
            }
            2 -> {
                findViewById<TextView>(R.id.btn_action).text = "重新提现"
                findViewById<TextView>(R.id.btn_action).setOnClickListener {
                    // Passes DefaultIndexKey set to 1 to WalletManageActivity, then finishes this
                    // screen so going back does not return to this result.
                    Navigation.Request(this, WalletManageActivity::class.java)
                        .putSerializable("DefaultIndexKey", Integer.valueOf(1) as Serializable)
                        .push()
                    finish()
                }
            } else -> {
                // Statuses other than 0 and 2 have no action, so the button is hidden.
                findViewById<TextView>(R.id.btn_action).visibility = View.GONE
            }
        }

    }
}
