/*
 * Runs a withdrawal form. Each edit of the amount recomputes a 10% commission and the amount that
 * arrives, stores them in one shared account item, and caps the input at the wallet balance loaded
 * in onResume. Picking an account in another screen (request code 1000) fills the pay type and
 * names on that same item through onActivityResult. The SMS code button starts a 60-second
 * countdown. submit sends the item together with the code and opens a result screen on success.
 * The countdown is cancelled on success, when it finishes and in onDestroy.
 */
package com.zalvivex.healthy.Wallet.Fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.ViewMode.MoneyInputFilter
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.MyWalletItem
import com.zalvivex.JSONModel.Mine.Item.WithdrawAccountItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.Const.PayMethod
import com.zalvivex.healthy.Wallet.Activity.WithdrawAccountActivity
import com.zalvivex.healthy.Wallet.Activity.WithdrawRecordActivity
import com.zalvivex.healthy.Wallet.Activity.WithdrawResultActivity
import com.zalvivex.healthy.Wallet.View.WithdrawTipAlertView

class WithdrawFragment : NewBaseFragment() {

	/**
	 * Stays null until the onResume request succeeds, and while it is null updateView applies no
	 * balance check or cap.
	 */
	private var walletItem: MyWalletItem? = null

	/**
	 * One instance shared by several methods: updateView writes the amounts, onActivityResult
	 * writes the account fields, and submit sends the whole item.
	 */
	private val accountItem: WithdrawAccountItem = WithdrawAccountItem()

	private var timer: CountDownTimer? = null

	override fun initView() {
		val inputFilters = listOf(MoneyInputFilter())
		requireView().findViewById<EditText>(R.id.et_money).filters = inputFilters.toTypedArray()
		// afterTextChanged also fires for setText calls made by updateView itself (withdrawAll or
		// clearing the field), so those calls re-run updateView with the new text.
		requireView().findViewById<EditText>(R.id.et_money).addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				updateView()
			}
		})
		// Only fills the phone label; a failed request leaves it as it is.
		HTTP.POSTJSON("security/securityIndex", null, object : HTTP.CallBack {
			override fun onSuccess(result: String, message: String) {
				val json = JSON.parseObject(result)
				view?.findViewById<TextView>(R.id.tv_phone)?.text = json.getString("mobile")
			}

			override fun onFailure(code: Int, errorMsg: String) {

			}
		})
	}

	override fun initListener() {
		requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener {
			submit()
		}
		requireView().findViewById<TextView>(R.id.btn_with_draw_all).setOnClickListener {
			withdrawAll()
		}
		requireView().findViewById<TextView>(R.id.btn_get_code).setOnClickListener {
			getSMSCode()
		}
		requireView().findViewById<ImageView>(R.id.btn_tips).setOnClickListener {
			activity?.let { it1 -> WithdrawTipAlertView(it1).show() }
		}
		requireView().findViewById<LinearLayout>(R.id.layout_account).setOnClickListener {
			// The request code 1000 must match the check in onActivityResult.
			Navigation.Request(context, WithdrawAccountActivity::class.java).push(1000)
		}
		requireView().findViewById<TextView>(R.id.btn_record).setOnClickListener {
			Navigation.Request(context, WithdrawRecordActivity::class.java).push()
		}
	}

	private fun withdrawAll() {
		requireView().findViewById<EditText>(R.id.et_money).setText(DecimalUtil.amount(walletItem?.balance))
	}

	private fun submit() {
		// The checks run in order: account chosen, then a positive amount, then the code format.
		// The amount is set only by updateView, so an empty or zero field is rejected here.
		if (accountItem.payType == null) {
			ProgressHUD.showToast(context, "请选择账户类型")
			return
		}
		if (accountItem.amount <= 0) {
			ProgressHUD.showToast(context, "输入提现金额")
			return
		}
		val code = requireView().findViewById<EditText>(R.id.et_sms_code).text.toString()
		if (!StringTool.checkSMSCode(code)) {
			ProgressHUD.showToast(context, "请输入正确的验证码")
			return
		}
		// Turns the item's properties into a mutable map so mobileCode can be sent next to them in
		// the same body.
		val params = (JSONObject.toJSON(accountItem) as Map<String, Any>).toMutableMap()
		params["mobileCode"] = code
		ProgressHUD.showWaiting(context)
		HTTP.POSTJSON("withdraw/apply", params, object : HTTP.CallBack {
			override fun onSuccess(result: String, message: String) {
				ProgressHUD.dismiss()
				val item = JSONObject.parseObject(result, WithdrawAccountItem::class.java)
				Navigation.Request(context, WithdrawResultActivity::class.java).putSerializable("ItemKey", item).push()
				view?.findViewById<EditText>(R.id.et_money)?.setText(null)
				view?.findViewById<EditText>(R.id.et_sms_code)?.setText(null)
				stopTimer()
			}

			override fun onFailure(code: Int, errorMsg: String) {
				ProgressHUD.showToast(context, errorMsg)
			}
		})
	}

	override fun onResume() {
		super.onResume()
		HTTP.POSTJSON("mine/myWalletIndex", null, object : HTTP.CallBack {
			override fun onSuccess(result: String, message: String) {
				val item = JSON.parseObject(result, MyWalletItem::class.java)
				// The view may be gone when the response arrives. In that case walletItem and the
				// labels are left as they were.
				if (view == null) return
				requireView().findViewById<EditText>(R.id.et_money).hint =
					"可提现" + DecimalUtil.amountFormat(item.balance) + "元"
				requireView().findViewById<TextView>(R.id.btn_with_draw_des).text =
					"${item.frozenBalance}元处于冻结状态，待平台确认后可提现"
				walletItem = item
			}

			override fun onFailure(code: Int, errorMsg: String) {

			}
		})
	}

	private fun clearData() {
		// Zeroing these keeps submit's amount check from accepting an old value after the field is
		// cleared.
		accountItem.amount = 0.00
		accountItem.commission = 0.00
		accountItem.arriveAmount = 0.00
		requireView().findViewById<TextView>(R.id.tv_rate).text = "¥0"
		requireView().findViewById<TextView>(R.id.tv_amount).text = "¥0"
	}

	private fun updateView() {
		val money = requireView().findViewById<EditText>(R.id.et_money).text?.toString()
		if (money.isNullOrEmpty()) {
			clearData()
			return
		}
		val amount = money.toDouble()
		if (amount <= 0) {
			clearData()
			return
		}
		// For example, with a balance of 50, typing 80 calls withdrawAll, which sets the text to
		// the balance; the watcher then re-runs this method with 50, which passes.
		if (walletItem != null) {
			if (walletItem!!.balance <= 0) {
				ProgressHUD.showToast(context, "暂无可提现余额")
				requireView().findViewById<EditText>(R.id.et_money).setText(null)
				return
			} else {
				// Cap the input at the available balance
				if (walletItem!!.balance < amount) {
					withdrawAll()
					return
				}
			}
		}

		// 10% commission, rounded to two decimals
		val commission = DecimalUtil.round(amount * 0.1, 2)
		requireView().findViewById<TextView>(R.id.tv_rate).text = "¥" + DecimalUtil.amountFormat(commission)
		// Worked example: 100 gives a commission of 10.00 and an arrival of 90.00. arrive itself
		// is not rounded; only its display goes through amountFormat.
		val arrive = amount - commission
		requireView().findViewById<TextView>(R.id.tv_amount).text = "¥" + DecimalUtil.amountFormat(arrive)
		// These fields change only here, after the input has passed every check, so submit reads
		// values that agree with the labels.
		accountItem.amount = amount
		accountItem.commission = commission
		accountItem.arriveAmount = arrive
	}

	private fun getSMSCode() {
		ProgressHUD.showWaiting(context, "请稍后")
		HTTP.POST("withdraw/sendApplyMobileCode", null, object : HTTP.CallBack {
			override fun onSuccess(result: String, message: String) {
				ProgressHUD.showToast(context, "发送成功")
				// The success toast shows even without a view, but the countdown starts only when
				// the view still exists.
				if (view == null) return
				startTimer()
			}

			override fun onFailure(code: Int, errorMsg: String) {
				ProgressHUD.showError(context, errorMsg)
			}
		})
	}

	private fun startTimer() {
		requireView().findViewById<TextView>(R.id.btn_get_code).isEnabled = false
		requireView().findViewById<TextView>(R.id.btn_get_code).text = "60s"
		requireView().findViewById<TextView>(R.id.btn_get_code).setTextColor(Color.GRAY)
		// Runs for 60000 ms and ticks every 1000 ms. The label shows whole seconds, so 59999 ms
		// left shows as "59s".
		timer = object : CountDownTimer(60000, 1000) {
			override fun onTick(millisUntilFinished: Long) {
				view?.findViewById<TextView>(R.id.btn_get_code)?.text = "${millisUntilFinished / 1000}s"
			}

			override fun onFinish() {
				stopTimer()
			}
		}
		timer?.start()
	}

	/**
	 * Reads the view null-safely because it runs from onDestroy, onFinish and network callbacks,
	 * when the view may already be gone. It re-enables the button, restores its colour and text,
	 * then cancels the timer.
	 */
	private fun stopTimer() {
		view?.findViewById<TextView>(R.id.btn_get_code)?.isEnabled = true
		context?.let { context ->
			view?.findViewById<TextView>(R.id.btn_get_code)
				?.setTextColor(context.resources.getColor(AppTheme.tintColor))
		}
		view?.findViewById<TextView>(R.id.btn_get_code)?.text = "获取验证码"
		timer?.cancel()
		timer = null
	}

	override fun onDestroy() {
		super.onDestroy()
		stopTimer()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a result for request 1000 (the account picker) with RESULT_OK updates the account.
		// Cancelled or other results are ignored.
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
			val payType = data?.getStringExtra("payType")
			val account = data?.getStringExtra("account")
			val name = data?.getStringExtra("name")
			accountItem.payType = payType
			accountItem.aliAccount = account
			// The same name extra is written to both aliAccountName and wxNickname, whatever the
			// pay type is.
			accountItem.aliAccountName = name
			accountItem.wxNickname = name
			requireView().findViewById<ImageView>(R.id.img_pay_type).visibility = View.VISIBLE
			ImageLoader.setImage(
				requireView().findViewById<ImageView>(R.id.img_pay_type),
				PayMethod.PayTypeIcon(payType)
			)
			requireView().findViewById<TextView>(R.id.tv_pay_type).text = accountItem.account()
		}
	}

	override fun getContentView(): Int {
		// This layout must contain every view id looked up above, because
		// requireView().findViewById calls fail when an id is missing.
		return R.layout.fragment_wallet_with_draw
	}

}
