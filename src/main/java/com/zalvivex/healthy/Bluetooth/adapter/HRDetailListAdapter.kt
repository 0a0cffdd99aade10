/*
 * Fills each health-detail row with the reading's time, its value and one shared unit label.
 */
package com.zalvivex.healthy.Bluetooth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Blt.HealthDataValue
import com.zalvivex.R

/**
 * unit is a var, so it can be changed later, but rows already bound keep the old label until they
 * are bound again.
 */
class HRDetailListAdapter(var unit : String) :
    BaseQuickAdapter<HealthDataValue, ViewHolder>(R.layout.view_health_detail_list) {
    override fun convert(holder: ViewHolder, item: HealthDataValue) {

        holder.setText(R.id.unit_view, unit)
        // Takes characters 11 to 15 of createTime, so a "yyyy-MM-dd HH:mm:ss" text shows as
        // "HH:mm". Any shorter text throws.
        holder.setText(R.id.title_view, item.createTime.subSequence(11, 16))
        holder.setText(R.id.value_view, item.value.toString())

    }

}
