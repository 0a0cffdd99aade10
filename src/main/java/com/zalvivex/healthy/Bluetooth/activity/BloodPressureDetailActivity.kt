/*
 * Shows blood pressure readings on a detail screen built on HealthDetailActivity. loadDetailData
 * fetches today's readings through HealthDataRequest and averages them into the progress bar. It
 * also plots the systolic and diastolic series on line_today and keeps each reading's createTime
 * in todayTimes, so the x-axis formatter set up in initViews can label points by index.
 * loadHistoryData posts a day count to a chart endpoint and parses the readings. It then fills the
 * inherited xAxisValues and selection listener before passing both series to setHistoryChartData.
 * initViews has to run after setContentView because it configures views from the inflated layout.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.graphics.Color
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Blt.HealthDataBP
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthDataRequest
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlinx.android.synthetic.main.activity_detail_bp.*
import java.util.Date

class BloodPressureDetailActivity: HealthDetailActivity() {
    /**
     * Overrides the base class's tint with a fixed orange.
     */
    override fun tintColor(): Int {
        return Color.parseColor("#FF961E")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_bp)
        title = "血压"
        // This runs after setContentView because initViews reads line_today, which only exists
        // once the layout is inflated.
        initViews()

    }

    /**
     * Holds the createTime of each of today's readings, indexed like the chart's x values. It is
     * replaced on every non-empty load but left as it was when the result is empty.
     */
    private var todayTimes:List<String> = emptyList()
    override protected fun initViews() {
        super.initViews()

        line_today.setDragEnabled(true)
        line_today.setScaleXEnabled(true)

        line_today.legend.isEnabled = false

        line_today.description.isEnabled = false

        val xAxis: XAxis = line_today.xAxis
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#BBBBBB")
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setLabelCount(1)
        xAxis.setEnabled(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setLabelRotationAngle(0f)
        val rightAxis = line_today.axisRight
        //设置图表右边的y轴禁用
        rightAxis.isEnabled = false
        val leftAxis = line_today.axisLeft
        leftAxis.textSize = 10f
        leftAxis.textColor = Color.parseColor("#bbbbbb")
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = Color.parseColor("#EAF0F4")


        // x-axis labels show the HH:mm part of each reading's createTime
        xAxis.valueFormatter = object :ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                val index = value.toInt()
                // Index values outside the list, such as those reached by dragging or zooming past
                // the ends, get an empty label. Characters 11 to 15 are taken as the hour and
                // minute, as in a "yyyy-MM-dd HH:mm:ss" layout, and a shorter string would throw.
                return if (index >=0&& index < todayTimes.size){
                    todayTimes[index].subSequence(11,16).toString()
                }else{
                    ""
                }
            }
        }
    }

    override protected fun initListeners() {
        super.initListeners()
    }

    override fun loadDetailData() {
        HealthDataRequest.getMyBloodPressure(Date(),object :ObjectCallBack<List<HealthDataBP>> {
            override fun onResult(t: List<HealthDataBP>) {
                tv_update_time.text = "更新时间:${TimeTool.dateToString(Date(),"HH:mm")}"
                // With no readings the chart is cleared and redrawn so an earlier plot does not
                // linger. The progress bar and todayTimes keep their previous values.
                if (t.isEmpty()) {
                    line_today.setData(null)
                    line_today.notifyDataSetChanged()
                    line_today.invalidate()
                    return
                }
                val diastolicSum = t.sumBy { it.diastolic }
                val systolicSum = t.sumBy { it.systolic }
                // Integer division truncates, so diastolic 80 and 85 show as 82, while
                // progress_bar gets the exact 82.5. The order is systolic/diastolic.
                val description =  "${systolicSum/t.size}/${diastolicSum/t.size}"
                progress_bar.setCurrentValues(diastolicSum.toFloat()/t.size,description)
                // todayTimes is set before the new data is attached, so the formatter labels the
                // new indexes.
                todayTimes = t.map {
                    it.createTime
                }
                // The x value is the list position rather than a time, so points are evenly spaced
                // whatever the gap between readings; the formatter maps the index back to a time.
                val sys = t.mapIndexed {index,it ->
                    Entry(index.toFloat(), it.systolic.toFloat())
                }
                val dia = t.mapIndexed{index, it ->
                    Entry(index.toFloat(), it.diastolic.toFloat())
                }
                // Systolic is passed first and diastolic second, the same order in which the
                // history chart receives them.
                val data = createLineChartData(sys,dia)
                line_today.data = data
                // The data, then the chart, are notified before invalidate so that axis ranges are
                // recomputed for the new entries before the redraw.
                data.notifyDataChanged()
                line_today.notifyDataSetChanged()
                line_today.invalidate()


            }
        })
    }

    override fun loadHistoryData(days:Int) {
        val params = mapOf<String,Any>("recentDays" to days)
        // The day count is sent as recentDays.
        HTTP.POSTJSON("healthEquipment/getMyBloodPressureOfChart",
            params,
            object : HTTP.CallBack {
                override fun onFailure(code: Int, msg: String?) {
                    // The HUD is dismissed on both the failure and success paths.
                    ProgressHUD.dismiss()
                    setHistoryChartDataEmpty()
                }

                override fun onSuccess(response: String?, msg: String?) {
                    ProgressHUD.dismiss()
                    // A null parse result is treated like an empty list.
                    val list = JSONObject.parseArray(response, HealthDataBP::class.java) ?: emptyList()
                    if (list.isEmpty()){
                        setHistoryChartDataEmpty()
                        return
                    }
                    xAxisValues = list.map {  it  .createTime}
                    val sys = list.mapIndexed {index,it ->
                        Entry(index.toFloat(), it.systolic.toFloat())
                    }
                    val dia = list.mapIndexed{index, it ->
                        Entry(index.toFloat(), it.diastolic.toFloat())
                    }
                    // The listener captures this response's list, so a selected index t matches
                    // the entry index and shows, for example, "120/80".
                    onHistoryChartSelectListener = object :OnItemSelectListener<Int>{
                        override fun onSelect(t: Int) {
                            val item = list[t]
                            his_value.text = "${item.systolic}/${item.diastolic}"

                        }

                    }
                    // This call comes after xAxisValues and the listener are set, so the chart has
                    // labels and selection handling when it receives the data.
                    setHistoryChartData(sys,dia)
                }
            })
    }
}
