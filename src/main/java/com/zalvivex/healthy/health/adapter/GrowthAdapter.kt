/*
 * Binds each growth category row of a list: title, logo and note, a strip of tappable period
 * segments, delete and add buttons, and either a line or a bar chart of the category's detail
 * values. convert does all of this for each row: it rebuilds the segments and wires the clicks,
 * then calls initChartView before setupChartData, and both of those read the item back from data
 * by the holder's adapter position. Tapping a segment highlights it and, when the period differs
 * from the item's current type, refetches the category; the row's data is then replaced or cleared
 * and notifyItemChanged runs convert again. Network callbacks find their row by object identity
 * rather than by the position it had when the request began.
 */
package com.zalvivex.healthy.health.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Model.IndexPath
import com.zalvivex.Base.Views.Dialog
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Health.growth.Enums
import com.zalvivex.JSONModel.Health.growth.GrowthItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.health.activity.AddGrowthDataActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * The row layout given here must hold every view id used below, including both chart_line and
 * chart_bar, because one of the two is hidden on each bind.
 */
class GrowthAdapter(layoutResId: Int) : BaseQuickAdapter<GrowthItem, ViewHolder>(layoutResId) {

    override fun convert(holder: ViewHolder, item: GrowthItem) {
        holder.setText(R.id.title_type, item.categoryName)
        ImageLoader.setImage(holder.getView(R.id.img_logo) as ImageView, item.logo)

        holder.setText(R.id.tv_note, item.note)

        // Holders are recycled, so the segments from a previous bind are removed first; without
        // this, segments would pile up on each rebind.
        val layout = holder.getView(R.id.layout_segment) as LinearLayout
        layout.removeAllViews()

        // Each value in chartMenus becomes one TextView, and its index is later passed as
        // IndexPath.row so the same segment can be highlighted.
        for ((index, value) in item.chartMenus.withIndex()) {
            val segmentItem = TextView(context)
            var params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1.0f
            params.gravity = Gravity.CENTER
            segmentItem.layoutParams = params
            segmentItem.setPadding(0, 10, 0, 10)
            segmentItem.text = Enums.ChartShowValue(value)
            segmentItem.setTextColor(Color.parseColor("#ff333333"))
            segmentItem.textSize = 12f
            segmentItem.textAlignment = View.TEXT_ALIGNMENT_CENTER

            layout.addView(segmentItem)

            // holder.adapterPosition is read when the click happens, not when the row is bound, so
            // it becomes IndexPath.section and names the current row.
            segmentItem.setOnClickListener {
                onSegmentViewClick(layout, IndexPath(holder.adapterPosition, index), value)
            }
            // The segment whose value equals the item's current type is highlighted; if no value
            // matches, every segment stays unhighlighted.
            if (value == item.type) {
                updateSegmentView(layout, index)
            }
        }

        holder.getView<ImageView>(R.id.img_remove_record)
            .setOnClickListener {
                val dialog = Dialog(context)
                dialog.setTitle("删除${item.categoryName}数据？")
                    .setCancelable(true)
                    .setConfirmClickListener("确定") {
                        // 删除这条数据
                        ProgressHUD.showWaiting(context)
                        // The row is removed only after the server confirms the delete; a failure
                        // shows the error and leaves the list unchanged.
                        HTTP.DELETEJSON("healthyGrowth/remove", mapOf("id" to item.healthyGrowthId), object : HTTP.CallBack {
                            override fun onSuccess(result: String?, message: String?) {
                                ProgressHUD.showSuccess(context, "删除成功")
                                // The position is looked up again here by item, because other deletions may
                                // have shifted this row while the request was in flight.
                                val pos = data.indexOfFirst { it === item }
                                if (pos >= 0) remove(pos)
                            }
                            override fun onFailure(code: Int, errorMsg: String?) {
                                ProgressHUD.showToast(context, errorMsg)
                            }
                        })
                    }
                    .show()
            }
        holder.getView<ImageView>(R.id.img_add_record)
            .setOnClickListener {
                // The whole item is handed to the add screen as a serializable extra under the key
                // "Item".
                Navigation.Request(context, AddGrowthDataActivity::class.java)
                    .putSerializable("Item", item)
                    .push()
            }

        // Axis setup comes first because the label formatter it installs captures this item's
        // dates and type before the entries are drawn.
        initChartView(holder, item)
        setupChartData(holder)
    }

    /**
     * Only the line and bar chart types are handled; any other chartType leaves both charts
     * without new data.
     */
    private fun setupChartData(holder: ViewHolder) {
        val item = data[holder.adapterPosition]
        if (item.chartType == Enums.CHART_LINE) {
            setupLineChartData(holder)
        } else if (item.chartType == Enums.CHART_BAR) {
            setupBarChartData(holder)
        }
    }

    private fun setupLineChartData(holder: ViewHolder) {
        val mChart = holder.getView(R.id.chart_line) as LineChart
        val item = data[holder.adapterPosition]

        // X is the list index, not a time, so the third detail becomes x = 2, and the axis
        // formatter turns it back into a label from the date list at index 2.
        val entries = item.healthyGrowthDetailOutputList.mapIndexed { index, chartItem ->
            Entry(index.toFloat(), chartItem.value.toFloat())
        }

        val color = Color.parseColor("#cc4947")

        val set1 = LineDataSet(entries, item.categoryName)
        set1.setLineWidth(0f)
        set1.setDrawValues(false)
        set1.color = color
        set1.setDrawCircles(true)
        set1.setCircleRadius(3f)
        set1.setCircleColors(listOf(color))
        set1.setDrawCircleHole(false)
        set1.setDrawFilled(true)
        set1.fillColor = color
        // An alpha of 77 out of 255 fills the area under the line at about 30% opacity of the line
        // color.
        set1.fillAlpha = 77
        set1.isHighlightEnabled = true
        set1.highLightColor = color
        set1.highlightLineWidth = 0.5f

        val dataSets = arrayOf<ILineDataSet>(set1)

        // This local data hides the adapter's data property for the rest of the method; the item
        // was already read above.
        val data = LineData(*dataSets)
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.DKGRAY)

        // The data is assigned before both notify calls so the chart recomputes its value ranges
        // before invalidate redraws it.
        mChart.data = data
        set1.notifyDataSetChanged()
        mChart.notifyDataSetChanged()
        mChart.invalidate()
    }

    private fun setupBarChartData(holder: ViewHolder) {
        val mChart = holder.getView(R.id.chart_bar) as BarChart
        val item = data[holder.adapterPosition]

        // Bars follow the same index-as-x scheme as the line chart, so the shared date formatter
        // labels them the same way.
        val entries = item.healthyGrowthDetailOutputList.mapIndexed { index, chartItem ->
            BarEntry(index.toFloat(), chartItem.value.toFloat())
        }

        val color = Color.parseColor("#879dfe")
        val set1 = BarDataSet(entries, item.categoryName)
        set1.color = color
        set1.barBorderWidth = 0f


        val dataSets = arrayOf<IBarDataSet>(set1)
        val data = BarData(*dataSets)
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.DKGRAY)
        mChart.data = data
        set1.notifyDataSetChanged()
        mChart.notifyDataSetChanged()
        mChart.invalidate()
    }

    /**
     * Only one of the two charts is visible per row. The bar chart is cast to the same generic
     * type so that both charts share one setup routine.
     */
    private fun initChartView(holder: ViewHolder, item: GrowthItem) {
        if (data[holder.adapterPosition].chartType == Enums.CHART_LINE) {
            holder.setViewVisibility(R.id.chart_bar, View.GONE)
            holder.setViewVisibility(R.id.chart_line, View.VISIBLE)
            initLineChart(holder.getView(R.id.chart_line) as BarLineChartBase<BarLineScatterCandleBubbleData<ILineDataSet>>, item)
        } else if (data[holder.adapterPosition].chartType == Enums.CHART_BAR) {
            holder.setViewVisibility(R.id.chart_bar, View.VISIBLE)
            holder.setViewVisibility(R.id.chart_line, View.GONE)
            initLineChart(holder.getView(R.id.chart_bar) as BarLineChartBase<BarLineScatterCandleBubbleData<ILineDataSet>>, item)
        }
    }

    /**
     * Sets the look of either chart: dragging and horizontal zoom are on, the legend and
     * description are hidden, labels sit at the bottom, and values are read only from the right
     * axis.
     */
    private fun initLineChart(lineChart: BarLineChartBase<BarLineScatterCandleBubbleData<ILineDataSet>>, item: GrowthItem) {
        lineChart.description.isEnabled = true
        lineChart.setDragEnabled(true)
        lineChart.setScaleXEnabled(true)
        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false

        val xAxis = lineChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.labelCount = 1
        xAxis.isEnabled = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = 0f
        xAxis.textSize = 8f

        // This list runs parallel to the chart entries because both are built from the same detail
        // list in the same order.
        val list = item.healthyGrowthDetailOutputList.map {
            it.createDate
        }

        xAxis.valueFormatter = object : ValueFormatter() {
            // The float axis value is truncated to an index, so 2.7 gives index 2. An index out of
            // range gives an empty label, and a date that does not parse is shown as the raw
            // string.
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                val index = value.toInt()
                if (index >= 0 && index < list.size) {
                    val date = TimeTool.stringToDate(list[index], "yyyy-MM-dd HH:mm:ss")
                    if (date == null) return list[index]
                    // The period type picks the label: the hour for a day view, the week name for
                    // a week view, month and day for a month view, and year and month for a year
                    // view. Any other type shows the raw date string.
                    if (item.type == Enums.CHART_SHOW_DAY) return TimeTool.dateToString(date, "HH")
                    else if (item.type == Enums.CHART_SHOW_WEEK) return TimeTool.getWeekName(date)
                    else if (item.type == Enums.CHART_SHOW_MONTH) return TimeTool.dateToString(date, "MM/dd")
                    else if (item.type == Enums.CHART_SHOW_YEAR) return TimeTool.dateToString(date, "yyyy/MM")
                    else return list[index]
                } else {
                    return ""
                }
            }
        }
        val leftAxis = lineChart.axisLeft
        leftAxis.isEnabled = false
        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = true
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(true)
        rightAxis.gridColor = Color.parseColor("#e3e3e3")
        rightAxis.textSize = 8f
    }

    /**
     * Highlighting comes before the reload so the selected segment changes at once, even while the
     * request is pending.
     */
    internal fun onSegmentViewClick(parent: LinearLayout, indexPath: IndexPath, value: Int) {
        updateSegmentView(parent, indexPath.row)
        reloadData(indexPath, value)
    }

    /**
     * The child at the given position gets the rounded white background and every other child
     * becomes transparent; a position past the last child clears them all.
     */
    private fun updateSegmentView(parent: LinearLayout, position: Int) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (i == position) {
                child.setBackgroundResource(R.drawable.shap_corner_radius_white_4)
            } else {
                child.setBackgroundColor(0x00000000)
            }
        }
    }

    /**
     * Here indexPath.section is the adapter row and type is the chosen period. Choosing the period
     * that is already shown sends no request, while a null type always fetches.
     */
    private fun reloadData(indexPath: IndexPath, type: Int) {
        val type1 = data[indexPath.section].type
        if (type1 == null || type1 != type) {
            // The row object is captured here so the response is applied to that item even if
            // deletions have shifted its position in the meantime.
            val target = data[indexPath.section]
            val params = mapOf("categoryId" to data[indexPath.section].categoryId, "type" to type.toString())
            ProgressHUD.showWaiting(context)
            HTTP.POSTJSON("healthyGrowth/findHealthyGrowth", params, object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    ProgressHUD.dismiss()
                    val pos = this@GrowthAdapter.data.indexOfFirst { it === target }
                    if (pos < 0) return
                    // The response is parsed as an array and only its first element is used. An
                    // empty array keeps the old item, clears its details and stores the new type,
                    // so the highlight follows the user's choice on rebind.
                    val results = JSONObject.parseArray(result, GrowthItem::class.java)
                    val first = results.firstOrNull()
                    if (first == null) {
                        this@GrowthAdapter.data[pos].healthyGrowthDetailOutputList = emptyList()
                        this@GrowthAdapter.data[pos].type = type
                    } else {
                        // The item from the server replaces the old object, so its type decides
                        // which segment is highlighted when the row is bound again.
                        this@GrowthAdapter.data[pos] = first
                    }
                    notifyItemChanged(pos)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ProgressHUD.showError(context, errorMsg)
                    val pos = this@GrowthAdapter.data.indexOfFirst { it === target }
                    if (pos < 0) return
                    // On failure the chart is emptied, but the item's type is left as it was.
                    this@GrowthAdapter.data[pos].healthyGrowthDetailOutputList = emptyList()
                    notifyItemChanged(pos)
                }
            })
        }
    }
}
