/*
 * Shows the tracking steps of a shipment, each row with its time and description text.
 */
package com.zalvivex.healthy.Mine.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.LogisticsListItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

class LogisticsInformationAdapter(layoutResId:Int) :BaseQuickAdapter<LogisticsListItem, ViewHolder>(layoutResId){
    override fun convert(holder: ViewHolder, item: LogisticsListItem) {
        holder.setText(R.id.data_time,item.time)
        holder.setText(R.id.express_info,item.context)

        // Only the first row shows the state title and state image; later rows hide the title
        // completely but make the image INVISIBLE, so its space is kept.
        if(holder.adapterPosition == 0)
        {
            holder.setViewVisibility(R.id.express_title,View.VISIBLE)
            holder.setViewVisibility(R.id.img_state,View.VISIBLE)
            holder.setText(R.id.express_title,item.stateName)
            ImageLoader.setImage(holder.getView<ImageView>(R.id.img_state),item.stateImage)
        }
        else
        {
            holder.setViewVisibility(R.id.express_title,View.GONE)
            holder.setViewVisibility(R.id.img_state,View.INVISIBLE)
        }
    }
}
