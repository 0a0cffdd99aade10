/*
 * Lists add-on fees with an editable quantity per row. Editing a quantity recomputes that row's
 * total in place, stores the item back into data and reports it through onValueChange.
 * getTotalPrice then sums those stored totals.
 */
package com.zalvivex.healthy.Shopping.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.JSONModel.Shopping.Item.OrderAdditionalFeeModel
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Main.View.NumberEditView

class OrderAdditionalFeeListAdapter : BaseQuickAdapter<OrderAdditionalFeeModel, ViewHolder>(R.layout.item_order_addition_fee) {
    var onValueChange: ObjectCallBack<OrderAdditionalFeeModel>? = null

    /**
     * Adds each item's totalPrice through DecimalUtil, and an empty list yields 0.0.
     */
    fun getTotalPrice(): Double {
        var price = 0.0
        for (item in data) {
            price = DecimalUtil.add(price, item.totalPrice)
        }
        return price
    }

    override fun convert(holder: ViewHolder, item: OrderAdditionalFeeModel) {
        ImageLoader.setCoverImage(holder.getView<CoverImageView>(R.id.imageView),item.picture,false)
        holder.setText(R.id.additional_fee_title, item.additionMerchandiseName)
        holder.setPrice(R.id.additional_fee_price, item.unitPrice)
        holder.setText(R.id.additional_fee_detail, "已选 ${item.additionStandardName}")
        holder.setText(R.id.tv_total_price, "数量 ${item.num} 件, 预计支付金额：¥${item.totalPrice}")

        val editView = holder.getView<NumberEditView>(R.id.good_num)
        editView.setMinNumber(item.minNum)
        editView.setNumber(item.num)
        // Each edit sets num and totalPrice = unitPrice × num. For example, 12.5 × 3 = 37.5. The
        // label is refreshed at once, without a rebind.
        editView.setOnNumberChanged(object : NumberEditView.OnNumberChanged {
            override fun onNumberChanged(num: Int): Boolean {
                item.num = num
                item.totalPrice = DecimalUtil.multiply(item.unitPrice, num.toDouble())
                holder.setText(R.id.tv_total_price, "数量 ${num} 件, 预计支付金额：¥${item.totalPrice}")

                // The row is located by additionalStandardId, and data is written only when a
                // match exists.
                val index = getItemIndex(item)
                if (index > -1) {
                    data.set(index, item)
                }
                // The listener fires after the item is stored, so a getTotalPrice call inside it
                // already sees the new total.
                onValueChange?.onResult(item)
                //不做任何处理 处理在  onValueChange?.onResult(item)里面处理
                return true
            }
        })
    }

    /**
     * Returns the position of the first entry with the same additionalStandardId, or -1 if there
     * is none.
     */
    private fun getItemIndex(item: OrderAdditionalFeeModel): Int {
        var i = 0
        for (o in data) {
            if (o.additionalStandardId == item.additionalStandardId) {
                return i
            }

            i++
        }

        return -1
    }
}
