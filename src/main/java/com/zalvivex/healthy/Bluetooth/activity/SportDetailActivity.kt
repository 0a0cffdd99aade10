/*
 * Shows the sport screen. initViews reads the step target over Bluetooth into the arc progress
 * bar, configures the bar chart, and links a button to SportTimeActivity. The loadDetailData
 * override fetches the current date's sport records, sums steps, distance and calories into the
 * arc and text views, and plots each record's calories as a bar labelled by its time. The
 * loadHistoryData override posts a recent-days request, stores time labels in xAxisValues, and
 * plots steps per record through the inherited setHistoryChartData. It also sets a selection
 * listener that shows the chosen record's steps and distance.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Views.ColorArcProgressBar
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Blt.SportDetailModel
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthDataRequest
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Date

// 运动
class SportDetailActivity : HealthDetailActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_step)
        setTitle("运动")

        // Runs after setContentView because every lookup inside resolves views from
        // activity_detail_step.
        initViews()
    }

    override fun initViews() {
        super.initViews()

        // The target arrives in a callback and sets both the label and the arc maximum, so a value
        // of 8000 shows "目标:8000" and scales the arc to 8000f.
        BluetoothManager.shared.readStepTarget(object : BluetoothManager.ValueResult{
            override fun onResult(value: Int) {
                findViewById<ColorArcProgressBar>(R.id.progress_bar).setUnit("目标:"+value)
                findViewById<ColorArcProgressBar>(R.id.progress_bar).maxValues = value.toFloat()
            }
        })

        findViewById<Button>(R.id.btn_do_sport).setOnClickListener {
            Navigation.Request(this, SportTimeActivity::class.java).push()
        }

        // 柱状图及设置
        findViewById<BarChart>(R.id.bar_chart).setDragEnabled(false)        //是否可以拖拽
        // With dragging and horizontal scaling off, each bar index stays aligned with the label
        // the formatter gives it.
        findViewById<BarChart>(R.id.bar_chart).setScaleXEnabled(false)

        findViewById<BarChart>(R.id.bar_chart).legend.isEnabled = false        //是否显示标注
        findViewById<BarChart>(R.id.bar_chart).description.isEnabled = false

        val xAxis = findViewById<BarChart>(R.id.bar_chart).xAxis //表格下方坐标轴标签
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#bbbbbb")
        xAxis.setDrawLabels(true) //显示标签值
        xAxis.setDrawGridLines(false) //表格内的竖线
        xAxis.setAvoidFirstLastClipping(true) //避免首尾被切
        xAxis.isEnabled = true //显示图标坐标值
        xAxis.position = XAxis.XAxisPosition.BOTTOM //表格下方显示X轴值

        val rightYAxis = findViewById<BarChart>(R.id.bar_chart).axisRight //表格右侧坐标轴
        // Only the left axis is shown. Its light grid lines are the sole horizontal guides.
        rightYAxis.isEnabled = false

        val mLeftAxis = findViewById<BarChart>(R.id.bar_chart).axisLeft //表格左侧坐标轴
        mLeftAxis.textColor = Color.parseColor("#bbbbbb")
        mLeftAxis.textSize = 10f
        mLeftAxis.setDrawAxisLine(false)    //设置坐标轴线
        mLeftAxis.setDrawGridLines(true)
        mLeftAxis.gridColor = Color.parseColor("#EAF0F4")
    }

    override fun loadDetailData() {
        HealthDataRequest.getMySportData(Date(), object: ObjectCallBack<List<SportDetailModel>>{
            override fun onResult(model: List<SportDetailModel>) {
                findViewById<TextView>(R.id.tv_update_time).text = "更新时间:"+ TimeTool.dateToString(Date(), "HH:mm")

                // An empty list clears only the chart. The progress bar and the distance and
                // calorie texts keep whatever they showed before.
                if(model.isEmpty()){
                    // update views
                    findViewById<BarChart>(R.id.bar_chart).data = null
                    findViewById<BarChart>(R.id.bar_chart).notifyDataSetChanged()
                    findViewById<BarChart>(R.id.bar_chart).invalidate()
                }else{
                    // update views
                    var totalStep = model[0].step
                    var totalDistance = model[0].distance
                    var totalCalories = model[0].calories
                    // The totals are seeded from the first record and the rest are added, which is
                    // why the empty case must be taken first. For example, records with 300 and
                    // 500 steps give 800 on the arc.
                    model.drop(1).forEach { bloodPressureModel ->
                        totalStep += bloodPressureModel.step
                        totalDistance += bloodPressureModel.distance
                        totalCalories += bloodPressureModel.calories
                    }

                    findViewById<ColorArcProgressBar>(R.id.progress_bar).currentValues = totalStep.toFloat()

                    // Uses the default locale, so 1.2345 is shown as "1.23".
                    findViewById<TextView>(R.id.tv_distance).text = String.format("%.2f", totalDistance)
                    findViewById<TextView>(R.id.tv_ka).text = totalCalories.toString()

                    // 柱状图
                    // x轴数据
                    val xValue = model.map { it.createTime }

                    // Maps each bar's x index back to the record at that position. Indexes outside
                    // the list get an empty label.
                    findViewById<BarChart>(R.id.bar_chart).xAxis.valueFormatter = object : ValueFormatter(){
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            return if(value.toInt() < 0 || value.toInt() >= xValue.size){
                                ""
                            }else{
                                val time = xValue[value.toInt()]
                                // Takes characters 11 to 15 of createTime, which is the HH:mm part
                                // of a "yyyy-MM-dd HH:mm:ss" string. A string shorter than 16
                                // characters throws here.
                                val s = time.subSequence(11, 16)
                                s.toString()
                            }
                        }
                    }

                    // y轴数据
                    val yValue = model.mapIndexed { index, sportDetailModel ->
                        BarEntry(index.toFloat(), sportDetailModel.calories)
                    }

                    // yValue 用来表示第一个BarDataSet的数据集合
                    val set1 = BarDataSet(yValue, "")
                    // Bars take the screen's tint so they match the orange used elsewhere.
                    set1.color = tintColor()
                    set1.setBarBorderWidth(0f)
                    // 一个BarDataSet就是一组数据
                    val dataSets = BarData(set1)
                    dataSets.setValueTextSize(10f)
                    dataSets.setValueTextColor(Color.DKGRAY)

                    findViewById<BarChart>(R.id.bar_chart).data = dataSets
                    // Refreshes the data, then the chart's bounds, then redraws, so the new set is
                    // measured before it is painted.
                    dataSets.notifyDataChanged()
                    findViewById<BarChart>(R.id.bar_chart).notifyDataSetChanged()
                    findViewById<BarChart>(R.id.bar_chart).invalidate()
                }
            }
        })
    }

    override fun loadHistoryData(days: Int) {
        // The waiting indicator is dismissed in both callbacks.
        ProgressHUD.showWaiting(this)

        // The days value is sent as recentDays.
        HTTP.POSTJSON("healthEquipment/getMySportDataOfChart", mapOf("recentDays" to days), object: HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.dismiss()

                // A null parse result becomes an empty list, so a missing body takes the same
                // empty-chart path as no records.
                val model = JSONObject.parseArray(result, SportDetailModel::class.java) ?: listOf()

                if(model.isEmpty()){
                    setHistoryChartDataEmpty()
                }else{
                    // x轴数据
                    val xValue = model.map { it.createTime }
                    // Keeps the raw time strings for the history chart's labels in the inherited
                    // field.
                    xAxisValues = xValue

                    // y轴数据
                    val yValue = model.mapIndexed { index, sportDetailModel ->
                        Entry(index.toFloat(), sportDetailModel.step.toFloat())
                    }

                    // Captures this response's list, so s must be a valid index into it. A later
                    // load replaces the listener together with the list.
                    onHistoryChartSelectListener = object: OnItemSelectListener<Int>{
                        override fun onSelect(s: Int) {
                            val item = model[s]
                            findViewById<TextView>(R.id.his_steps).text = item.step.toString()
                            findViewById<TextView>(R.id.his_distance).text = String.format("%.02f", item.distance)
                        }
                    }
                    // History points use steps, whereas the detail bars use calories.
                    setHistoryChartData(yValue)
                }
            }

            // A failed request clears the history chart just as an empty result does.
            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.dismiss()
                setHistoryChartDataEmpty()
            }
        })
    }

    override fun tintColor(): Int {
        // Shared by the bar colour and any inherited styling that calls tintColor.
        return Color.parseColor("#FF7D46")
    }
}
