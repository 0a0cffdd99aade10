/*
 * Lists nearby Bluetooth devices found by a scan and pairs with the one the user picks. onCreate
 * turns off pull-to-refresh and load-more, then either asks for Bluetooth or starts scanning right
 * away. Each scan update replaces the device list and reloads the rows, which the list callbacks
 * read by index. Picking a row asks for confirmation, connects, then checks the password; success
 * closes the screen after a delay, and either failure shows a toast and scans again. The scan is
 * stopped in onDestroy.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalvivex.Base.Activity.ListViewActivity
import com.zalvivex.Base.Views.MyListView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.healthy.Bluetooth.Model.DeviceModel
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager

class ScanDeviceActivity : ListViewActivity() {

    /**
     * The latest scan result, replaced as a whole on each update; row count, cells and selection
     * all index into it, so they stay consistent only between reloads.
     */
    private var items = listOf<DeviceModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        title = "搜索设备"
        // When enableBluetooth reports false, no scan is started here; the scan then starts from
        // onRequestPermissionsResult once request code 1 is granted.
        if (!BluetoothManager.enableBluetooth()) {
            BluetoothManager.requestBluetooth(this)
        } else {
            startScan()
        }

    }

     fun startScan() {
        BluetoothManager.shared.scanDevice(object : BluetoothManager.ScanDeviceResult {
            override fun onSearchStart() {
            }

            override fun onSearchEnd() {
            }

            // Updates replace rather than append, so the list always shows the full result set the
            // manager reports.
            override fun onResultUpdate(result: List<DeviceModel>) {
                items = result
                reloadData()
            }
        })
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // 0 is PackageManager.PERMISSION_GRANTED; an empty grantResults gives null and
                // takes the denial branch. The dialog can't be cancelled, so its only button
                // closes the screen.
                if (grantResults.firstOrNull() == 0) {
                    startScan()
                } else {
                    AlertDialog.Builder(this)
                            .setTitle("请允许 不老健康 访问蓝牙权限")
                            .setCancelable(false)
                            .setNegativeButton("好的") { di, i ->
                                finish()
                            }
                            .show()
                }
                return
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan started by startScan when the screen is torn down.
        BluetoothManager.shared.stopScanDevice()
    }

    override fun numberOfRowsInListView(listView: MyListView): Int = items.size

    override fun cellForRowsInListView(listView: MyListView, convertView: View?, row: Int): View? {
        var view = convertView

        // Reuses the recycled row view and inflates the cell layout only when there is none to
        // reuse.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.cell_bt_scan_device, null)
        }

        val device = items[row]
        val titleView = view!!.findViewById<TextView>(R.id.title_view)
        titleView.text = device.name
        val subTitleView = view!!.findViewById<TextView>(R.id.sub_title_view)
        // An address such as AA:BB:CC:DD:EE:FF is shown as "MAC:AA:BB:CC:DD:EE:FF".
        subTitleView.text = "MAC:" + device.address
        return view
    }


    override fun listViewDidSelectRow(listView: MyListView, cell: View, row: Int) {
        val device = items[row]
        AlertDialog.Builder(this)
                .setTitle("是否与 ${device.name} 配对?")
                .setPositiveButton("确定") { _, _ ->
                    ProgressHUD.showWaiting(this, "配对中")
                    // The password check runs only after connectDevice reports true, so a failed
                    // connection never reaches it. Both failure paths hide nothing but show a
                    // toast and restart the scan.
                    BluetoothManager.shared.connectDevice(device, object : BluetoothManager.BoolResult {
                        override fun onResult(result: Boolean) {
                            if (result) {
                                BluetoothManager.shared.checkPassword(object : BluetoothManager.BoolResult {
                                    override fun onResult(result: Boolean) {
                                        if (result) {
                                            ProgressHUD.showSuccess(this@ScanDeviceActivity, "配对成功")
                                            // Waits 1.0 via scheduleDelay so the success message
                                            // is visible before finish closes the screen.
                                            Utils().scheduleDelay(1.0, object : CallBack.HandlerCallBack {
                                                override fun handler() {
                                                    finish()
                                                }
                                            })
                                        } else {
                                            ProgressHUD.showToast(this@ScanDeviceActivity, "配对失败")
                                            startScan()
                                        }
                                    }

                                })
                            } else {
                                ProgressHUD.showToast(this@ScanDeviceActivity, "配对失败")
                                startScan()
                            }
                        }

                    })
                }
                .setNegativeButton("取消", null)
                .show()
    }


    override fun viewForEmptyData(imageView: ImageView, titleView: TextView?, descriptionView: TextView?): View? {
        // Supplies no view for the empty state.
        return null
    }
}
