/*
 * Drives the settings screen for a paired wristband: it shows whether a device is bound, connects
 * to it, loads its state and sends changes back through the shared BluetoothManager. onCreate
 * builds the views and attaches listeners once, and onResume calls updateView each time the screen
 * returns. updateView picks the bound or unbound layout and, once a connection exists, runs
 * setupDeviceInfo. setupDeviceInfo reads device values one after another, each read started from
 * the previous callback, and installs switch listeners as it goes. A HealthManager is kept in a
 * field so that results delivered to onActivityResult can be passed to it.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ListViewCell
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.SystemTool
import com.zalvivex.R
import com.zalvivex.healthy.Bluetooth.Config.AlarmClockActivity
import com.zalvivex.healthy.Bluetooth.Config.SedentaryConfigActivity
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthManager

class MyWristbandActivity : BaseActivity() {

    /**
     * Created lazily the first time the health switch is turned on, then reused, so
     * onActivityResult has an instance to forward results to.
     */
    var healthManager: HealthManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wristband)

        initViews()
        initListeners()
    }

    /**
     * Fills only the health row; the device rows are filled later by updateView and
     * setupDeviceInfo.
     */
    override fun initViews() {
        this.setTitle("我的手环")
        // The health row is shown only on EMUI; elsewhere its whole layout is hidden, and its
        // switch starts from the stored HealthManager flag.
        if (!SystemTool.isEMUI()) {
            val layout: LinearLayout = this.findViewById(R.id.healthkit_layout)
            layout.setVisibility(View.GONE)
        } else {
            this.findViewById<ListViewCell>(R.id.healthkit).setCellStyle(ListViewCell.SubText)
            val switch: Switch = this.findViewById<ListViewCell>(R.id.healthkit).getAccessoryView() as Switch
            switch.setChecked(HealthManager.enableHealthKit())
        }
    }

    /**
     * Called once from onCreate, before any device data is read, so the heart rate switch listener
     * set here is later replaced when setupDeviceInfo runs.
     */
    override fun initListeners() {
        this.findViewById<ListViewCell>(R.id.cell_sedentary).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps on device settings do nothing while no device is connected, with no message
                // shown.
                if (!BluetoothManager.shared.isConnected()) return

                this@MyWristbandActivity.startActivity(SedentaryConfigActivity::class.java)
            }
        })

        this.findViewById<ListViewCell>(R.id.cell_alarm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!BluetoothManager.shared.isConnected()) return

                this@MyWristbandActivity.gotoActivity(AlarmClockActivity::class.java)
            }
        })

        this.findViewById<Button>(R.id.btn_bind).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@MyWristbandActivity.gotoActivity(ScanDeviceActivity::class.java)
            }
        })

        // Unbinding asks for confirmation; the negative button passes a null listener, so it only
        // closes the dialog.
        this.findViewById<Button>(R.id.btn_unbind).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AlertDialog.Builder(this@MyWristbandActivity)
                    .setTitle("解绑")
                    .setMessage("是否取消与当前设备的配对？")
                    .setNegativeButton("不了", null)
                    .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // On success updateView redraws the screen from the new bind state; on
                            // failure only a toast is shown.
                            BluetoothManager.shared.disConnectDevice(object : BluetoothManager.BoolResult {
                                override fun onResult(result: Boolean) {
                                    if (result) {
                                        this@MyWristbandActivity.updateView()
                                    } else {
                                        ProgressHUD.showToast(this@MyWristbandActivity, "操作失败")
                                    }
                                }
                            })
                        }
                    })
                    .show()
            }
        })

        // The same two variables are reused further down for the health row's cell and switch.
        var cell_heat_rate = this.findViewById<ListViewCell>(R.id.cell_heat_rate)
        var switch = cell_heat_rate.getAccessoryView() as Switch

        switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                // Only a touch by the user sends a command, so values set from code, such as a
                // revert or a value loaded from the device, do not loop back to the device.
                if (!button.isPressed) return

                BluetoothManager.shared.setAutoDetectHeartRate(isChecked, object : BluetoothManager.BoolResult {

                    override fun onResult(result: Boolean) {
                        if (!result) {
                            // A rejected change puts the switch back to its previous state;
                            // isPressed is then false, so this listener does not fire again.
                            button.isChecked = !isChecked
                        }
                    }
                })
            }
        })

        this.findViewById<ListViewCell>(R.id.step_target).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Builds the 60 choices "1000" to "60000" as strings; picking index 4 shows "5000"
                // and sends setStepTarget(5000).
                var list: List<String> = (1..60).map { """${it}000""" }
                // The preselected index is the list position whose text matches the row's current
                // text, or -1 when that text is not one of the 60 values.
                var picker: OptionsPickerView<String?> = OptionsPickerBuilder(this@MyWristbandActivity, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        var tv: TextView = this@MyWristbandActivity.findViewById<ListViewCell>(R.id.step_target).detailView
                        tv.setText(list[options1])
                        BluetoothManager.shared.setStepTarget(list[options1].toInt())
                    }
                }).setTitleText("目标设定")
                    .setSelectOptions(list.indexOfFirst({ it == this@MyWristbandActivity.findViewById<ListViewCell>(R.id.step_target).detailView.text.toString() }))
                    .setDecorView(this@MyWristbandActivity.window.decorView.findViewById<ViewGroup>(android.R.id.content)).build<String?>()
                picker.setPicker(list)
                picker.show()
            }
        })

        this.findViewById<ListViewCell>(R.id.cell_faq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@MyWristbandActivity.gotoActivity(BltFaqActivity::class.java)
            }
        })

        this.findViewById<ListViewCell>(R.id.find_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Unlike the other device rows, this one reports both outcomes with a toast.
                if (!BluetoothManager.shared.isConnected()) return

                BluetoothManager.shared.findDevice(object : ObjectCallBack<Boolean> {
                    override fun onResult(success: Boolean) {
                        if (success) {
                            ProgressHUD.showToast(this@MyWristbandActivity, "发送成功")
                        } else {
                            ProgressHUD.showToast(this@MyWristbandActivity, "发送失败")
                        }
                    }
                })
            }
        })

        // From here on the variables hold the health row's cell and switch, not the heart rate
        // ones.
        cell_heat_rate = this.findViewById<ListViewCell>(R.id.healthkit)
        switch = cell_heat_rate.getAccessoryView() as Switch

        switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (!button.isPressed) return

                // The flag is stored before sign-in starts, so it stays on even if permission is
                // not granted.
                HealthManager.setEnableHealthKit(isChecked)
                if (isChecked) {

                    // Turning the switch off only stores the flag; it does not touch the manager.
                    if (healthManager == null) healthManager = HealthManager.init(this@MyWristbandActivity)

                    healthManager?.signIn(object : ObjectCallBack<Boolean> {
                        override fun onResult(granted: Boolean) {
                            if (granted) {
                                ProgressHUD.showToast(this@MyWristbandActivity, "授权成功")
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Runs on every return to the screen, so returning from the scan screen after binding shows
     * the device.
     */
    override fun onResume() {
        super.onResume()
        updateView()
    }

    /**
     * Also called after a successful unbind, where isBind() decides which of the two layouts is
     * visible.
     */
    fun updateView() {
        // Unbound: only the unbound layout is shown and nothing is read from the device.
        if (!BluetoothManager.shared.isBind()) {
            val layout: LinearLayout = this.findViewById(R.id.layout_bind)
            layout.setVisibility(View.GONE)
            val unlayout: LinearLayout = this.findViewById(R.id.layout_unbind)
            unlayout.setVisibility(View.VISIBLE)
            return
        }

        val layout: LinearLayout = this.findViewById(R.id.layout_bind)
        layout.setVisibility(View.VISIBLE)
        val unlayout: LinearLayout = this.findViewById(R.id.layout_unbind)
        unlayout.setVisibility(View.GONE)

        // Name and MAC come from the stored device, so they show even before a connection exists.
        val model = BluetoothManager.shared.currentDevice()
        this.findViewById<UILabel>(R.id.t_device_name).setText(model.name)
        this.findViewById<TextView>(R.id.tv_mac).setText("MAC:" + model.address)

        // If not connected, the status shows connecting while reconnectDevice runs;
        // setupDeviceInfo runs only after a successful reconnect.
        if (BluetoothManager.shared.isConnected()) {
            setupDeviceInfo()
        } else {
            this.findViewById<TextView>(R.id.tv_connect).setText("连接中")

            BluetoothManager.shared.reconnectDevice(object : BluetoothManager.BoolResult {
                override fun onResult(result: Boolean) {
                    if (result) {
                        this@MyWristbandActivity.setupDeviceInfo()
                    } else {
                        this@MyWristbandActivity.findViewById<TextView>(R.id.tv_connect).setText("未连接")
                    }
                }
            })
        }
    }

    /**
     * Reads run strictly in order: battery, heart rate setting, step target, trunWrist, then
     * version, each started inside the previous callback.
     */
    private fun setupDeviceInfo() {

        this.findViewById<TextView>(R.id.tv_connect).setText("已连接")

        val manager = BluetoothManager.shared

        // The waiting indicator is dismissed only in the version callback at the end of the chain.
        ProgressHUD.showWaiting(this)
        manager.readBattery(object : BluetoothManager.ValueResult {
            override fun onResult(battery: Int) {
                this@MyWristbandActivity.findViewById<TextView>(R.id.tv_connect).setText("已连接/")
                this@MyWristbandActivity.findViewById<TextView>(R.id.tv_battery).setText("剩余电量" + battery + "%")

                manager.readAutoDetectHeartRate(object : BluetoothManager.BoolResult {
                    override fun onResult(enabled: Boolean) {

                        // The switch is set from the device value before the new listener is
                        // attached, and the isPressed check keeps that setting from being sent
                        // back.
                        val view = this@MyWristbandActivity.findViewById<ListViewCell>(R.id.cell_heat_rate).getAccessoryView() as Switch
                        view.isChecked = enabled
                        // Once the device is connected, this replaces the listener installed in
                        // initListeners. From then on a tap gives a toast, and a rejected change
                        // reverts the switch.
                        view.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                                if (!button.isPressed) return

                                manager.setAutoDetectHeartRate(isChecked, object : BluetoothManager.BoolResult {
                                    override fun onResult(result: Boolean) {
                                        if (result) {
                                            ProgressHUD.showToast(this@MyWristbandActivity, "设置成功")
                                        } else {
                                            button.isChecked = !isChecked
                                            ProgressHUD.showToast(this@MyWristbandActivity, "操作失败")
                                        }
                                    }
                                })
                            }
                        })

                        // Shows the device's target as plain digits; a value outside the picker's
                        // 60 entries gives no preselected index.
                        manager.readStepTarget(object : BluetoothManager.ValueResult {
                            override fun onResult(stepTarget: Int) {
                                var tv: TextView = this@MyWristbandActivity.findViewById<ListViewCell>(R.id.step_target).detailView
                                tv.setText(stepTarget.toString())

                                manager.readTrunWrist(object : ObjectCallBack<Boolean> {
                                    override fun onResult(trunWrist: Boolean) {

                                        // Same pattern as the heart rate switch: set from the
                                        // device value, then a listener that sends changes and
                                        // reverts on failure.
                                        val view = this@MyWristbandActivity.findViewById<ListViewCell>(R.id.trunWrist).getAccessoryView() as Switch
                                        view.isChecked = trunWrist

                                        (this@MyWristbandActivity.findViewById<ListViewCell>(R.id.trunWrist).getAccessoryView() as Switch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                                            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                                                if (!button.isPressed) return

                                                manager.setTrunWrist(isChecked, object : ObjectCallBack<Boolean> {
                                                    override fun onResult(result: Boolean) {
                                                        if (result) {
                                                            ProgressHUD.showToast(this@MyWristbandActivity, "设置成功")
                                                        } else {
                                                            button.isChecked = !isChecked
                                                            ProgressHUD.showToast(this@MyWristbandActivity, "操作失败")
                                                        }
                                                    }
                                                })
                                            }
                                        })

                                        // Fills the version row with the value read from the
                                        // device.
                                        manager.getDeviceVersion(object : ObjectCallBack<String> {
                                            override fun onResult(version: String) {
                                                ProgressHUD.dismiss()
                                                this@MyWristbandActivity.findViewById<ListViewCell>(R.id.device_version).detailView.setText(version)
                                            }
                                        })
                                    }
                                })
                            }
                        })
                    }
                })
            }
        })

        // Runs right after the chain has started, so the stored device version shows at once and
        // is replaced when getDeviceVersion replies.
        this.findViewById<ListViewCell>(R.id.device_version).detailView.setText(manager.currentDevice().version)

    }

    /**
     * Results reach the health manager only if it was created by turning the health switch on in
     * this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        healthManager?.handleResult(requestCode, data, object : ObjectCallBack<Boolean> {
            override fun onResult(result: Boolean) {

            }
        })
    }

    /**
     * Opens screens through the app's Navigation helper instead of starting the activity directly.
     */
    private fun gotoActivity(activity: Class<*>) {
        Navigation.Request(this, activity).push()
    }

}
