/*
 * Times an outdoor workout on an AMap map view: a countdown starts a session, location fixes build
 * a route, and a per-tick timer advances elapsed time while distance, calories and pace are
 * recomputed every fifth second. prepareSport resets the counters and runs a countdown on the
 * timer field, and on its last tick hands over to startSport, which opens the location client and
 * a second timer; stopSport cancels both. The isSport flag gates the location listener, the
 * elapsed-time tick and sport-type changes. Pause and resume only flip that flag, so seconds and
 * fixes during a pause are dropped. The activity forwards its lifecycle callbacks to the map view.
 */
package com.zalvivex.healthy.Bluetooth.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.healthy.Bluetooth.Model.UserInfo
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager

import java.util.Timer

import kotlinx.android.synthetic.main.activity_sport_prepare.*

import kotlin.math.roundToInt

class SportTimeActivity : BaseActivity() {

    //时间 千米 卡路里 速度
    private var map: AMap? = null
    /**
     * True from the start of the countdown until pause or stop; every counting and recording path
     * checks it.
     */
    private var isSport = false
    private var distance = 0.0f
    private var speed = 0.0f
    /**
     * Elapsed session seconds, one per timer tick while isSport is true; the pace and calorie math
     * both divide by it.
     */
    private var sportTime = 0
    private var calorie = 0.0f
    /**
     * Route points in arrival order, cleared by each startSport; calcLocations sums the gaps
     * between neighbours.
     */
    private var locations: MutableList<LatLng> = mutableListOf()
    private lateinit var currentType: View
    /**
     * Holds the countdown timer first, then the session timer; the countdown cancels and nulls
     * itself before startSport stores the new one.
     */
    private var timer: Timer? = null
    /**
     * Kilograms used by calcCalorie; stays 60 if readUserInfo yields null or has not answered yet.
     */
    private var weight = 60.0f
    private var polyLine: PolylineOptions? = null
    private var locationClient: AMapLocationClient? = null
    /**
     * In meters, so gps2m returns meters and calcLocations divides by 1000 for kilometers.
     */
    private val EARTH_RADIUS = 6378137.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sport_prepare)
        map_view.onCreate(savedInstanceState)
        initViews()
        initListeners()
    }

    override fun initViews() {

        setActionBarHidden(true)
        // Save user weight
        BluetoothManager.shared.readUserInfo(object : ObjectCallBack<UserInfo?> {
            override fun onResult(res: UserInfo?) {
                if (res != null) weight = res.weight.toFloat()
            }
        })

        actionBarView.setTitleColor(Color.BLACK)
        actionBarView.backButton.setOnClickListener {
            finish()
        }
        // Walk starts selected; onSportTypeChange compares later clicks against this view.
        currentType = checkbox_walk
        // Both panels start hidden, so the map is shown first and isShowMapView is true.
        layout_timer.setVisibility(View.GONE)
        layout_sport.setVisibility(View.GONE)
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(5000)
        getMap().setMyLocationStyle(myLocationStyle)
        getMap().setMyLocationEnabled(true)// 可触发定位并显示当前位置

    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.action_bar_back).setOnClickListener {
            finish()
        }
        // During a session this only reopens the panel hidden by img_back_map; otherwise it starts
        // a fresh session.
        findViewById<Button>(R.id.btn_start).setOnClickListener {
            if (isSport) {
                layout_sport.visibility = View.VISIBLE
            } else {
                prepareSport()
            }
        }

        findViewById<LinearLayout>(R.id.layout_walk).setOnClickListener {
            onSportTypeChange(checkbox_walk)
        }
        findViewById<LinearLayout>(R.id.layout_run).setOnClickListener {
            onSportTypeChange(checkbox_run)
        }
        findViewById<LinearLayout>(R.id.layout_bycle).setOnClickListener {
            onSportTypeChange(checkbox_bycle)
        }

        // Figures are refreshed before isSport goes false. The timer and location client keep
        // running, but their results are ignored until resume.
        img_pause.setOnClickListener {
            calcSportData()
            it.visibility = View.INVISIBLE
            img_goon.visibility = View.VISIBLE
            img_stop.visibility = View.VISIBLE
            isSport = false
        }

        img_goon.setOnClickListener {
            it.visibility = View.INVISIBLE
            img_stop.visibility = View.INVISIBLE
            img_pause.visibility = View.VISIBLE
            isSport = true
        }

        img_stop.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("即刻运动")
                .setMessage("确定结束运动吗？")
                .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                    // Leaves the pause button visible but disabled, which is the state onKeyUp
                    // uses to let the back key close the screen.
                    override fun onClick(p0: DialogInterface, p1: Int) {
                        calcSportData()
                        it.visibility = View.INVISIBLE
                        img_pause.visibility = View.VISIBLE
                        img_pause.isEnabled = false
                        img_goon.visibility = View.INVISIBLE
                        isSport = false
                        stopSport()
                    }

                })
                .setNegativeButton("取消", null)
                .show()
        }

        img_back_map.setOnClickListener {
            layout_sport.visibility = View.GONE
            setupStatusBar()
            // The button text tells whether a tap will reopen the running session or start a new
            // one.
            if (isSport) {
                btn_start.text = "返回运动"
            } else {
                btn_start.text = "再次运动"
            }
            drawLines()
        }
    }

    private fun onSportTypeChange(view: View) {
        if (isSport) {
            ProgressHUD.showToast(this, "运动进行中")
            return
        }
        // Only the backgrounds change here; no calculation in this class reads currentType.
        if (view == currentType) return
        currentType.setBackgroundResource(R.drawable.border_radius_gray_20)
        view.setBackgroundResource(R.drawable.corner_radius_organ_20)
        currentType = view
    }

    private fun startSport() {
        locations.clear()
        locationClient = AMapLocationClient(this)
        if (locationClient != null) {
            locationClient!!.setLocationListener { p0 ->

                if (!isSport) return@setLocationListener
                // A non-zero errorCode means a failed fix, so it is dropped rather than stored.
                if (p0!!.errorCode != 0) {
                    return@setLocationListener
                }

                // Skips a fix equal to the most recent stored point only, so a route that
                // revisits a spot still records a point there.
                val last = locations.lastOrNull()
                if (last == null || last.latitude != p0.latitude || last.longitude != p0.longitude) {
                    locations.add(LatLng(p0.latitude, p0.longitude))

                }

            }
        }
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        option.interval = 5000
        locationClient?.setLocationOption(option)
        locationClient?.startLocation()

        timer = Utils().startTimer(1, object : CallBack.HandlerCallBack {
            override fun handler() {
                if (isSport) setSportTime(sportTime + 1)
            }
        })
        isSport = true
    }

    fun stopSport() {

        findViewById<TextView>(R.id.view_sport_stop).visibility = View.VISIBLE
        isSport = false
        // The null checks let this run from finish() or onDestroy() when no session was started.
        if (timer != null) timer!!.cancel()
        if (locationClient != null) locationClient!!.stopLocation()
        if (locationClient != null) locationClient!!.onDestroy()
        locationClient = null
        timer = null
    }

    private fun setSportTime(time: Int) {
        sportTime = time
        val min = sportTime / 60
        val sec = sportTime % 60
        // Seconds are zero-padded, so 65 s shows as 1:05.
        findViewById<UILabel>(R.id.tv_time).text = String.format("%d:%02d", min, sec)
        // Every fifth second the whole route is summed again, so the cost grows with the number of
        // stored points.
        if (sportTime % 5 == 0 && isSport) {
            calcSportData()
        }
    }

    fun calcSportData() {
        // Distance must be updated first because calcCalorie reads the distance field.
        distance = calcLocations()
        findViewById<UILabel>(R.id.tv_distance).text = String.format("%.2f", distance)
        val ca = calcCalorie()
        findViewById<UILabel>(R.id.tv_ca).text = String.format("%.1f", ca)
        if (distance <= 0) {
            findViewById<UILabel>(R.id.tv_speed).text = "0'0''"
        } else {
            // Pace in seconds per kilometer. It shadows the speed field. Example: 1800 s over 3 km
            // gives 600, shown as 10'00''.
            val speed = (sportTime / distance).toInt()
            findViewById<UILabel>(R.id.tv_speed).text = String.format("%d'%02d''", speed / 60, speed % 60)
        }
    }

    private fun calcLocations(): Float {
        // With a single point the loop range 0..-1 is empty, so the result is also 0.
        if (locations.size <= 0) return 0.0f
        var distance = 0.0f
        // Adds each consecutive pair, for example points A, B, C give AB plus BC, then divides by
        // 1000 to get kilometers.
        for (i in 0..locations.size - 2) {
            distance += gps2m(locations[i], locations[i + 1]).toFloat()
        }
        distance /= 1000
        return distance
    }

    /**
     * Haversine great-circle distance between two points in degrees, converted to radians below.
     * Identical points return 0 at once.
     */
    private fun gps2m(lb: LatLng, le: LatLng): Double {
        if (lb.latitude == le.latitude && lb.longitude == le.longitude) return 0.0
        val alat = lb.latitude * Math.PI / 180
        val blat = le.latitude * Math.PI / 180
        var s: Double
        val a: Double = alat - blat
        val b: Double = (lb.longitude - le.longitude) * Math.PI / 180
        s =
            2 * Math.asin(
                Math.sqrt(
                    Math.pow(
                        Math.sin(a / 2),
                        2.0
                    ) + Math.cos(alat) * Math.cos(blat) * Math.pow(Math.sin(b / 2), 2.0)
                )
            )
        s *= EARTH_RADIUS
        // Rounds to three decimals of a meter, for example 12.34567 becomes 12.346.
        s = (s * 1000).roundToInt() / 1000.0
        return s
    }

    private fun calcCalorie(): Float {
        // Hours elapsed, for example 1800 s gives 0.5, so speed below is in km per hour; 3 km then
        // gives 6.
        val h = sportTime / 3600.0f
        // Zero elapsed time yields speed 0, which makes mets and calorie 0 as well.
        speed = if (h > 0) distance / h else 0.0f
        // This equals 1.25 × speed. With speed 6, mets = 7.5, and with weight 60 the calorie value
        // is 60 × 0.5 × 7.5 = 225. Zero distance makes 24 / 0 infinite, so mets and
        // calorie come out as 0.
        val mets = 30 / (24 / speed)
        calorie = weight * h * mets
        return calorie
    }

    private fun prepareSport() {
        // Releases any earlier session's timer and location client before the counters are reset.
        // It also shows view_sport_stop, which is hidden again further down.
        stopSport()
        distance = 0.0f
        speed = 0.0f
        sportTime = 0
        calorie = 0.0f
        findViewById<UILabel>(R.id.tv_distance).text = distance.toString()
        findViewById<UILabel>(R.id.tv_speed).text = "0'0''"
        findViewById<UILabel>(R.id.tv_time).text = "0:0"
        findViewById<UILabel>(R.id.tv_ca).text = calorie.toString()
        img_pause.isEnabled = true
        // Set during the countdown, so sport-type changes are already refused, although sportTime
        // does not advance yet.
        isSport = true
        layout_timer.visibility = View.VISIBLE
        layout_sport.visibility = View.VISIBLE
        setupStatusBar()
        findViewById<TextView>(R.id.view_sport_stop).visibility = View.INVISIBLE
        findViewById<UILabel>(R.id.tv_time_down).setTextSize(260f)
        // The first tick drops this to 3, so the screen shows 3, 2, 1, then 开始 at 0, and at -1 the
        // session starts.
        var down = 4
        timer = Utils().startTimer(1, object : CallBack.HandlerCallBack {
            override fun handler() {
                down--
                when (down) {
                    -1 -> {
                        layout_timer.visibility = View.GONE
                        // The countdown timer must be released here because startSport overwrites
                        // the timer field.
                        if (timer != null) timer!!.cancel()
                        timer = null
                        startSport()
                    }
                    0 -> {
                        findViewById<UILabel>(R.id.tv_time_down).setTextSize(128f)
                        findViewById<UILabel>(R.id.tv_time_down).text = "开始"
                    }
                    else -> {
                        findViewById<UILabel>(R.id.tv_time_down).text = down.toString()
                    }
                }
            }
        })
    }

    private fun drawLines() {
    }

    /**
     * Fetches the map once and caches it in the map field for later calls.
     */
    private fun getMap(): AMap {
        if (map == null) {
            map = map_view.getMap()
        }
        return map!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map_view.onSaveInstanceState(outState)
        map_view.map
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
    }

    override fun onPause() {
        super.onPause()
        map_view.onPause()
    }

    override fun onDestroy() {
        // Stops the session before the map view is destroyed so no listener outlives the screen.
        stopSport()
        super.onDestroy()
        map_view.onDestroy()
    }

    override fun finish() {
        super.finish()
        // stopSport may run twice on exit, once here and once in onDestroy; its null checks make
        // the second call do nothing beyond hiding state.
        stopSport()
    }

    /**
     * True only when neither the countdown nor the sport panel is visible.
     */
    private fun isShowMapView(): Boolean {
        return if (layout_timer.visibility == View.VISIBLE || layout_sport.visibility == View.VISIBLE) false else {
            true
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is swallowed while the countdown or session panel is showing. It works
        // again after a confirmed stop, which disables pause, or when the map is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            if (!img_pause.isEnabled || isShowMapView()) {
                return super.onKeyUp(keyCode, event)
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
