/*
 * Edits the device's sitting reminder: on/off, start and end hour, and interval. The current
 * settings are read through BluetoothManager, and the callback writes them into four cells.
 * Pickers then change the cells' detail text directly, so that text holds the edited state until
 * Save. Save parses the text back into item and sends it with setLongSeat, showing a waiting HUD
 * until the result arrives.
 */
package com.zalvivex.healthy.Bluetooth.Config

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ListViewCell
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Bluetooth.Model.LongSeatModel
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager

class SedentaryConfigActivity : BaseActivity() {
    /**
     * This holds the model from the last read; Save changes this object in place before sending
     * it.
     */
    private var item = LongSeatModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bt_sedentary_config)

        title = "久坐提醒"

        BluetoothManager.shared.readLongSeat(object : BluetoothManager.ObjectResult<LongSeatModel> {
            override fun onResult(model: LongSeatModel) {
                model.let {
                    item = it
                    val cellOpen: ListViewCell = findViewById(R.id.cell_open)
                    val switchView = cellOpen.getAccessoryView<Switch>()
                    switchView.isChecked = it.isOpen

                    val cellStartTime: ListViewCell = findViewById(R.id.cell_start_time)
                    val detailTitleView1 = cellStartTime.detailView
                    // The time is shown zero-padded, so 8 and 5 give "08:05".
                    detailTitleView1.text = "%02d:%02d".format(it.startHour, it.startMinute)

                    val cellEndTime: ListViewCell = findViewById(R.id.cell_end_time)
                    val detailTitleView2 = cellEndTime.detailView
                    detailTitleView2.text = "%02d:%02d".format(it.endHour, it.endMinute)

                    val cellTimes: ListViewCell = findViewById(R.id.cell_times)
                    val detailTitleView3 = cellTimes.detailView
                    detailTitleView3.text = "${it.interval}"
                }
            }
        })

        // The read is asynchronous, so views and listeners are set up at once, and the cells are
        // filled only when onResult arrives.
        initViews()
        initListeners()
    }

    override fun initViews() {
        val barItem = ActionBarItem("保存", object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                val cellStartTime: ListViewCell = findViewById(R.id.cell_start_time)
                val detailTitleView1 = cellStartTime.detailView
                // Splitting on ":" parses both the padded text from the read and the unpadded text
                // from the picker: "08:05" gives [8, 5], and "9:00" gives [9, 0].
                val time1 = detailTitleView1.text.split(":").map { it.toInt() }

                val cellEndTime: ListViewCell = findViewById(R.id.cell_end_time)
                val detailTitleView2 = cellEndTime.detailView
                val time2 = detailTitleView2.text.split(":").map { it.toInt() }

                this@SedentaryConfigActivity.item.startHour = time1[0]
                this@SedentaryConfigActivity.item.startMinute = time1[1]

                this@SedentaryConfigActivity.item.endHour = time2[0]
                this@SedentaryConfigActivity.item.endMinute = time2[1]

                val cellTimes: ListViewCell = findViewById(R.id.cell_times)
                val detailTitleView3 = cellTimes.detailView
                // The interval cell holds plain digits such as "45", either from the read or from
                // the picker list.
                this@SedentaryConfigActivity.item.interval = detailTitleView3.text.toString().toInt()

                val cellOpen: ListViewCell = findViewById(R.id.cell_open)
                val switchView = cellOpen.getAccessoryView<Switch>()
                this@SedentaryConfigActivity.item.isOpen = switchView.isChecked

                // The waiting HUD stays up until setLongSeat calls back. A true result shows the
                // success message and a false one shows the failure toast.
                ProgressHUD.showWaiting(this@SedentaryConfigActivity)

                BluetoothManager.shared.setLongSeat(this@SedentaryConfigActivity.item, object : BluetoothManager.BoolResult {
                    override fun onResult(ret: Boolean) {
                        if (ret) {
                            ProgressHUD.showSuccess(this@SedentaryConfigActivity, "修改成功");
                        } else {
                            ProgressHUD.showToast(this@SedentaryConfigActivity, "修改失败");
                        }
                    }
                })
            }
        })
        barItem.setTintColor(resources.getColor(AppTheme.tintColor))

        actionBarView.setRightBarItem(barItem)
    }

    override fun initListeners() {
        val cellStartTime: ListViewCell = findViewById(R.id.cell_start_time)
        cellStartTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // This offers 24 whole hours from "0:00" to "23:00", so times chosen here always
                // have minute 0.
                val options = (0 until 24).map { "$it" + ":00" }
                showOptionView(cellStartTime, options)
            }
        })

        val cellEndTime: ListViewCell = findViewById(R.id.cell_end_time)
        cellEndTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val options = (0 until 24).map { "$it" + ":00" }
                showOptionView(cellEndTime, options)
            }
        })

        val cellTimes: ListViewCell = findViewById(R.id.cell_times)
        cellTimes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // These are the only intervals the picker offers; a value read from the device
                // that is not in this list is shown, but cannot be chosen again.
                val options = listOf("15", "30", "45", "60", "90", "120", "240")
                showOptionView(cellTimes, options)
            }
        })
    }

    /**
     * A wheel picker is built for one cell: its title comes from the cell title, and the starting
     * wheel position is the index of the cell's current text in the options. It is attached to the
     * window's content view.
     */
    private fun showOptionView(cell: ListViewCell, options: List<String>) {
        val pickerView = OptionsPickerBuilder(this@SedentaryConfigActivity,
                object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int,
                                                 options3: Int, v: View?) {
                        val titleView = cell.detailView
                        // The index from the picker points into the same list passed to setPicker,
                        // so the cell text becomes exactly one of those entries.
                        titleView.text = options[options1]
                    }
                })
                .setTitleText(cell.titleView.text.toString())
                .setSelectOptions(options.indexOf(cell.detailView.text.toString()))
                .setDecorView(window.decorView.findViewById(android.R.id.content) as ViewGroup)
                .build<String>()
        pickerView.setPicker(options)
        pickerView.show()
    }

    /**
     * Only request code 1000 with result code 1100 is handled, and its extra is split on commas
     * with the same key and separator that OptionsActivity uses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1000 && resultCode == 1100) {
            val options = data?.getStringExtra("selectOptions")?.split(",") ?: listOf()
        }
    }
}
