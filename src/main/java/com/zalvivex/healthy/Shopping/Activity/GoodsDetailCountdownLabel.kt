/*
 * Writes a countdown into the goods detail screen's hour, minute and second labels as two-digit
 * text, looking each view up again on every call.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.widget.TextView
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R

internal class GoodsDetailCountdownLabel(private val activity: GoodsDetailActivity) :
    (TimeTool.CountdownItem) -> Unit {
    override fun invoke(item: TimeTool.CountdownItem) {
        val hoursLabel = activity.findViewById<TextView>(R.id.group_ms_h)
        // Days fold into the hour label, so 1 day 3 hours shows as 27; day and hour must be
        // non-null.
        var s = String.format("%02d", item.day!! * 24 + item.hour!!)
        hoursLabel.text = s
        val minutesLabel = activity.findViewById<TextView>(R.id.group_ms_m)
        s = String.format("%02d", item.minute)
        minutesLabel.text = s
        val secondsLabel = activity.findViewById<TextView>(R.id.group_ms_s)
        s = String.format("%02d", item.second)
        secondsLabel.text = s
    }
}
