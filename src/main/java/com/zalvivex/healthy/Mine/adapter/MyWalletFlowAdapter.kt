/*
 * Binds each wallet bill flow record to a list row showing an image, a signed amount, the finish
 * time and a title.
 */
package com.zalvivex.healthy.Mine.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.WalletBillFlowItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

class MyWalletFlowAdapter(layoutResId: Int) : BaseQuickAdapter<WalletBillFlowItem, ViewHolder>(layoutResId, null) {
    override fun convert(holder: ViewHolder, item: WalletBillFlowItem) {
        ImageLoader.setImage(holder.getView<ImageView>(R.id.iv_avatar), item.image())
        // Income gets a plus prefix and an accent color, and anything else gets a minus prefix in
        // black. Both branches set the color, so a recycled row never keeps the previous row's
        // color.
        if(item.isIncome()){
            //收入
            holder.setText(R.id.tv_price,"+ " + DecimalUtil.amount(item.payAmount))
            holder.setTextColor(R.id.tv_price, Color.parseColor("#FD6541"))
        }else{
            //支出
            holder.setText(R.id.tv_price,"- " + DecimalUtil.amount(item!!.payAmount))
            holder.setTextColor(R.id.tv_price, Color.BLACK)
        }
        holder.setText(R.id.time,item!!.finishTime)
        holder.setText(R.id.tv_flow_text,item!!.title())
    }
}
