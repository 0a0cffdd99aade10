/*
 * Lists the band's alarm clocks and keeps them in step with the device through BluetoothManager.
 * Each onResume reads the full alarm list from the device into items and reloads the rows, so
 * returning from the edit screen shows what the device holds. Rows bind to items by index.
 * Toggling a row's switch writes just that alarm back, while an edited alarm returned through
 * onActivityResult is merged into items by alarmId and the whole list is written. The action-bar
 * button and row taps both open AlarmClockEditActivity, and a row tap also passes the tapped model
 * under its item key.
 */
package com.zalvivex.healthy.Bluetooth.Config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.zalvivex.Base.Activity.ListViewActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.MyListView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Bluetooth.Model.AlarmClockModel
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager

/**
 * 闹钟管理
 */
class AlarmClockActivity : ListViewActivity() {

    /**
     * Backing list for the rows; it is replaced wholesale on each device read and patched in place
     * when an edit result arrives.
     */
    var items : MutableList<AlarmClockModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "手环闹钟"
        // Pull-to-refresh is off, so rows reload only in onResume and after a successful write.
        refreshLayout.setEnableRefresh(false)

        ActionBarItem("添加", object : ActionBarItem.OnClickListener{
            override fun onClick(item: ActionBarItem) {
                Navigation.Request(this@AlarmClockActivity, AlarmClockEditActivity::class.java).push()
            }
        }).apply {
            tintColor = resources.getColor(AppTheme.tintColor)
        }.let {
            actionBarView.rightBarItem = it
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so changes made on the edit screen are picked
        // up from the device.
        BluetoothManager.shared.readAlarmClockList(this, object: BluetoothManager.ObjectResult<List<AlarmClockModel>>{
            override fun onResult(it: List<AlarmClockModel>) {
                items = it.toMutableList()
                reloadData()
            }

        })
    }

    override fun numberOfRowsInListView(listView: MyListView): Int {
        return items.size
    }

    override fun cellForRowsInListView(listView: MyListView, convertView: View?, row: Int): View {
        // Recycled views are reused, so every field and listener below is set again for the
        // current row.
        val cell = convertView ?: layoutInflater.inflate(R.layout.cell_bt_alarm_clock, null)

        val model = items[row]

        cell.findViewById<TextView>(R.id.tv_time).text = model.toTime()
        cell.findViewById<TextView>(R.id.tv_weeks_name).text = model.toWeekName().joinToString(",")
        cell.findViewById<Switch>(R.id.is_open).isChecked = model.isOpen

        // The listener is set after isChecked above, and the pressed check skips changes not made
        // by touch, so binding a recycled cell sends no write.
        cell.findViewById<Switch>(R.id.is_open).setOnCheckedChangeListener { buttonView, isChecked ->
            if(!buttonView.isPressed) return@setOnCheckedChangeListener
            model.isOpen = isChecked
            // Only this one alarm is sent, not the whole list.
            BluetoothManager.shared.updateAlarmClock(listOf(model), object: BluetoothManager.BoolResult{
                override fun onResult(it: Boolean) {
                    if(!it){
                        ProgressHUD.showToast(this@AlarmClockActivity, "操作失败")
                        // On failure both the switch and the model are turned back, e.g. a switch
                        // turned on whose write fails ends off again.
                        cell.findViewById<Switch>(R.id.is_open).isChecked = !isChecked
                        model.isOpen = !isChecked
                    }else{
                        // model is the item captured when this cell was bound.
                        model.isOpen = isChecked
                    }
                }
            })
        }
        return cell
    }

    override fun listViewDidSelectRow(listView: MyListView, cell: View, row: Int) {
        val model = items[row]
        Navigation.Request(this, AlarmClockEditActivity::class.java)
                .putSerializable(AlarmClockEditActivity.item, model)
                .push()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1000 with RESULT_OK is handled; a missing or wrong-typed extra returns
        // without any change.
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK){
            val model = data?.getSerializableExtra(AlarmClockEditActivity.item) as? AlarmClockModel ?: return

            // Holds the index of the entry with the same alarmId, or -1 if none; e.g. ids [3,5]
            // and a result with id 5 give 1, so that slot is replaced, while id 7 is appended.
            var i = -1

            var c = 0
            while (c < items.count()){
                if(items[c].alarmId == model.alarmId){
                    i = c
                    break
                }
                c++
            }

            if(i == -1){
                items.add(model)
            }else{
                items[i] = model
            }

            ProgressHUD.showWaiting(this)
            // Writes the full list, not just the changed alarm.
            BluetoothManager.shared.updateAlarmClock(items, object: BluetoothManager.BoolResult{
                override fun onResult(it: Boolean) {
                    if(!it) {
                        ProgressHUD.showToast(this@AlarmClockActivity, "操作失败")
                    }else{
                        // Rows are redrawn only on success, although items already holds the
                        // merged model either way.
                        ProgressHUD.dismiss()
                        reloadData()
                    }
                }
            })
        }
    }

    override fun viewForEmptyData(imageView: ImageView?, titleView: TextView?, descriptionView: TextView?): View? {
        // No empty-state view is supplied.
        return null
    }
}
