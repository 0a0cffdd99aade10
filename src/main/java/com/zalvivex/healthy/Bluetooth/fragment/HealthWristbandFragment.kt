/*
 * Drives a health dashboard that shows weather, heart rate, blood pressure, blood oxygen, steps
 * and sleep, and chooses its data source on each reload. reloadData reads the weather first. When
 * a wristband is bound and reconnects, values come over Bluetooth through setupDeviceData;
 * otherwise setupDisconnectData uses either a network heart-rate request or the health platform
 * reached through healthManager. Results arrive in callbacks that write straight into the
 * synthetic view fields, and row click handlers are attached only from inside a data callback or a
 * delayed task. Reloads come from initView, pull-to-refresh and an EventBus event, so the
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.zalvivex.healthy.Bluetooth.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Blt.HealthDataBP
import com.zalvivex.JSONModel.Blt.HealthDataValue
import com.zalvivex.JSONModel.Blt.SleepDetailModel
import com.zalvivex.JSONModel.Blt.SportDetailModel
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.MapManager
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Bluetooth.Model.HR_STEP_BPData
import com.zalvivex.healthy.Bluetooth.Model.WeatherModel
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthDataRequest
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthManager
import com.zalvivex.healthy.Bluetooth.activity.BloodOxygenDetailActivity
import com.zalvivex.healthy.Bluetooth.activity.BloodPressureDetailActivity
import com.zalvivex.healthy.Bluetooth.activity.HealthCalendarActivity
import com.zalvivex.healthy.Bluetooth.activity.HeartRateDetailActivity
import com.zalvivex.healthy.Bluetooth.activity.SleepDetailViewActivity
import com.zalvivex.healthy.Bluetooth.activity.SportDetailActivity
import com.zalvivex.healthy.Main.Activity.WebActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_heath_wristband.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.Random

class HealthWristbandFragment : NewBaseFragment() {
    private val iconURL = "https://assets.example/app-images/sport/health/"

    /**
     * Location permission helper: its check gates the second weather read in reloadData, and it
     * also handles the permission callback at the end of the class.
     */
    private val mapM = MapManager()
    /**
     * Built on first access with this fragment, so the health platform is set up only when a path
     * reaches signIn, a query or onActivityResult.
     */
    private val healthManager by lazy {
        HealthManager.init(this)
    }

    override fun getContentView() = R.layout.fragment_heath_wristband

    override fun initView() {
        ImageLoader.setImage(blt_header_bg, AppTheme.image.health_header_bg())
        ImageLoader.setImage(ic_weather, this.iconURL + "weather.png")
        ImageLoader.setImage(ic_hr, this.iconURL + "HR.png")
        ImageLoader.setImage(ic_sleep, this.iconURL + "sleep.png")
        ImageLoader.setImage(ic_bp, this.iconURL + "BP.png")
        ImageLoader.setImage(ic_bo, this.iconURL + "BO.png")
        ImageLoader.setImage(ic_sport, this.iconURL + "sport.png")

        // The spinner is stopped at once rather than when data arrives, so a pull shows no wait
        // indicator; reloadData then repeats the full source selection.
        refreshLayout.setOnRefreshListener {
            it.finishRefresh()
            reloadData()
        }
        // Registered here and unregistered in onDestroy; onUserEvent receives refresh events only
        // while this registration holds.
        EventBus.getDefault().register(this)
        reloadData()
    }

    /**
     * Runs on the main thread because reloadData and everything it calls write to views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBusAction.OnMyHealthDataRefresh) {
        reloadData()
    }

    /**
     * The update stamp is the phone's clock when the reply arrives, not a time reported with the
     * weather.
     */
    private fun loadWeather() {
        BluetoothManager.shared.readWeather(object : ObjectCallBack<WeatherModel> {
            override fun onResult(it: WeatherModel) {
                weather.text = "${it.name}/${it.value}℃ "
                weather_time.text = "更新时间:${TimeTool.dateToString(Date(), "HH:mm")}"
            }
        })
    }

    private fun reloadData() {
        loadWeather()

        // With location permission the weather is read a second time. Without it,
        // registerPermission asks for permission, and onRequestPermissionsResult reads the weather
        // once it is granted. The elvis branch runs only when the check is false, because run
        // returns Unit, which is never null.
        mapM.checkPermission(activity)
                .takeIf { it }?.run {
                    loadWeather()
                } ?: mapM.registerPermission(this)

        // With no bound device, no Bluetooth attempt is made: the refresh indicator is closed and
        // the fallback path is taken.
        if (!BluetoothManager.shared.isBind()) {
            refreshLayout.finishRefresh()
            setupDisconnectData()
            return
        }

        // A bound device that fails to reconnect falls back to the same path as an unbound one,
        // which hides the oxygen, pressure and sleep rows.
        BluetoothManager.shared.reconnectDevice(object : BluetoothManager.BoolResult {
            override fun onResult(it: Boolean) {
                if (it) {
                    setupDeviceData()
                } else {
                    setupDisconnectData()
                }
            }
        })
    }

    /**
     * Hides rows that only the device path fills; setupDeviceData shows them again, so successive
     * reloads can switch the layout either way.
     */
    private fun setupDisconnectData() {
        layout_bo.visibility = View.GONE
        layout_bp.visibility = View.GONE
        layout_sleep.visibility = View.GONE

        update_time.text = "更新时间:${TimeTool.dateToString(Date(), "HH:mm")}"
        // Without system health support, only the latest heart-rate entry from the request is
        // shown, and the rows open their screens. An empty list leaves the previous text in place.
        if (!HealthManager.isSystemSupport()) {
            HealthDataRequest.getMyHeartRateData(Date(), object : ObjectCallBack<List<HealthDataValue>> {
                override fun onResult(it: List<HealthDataValue>) {
                    setupListener()
                    it.lastOrNull()?.run {
                        tv_hr.text = this.value.toString()
                        hr_time.text = "更新时间:${TimeTool.dateToString(Date(),  "HH:mm")}"
                    }
                }

            }, 1, 1)

            return
        }

        setupHealthKit()
    }

    private fun setupHealthKit() {
        this.requestHealthKit()
    }

    /**
     * If sign-in is refused, the tip becomes a retry button that calls this method again, so each
     * tap restarts signIn; success goes on to loadAppData.
     */
    internal fun requestHealthKit() {
        healthManager.signIn(object : ObjectCallBack<Boolean> {
            override fun onResult(it: Boolean) {
                if (it) {
                    loadAppData()
                } else {
                    tv_tip.text = "授权失败,点击授权"
                    tv_tip.visibility = View.VISIBLE
                    tv_tip.setOnClickListener {
                        requestHealthKit()
                    }
                }
            }
        })
    }

    /**
     * Starts five independent queries whose callbacks may return in any order, each filling only
     * its own views. After a delay of 4.0 passed to scheduleDelay, it attaches listeners and sets
     * the progress view, whether or not any query has answered.
     */
    internal fun loadAppData() {
        // Only the sleep update stamp is written here; the list contents are not shown on this
        // path.
        healthManager.querySleepData(object : ObjectCallBack<List<SleepDetailModel>> {
            override fun onResult(it: List<SleepDetailModel>) {
                sleep_update.text = "更新时间:${TimeTool.dateToString(Date(), "HH:mm")}"
                if (it.isEmpty()) {
                    return
                }
            }
        })
        // An empty step list turns the tip into a link to a help page; a non-empty list hides the
        // tip again, so a later successful query clears an earlier warning.
        healthManager.queryStepData(object : ObjectCallBack<List<SportDetailModel>> {
            override fun onResult(it: List<SportDetailModel>) {
                step_time.text = "更新时间:${TimeTool.dateToString(Date(), "HH:mm")}"
                if (it.isEmpty()) {
                    tv_tip.text = "没有数据?点击查看解决方法"
                    tv_tip.visibility = View.VISIBLE
                    tv_tip.setOnClickListener {
                        Navigation.Request(context, WebActivity::class.java)
                                .putSerializable("url", "https://h5.example/tips/huaweikit.html").push()
                    }
                    return
                }
                tv_tip.visibility = View.INVISIBLE
                // reduce needs at least one element, which the empty check above guarantees; steps
                // of 1200 and 800 display as 2000.
                tv_step.text = it.reduce { acc, model -> acc.apply { step += model.step } }.step.toString()
            }
        })
        // Blood pressure and blood oxygen below also show the last list entry, but unlike heart
        // rate they write no update time, and an empty list leaves their old text in place.
        healthManager.queryHeartRate(object : ObjectCallBack<List<HealthDataValue>> {
            override fun onResult(it: List<HealthDataValue>) {
                hr_time.text = "更新时间:${TimeTool.dateToString(Date(), "HH:mm")}"
                if (it.isEmpty()) return
                tv_hr.text = it.last().value.toString()
            }
        })
        healthManager.queryBloodP(object : ObjectCallBack<List<HealthDataBP>> {
            override fun onResult(it: List<HealthDataBP>) {
                if (it.isEmpty()) return
                val bp = it.last()
                tv_bp.text = "${bp.systolic}/${bp.diastolic}"
            }
        })
        healthManager.queryBO(object : ObjectCallBack<List<HealthDataValue>> {
            override fun onResult(it: List<HealthDataValue>) {
                if (it.isEmpty()) return
                tv_bo.text = it.last().value.toString()
            }
        })

        // The check is false once the fragment is detached, because context is then null, so a
        // delay that ends late does not touch the views.
        Utils().scheduleDelay(4.0, object : CallBack.HandlerCallBack {
            override fun handler() {
                if (context is Activity) {
                    setupListener()
                    update_time.text = "更新时间:${TimeTool.dateToString(Date(), "HH:mm")}"
                    setProgressView()
                }
            }
        })
    }

    /**
     * Bluetooth path: health values are read first and sleep second, chained so that the sleep
     * read starts only after the health data has arrived.
     */
    private fun setupDeviceData() {
        layout_bo.visibility = View.VISIBLE
        layout_bp.visibility = View.VISIBLE
        layout_sleep.visibility = View.VISIBLE
        //ble
        Utils().scheduleDelay(1.1, object : CallBack.HandlerCallBack {
            override fun handler() {
                update_time.text = "更新时间:${TimeTool.dateToString(Date(), "HH:mm")}"
                // The callbacks may run off the main thread, so UI updates are posted through
                // runOnUiThread. If activity is null, the update is dropped, but the sleep read
                // below still starts.
                BluetoothManager.shared.readHealthData(object : ObjectCallBack<HR_STEP_BPData> {
                    override fun onResult(it: HR_STEP_BPData) {
                        activity?.runOnUiThread {
                            tv_hr.text = it.hr.toString()
                            tv_bp.text = "${it.bp_high}/${it.bp_low}"
                            tv_step.text = it.step.toString()
                            tv_bo.text = it.bo.toString()
                            update_time.text = "更新时间:${TimeTool.dateToString(Date(),  "HH:mm")}"
                            step_time.text = "更新时间:${TimeTool.dateToString(Date(),  "HH:mm")}"
                            hr_time.text = "更新时间:${TimeTool.dateToString(Date(),  "HH:mm")}"
                            setupListener()
                        }
                        // The sleep result is where the progress view is set: first to 78 by
                        // showMessages, then overwritten by setProgressView. It is also where the
                        // sleep row gets its click handler, since setupListener does not wire that
                        // row.
                        BluetoothManager.shared.readSleepData(object : ObjectCallBack<SleepDetailModel> {
                            override fun onResult(it: SleepDetailModel) {
                                activity?.runOnUiThread {
                                    showMessages()
                                    refreshLayout.finishRefresh()
                                    setProgressView()
                                    sleep_hour.text = it.sleepHour.toString()
                                    sleep_minutes.text = it.sleepMinute.toString()
                                    initListener()
                                    hideMessage(true)
                                    sleep_update.text = "更新时间:${TimeTool.dateToString(Date(), "HH:mm")}"
                                    layout_sleep.setOnClickListener {
                                        Navigation.Request(activity, SleepDetailViewActivity::class.java).push()
                                    }
                                }
                            }
                        })
                    }
                })
            }
        })
    }

    internal fun hideMessage(res: Boolean) {}

    /**
     * Writes a value from 70 to 90: nextInt(21) yields 0 to 20, so a draw of 5 gives 75.
     */
    internal fun setProgressView(){
        val randon = Random().nextInt(21) + 0
        progress_bar.setCurrentValues(70 + randon)
    }

    /**
     * Called from every data path and may run repeatedly; each call replaces the previous handlers
     * on these five rows.
     */
    internal fun setupListener(){
        layout_calendar.setOnClickListener {
            Navigation.Request(activity, HealthCalendarActivity::class.java).push()
        }
        layout_hr.setOnClickListener {
            Navigation.Request(activity, HeartRateDetailActivity::class.java).push()
        }
        layout_bo.setOnClickListener {
            Navigation.Request(activity, BloodOxygenDetailActivity::class.java).push()
        }
        layout_bp.setOnClickListener {
            Navigation.Request(activity, BloodPressureDetailActivity::class.java).push()
        }
        layout_step.setOnClickListener {
            Navigation.Request(activity, SportDetailActivity::class.java).push()
        }
    }

    internal fun showMessages(){
        progress_bar.setCurrentValues(78f)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(AppTheme.tintColor)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            init()
        }.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every activity result is handed to healthManager with its request code; a true outcome loads
     * the same data as a successful signIn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        healthManager.handleResult(requestCode, data, object : ObjectCallBack<Boolean> {
            override fun onResult(it: Boolean) {
                if (it) {
                    loadAppData()
                }
            }
        })
    }

    /**
     * A granted location permission triggers a weather read and a log line; otherwise a toast
     * reports that there is no location permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        mapM.handleRegisterPermission(context, requestCode, permissions)
                .takeIf { it }?.run {
                    loadWeather()
                    Print.print("location auth success")
                } ?: ProgressHUD.showToast(context, "无定位权限")
    }
}
