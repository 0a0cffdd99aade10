/*
 * Shows a row of flash-sale start times, each cut from a date-time string. Position 0 is styled as
 * the running session, in red with the label "buying now". Later positions are styled as upcoming,
 * in grey with "starting soon".
 */
package com.zalvivex.healthy.Activity.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.R

class MiaoShaHeaderAdapter(layoutResId:Int): BaseQuickAdapter<String,ViewHolder>(layoutResId) {
    /**
     * Does nothing on an empty list; otherwise it drops the head entry so the next session moves
     * to position 0.
     */
    fun removeFirst(){
        if (data.isEmpty())
            return
        remove(0)

    }
    override fun convert(holder: ViewHolder, item: String) {
        // substring(11, 16) takes characters 11 to 15. For a value shaped like yyyy-MM-dd HH:mm:ss
        // this gives HH:mm; a shorter string throws.
        holder.setText(R.id.start_time_tv, item.substring(11, 16))
        if (0 == holder.layoutPosition) {
            holder.setTextColor(R.id.start_time_tv, Color.RED)
            holder.setText(R.id.miaosha_state_tv, "抢购中")
            holder.setTextColor(R.id.miaosha_state_tv, Color.WHITE)
            holder.setBackgroundResource(R.id.miaosha_state_tv, R.drawable.bg_red_radius_14)
        } else {
            holder.setTextColor(R.id.start_time_tv, Color.LTGRAY)
            holder.setText(R.id.miaosha_state_tv, "即将开抢")
            holder.setTextColor(R.id.miaosha_state_tv, Color.LTGRAY)
            holder.setBackgroundResource(R.id.miaosha_state_tv, R.drawable.background_white)
        }
    }
}
