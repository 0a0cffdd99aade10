/*
 * Edits one band alarm, or builds a new one, and writes it to the device. onCreate reads the model
 * passed under the item key into data. setupView then either creates a switched-on alarm from the
 * picker's current time, or loads the passed alarm into the picker and day cell and wires the
 * delete button. The day cell opens OptionsActivity with request 1000, and onActivityResult turns
 * the chosen day names back into a seven-flag weeks list. save copies the picker time into data
 * and sends it, and the screen closes only after a successful write.
 */
package com.zalvivex.healthy.Bluetooth.Config

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Bluetooth.Model.AlarmClockModel
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager
import kotlinx.android.synthetic.main.activity_bt_alarm_clock_edit.*

/**
 * 闹钟编辑
 */
class AlarmClockEditActivity : BaseActivity() {

    companion object {
        /**
         * Extra key that AlarmClockActivity uses both when opening this screen and when reading a
         * returned result.
         */
        const val item = "item"
    }
    // Null until setupView runs and never null after it, which the !! uses rely on.
    var data : AlarmClockModel? = null
    // Day names Monday to Sunday; their positions are the indices of the weeks flags set in
    // onActivityResult.
    private val weeks = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bt_alarm_clock_edit)

        data = Navigation.Result(intent).getSerializable(item) as? AlarmClockModel
        // setupView replaces this with the edit title when a model was passed.
        title = "添加闹钟"

        // Must run after data is read, because it branches on whether data is null.
        setupView()

        ActionBarItem("保存", object : ActionBarItem.OnClickListener{
            override fun onClick(item: ActionBarItem) {
                save()
            }
        }).apply {
            tintColor = resources.getColor(AppTheme.tintColor)
        }.let {
            actionBarView.rightBarItem = it
        }
    }

    private fun save(){
        // 保存前读取时间选择器当前的时间
        data?.alarmHour = time_picker.hour
        data?.alarmMinute = time_picker.minute
        ProgressHUD.showWaiting(this)
        // A failed write keeps the screen open so the user can try again.
        BluetoothManager.shared.updateAlarmClock(listOf(data!!), object: BluetoothManager.BoolResult{
            override fun onResult(it: Boolean) {
                if(it){
                    ProgressHUD.showSuccess(this@AlarmClockEditActivity, "操作成功")
                    finish()
                }else{
                    ProgressHUD.showToast(this@AlarmClockEditActivity, "操作失败")
                }
            }

        })
    }

    private fun setupView() {

        if(data == null){ //如果没有可编辑数据，默认当前打开状态
            // A new model takes the picker's current time, and the delete button is hidden because
            // this alarm does not exist on the device yet.
            data = AlarmClockModel()
            data!!.isOpen = true
            data?.alarmHour = time_picker.hour
            data?.alarmMinute = time_picker.minute
            t_delete.visibility = View.GONE
        }else{
            title = "修改闹钟"
            time_picker.hour = data!!.alarmHour
            time_picker.minute = data!!.alarmMinute
            cell_times.detailView.text = data!!.toWeekName().joinToString(",")
            t_delete.setOnClickListener {
                // Only success is handled; on failure the screen stays open with no message.
                BluetoothManager.shared.deleteAlarmClock(data!!, object: BluetoothManager.BoolResult{
                    override fun onResult(it: Boolean) {
                        if(it){
                            ProgressHUD.showSuccess(this@AlarmClockEditActivity, "删除成功")
                            finish()
                        }
                    }

                })
            }
        }

        cell_times.setOnClickListener {
            // The title, the day list and the current selection go as comma-joined strings, and
            // the result comes back under request code 1000.
            Navigation.Request(this, OptionsActivity::class.java)
                    .putSerializable("", cell_times.titleView.text.toString())
                    .putSerializable("options", weeks.joinToString(","))
                    .putSerializable("selectOptions", cell_times.detailView.text.toString())
                    .push(1000)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK from the options screen is applied.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // A missing extra or no day picked gives an empty list.
            val results = data?.getStringExtra("selectOptions")?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()

            // An empty selection is shown as "仅一次" (only once).
            cell_times.detailView.text = if (results.isEmpty()) "仅一次" else results.joinToString(",")

            // Each day maps to whether it was picked, e.g. 周一 and 周三 give
            // [true,false,true,false,false,false,false]; this.data is needed because the parameter
            // data shadows the field.
            this.data?.weeks = weeks.map { results.contains(it) }.toMutableList()
        }
    }


}
