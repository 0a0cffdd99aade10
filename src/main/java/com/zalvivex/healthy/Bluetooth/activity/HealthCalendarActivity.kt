/*
 * An activity that shows a calendar with two tabs: a daily health summary and a nutrition record
 * list. Choosing a tab or a day calls reloadData, which saves the date in currentDate, shows the
 * layout for the adapter's currentIndex and starts the matching requests. The health tab sends
 * five separate HealthDataRequest calls, and the nutrition tab sends one HTTP POST. Each callback
 * writes straight into its own views, so labels update independently and in no fixed order.
 * currentDate is the shared state every request reads, so reloadData must set it before any
 * request method runs.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Blt.HealthDataBP
import com.zalvivex.JSONModel.Blt.HealthDataValue
import com.zalvivex.JSONModel.Blt.SleepDetailModel
import com.zalvivex.JSONModel.Blt.SportDetailModel
import com.zalvivex.JSONModel.Health.meal.MealRecordItem
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthDataRequest
import com.zalvivex.healthy.Bluetooth.adapter.HealthNavigatorAdapter
import com.zalvivex.healthy.health.adapter.NutritionRecordAdapter
import com.gcssloop.widget.RCRelativeLayout

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HealthCalendarActivity : BaseActivity() {
    private lateinit var myCommonNavigatorAdapter: HealthNavigatorAdapter
    private lateinit var nutritionRecordAdapter: NutritionRecordAdapter
    /**
     * Starts as the moment of creation; only reloadData replaces it.
     */
    private var currentDate: Date = Date()
    /**
     * Base path; the icon file names are appended to it in initViews.
     */
    private val icURL  = "https://assets.example/app-images/sport/health/"
    companion object{
        /**
         * Intent key for the tab to open first; only the value 1 changes the starting tab.
         */
        const val DefaultIndexKey = "DefaultIndexKey"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_calendar)
        setTitle("健康日历")
        initViews()
    }

    override fun initViews() {
        myCommonNavigatorAdapter = HealthNavigatorAdapter(resources.getColor(AppTheme.tintColor, null))
        val navigator = CommonNavigator(this)
        val fragmentContainerHelper = FragmentContainerHelper()

        // On a tab change, the indicator is moved first, then the current date is reloaded so
        // reloadData can switch layouts by the new currentIndex.
        myCommonNavigatorAdapter.onItemSelectListener = object : OnItemSelectListener<Int> {
            override fun onSelect(result: Int?) {
                // A null index would throw here.
                fragmentContainerHelper.handlePageSelected(result!!)
                //重新加载数据
                reloadData(currentDate)
            }
        }
        // Tab order is significant: reloadData treats index 0 as the health tab and 1 as the
        // nutrition tab.
        val items: MutableList<String> = ArrayList()
        items.add("健康指数")
        items.add("营养记录")

        myCommonNavigatorAdapter.dataList = items
        navigator.adapter = myCommonNavigatorAdapter
        val indicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        indicator.navigator = navigator
        // Attaching lets handlePageSelected drive this indicator.
        fragmentContainerHelper.attachMagicIndicator(findViewById<MagicIndicator>(R.id.magic_indicator))

        //日历监听
        findViewById<CalendarView>(R.id.calendar).maxDate = Date().time
        findViewById<CalendarView>(R.id.calendar).setOnDateChangeListener(object : CalendarView.OnDateChangeListener {
            override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
                // getInstance keeps the current time of day; only the date fields are replaced,
                // and CalendarView's zero-based month passes straight into Calendar.set.
                val c = Calendar.getInstance();
                c.set(year, month, dayOfMonth);
                this@HealthCalendarActivity.reloadData(c.time)
            }
        })
        // Falls back to 0 when the intent carries no value.
        val defaultIndex = Navigation.Result(intent).getObject<Int>(DefaultIndexKey, 0)
        if(defaultIndex==1) {
            findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(1)
        }
        //营养记录数据
        findViewById<RecyclerView>(R.id.record_listView).layoutManager= LinearLayoutManager(this)
        nutritionRecordAdapter = NutritionRecordAdapter(R.layout.item_yingyrecord)
        findViewById<RecyclerView>(R.id.record_listView).adapter = nutritionRecordAdapter

        //赋值ICON
        ImageLoader.setImage(findViewById<ImageView>(R.id.ic_score_logo), AppTheme.image.health_score_tree())
        ImageLoader.setImage(findViewById<ImageView>(R.id.ic_hr), "${icURL}HR.png")
        ImageLoader.setImage(findViewById<ImageView>(R.id.ic_sleep), "${icURL}sleep.png")
        ImageLoader.setImage(findViewById<ImageView>(R.id.ic_bp), "${icURL}BP.png")
        ImageLoader.setImage(findViewById<ImageView>(R.id.ic_bo), "${icURL}BO.png")
        ImageLoader.setImage(findViewById<ImageView>(R.id.ic_sport), "${icURL}sport.png")

        // The first load runs after all listeners are set and uses currentDate, which is still the
        // creation time.
        reloadData(currentDate)
    }

    /**
     * Stores the date even when currentIndex matches neither branch, in which case nothing else
     * happens.
     */
    private fun reloadData(date: Date) {
        currentDate = date
        if(myCommonNavigatorAdapter.currentIndex==0){//健康指数
        findViewById<LinearLayout>(R.id.layout_health).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.record_listView).visibility = View.GONE
        // The health tab tints the score header with the theme colour, while the nutrition branch
        // uses a fixed orange.
        findViewById<RCRelativeLayout>(R.id.view_score).setBackgroundColor(Color.parseColor(AppTheme.tintColorHex))
        ImageLoader.setImage(findViewById<ImageView>(R.id.ic_score_logo),
            AppTheme.image.health_score_tree()
        )
            reloadHealthData()
    }else if(myCommonNavigatorAdapter.currentIndex==1){//营养
        findViewById<LinearLayout>(R.id.layout_health).visibility = View.GONE
        findViewById<RecyclerView>(R.id.record_listView).visibility = View.VISIBLE
        findViewById<RCRelativeLayout>(R.id.view_score).setBackgroundColor(Color.parseColor("#FF961E"))
        ImageLoader.setImage(findViewById<ImageView>(R.id.ic_score_logo),
            "https://assets.example/app-images/health/h_calendar_food.png"
        )
            reloadRecordData()
        }
    }

    private fun reloadHealthData(){
        //步数
        HealthDataRequest.getMySportData(currentDate, object : ObjectCallBack<List<SportDetailModel>> {
            override fun onResult(obj: List<SportDetailModel>) {
                // For an empty result the step label reads 0 and the update time is left
                // unchanged.
                if (obj.isEmpty()) {
                    findViewById<UILabel>(R.id.tv_step).text = "0"
                } else {
                    // reduce folds every later record into the first element and changes it in
                    // place, e.g. steps 1200 and 800 leave that element at 2000; distance and
                    // calories are summed but not shown.
                    val detailModel = obj.reduce { acc, health ->
                        acc.step += health.step
                        acc.distance += health.distance
                        acc.calories += health.calories
                        acc
                    }
                    //步数总数
                    findViewById<UILabel>(R.id.tv_step).text = "${detailModel.step}"
                    setUpdateTime(findViewById<TextView>(R.id.step_time))
                }
            }
        })
        //睡眠
        HealthDataRequest.getMySleep(currentDate,object : ObjectCallBack<List<SleepDetailModel>> {
            override fun onResult(obj: List<SleepDetailModel>) {
                // Sleep is summed in minutes and then split, e.g. 7h50 plus 0h40 gives 510, shown
                // as 8 and 30; an empty list shows 0 and 0.
                var totalMinutes = 0
                obj.forEach {
                    totalMinutes +=  it.sleepHour* 60 + it.sleepMinute
                }
                findViewById<UILabel>(R.id.sleep_hour).text = "${ totalMinutes / 60 }"
                findViewById<UILabel>(R.id.sleep_minutes).text = "${totalMinutes % 60}"
                setUpdateTime(findViewById<TextView>(R.id.sleep_update))
            }
        })
        //心率
        HealthDataRequest.getMyHeartRateData(currentDate,object : ObjectCallBack<List<HealthDataValue>> {
            override fun onResult(obj: List<HealthDataValue>) {
                // Readings of zero or less are dropped so they don't pull the average down.
                updateHeatRate(obj.filter { it.value > 0 })
            }
        })
        //血压
        HealthDataRequest.getMyBloodPressure(currentDate,object : ObjectCallBack<List<HealthDataBP>> {
            override fun onResult(obj: List<HealthDataBP>) {
                // A reading counts only if both of its values are positive.
                var list = obj.filter { it.systolic > 0 && it.diastolic > 0 }
                if(list.isEmpty()){
                    findViewById<UILabel>(R.id.tv_bp).text = "0/0"
                } else {
                    var totalSystolic = 0
                    var totalDiastolic = 0
                    list.forEach {
                        totalSystolic += it.systolic
                        totalDiastolic += it.diastolic
                    }
                    // Each part is averaged separately with integer division, e.g. systolic 121
                    // and 118 give 239 / 2 = 119.
                    findViewById<UILabel>(R.id.tv_bp).text = "${totalSystolic / list.size}/${totalDiastolic / list.size}"
                }
            }

        })
        //血氧
        HealthDataRequest.getMyBloodOxygen(currentDate,object : ObjectCallBack<List<HealthDataValue>> {
            override fun onResult(obj: List<HealthDataValue>) {
                var list = obj.filter { it.value > 0 }
                if(list.isEmpty()){
                    findViewById<UILabel>(R.id.tv_bo).text = "0%"
                } else {
                   // Accumulates into the first remaining element, as with the step data.
                   var detailModel = list.reduce { acc, health ->
                        acc.value += health.value
                        acc
                    }
                   // Integer average, e.g. 97, 98 and 96 give 291 / 3 = 97.
                   var avgValue = detailModel.value / list.size
                    findViewById<UILabel>(R.id.tv_bo).text = "$avgValue%"
                }
            }

        })

    }

    /**
     * Unlike the step callback, the update time is set here even when there are no readings.
     */
    private fun updateHeatRate(list: List<HealthDataValue>) {
        setUpdateTime(findViewById<TextView>(R.id.hr_time))
        if(list.isEmpty()){
            findViewById<UILabel>(R.id.tv_hr).text = "0"
        } else {
            var detailModel = list.reduce { acc, health ->
                acc.value += health.value
                acc
            }
            // Integer division drops any fraction, e.g. 72 and 75 give 73.
            val avgValue = detailModel.value / list.size
            findViewById<UILabel>(R.id.tv_hr).text = "$avgValue"
        }
    }

    /**
     * Shows the clock time at which the callback ran, not a time taken from the data.
     */
    private fun setUpdateTime(view: TextView) {
        val endDate =  TimeTool.dateToString(Date(), "HH:mm")
        view.text = "更新时间${endDate}"
    }

    private fun reloadRecordData() {
        // The server filters by day, so currentDate is sent as yyyy-MM-dd.
        HTTP.POSTJSON("nutritionRecordDetail/findNutritionRecordDetail", mapOf(
            "eatDate" to TimeTool.dateToString(currentDate,"yyyy-MM-dd")
        ),object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                //更新数据
                val foodz = JSONObject.parseArray(result, MealRecordItem::class.java)
                setupRecordData(foodz)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // On failure only a toast is shown, and the adapter keeps its earlier rows.
                ProgressHUD.showToast(this@HealthCalendarActivity, errorMsg)
            }
        })
    }

    /**
     * Builds exactly four rows, one for each mealId from 1 to 4, in that order. The first record
     * with a matching id is used and any duplicates are ignored. An id with no record gets a new
     * MealRecordItem built from that id, so every row still appears.
     */
    private fun setupRecordData(data: List<MealRecordItem>) {
        val result = mutableListOf<MealRecordItem>()
        for (i in 1..4) {
            var item = data.firstOrNull { it.mealId == i } ?: MealRecordItem(i)
            // A blank eatDate is filled with the selected day, so a placeholder row carries the
            // same date as the request.
            if (item.eatDate == ""){
                item.eatDate = TimeTool.dateToString(currentDate,"yyyy-MM-dd")
            }
            result.add(item)
        }
        // Replaces the adapter's whole list rather than adding to it.
        nutritionRecordAdapter.setNewInstance(result)
    }


}
