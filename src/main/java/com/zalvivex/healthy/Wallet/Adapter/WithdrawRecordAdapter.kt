/*
 * Fills each withdrawal record row using WithdrawAccountItem's helper methods for the pay-type
 * image, account text, status title and status colour. The amount is shown with a leading minus
 * sign. A tap opens WithdrawResultActivity and passes the record under "ItemKey".
 */
package com.zalvivex.healthy.Wallet.Adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.WithdrawAccountItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Activity.WithdrawResultActivity

class WithdrawRecordAdapter : BaseQuickAdapter<WithdrawAccountItem, ViewHolder>(R.layout.item_withdraw_record){

    override fun convert(holder: ViewHolder, item: WithdrawAccountItem) {
        ImageLoader.setImage(holder.getView(R.id.img_imageView),item.payTypeImage())
        // The minus sign is added in front of the amountFormat output, marking the amount as money
        // going out.
        holder.setText(R.id.tv_price,"-"+DecimalUtil.amountFormat(item.amount))
        holder.setText(R.id.tv_time,item.applyTime)
        holder.setText(R.id.tv_title, item.account())
        holder.setText(R.id.tv_state,item.statusTitle())
        holder.setTextColor(R.id.tv_state,item.statusColor())
        holder.setOnItemClickListener {
            // The record is looked up from data by the holder's position at click time, not taken
            // from the item bound here.
            Navigation.Request(context,WithdrawResultActivity::class.java)
                    .putSerializable("ItemKey",data[holder.adapterPosition])
                    .push()
        }

    }


}
