/*
 * Binds coupon items into rows that show the name, the amount, the spending threshold and the
 * validity range, with one action button per row. The button's background, text and colour depend
 * on isOrder or on the item's receiveFlag. Every click passes the item to the optional
 * onItemClickListener, whatever the button looks like.
 */
package com.zalvivex.healthy.Mine.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.R

class CouponSheetAdapter(layoutResId: Int) : BaseQuickAdapter<CouponsListItem, ViewHolder>(layoutResId){
  var isOrder = false
  var onItemClickListener: OnItemClickListener? = null
  override fun convert(holder: ViewHolder, item: CouponsListItem) {
    holder.setText(R.id.quan_titile, "${item.couponName}")
    holder.setText(R.id.quan_price, "${item.couponAmount}")
    holder.setText(R.id.manjian_limit, "满${item.useAmountLimit}可用")
    // Dashes are stripped from each date, so the single dash added below is the only one left and
    // separates the start from the end.
    val timeStart = item.effectiveStartTime.replace("-","")
    val timeEnd = item.effectiveEndTime.replace("-","")
    holder.setText(R.id.time_data, timeStart + "-" + timeEnd)
    val userBtn = holder.getView<TextView>(R.id.user_or_receiver)
    // Either flag alone gives the "use" style. The "receive and use" style appears only when both
    // flags are false.
    if (isOrder||item.receiveFlag) {
      userBtn.setBackgroundResource(R.drawable.cor_tran_orange)
      userBtn.text = "使用"
      userBtn.setTextColor(Color.parseColor("#fffc6b46"))
    }else {
      userBtn.setBackgroundResource(R.drawable.cor_organ_radius_16)
      userBtn.text = "领取并使用"
      userBtn.setTextColor(Color.parseColor("#ffffffff"))
    }
    userBtn.setOnClickListener {
      onItemClickListener?.itemClick(item)
    }
  }

  override fun setNewInstance(list: MutableList<CouponsListItem>?) {
    super.setNewInstance(list)
    // A null or empty list shows the centred empty-view layout instead of rows.
    if (list.isNullOrEmpty()) setEmptyView(R.layout.layout_empty_view_center)
  }

  interface OnItemClickListener{
    fun itemClick(menuItem: CouponsListItem)
  }
}
