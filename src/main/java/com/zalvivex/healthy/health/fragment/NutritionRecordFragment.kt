/*
 * Shows the meal records for one selected day. currentDate holds that day; the two arrow buttons
 * move it one day back or forward, update the date label and reload, and onResume reloads as well.
 * reloadData posts the day as "yyyy-MM-dd" and ignores a response if the selected day has changed
 * since the request. setupData then pads the result to four meal entries.
 */
package com.zalvivex.healthy.health.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Health.meal.MealRecordItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.health.adapter.NutritionRecordAdapter

import java.util.ArrayList
import java.util.Date

class NutritionRecordFragment : NewBaseFragment() {

    /**
     * Starts at the current time; only its "yyyy-MM-dd" form is shown and sent to the server.
     */
    private var currentDate = Date()
    private lateinit var nutritionRecordAdapter: NutritionRecordAdapter

    override fun initView() {
        this.view!!.findViewById<RecyclerView>(R.id.yingyang_recode).layoutManager = LinearLayoutManager(activity)
        this.nutritionRecordAdapter = NutritionRecordAdapter(R.layout.item_yingyrecord)
        this.view!!.findViewById<RecyclerView>(R.id.yingyang_recode).adapter = this.nutritionRecordAdapter
        this.view!!.findViewById<TextView>(R.id.select_data).text = TimeTool.dateToString(this.currentDate, "yyyy-MM-dd")
    }

    override fun initListener() {
        this.view!!.findViewById<ImageView>(R.id.desc_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // 24 * 3600 * 1000 = 86,400,000 ms, one day, which fits in an Int.
                dayChange(-24 * 3600 * 1000)
            }
        })

        this.view!!.findViewById<ImageView>(R.id.add_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dayChange(24 * 3600 * 1000)
            }
        })
    }

    private fun dayChange(i: Int) {
        // The Int offset is widened to Long and added to the epoch milliseconds of the current
        // date.
        this.currentDate = Date(this.currentDate.time + i)
        this.view!!.findViewById<TextView>(R.id.select_data).text = TimeTool.dateToString(this.currentDate, "yyyy-MM-dd")
        this.reloadData()
    }

    override fun onResume() {
        super.onResume()
        this.reloadData()
    }

    private fun reloadData() {
        // The requested day is captured so the response can be matched against the day selected
        // when it arrives.
        val requestedDay = TimeTool.dateToString(this.currentDate, "yyyy-MM-dd")
        HTTP.POSTJSON("nutritionRecordDetail/findNutritionRecordDetail", mapOf("eatDate" to requestedDay), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // Drops stale responses: if the user moves from the 5th to the 6th before the
                // 5th's reply comes back, that reply is discarded.
                if (requestedDay != TimeTool.dateToString(currentDate, "yyyy-MM-dd")) {
                    return
                }
                val list = JSONObject.parseArray(result, MealRecordItem::class.java)
                setupData(list)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // On failure the list keeps its previous contents.
                ProgressHUD.showToast(context, errorMsg)
            }
        })
    }

    // Builds one entry per meal id 1..4, using an empty record where none was returned
    private fun setupData(data: List<MealRecordItem>) {
        // The output always has four entries in mealId order 1 to 4; for duplicate mealIds only
        // the first record is used, and records with other ids are dropped.
        val list: ArrayList<MealRecordItem> = arrayListOf()

        (1..4).forEach { i ->
            val item = data.firstOrNull { it.mealId == i } ?: MealRecordItem(i)
            // An item with an empty eatDate is given the selected day, so every entry passed to
            // the adapter carries a date.
            if (item.eatDate == "") {
                item.eatDate = TimeTool.dateToString(this.currentDate, "yyyy-MM-dd")
            }
            list.add(item)
        }

        // Replaces the whole adapter list with the four entries.
        this.nutritionRecordAdapter.setNewInstance(list)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_nutrition_record
    }

    override fun initImmersionBar() {
    }
}
