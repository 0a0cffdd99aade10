/*
 * Shows the purchased goods on an order and, for items that allow it, a counter for the number of
 * units paid with vouchers. Counter edits are written into data and the whole list goes to
 * onValueChange. isHasVoucher and voucherAmount then read those counts.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.JSONModel.Shopping.Item.OrderPurchaseMerchandise
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Main.View.NumberEditView

class OrderGoodAdapter : BaseQuickAdapter<OrderPurchaseMerchandise, ViewHolder>(R.layout.item_confirm_order) {
    var onValueChange: ObjectCallBack<List<OrderPurchaseMerchandise>>? = null
    /**
     * This is true only when some item both allows vouchers and has at least one in use.
     */
    fun isHasVoucher():Boolean{
        for (item in data){
            if(item.canUseDeCouponNum>0 && item.deCouponNum>0){
                return true
            }
        }
        return false
    }

    /**
     * Sums deCouponNum × price over all items. For example, 2 × 9.9 plus 1 × 5.0 gives 24.8.
     */
    fun voucherAmount():Double{
        var voucherAmount:Double = 0.0
        for(item in data){
            voucherAmount = DecimalUtil.add(voucherAmount,DecimalUtil.multiply(item.deCouponNum.toDouble(),item.price))
        }

        return voucherAmount
    }

    override fun convert(holder: ViewHolder, item: OrderPurchaseMerchandise) {
        ImageLoader.setCoverImage(holder.getView<CoverImageView>(R.id.good_img),item.url,false)
        holder.setText(R.id.good_title,item.title)
        holder.setText(R.id.tv_subtitle,"已选："+item.standardName)
        holder.setText(R.id.price_total,DecimalUtil.amount(item.price))
        holder.setText(R.id.tx_good_count,"x "+item.num)
        // Items that allow no vouchers hide the counter, so no listener is attached for them.
        if(item.canUseDeCouponNum <=0){
            holder.setViewVisibility(R.id.layout_voucher,View.GONE)
        }else{
            holder.setViewVisibility(R.id.layout_voucher,View.VISIBLE)
            // The counter ranges from 0 to canUseDeCouponNum and starts at the stored deCouponNum.
            val editView = holder.getView<NumberEditView>(R.id.good_num)
            editView.setMaxNumber(item.canUseDeCouponNum)
            editView.setMinNumber(0)
            editView.setNumber(item.deCouponNum)
            editView.setOnNumberChanged(object : NumberEditView.OnNumberChanged {
                override fun onNumberChanged(deCouponNum: Int): Boolean {
                    // The count is written through holder.adapterPosition rather than through the
                    // captured item.
                    data[holder.adapterPosition].deCouponNum = deCouponNum
                    onValueChange?.onResult(data)
                    // This returns false once the count reaches the cap and true below it. For
                    // example, with a cap of 3, a count of 3 gives false and 2 gives true.
                    if(deCouponNum >= item.canUseDeCouponNum) return false else return true
                }
            })
        }
        
    }
}
