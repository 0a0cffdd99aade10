/*
 * Lists referral reward records, showing each referred user's avatar, nickname, creation time and
 * reward amount.
 */
package com.zalvivex.healthy.MyService.Adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.RecommendRecordItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil

import io.rong.imkit.R

public class RecommendRecordAdapter constructor(layoutResId: Int) : BaseQuickAdapter<RecommendRecordItem,ViewHolder>(layoutResId){


    override fun convert(holder: ViewHolder, item: RecommendRecordItem) {

        val imageView = holder.getView<ImageView>(com.zalvivex.R.id.img_head)
        ImageLoader.setImage(imageView, item.headPortrait)
        // tv_title resolves through the imported io.rong.imkit.R, while the other ids use
        // com.zalvivex.R.
        holder.setText(R.id.tv_title, item.nickname)
        holder.setText(com.zalvivex.R.id.tv_create_time, item.createTime)
        // The amount is formatted by DecimalUtil.amount, then given a leading plus sign and the
        // yuan unit after it, so every row reads as a gain.
        holder.setText(com.zalvivex.R.id.tv_amount, "+" + DecimalUtil.amount(item.amount) +"元")
    }
}
