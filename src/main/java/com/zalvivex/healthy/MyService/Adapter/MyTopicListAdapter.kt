/*
 * Shows topics as rows, each with a name, a picture and a check image whose visibility mirrors the
 * item's select flag. Tapping a row flips that flag in place, and getSelect later reads the flags
 * back out as the ids of the chosen topics.
 */
package com.zalvivex.healthy.MyService.Adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Theme.AppTheme

import io.rong.imkit.R

public class MyTopicListAdapter constructor(layoutResId: Int) : BaseQuickAdapter<TopicItem,ViewHolder>(layoutResId){

    /**
     * Returns the ids of flagged items in list order, or an empty list when no item is flagged.
     */
    public fun getSelect(): List<String> {
        return  data.filter { it.select }.map { it.id }
    }
    override fun convert(holder: ViewHolder, item: TopicItem) {
        holder.setText(R.id.tv_title, item.topicName)
        ImageLoader.setImage(holder.getView<ImageView>(com.zalvivex.R.id.topic_img), item.picture)
        ImageLoader.setImage(holder.getView<ImageView>(com.zalvivex.R.id.image_select), AppTheme.image.me_topic_check())
        if (item.select) {
            holder.setVisible(com.zalvivex.R.id.image_select, true)
        } else {
            holder.setVisible(com.zalvivex.R.id.image_select, false)
        }
        holder.setOnItemClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                item.select = !item.select
                if (item.select) {
                    holder.setVisible(com.zalvivex.R.id.image_select, true)
                } else {
                    holder.setVisible(com.zalvivex.R.id.image_select, false)
                }
                // adapterPosition is negative when the holder is no longer tied to a row, so the
                // write-back into data is skipped in that case.
                if (holder.adapterPosition >= 0) data[holder.adapterPosition] = item
            }
        })
    }
}
