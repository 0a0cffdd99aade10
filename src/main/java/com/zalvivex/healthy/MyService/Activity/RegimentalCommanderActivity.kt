/*
 * Runs the commander application form: on launch it either asks the server for the latest
 * application record or, when reapplying, goes straight to the form. A record with a status
 * forwards to RegimentalCommanderResultActivity and this screen finishes; otherwise setupView
 * builds the form. Up to three photos are tracked in pictures, the region comes from a city sheet,
 * and an SMS code request starts a 60-second countdown shared by startTimer, stopTimer and
 * onDestroy through timer. submit validates the fields, uploads the photos through OSSManager,
 * then posts everything with submitData.
 */
package com.zalvivex.healthy.MyService.Activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Main.Item.CityItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImagePicker
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.OSSManager
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.Others.View.CitySheetView
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.Activity.WebActivity

class RegimentalCommanderActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra key; the result screen sets it to true after a rejection so this screen
         * skips the record lookup and shows an empty form.
         */
        const val ReApply = "ReApplyKey"
    }

    private var reApply = false
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives false, so a plain launch always queries the server first.
        this.reApply = Navigation.Result(intent).getObject(ReApply, false) as Boolean

        if (this.reApply) {
            setupView()
        } else {
            // 请求数据
            ProgressHUD.showWaiting(this)
            HTTP.POSTJSON("mine/getLatestApplyCommanderRecord", null, object: HTTP.CallBack{
                override fun onSuccess(result: String?, message: String?) {
                    ProgressHUD.dismiss()
                    val response = JSONObject.parseObject(result)

                    // A null response, or one without status, means there is no earlier
                    // application, so the form is shown; for example a result of "{}" has no
                    // status and ends up in setupView.
                    if (response?.getString("status") == null){
                        this@RegimentalCommanderActivity.setupView()
                        return
                    }

                    // The whole record is passed as a string under "JSON", the key
                    // RegimentalCommanderResultActivity reads; finishing removes this screen so
                    // back does not return to a blank form.
                    Navigation.Request(this@RegimentalCommanderActivity, RegimentalCommanderResultActivity::class.java).putSerializable("JSON", response.toJSONString()).push()
                    this@RegimentalCommanderActivity.finish()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ProgressHUD.showToast(this@RegimentalCommanderActivity, errorMsg)
                    // A failed lookup still shows the form, so the user can apply anyway.
                    this@RegimentalCommanderActivity.setupView()
                }
            })
        }
    }

    /**
     * Maps each photo ImageView to its local file path; a view with no entry has no picture.
     * mutableMapOf keeps insertion order, which becomes the upload order in submit.
     */
    private var pictures: MutableMap<ImageView, String> = mutableMapOf()

    /**
     * The content view is set only here, so every findViewById in the listeners, submit and the
     * timer methods depends on setupView having run first.
     */
    private fun setupView() {
        this.setContentView(R.layout.activity_regimental_commander)
        this.setTitle("申请团长")

        this.initViews()
        this.initListeners()
    }

    /**
     * A null path clears both the map entry and the image; a new path replaces the earlier one for
     * that view.
     */
    fun updatePicture(imageView: ImageView, path: String?) {
        if (path == null) {
            this.pictures.remove(imageView)
            imageView.setImageBitmap(null)
        } else {
            this.pictures.put(imageView, path)
            imageView.setImageBitmap(ImageTool.getLocaleBitmap(path))
        }
    }

    override fun initListeners() {
        this.findViewById<Button>(R.id.btn_submit).setOnClickListener { this.submit() }
        val images = arrayOf<ImageView>(
            this.findViewById<ImageView>(R.id.img_logo_1),
            this.findViewById<ImageView>(R.id.img_logo_2),
            this.findViewById<ImageView>(R.id.img_logo_3),
        )
        for (image in images) {
            image.setOnClickListener {
                // An empty slot opens the picker at once; a filled slot offers delete or reselect.
                if (this.pictures[image] == null) {
                    selectImage(image)
                } else {
                    val sheet = ActionSheetView(this)
                    sheet.setTitle("门店照片")
                    sheet.addDefaultAction("删除") {
                        this.updatePicture(image, null)
                    }
                    sheet.addDefaultAction("重选") {
                        this.selectImage(image)
                    }
                    sheet.show()
                }
            }
        }
        this.findViewById<EditText>(R.id.tv_main_address).setOnClickListener {
            CitySheetView.showCitySheet(this, object : CitySheetView.OnSelectLister {
                override fun onSelect(province: CityItem?, city: CityItem?, area: CityItem?) {
                    // The three names are joined with no separator; submit only checks that the
                    // field is non-empty.
                    this@RegimentalCommanderActivity.findViewById<EditText>(R.id.tv_main_address).setText(province?.name + city?.name + area?.name)
                }
            })
        }
        this.findViewById<TextView>(R.id.btn_get_code).setOnClickListener {
            this.getSMSCode()
        }

        this.findViewById<TextView>(R.id.tv_argment).setOnClickListener {
            Navigation.Request(this, WebActivity::class.java).putSerializable("url", "https://h5.example/tips/regimental-commander-argeement.html").push()
        }
    }

    internal fun selectImage(imageView: ImageView) {
        ImagePicker.selectOneImage(this, false, object : ImagePicker.OnSelectListener {
            override fun onSelect(paths: MutableList<String>) {
                // Only the first chosen path is used; an empty list gives null, which clears the
                // slot.
                this@RegimentalCommanderActivity.updatePicture(imageView, paths.firstOrNull())
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure with a toast; nothing is uploaded until
     * every field and the agreement box pass.
     */
    private fun submit() {
        val name = this.findViewById<EditText>(R.id.tv_name).text.toString()

        if (name.isEmpty()) {
            ProgressHUD.showToast(this, "请输入姓名")
            return
        }

        val mobile = this.findViewById<EditText>(R.id.tv_mobile).text.toString()
        if (!StringTool.checkPhoneNumber(mobile)) {
            ProgressHUD.showToast(this, "请输入正确的手机号码")
            return
        }

        val code = this.findViewById<EditText>(R.id.tv_sms_code).text.toString()
        if (!StringTool.checkSMSCode(code)) {
            ProgressHUD.showToast(this, "请输入正确的验证码")
            return
        }

        val mainAddress = this.findViewById<EditText>(R.id.tv_main_address).text.toString()
        if (mainAddress.isEmpty()) {
            ProgressHUD.showToast(this, "请选择省/市/区")
            return
        }

        val detailAddress = this.findViewById<EditText>(R.id.tv_address).text.toString()
        if (detailAddress.isEmpty()) {
            ProgressHUD.showToast(this, "请输入详细地址")
            return
        }

        val checkBox = this.findViewById<CheckBox>(R.id.check_box)
        if (!checkBox.isChecked) {
            ProgressHUD.showToast(this, "团长服务协议")
            return
        }

        val data: MutableMap<String, Any> = mutableMapOf(
            "name" to name,
            "mobile" to mobile,
            "mobileCode" to code,
            "mainAddress" to mainAddress,
            "detailAddress" to detailAddress
        )

        val images = ArrayList<String>()
        for (path in this.pictures.values) {
            // Empty paths are skipped so they are not sent to the uploader.
            if (!TextUtils.isEmpty(path as String?)) {
                images.add(path)
            }
        }

        ProgressHUD.showWaiting(this)
        // Photos are uploaded in map order: choosing img_logo_2 and then img_logo_1 uploads logo_2
        // first, and reselecting a slot keeps its original position. Both callbacks submit; after
        // a failed upload, data has no "pictures" key.
        OSSManager().uploadImages(this, images, object : OSSManager.OnCompleteCallBack {
            override fun success(outputPaths: MutableList<String>) {
                data["pictures"] = outputPaths
                this@RegimentalCommanderActivity.submitData(data)
            }

            override fun failure(msg: String?) {
                this@RegimentalCommanderActivity.submitData(data)
            }
        })
    }

    private fun submitData(params: Map<String, Any>) {
        HTTP.POSTJSON("mine/applyRegimentalCommander", params, object: HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.dismiss()
                // No "JSON" extra is passed, so the result screen takes its null branch and shows
                // the submitted message.
                Navigation.Request(this@RegimentalCommanderActivity, RegimentalCommanderResultActivity::class.java).push()
                this@RegimentalCommanderActivity.finish()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@RegimentalCommanderActivity, errorMsg)
            }
        })
    }

    private fun getSMSCode() {
        val mobile = this.findViewById<EditText>(R.id.tv_mobile).text.toString()
        if (!StringTool.checkPhoneNumber(mobile)) {
            ProgressHUD.showToast(this, "请输入正确的手机号码")
            return
        }

        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("mine/sendApplyCommanderCode", mapOf("mobile" to mobile), object: HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.showToast(this@RegimentalCommanderActivity, "发送成功")
                // The toast is still shown, but the countdown is not started once the activity is
                // destroyed.
                if (this@RegimentalCommanderActivity.isDestroyed) {
                    return
                }
                this@RegimentalCommanderActivity.startTimer()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(this@RegimentalCommanderActivity, errorMsg)
            }
        })
    }

    private fun startTimer() {
        // Cancelling any earlier countdown keeps two timers from writing to the same button.
        this.timer?.cancel()

        this.findViewById<TextView>(R.id.btn_get_code).isEnabled = false
        // The button is disabled at once, so a second request cannot be sent while the countdown
        // runs.
        this.findViewById<TextView>(R.id.btn_get_code).setText("60s")
        this.findViewById<TextView>(R.id.btn_get_code).setTextColor(Color.GRAY)

        // Counts down 60000 ms and ticks every 1000 ms; integer division truncates, so 59400 ms
        // remaining shows "59s".
        this.timer = object: CountDownTimer(60000, 1000) {
            override fun onFinish() {
                stopTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                this@RegimentalCommanderActivity.findViewById<TextView>(R.id.btn_get_code).setText("${millisUntilFinished / 1000}s")
            }
        }
        this.timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the views after the activity is gone.
        this.timer?.cancel()
        this.timer = null
    }

    /**
     * Called from onFinish, this re-enables the button, restores the theme colour and label, and
     * clears timer so the next startTimer begins fresh.
     */
    private fun stopTimer() {
        this.findViewById<TextView>(R.id.btn_get_code)?.isEnabled = true
        this.findViewById<TextView>(R.id.btn_get_code)?.setTextColor(resources.getColor(AppTheme.tintColor))
        this.findViewById<TextView>(R.id.btn_get_code)?.setText("获取验证码")
        this.timer?.cancel()
        this.timer = null
    }
}
