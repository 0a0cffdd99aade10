/*
 * Shows the negotiation history of a refund record taken from the intent: the apply section is
 * always filled, while the approve and refund rows appear only when their times are non-empty. The
 * apply text is built from five colored segments in slots 0 to 4. Slots 1 to 3 start as "-"
 * placeholders and are replaced by three asynchronous dictionary lookups. Each lookup that finds
 * its key rewrites its slot and redraws the whole text.
 */
package com.zalvivex.healthy.Mine.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Mine.Item.OrderRefundRecordItem
import com.zalvivex.JSONModel.Mine.Item.StoreMerchantType
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.databinding.ActivityRefundTimelineBinding
import com.zalvivex.healthy.Mine.ViewModel.ApplyForAfterData

class RefundTimelineActivity : BaseActivity() {
    val binding by lazy { ActivityRefundTimelineBinding.inflate(layoutInflater) }

    companion object {
        const val ItemKey = "ItemKey"

        /**
         * Rebuilds the full text from slots 0 to 4 in order. Since every lookup calls this, the
         * latest redraw includes every slot resolved so far.
         */
        private fun showResult(map:Map<Int, SpannableStringBuilder>, activity: RefundTimelineActivity) {
            val sp = SpannableStringBuilder()
            for (i in 0..4) {
                sp.append(map[i])
            }

            activity.binding.tvApplyContent.text = sp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setTitle("协商历史")

        // Without an item only the title is set and no section is filled.
        val i = Navigation.Result(intent).getObject(ItemKey) as? OrderRefundRecordItem ?: return

        setupApplyData(i)

        if (i.approveTime.isNotEmpty()) {
            binding.layoutApprove.visibility = View.VISIBLE
            binding.tvApproveTime.text = i.approveTime
        }

        if (i.refundeTime.isNotEmpty()) {
            binding.layoutRefund.visibility = View.VISIBLE
            binding.tvRefundTime.text = i.refundeTime
        }
    }

    private fun setupApplyData(i: OrderRefundRecordItem) {
        binding?.tvApplyTime?.text = i.applyTime

        binding.layoutApply.visibility = View.VISIBLE
        binding.tvApplyContent.movementMethod = LinkMovementMethod.getInstance()
        val type2 = if (i.serviceType=="1") ApplyForAfterData.merchandiseStatus else ApplyForAfterData.returnType
        // Nothing here is drawn until a lookup matches, because showResult is only called from the
        // callbacks. If no lookup matches, tvApplyContent stays as the layout left it.
        val mutableMap = mutableMapOf(
            0 to getText("买家于${i.applyTime}提交了退款申请。\n"),
            1 to getText("服务类型: -\n"),
            2 to getText(ApplyForAfterData.title(type2) + ": -\n"),
            3 to getText("退款原因: -\n"),
            4 to getText("退款金额："+i.applyAmount)
        )
        val activity = this

        ApplyForAfterData.loadDataType(ApplyForAfterData.serviceType) {
            // An unmatched service type leaves the placeholder and triggers no redraw.
            val type = it.firstOrNull { d -> d.key == i.serviceType }
            if (type != null) {
                mutableMap[1] = activity.getText("服务类型："+type.value+ "\n")
                showResult(mutableMap, activity)
            }

        }
        // For service type "1", slot 2 uses the merchandise-status list and key. Otherwise it uses
        // the return-type list and key, under the label that list has.
        ApplyForAfterData.loadDataType(type2) {
            val type: StoreMerchantType? = it.firstOrNull { d -> d.key == if (i.serviceType=="1")i.merchandiseStatus else i.returnType }
            if (type != null) {
                mutableMap[2] = activity.getText(ApplyForAfterData.title(type2)+"："+type.value+ "\n")
                showResult(mutableMap, activity)
            }

        }
        ApplyForAfterData.loadDataType(ApplyForAfterData.refundReason) {
            val type = it.firstOrNull { d -> d.key == i.refundReason }
            if (type != null) {
                mutableMap[3] = activity.getText("退款原因："+type.value+ "\n")
                showResult(mutableMap, activity)
            }

        }

    }

    /**
     * Applies one span in color #333333 across the whole string.
     */
    private fun getText(v: String): SpannableStringBuilder {
        return SpannableStringBuilder(v).apply {
            this.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

}
