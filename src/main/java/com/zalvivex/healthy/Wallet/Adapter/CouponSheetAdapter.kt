/*
 * Binds coupon items for a coupon sheet, showing name, amount, minimum spend and validity period,
 * and reports taps on the action button through its own OnItemClickListener. When isOrder is set
 * or the item's receiveFlag is true, the button reads as plain use; otherwise it reads as
 * receive-and-use.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.R

class CouponSheetAdapter(layoutId: Int) :
    BaseQuickAdapter<CouponsListItem, ViewHolder>(layoutId) {

    var isOrder = false
    /**
     * The JVM getter name is changed so it does not clash with BaseQuickAdapter's own
     * getOnItemClickListener.
     */
    @get:JvmName("getOnItemClickListener_2")
    var onItemClickListener: OnItemClickListener? = null

    override fun convert(holder: ViewHolder, item: CouponsListItem) {
        val db = item
        holder.setText(R.id.quan_title, db.couponName.toString())
        holder.setText(R.id.quan_price, db.couponAmount.toString())
        holder.setText(R.id.manjian_limit, "满${db.useAmountLimit}可用")
        holder.setText(
            R.id.time_data,
            db.effectiveStartTime.replace("-", "/") + "-" + db.effectiveEndTime.replace("-", "/")
        )
        holder.setViewVisibility(R.id.xaingqing_btn, View.GONE)

        val tvReceiver: TextView = holder.getView(R.id.user_or_receiver)
        if (isOrder || item.receiveFlag) {
            tvReceiver.setBackgroundResource(R.drawable.cor_tran_orange)
            tvReceiver.text = "使用"
            tvReceiver.setTextColor(Color.parseColor("#fffc6b46"))
        } else {
            tvReceiver.setBackgroundResource(R.drawable.cor_organ_radius_16)
            tvReceiver.text = "领取并使用"
            tvReceiver.setTextColor(Color.WHITE)
        }

        tvReceiver.setOnClickListener {
            onItemClickListener?.itemClick(item)
        }
    }

    override fun setNewInstance(list: MutableList<CouponsListItem>?) {
        super.setNewInstance(list)
        // Runs after the base class has taken the list, so a null or empty list shows the centred
        // empty layout.
        if (null == list || list.isEmpty()) {
            setEmptyView(R.layout.layout_empty_view_center)
        }
    }

    interface OnItemClickListener {
        fun itemClick(item: CouponsListItem)
    }


}
