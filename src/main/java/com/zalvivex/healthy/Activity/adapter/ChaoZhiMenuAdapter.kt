/*
 * Binds add-on products to rows with picture, name and discount price, and works as a
 * single-choice list. Each item's selected flag picks the tag icon and the cover tint. The click
 * handler set on each row marks the tapped item and clears the flag on all others.
 */
package com.zalvivex.healthy.Activity.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseChildren
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

class ChaoZhiMenuAdapter(layoutResId: Int) : BaseQuickAdapter<ActivityMerchandiseChildren, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: ActivityMerchandiseChildren) {
        ImageLoader.setImage(holder.getView<ImageView>(R.id.good_img), item.picture)
        holder.setText(R.id.good_title, item.merchandiseName)
        holder.setText(R.id.price, DecimalUtil.amount(item.relateMerchandiseDiscountPrice))
        // Both branches set both views, so a recycled row never shows a stale selection.
        if (item.selected) {
            holder.setBackgroundResource(R.id.selcet_tag, R.mipmap.select_red)
            holder.setBackgroundResource(R.id.view_cover, R.drawable.cor_tran_red_full)
        } else {
            holder.setBackgroundResource(R.id.selcet_tag, R.drawable.select_nor_gray)
            holder.setBackgroundResource(R.id.view_cover, R.drawable.cor_tran_gray_full)
        }
        // Only the tapped item stays selected
        holder.setOnItemClickListener(View.OnClickListener {
            // Tapping an item that is already selected leaves it selected. The full
            // notifyDataSetChanged then rebinds every row so that each row's icons match its flag.
            data.forEach { children ->
                children.selected = children == item
            }
            notifyDataSetChanged()
        })
    }
}
