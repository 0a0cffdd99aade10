/*
 * Lets the user add one record to the growth category passed in through navigation and posts it to
 * healthyGrowthDetail/create. isSleep picks one of two forms: start and end time pickers, or a
 * record time plus a typed value. The pickers write into the shared startDate and endDate fields,
 * which submitData reads when the action bar button is tapped. A successful post returns RESULT_OK
 * and closes the screen, while failed checks or server errors only show a toast.
 */
package com.zalvivex.healthy.health.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Health.growth.GrowthItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import java.util.Date
import kotlin.math.roundToInt

class AddGrowthDataActivity : BaseActivity() {

    companion object {
        const val ItemKey = "Item"
    }

    private lateinit var item: GrowthItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrong-typed extra ends onCreate early with an alert, so no layout is set
        // and item stays uninitialised.
        val item = Navigation.Result(intent).getSerializable(ItemKey) as? GrowthItem
            ?: return showErrorAlert("数据异常", null)
        this.item = item
        setTitle("添加" + item.categoryName)
        setContentView(R.layout.activity_health_growth_add_data)
        initViews()
        initListeners()
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_start_time).text =
            TimeTool.dateToString(startDate, formatter)
        // Sleep mode hides the typed value row and uses the rows as start and end times; other
        // kinds hide the end-time row and show the unit from kpi in the value title.
        if (item.isSleep) {
            findViewById<LinearLayout>(R.id.layout_value_text).visibility = View.GONE
            findViewById<UILabel>(R.id.tv_start_title).text = "开始时间"
            findViewById<UILabel>(R.id.tv_time_title).text = "结束时间"
            findViewById<TextView>(R.id.tv_time_value).text =
                TimeTool.dateToString(endDate, formatter)
        } else {
            findViewById<LinearLayout>(R.id.layout_value_time).visibility = View.GONE
            findViewById<UILabel>(R.id.tv_start_title).text = "记录时间"
            findViewById<UILabel>(R.id.tv_text_title).text = "记录值(${item.kpi})"
        }

        getActionBarView().setRightBarItem(
            ActionBarItem("提交", object : ActionBarItem.OnClickListener {
                override fun onClick(item: ActionBarItem) {
                    submitData()
                }
            })
        )
    }

    /**
     * Stores the checked value as a string beside the category id and the start time, and posts
     * it; any failed check returns before the waiting indicator appears.
     */
    private fun submitData() {
        val params = mutableMapOf<String, Any>(
            "healthyGrowthId" to item.healthyGrowthId,
            "createDate" to TimeTool.dateToString(startDate, "yyyy-MM-dd HH:mm:ss"),
        )
        if (item.isSleep) {
            // Sleep duration in hours, rounded to one decimal place
            val value = ((TimeTool.calcSecond(startDate, endDate) / 360.0).roundToInt() / 10.0)
            // Rounding happens first, so a start only 100 after the end gives -0.28, rounds to 0
            // and reaches the too-short check instead.
            if (value < 0) {
                return ProgressHUD.showToast(this, "结束时节必须晚于开始时间")
            }
            // Values move in steps of 0.1, so 0.3 hours is the shortest accepted sleep; 27000 from
            // calcSecond gives 75 after rounding, which is 7.5 hours.
            if (value < 0.25) {
                return ProgressHUD.showToast(this, "睡眠时间太短")
            }
            params["value"] = value.toString()
        } else {
            val value = findViewById<EditText>(R.id.tv_text_value).text.toString().toDoubleOrNull()
            // Text that does not parse and an exact zero are both rejected, but negative numbers
            // pass.
            if (value == null || value == 0.0) {
                return ProgressHUD.showToast(this, "请输入记录值")
            }
            params["value"] = value.toString()
        }

        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("healthyGrowthDetail/create", params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.showSuccess(this@AddGrowthDataActivity, "添加成功")
                // RESULT_OK tells the calling screen that a record was added.
                setResult(RESULT_OK)
                finish()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@AddGrowthDataActivity, errorMsg)
            }
        })
    }

    override fun initListeners() {
        findViewById<LinearLayout>(R.id.layout_start).setOnClickListener{
            // The picker shows year to minute with seconds left out and takes its title from the
            // row's current label; the chosen date updates both the field and the row text.
            TimePickerBuilder(this, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    startDate = date
                    findViewById<TextView>(R.id.tv_start_time).text = TimeTool.dateToString(date, formatter)
                }
            })
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setTitleText(findViewById<UILabel>(R.id.tv_start_title).text.toString())
                .setDecorView(window.decorView.findViewById(android.R.id.content))
                .build().show()
        }

        // The end-time row gets a picker only in sleep mode, since it is hidden otherwise.
        if (item.isSleep) {
            findViewById<LinearLayout>(R.id.layout_value_time).setOnClickListener {
                TimePickerBuilder(this, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        endDate = date
                        findViewById<TextView>(R.id.tv_time_value).text = TimeTool.dateToString(date, formatter)
                    }
                })
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setTitleText(findViewById<UILabel>(R.id.tv_time_title).text.toString())
                    .setDecorView(window.decorView.findViewById(android.R.id.content))
                    .build().show()
            }
        }
    }

    /**
     * Both dates start as the moment the activity is built, so a sleep form left unchanged gives 0
     * and is refused as too short.
     */
    var startDate = Date()
    val formatter = "yyyy年MM月dd日 HH:mm:ss"
    var endDate = Date()

}
