/*
 * Blood oxygen detail screen built on HealthDetailActivity. onCreate sets the layout and title,
 * then calls initViews to attach a list adapter. loadDetailData fills today's latest value, the
 * update time and the reading list. loadHistoryData posts a recentDays request and turns the
 * returned readings into chart entries plus x-axis labels. It also sets a selection listener that
 * shows the picked reading as a percentage.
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
import java.util.Date

class BloodOxygenDetailActivity : HealthDetailActivity() {
    private lateinit var listAdapter: HRDetailListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because initViews looks up views by id.
        setContentView(R.layout.activity_detail_bo)
        title = "血氧"
        initViews()
    }

    override fun initViews() {
        super.initViews()
        // listAdapter is lateinit and is only assigned here. If loadDetailData's callback ran
        // before this, reading it would throw UninitializedPropertyAccessException.
        listAdapter = HRDetailListAdapter("%SpO2")
        findViewById<NestedRecyclerView>(R.id.detail_list).layoutManager = LinearLayoutManager(this)
        findViewById<NestedRecyclerView>(R.id.detail_list).adapter = listAdapter
    }

    override fun loadDetailData() {
        HealthDataRequest.getMyBloodOxygen(Date(), object: ObjectCallBack<List<HealthDataValue>> {
            override fun onResult(ret: List<HealthDataValue>) {
                // The label shows the current clock time, not the time of the reading, and it
                // updates even when the result is empty.
                findViewById<TextView>(R.id.tv_update_time).text = "更新时间:" + TimeTool.dateToString(Date(), "HH:mm")
                if (ret.isEmpty()) {
                    return
                }

                // The last element is taken as the latest reading; for values [96, 98], this shows
                // "98%".
                findViewById<TextView>(R.id.tv_value).text = "${ret.last().value}%"

                // toMutableList gives the adapter its own mutable list, replacing any previous
                // data.
                listAdapter.setNewInstance(ret.toMutableList())
                listAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun loadHistoryData(days: Int) {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("healthEquipment/getMyBloodOxygenOfChart", mapOf("recentDays" to days), object: HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                // If parseArray returns null, the elvis operator turns it into an empty list,
                // which takes the empty-chart branch.
                val list = JSONObject.parseArray(result, HealthDataValue::class.java) ?: emptyList()
                if (list.isEmpty()) {
                    setHistoryChartDataEmpty()
                    return
                }
                // Labels are index-aligned with the entries: three readings give x positions 0, 1
                // and 2, labelled with createTime of list[0], list[1] and list[2].
                xAxisValues = list.map { it.createTime }
                val entries = list.mapIndexed { index, value ->
                    Entry(index.toFloat(), value.value.toFloat())
                }
                // The selected index maps straight back into this request's list, which is valid
                // because entry x values are list indices.
                onHistoryChartSelectListener = object : OnItemSelectListener<Int> {
                    override fun onSelect(ret: Int) {
                        val entry = list[ret]
                        findViewById<TextView>(R.id.his_value).text = "${entry.value}%"
                    }
                }
                setHistoryChartData(entries)
            }

            // On failure, the HUD is closed and the chart is cleared. errorMsg is not shown.
            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.dismiss()
                setHistoryChartDataEmpty()
            }
        })
    }

    /**
     * Returns this screen's accent colour as an ARGB int parsed from the hex string.
     */
    override fun tintColor(): Int {
        return Color.parseColor("#FF7858")
    }
}
