/*
 * Shows heart-rate details on top of the shared detail screen. Today's readings fill summary
 * numbers and a list, and the history request fills the chart for the selected range.
 * loadDetailData fetches today's readings, drops non-positive values and passes the rest to
 * setMyHeartRateData, which shows the latest, minimum, maximum and integer average.
 * loadHistoryData posts the day count and shows a waiting indicator until the reply. On success it
 * sets the axis strings, the chart entries and a tap listener that shows the tapped reading; on
 * failure or an empty reply it clears the chart.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.flowlayout.NestedRecyclerView
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Blt.HealthDataValue
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthDataRequest
import com.zalvivex.healthy.Bluetooth.adapter.HRDetailListAdapter
import com.github.mikephil.charting.data.Entry
import java.util.ArrayList
import java.util.Date

class HeartRateDetailActivity : HealthDetailActivity() {

    /**
     * The detail request starts inside super.initViews, before this is assigned;
     * setMyHeartRateData uses the adapter when the reply arrives.
     */
    private lateinit var listAdapter: HRDetailListAdapter

    override fun tintColor(): Int {
        return Color.parseColor("#FF6868")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_hr)
        title = "心率"
        // Called after setContentView, because the base class looks up its views by id.
        initViews()
    }

    override fun initViews() {
        super.initViews()
        listAdapter = HRDetailListAdapter("bpm")
        findViewById<NestedRecyclerView>(R.id.detail_list).apply {
            layoutManager = LinearLayoutManager(this@HeartRateDetailActivity)
            adapter = listAdapter
        }
    }

    override fun loadDetailData() {
        HealthDataRequest.getMyHeartRateData(Date(),object : ObjectCallBack<List<HealthDataValue>> {
            override fun onResult(obj: List<HealthDataValue>) {
                val list = ArrayList<HealthDataValue>()
                obj.forEach {
                    // Zero or negative readings are dropped, so they count toward no statistic and
                    // do not appear in the list.
                    if (it.value > 0) {
                        list.add(it)
                    }
                }
                setMyHeartRateData(list)
            }
        })
    }

    private fun setMyHeartRateData(obj: List<HealthDataValue>) {
        val tvUpdateTime = findViewById<TextView>(R.id.tv_update_time)
        // The update time is set to now even when there are no readings, since this runs before
        // the empty check returns.
        tvUpdateTime.text = TimeTool.dateToString(Date(), "HH:mm")
        if (obj.isEmpty()) return
        val list = ArrayList<Int>()
        obj.forEach {
            list.add(it.value)
        }

        // The list is non-empty at this point, so the zero fallbacks are never used.
        val min = list.min() ?: 0
        val max = list.max() ?: 0
        var sum = 0
        list.forEach {
            sum += it
        }
        // Integer division truncates: readings 70, 71 and 73 sum to 214, giving an average of 71.
        val avg = sum / list.size
        // The current value is the last reading in the order the request returned them.
        findViewById<TextView>(R.id.tv_current).text = obj.last().value.toString()
        findViewById<TextView>(R.id.tv_small).text = min.toString()
        findViewById<TextView>(R.id.tv_average).text = avg.toString()
        findViewById<TextView>(R.id.tv_max).text = max.toString()
        listAdapter.setNewInstance(obj.toMutableList())
        listAdapter.notifyDataSetChanged()
    }

    override fun loadHistoryData(days: Int) {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("healthEquipment/getMyHeartRateDataOfChart",
            mapOf(
                "recentDays" to days
            ),
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.dismiss()
                    // A null parse result is treated like an empty reply and clears the chart.
                    val list = JSONObject.parseArray(result, HealthDataValue::class.java) ?: listOf()
                    if (list.isEmpty()) {
                        setHistoryChartDataEmpty()
                        return
                    }

                    // 重置数据
                    val xAxisList = ArrayList<String>()
                    list.forEach {
                        xAxisList.add(it.createTime)
                    }
                    // Replaced before the new chart data is set, so the labels index the new
                    // reply.
                    xAxisValues = xAxisList

                    val dataList = ArrayList<Entry>()
                    list.forEachIndexed { index, item ->
                        val entry = Entry(index.toFloat(), item.value.toFloat())
                        dataList.add(entry)
                    }

                    // The listener captures this reply's list, so taps show values from the most
                    // recently loaded range.
                    onHistoryChartSelectListener = object: OnItemSelectListener<Int> {
                        override fun onSelect(integer: Int) {
                            val item = list[integer]
                            findViewById<TextView>(R.id.his_value).text = item.value.toString()
                        }
                    }
                    setHistoryChartData(dataList)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ProgressHUD.dismiss()
                    // A failed request also clears the chart, so data from the previous range is
                    // not left on screen.
                    setHistoryChartDataEmpty()
                }
            })
    }
}
