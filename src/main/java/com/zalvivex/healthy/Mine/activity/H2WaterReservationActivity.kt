/*
 * Lets the user book a delivery against an order item read from the launching intent by picking a
 * delivery count, a return count and a date with time slot. Every pick recomputes how many more
 * buckets must be bought and updates the buy prompt and submit button. The buy button opens
 * ConfirmOrderActivity with request code 1000, and a success result refetches the item so the
 * shortfall is recomputed against fresh counts. Submit posts the reservation and closes the screen
 * after a short delay.
 */
package com.zalvivex.healthy.Mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ModalView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Shopping.Item.ReserveDeliverItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.Others.View.OptionsPicker
import com.zalvivex.databinding.ActivityHydrogenReservationBinding
import com.zalvivex.healthy.Mine.Views.DateLimitSheetView
import com.zalvivex.healthy.Shopping.Activity.ConfirmOrderActivity
import java.util.Date

class H2WaterReservationActivity : BaseActivity() {
    val binding by lazy { ActivityHydrogenReservationBinding.inflate(layoutInflater) }

    companion object {
        const val DeliverItemKey = "DeliverItemKey"
    }

    private var orderId: String = ""
    private var deliverItem: ReserveDeliverItem = ReserveDeliverItem()
    private var sendDate: Date? = null
    private var sendLimit: String? = null
    /**
     * -1 marks a count the user has not picked yet; needBuyNum, the labels and the submit check
     * all test for it.
     */
    private var deliverNum: Int = -1
    private var returnNum: Int = -1


    /**
     * Shortfall is delivered minus returned minus unused buckets, floored at 0, and 0 until both
     * counts are picked. Example: deliver 5, return 2, unused 1 gives 2; deliver 3, return 3,
     * unused 1 gives -1, clamped to 0.
     */
    private fun needBuyNum(): Int {
        if (deliverNum < 0 || returnNum < 0) return 0
        return maxOf(deliverNum - returnNum - deliverItem.notUseBucketNum, 0)
    }

    /**
     * Created on first tap of the date row. A selection stores both date and slot, shows them as
     * month-day plus slot, and rechecks the submit button.
     */
    private val limitSheetView: DateLimitSheetView by lazy {
        DateLimitSheetView(this).setTitle("送达日期").setOnSelectedResult { date, limit ->
            this.sendDate = date
            this.sendLimit = limit
            binding.dateLabel.text = "%s %s".format(TimeTool.dateToString(date, "MM月dd日"), limit)
            reloadSubmitBtnStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // When the intent carries an item it replaces the empty default and supplies the order id
        // used by both requests; otherwise orderId stays empty.
        Navigation.Result(intent).getObject(DeliverItemKey, this.deliverItem)?.let {
            this.deliverItem = it
            this.orderId = it.orderDetailId
        }

        setTitle("预约发货")

        this.initListeners()

        this.reloadNumView()
    }

    /**
     * The chosen counts are kept across the reload, so the shortfall is recomputed with the
     * refetched unused-bucket count.
     */
    private fun loadDeliverData() {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("purchaseOrder/getReserveDeliverData", mapOf("id" to this.orderId), object : HTTP.CallBack {
            override fun onSuccess(response: String, message: String) {
                ProgressHUD.dismiss()

                deliverItem = JSONObject.parseObject(response, ReserveDeliverItem::class.java)
                reloadNumView()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.dismiss()
                showErrorAlert("操作失败", errorMsg)
            }
        })
    }


    private fun reloadNumView() {
        binding.deliverNumLabel.text = "剩余提货量：" + deliverItem.leftDeliverNum
        binding.hasNumLabel.text = "目前持有桶量：" + deliverItem.holdBucketNum
        binding.unuseNumLabel.text = "目前未使用桶量：" + deliverItem.notUseBucketNum
        reloadNeedBuyView()
    }


    private fun reloadNeedBuyView() {
        val need = needBuyNum()
        if (need > 0) {
            binding.buyNumView.visibility = View.VISIBLE
            binding.buyTipLabel.text = "当前可用桶数量不足，请再购买${need}个锁氢桶。"
        } else { // 不显示购买view
            binding.buyNumView.visibility = View.INVISIBLE
        }
        // Null text leaves the label blank while the count is still unpicked.
        binding.sendNumLabel.text = if (deliverNum < 0) null else { deliverNum.toString() }
        binding.returnNumLabel.text = if (returnNum < 0) null else { returnNum.toString() }
        reloadSubmitBtnStatus()
    }


    /**
     * Enabled only when nothing is left to buy, both counts are picked, and both date and slot are
     * set.
     */
    private fun reloadSubmitBtnStatus() {
        binding.submitBtn.isEnabled = ((needBuyNum() <= 0)
                && (deliverNum > -1) && (returnNum > -1)
                && (sendDate !== null) && (sendLimit !== null))
    }

    override fun initListeners() {
        binding.sendNumLayout.setOnClickListener {
            // indexOf gives -1 while deliverNum is unset or not in the current range, and that
            // value is passed on as the preselected option.
            val dataSource = deliverItem.deliverRanges()
            OptionsPicker(this)
                .setTitle("本次预约发货量")
                .setData(dataSource.map { it.toString() })
                .setSelectOption( dataSource.indexOf(deliverNum) )
                .setOnSelectListener { index ->
                    deliverNum = dataSource[index]
                    reloadNeedBuyView()
                }
                .show()
        }


        binding.returnNumLayout.setOnClickListener {
            val dataSource = deliverItem.holderRanges()
            OptionsPicker(this)
                .setTitle("本次可归还桶数量")
                .setData(dataSource.map { it.toString() })
                .setSelectOption( dataSource.indexOf(returnNum) )
                .setOnSelectListener { index ->
                    returnNum = dataSource[index]
                    reloadNeedBuyView()
                }
                .show()
        }


        binding.dateLayout.setOnClickListener {
            limitSheetView.show()

        }

        binding.buyBtn.setOnClickListener {
            // Orders exactly the current shortfall of the item's bucket standard; request code
            // 1000 is the one onActivityResult checks.
            val order = ConfirmOrderActivity.Companion.OrderItem( deliverItem.bucketStandardId, needBuyNum() )
            Navigation.Request(this, ConfirmOrderActivity::class.java)
                .putSerializable("standards", JSONObject.toJSONString(listOf(order)))
                .putSerializable("ShowPaySuccessView", false)
                .push(1000)
        }


        binding.doubtableBtn.setOnClickListener {
            ModalView(this, ModalView.Config.H2WaterDeliver).show()
        }

        binding.submitBtn.setOnClickListener {
            this.submitData()
        }
    }

    private fun submitData() {

        // Guard for a missing date; returns from submitData after the toast.
        val date = this.sendDate ?: run {
            ProgressHUD.showToast(this, "请选择送达日期"); return
        }
        val day = TimeTool.dateToString(date, "yyyy-MM-dd")
        val params = mapOf<String, Any>(
            "detailId" to orderId,
            "deliverNum" to deliverNum,
            "backBucketNum" to returnNum,
            "arriveDate" to "$day $sendLimit"
        )

        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("purchaseOrder/reserveDeliver", params, object : HTTP.CallBack {
            override fun onSuccess(response: String, message: String) {
                ProgressHUD.showSuccess(this@H2WaterReservationActivity, "操作成功")
                // Delay lets the success HUD stay visible before the screen closes.
                Utils().scheduleDelay(1.5) { finish() }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@H2WaterReservationActivity, errorMsg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1000 && resultCode == ConfirmOrderActivity.orderSubmitSuccessCode) {
            this.loadDeliverData()
        }
    }

}
