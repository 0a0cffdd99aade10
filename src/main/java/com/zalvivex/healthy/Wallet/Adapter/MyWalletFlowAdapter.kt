/*
 * Binds wallet bill flow entries: icon, finish time, title and an amount formatted by
 * DecimalUtil.amount.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.WalletBillFlowItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

class MyWalletFlowAdapter(layoutId: Int) : BaseQuickAdapter<WalletBillFlowItem, ViewHolder>(layoutId) {

    override fun convert(holder: ViewHolder, item: WalletBillFlowItem) {
        ImageLoader.setImage(holder.getView<ImageView>(R.id.ic_food), item.image())
        // Only isIncome() picks the sign and colour: income shows "+ " in orange-red, and anything
        // else shows "- " in black.
        if(item.isIncome()){
            holder.setText(R.id.money,"+ "+ DecimalUtil.amount(item.payAmount))
            holder.setTextColor(R.id.money, Color.parseColor("#FD6541"))
        }else{
            holder.setText(R.id.money,"- "+ DecimalUtil.amount(item.payAmount))
            holder.setTextColor(R.id.money, Color.BLACK)
        }
        holder.setText(R.id.time, item.finishTime)
        holder.setText(R.id.food_name, item.title())
    }

}
