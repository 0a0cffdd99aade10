/*
 * Writes a countdown item into one row's hour, minute and second labels, then asks the list
 * adapter to refresh that row's content.
 */
package com.zalvivex.healthy.Activity.adapter

import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R

internal class SetTimeLabelAction(
    private val adapter: ChaoShengListAdapter,
    private val holder: ViewHolder,
) : (TimeTool.CountdownItem) -> Unit {

    override fun invoke(params: TimeTool.CountdownItem) {
        // Days fold into hours, so 1 day 3 hours shows as 27. %02d pads to two digits but sets no
        // upper limit, so 100 hours or more shows three digits.
        holder.setText(R.id.tv_hour, String.format("%02d", params.day * 24 + params.hour))
        holder.setText(R.id.tv_minute, String.format("%02d", params.minute))
        holder.setText(R.id.tv_second, String.format("%02d", params.second))
        adapter.updateMiaoshaContentView(holder)
    }

}
