/*
 * Shows the sleep detail screen. The latest sleep record from BluetoothManager fills the summary
 * texts, a minute-based progress bar and a single stacked bar with one coloured segment per
 * SLE_LINE character. loadHistoryData posts the requested day count to the server and passes the
 * parsed records to the inherited history chart, along with a selection listener. Both loaders
 * show a waiting indicator and dismiss it in every branch of their callbacks. Detail updates go
 * through runOnUiThread, so the code does not depend on which thread the Bluetooth callback uses.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Blt.SleepDetailModel
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlinx.android.synthetic.main.activity_detail_sleep.*
import java.util.ArrayList
import java.util.Date

class SleepDetailViewActivity : HealthDetailActivity() {

    /**
     * Indexed by the digit value of each SLE_LINE character: '0', '1' and '2' pick these three
     * colours in order, and any other character gets white.
     */
    private val typeColor = listOf<Int>(Color.parseColor("#43B4FF"),Color.parseColor("#6873FF"),Color.parseColor("#37E1A2"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_sleep)
        title = "睡眠"
        initViews()
    }

    override fun initViews() {
        super.initViews()
        // Zero offsets and the disabled axes, grid, legend and description leave only the bar
        // itself, drawn as a plain strip.
        bar_sleep.setExtraOffsets(0f,0f,0f,0f)
        bar_sleep.setDrawBarShadow(false)
        bar_sleep.setDrawBorders(false)
        bar_sleep.xAxis.isEnabled = false
        bar_sleep.xAxis.xOffset = 0f
        bar_sleep.xAxis.yOffset = 0f
        bar_sleep.axisLeft.isEnabled = false
        bar_sleep.axisRight.isEnabled = false
        bar_sleep.xAxis.setDrawGridLines(false)
        bar_sleep.legend.isEnabled = false
        bar_sleep.description.isEnabled = false
    }

    override fun loadDetailData() {
        ProgressHUD.showWaiting(this)

        BluetoothManager.shared.readSleepData(object : ObjectCallBack<SleepDetailModel>{
            override fun onResult(obj: SleepDetailModel) {
                val item = obj

                // An empty dataTime is treated as no record, so only the indicator is dismissed
                // and the views keep their previous contents.
                if (item.dataTime.isEmpty()) {
                    this@SleepDetailViewActivity.runOnUiThread { ProgressHUD.dismiss() }
                    return
                }

                this@SleepDetailViewActivity.runOnUiThread {
                    ProgressHUD.dismiss()
                    tv_update_time.text = "更新时间:${TimeTool.dateToString(Date(),"HH:mm")}"

                    // subSequence(11,16) takes characters 11 to 15, which is HH:mm for a string
                    // shaped like yyyy-MM-dd HH:mm:ss; a string shorter than 16 characters throws.
                    sleep_time.text = item.startTime.subSequence(11,16)
                    end_time.text = item.endTime.subSequence(11,16)

                    setupSleepView(tv_time_deep,item.deepHour)
                    setupSleepView(tv_time_light,item.lightHour)
                    progress_bar.setCurrentText(" ")
                    // The progress value is in minutes, so 7 h 30 min gives 450.
                    progress_bar.currentValues = item.sleepHour*60+item.sleepMinute

                    tv_sleep_hour.text = item.sleepHour.toString()
                    tv_sleep_min.text = item.sleepMinute.toString()

                    // SLE_LINE holds one digit per 5-minute segment; '2' marks normal sleep
                    var normal_Count = 0
                    for (c in item.SLE_LINE) {
                        if (c=='2') normal_Count += 1
                    }
                    // Twelve 5-minute segments make an hour, so 30 '2' characters give 2.5, shown
                    // as 2时30分.
                    setupSleepView(tv_time_normal,normal_Count.toFloat()/12)


                    // This check comes after the normal-sleep text is set, so an empty line still
                    // shows 0时0分 and then clears the bar chart.
                    if (item.SLE_LINE.isEmpty()) {
                        bar_sleep.data = null
                        return@runOnUiThread
                    }
                    val datasetList = ArrayList<BarDataSet>()
                    val values = FloatArray(item.SLE_LINE.length)
                    val colors = ArrayList<Int>()
                    // Each character becomes one stack segment of equal height 5, so segment order
                    // follows the sleep line and only the colour varies.
                    for ((idx,c) in item.SLE_LINE.withIndex()) {
                        values[idx] = 5f
                        val type = c - '0'
                        if(type >= 0 && type<typeColor.size) {
                            colors.add(typeColor[type])
                        } else {
                            colors.add(Color.WHITE)
                        }
                    }

                    if (colors.isEmpty()) {
                        colors.add(Color.parseColor("#EAF0F4"))
                    }
                    val entry = ArrayList<BarEntry>()
                    // A single entry at x=0 with a float array makes one stacked bar, and the
                    // dataset colours are applied to its stack segments in order.
                    entry.add(BarEntry(0f,values))
                    val dataset = BarDataSet(entry,"")
                    dataset.colors = colors
                    dataset.setDrawValues(false)
                    datasetList.add(dataset)
                    val chartData = BarData(datasetList as List<IBarDataSet>?)
                    chartData.barWidth = 100f
                    chartData.setValueTextColor(Color.TRANSPARENT)
                    bar_sleep.data = chartData

                }

            }
        })
    }

    override fun tintColor(): Int {
        return Color.parseColor("#738BFF")
    }

    /**
     * Splits fractional hours into whole hours and truncated minutes, for example 1.75 becomes
     * 1时45分.
     */
    private fun setupSleepView(textView: TextView, value: Float) {
        val dValue = value.toInt()
        textView.text = "${dValue}时${((value-dValue)*60).toInt()}分"
    }

    override fun loadHistoryData(days: Int) {
        ProgressHUD.showWaiting(this)

        HTTP.POSTJSON(
            "healthEquipment/getMySleepOfChart",
            mapOf("recentDays" to days),
            object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    ProgressHUD.dismiss()
                    // A null parse result is treated as an empty list, which clears the chart.
                    val list = JSONObject.parseArray(result, SleepDetailModel::class.java) ?: emptyList<SleepDetailModel>()
                    if (list.isEmpty()) {
                        setHistoryChartDataEmpty()
                        return
                    }

                    // The labels come from createTime and stay index-aligned with the entries
                    // built below.
                    xAxisValues = list.map { it.createTime } as ArrayList
                    // Each point's y value is deepHour plus lightHour, for example 3.5 + 4.0 gives
                    // 7.5.
                    val historyData = list.mapIndexed { index, it ->
                        Entry(index.toFloat(), (it.deepHour + it.lightHour))
                    } as ArrayList

                    // The listener captures list, so selecting index i shows that record's
                    // sleepHour and sleepMinute; this relies on indices matching the chart
                    // entries.
                    onHistoryChartSelectListener = object:OnItemSelectListener<Int>{
                        override fun onSelect(index: Int) {
                            val model = list[index]
                            his_value_h.text = "${model.sleepHour}"
                            his_value_m.text = "${model.sleepMinute}"
                        }
                    }


                    setHistoryChartData(historyData)
                }

                // A failed request clears the chart in the same way as an empty result.
                override fun onFailure(errorCode: Int, errorMessage: String?) {
                    ProgressHUD.dismiss()
                    setHistoryChartDataEmpty()
                }
            })
    }
}
