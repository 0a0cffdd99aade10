/*
 * Provides the shared detail screen for a health metric: a two-tab range selector, a styled line
 * chart, and hooks that subclasses fill in. Subclasses supply the tint color and two loaders, and
 * send results back through setHistoryChartData or setHistoryChartDataEmpty. Before they do, they
 * also set xAxisValues and onHistoryChartSelectListener, so axis labels and taps can map a chart
 * index back to their own data. initViews must run before anything else, because it is the only
 * place navigatorAdapter is assigned, and both recentDays and the axis formatter read it.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.graphics.Color
import android.widget.TextView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Bluetooth.adapter.HealthNavigatorAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

abstract class HealthDetailActivity: BaseActivity() {

    /**
     * Tab index 0 gives 7 days; any other index gives 30.
     */
    private fun recentDays() = if (navigatorAdapter.currentIndex == 0) 7 else 30

    /**
     * Set by subclasses; it is called with the tapped point's x index after the time label has
     * been updated.
     */
    var onHistoryChartSelectListener: OnItemSelectListener<Int>? = null

    /**
     * Holds one time string per chart point, indexed the same way as the entries' x values; both
     * the axis formatter and the tap handler read it by that index.
     */
    var xAxisValues: List<String> = listOf()

    private lateinit var navigatorAdapter: HealthNavigatorAdapter

    abstract fun tintColor(): Int

    abstract fun loadDetailData()

    abstract fun loadHistoryData(days: Int)

    override fun initViews() {
        // 滑动顶部tab
        val commonNavigator = CommonNavigator(this)
        val helper = FragmentContainerHelper()
        // The adapter takes the tint color here, so tintColor must already return a usable value
        // when initViews runs.
        navigatorAdapter = HealthNavigatorAdapter(tintColor())
        navigatorAdapter.dataList = listOf("近7天", "近30天")
        // A tab switch moves the indicator and reloads history for the new range. The formatter
        // reads the same currentIndex to choose its label style.
        navigatorAdapter.onItemSelectListener = object: OnItemSelectListener<Int> {
            override fun onSelect(integer: Int) {
                helper.handlePageSelected(integer)
                loadHistoryData(recentDays())
            }
        }
        val indicator = findViewById<MagicIndicator>(R.id.indicator)
        commonNavigator.adapter = navigatorAdapter
        indicator.navigator = commonNavigator
        helper.attachMagicIndicator(indicator)

        // 统计图具体配置
        val lineChart = findViewById<LineChart>(R.id.line_chart)
        lineChart.apply {
            isDragEnabled = false
            setScaleXEnabled(false)
            legend?.apply {
                this.isEnabled = false
            }
            description?.apply {
                this.isEnabled = false
            }

            // 配置x轴
            xAxis?.apply {
                textSize = 10f
                textColor = Color.parseColor("#BBBBBB")
                setDrawLabels(true)
                setDrawGridLines(false)
                setAvoidFirstLastClipping(true)
                labelCount = 1
                isEnabled = true
                setPosition(XAxis.XAxisPosition.BOTTOM)
                labelRotationAngle = 0f
            }

            // 配置Y轴
            axisLeft?.apply {
                textSize = 10f
                textColor = Color.parseColor("#bbbbbb")
                setDrawAxisLine(false)
                setDrawGridLines(true)
                gridColor = Color.parseColor("#EAF0F4")
            }
            axisRight?.apply {
                isEnabled = false
            }
            description?.apply {
                isEnabled = false
            }
        }

        // 设置x轴取值
        lineChart.xAxis?.apply {
            valueFormatter = object : ValueFormatter() {

                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    val v = value.toInt()
                    // Axis positions outside the list, such as padding at the edges, get an empty
                    // label.
                    if (v < 0 || v >= xAxisValues.size) {
                        return ""
                    }
                    val str = xAxisValues[v]
                    // On the 7-day tab the label is a weekday name, but only when the string
                    // parses as yyyy-MM-dd HH:mm:ss. If parsing fails, or on the 30-day tab, it
                    // falls through to the month-day slice.
                    if (navigatorAdapter.currentIndex == 0) {
                        TimeTool.stringToDate(str, "yyyy-MM-dd HH:mm:ss")?.let {
                            return TimeTool.getWeekName(it)
                        }
                    }
                    // Takes characters 5 to 9, which in the yyyy-MM-dd HH:mm:ss layout are MM-dd.
                    return str.subSequence(5, 10).toString()
                }
            }
        }

        // Both loads start only after the tabs, chart style and formatter are in place, so replies
        // find the chart ready.
        loadDetailData()
        loadHistoryData(recentDays())

        // 点击事件
        lineChart.setOnChartValueSelectedListener(object: OnChartValueSelectedListener{

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (h == null) return
                // Entries use their list position as x, so the truncated x value is the index into
                // xAxisValues.
                val index = h.x.toInt()
                val timeLabel = findViewById<TextView>(R.id.his_time)
                timeLabel.text = xAxisValues[index].subSequence(5, 10)
                onHistoryChartSelectListener?.onSelect(index)
            }

            override fun onNothingSelected() {}
        })
    }

    /**
     * Styles one series: a thin dashed line, solid circles, no value labels, and highlight and
     * line drawn in one color. When myColor is null, that color falls back to the subclass tint.
     */
    private fun createLineChartDataSet(
        data: List<Entry>,
        myColor: Int? = null
    ): LineDataSet {
        val color = myColor ?: tintColor()
        val dataSet = LineDataSet(data, "")
        dataSet.apply {
            lineWidth = 1f
            setDrawValues(false)
            dataSet.color = color
            setDrawCircles(true)
            circleRadius = 4f
            dataSet.circleColors = listOf(color)
            setDrawCircleHole(false)

            // 高亮效果
            isHighlightEnabled = true
            highLightColor = color
            highlightLineWidth = 1f

            dataSet.enableDashedLine(4f, 4f, 0f)
            setDrawFilled(true)
            fillColor = Color.WHITE
            // 30 percent of 255 is 76.5, which truncates to an alpha of 76.
            fillAlpha = (255 * 0.3).toInt()
        }
        return dataSet
    }

    /**
     * The user's series is always the first data set; the average series, when given, is added
     * second in a fixed color. JvmOverloads lets Java callers omit avgData.
     */
    @JvmOverloads
    fun createLineChartData(
        myData: List<Entry>,
        avgData: List<Entry>? = null
    ): LineData {
        val myDataSet = createLineChartDataSet(myData)
        val data = LineData(myDataSet)
        if (avgData != null) {
            data.addDataSet(createLineChartDataSet(avgData, Color.parseColor("#439CFF")))
        }
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.DKGRAY)
        return data
    }

    @JvmOverloads
    fun setHistoryChartData(myData: List<Entry>,avgData: List<Entry>? = null) {
        val chart = findViewById<LineChart>(R.id.line_chart)
        val data = createLineChartData(myData, avgData)
        // Replaces any earlier data; notifying both the data and the chart recomputes ranges
        // before invalidate redraws.
        chart.data = data
        data.notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    fun setHistoryChartDataEmpty() {
        val chart = findViewById<LineChart>(R.id.line_chart)
        // With data set to null, the chart draws its no-data state instead of the last loaded
        // series.
        chart.data = null
        chart.notifyDataSetChanged();
        chart.invalidate();
    }
}
