/*
 * Turns chart x positions into axis labels by indexing into xAxisValues, which hold date-time
 * strings. A parsed date is shown in the form that item.type selects: the hour for day, the week
 * name for week, month/day for month and year/month for year. An entry that cannot be parsed, or
 * any other type, shows the raw string.
 */
package com.zalvivex.healthy.health.adapter

import com.zalvivex.JSONModel.Health.growth.Enums
import com.zalvivex.JSONModel.Health.growth.GrowthItem
import com.zalvivex.Others.Utils.TimeTool
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class GrowthAxisFormatter(
        private val xAxisValues: List<*>,
        private val item: GrowthItem
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        // Positions outside the list, such as -1 or xAxisValues.size, get an empty label.
        if (index < 0 || index >= xAxisValues.size) {
            return ""
        }
        val date = TimeTool.stringToDate(xAxisValues[index] as CharSequence, "yyyy-MM-dd HH:mm:ss")
                ?: return xAxisValues[index] as String
        if (item.type == Enums.CHART_SHOW_DAY) {
            return TimeTool.dateToString(date, "HH")
        } else if (item.type == Enums.CHART_SHOW_WEEK) {
            return TimeTool.getWeekName(date)
        } else if (item.type == Enums.CHART_SHOW_MONTH) {
            return TimeTool.dateToString(date, "MM/dd")
        } else if (item.type == Enums.CHART_SHOW_YEAR) {
            return TimeTool.dateToString(date, "yyyy/MM")
        }
        return xAxisValues[index] as String
    }
}
