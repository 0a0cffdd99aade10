/*
 * Shows activity-service entries in one fixed row layout: the title as text and the icon decoded
 * from its base64 string into a bitmap on each bind.
 */
package com.zalvivex.healthy.Mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.MeActivityServiceItem
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.R

class ActivityServiceAdapter: BaseQuickAdapter<MeActivityServiceItem, ViewHolder>(R.layout.view_me_activity_service) {
    override fun convert(holder: ViewHolder, item: MeActivityServiceItem) {
        holder.setText(R.id.textView, item.title)
        holder.setImageBitmap(R.id.imageView, ImageTool.base64ToBitmap(item.icon));
        holder.setOnItemClickListener {
            // A tap passes the entry's android field unchanged to AppURL.handlerAppLink with the
            // adapter's context.
            AppURL.handlerAppLink(context, item.android)
        }
    }
}
