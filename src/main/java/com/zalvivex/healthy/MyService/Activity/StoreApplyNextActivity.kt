/*
 * Runs the second step of a store application: it takes form fields gathered earlier as a JSON
 * object, has the user pick two document images, uploads them together with any logo path, and
 * posts everything to merchant/apply. The incoming map in param is the shared state. image1 and
 * image2 hold local paths set by the pickers, and onSubmit fills param with the uploaded URLs
 * before sending it. On success it opens the result screen, posts a ClosePage event on the default
 * EventBus and finishes itself.
 */
package com.zalvivex.healthy.MyService.Activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.RatioRelativeLayout
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImagePicker
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.OSSManager
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.R

import org.greenrobot.eventbus.EventBus

class StoreApplyNextActivity : BaseActivity() {

    companion object {
        const val Params = "Params"
    }

    /**
     * Filled once in onCreate. It is lateinit, so it must never be read when parsing fails; that
     * holds because the listeners are never attached in that case.
     */
    private lateinit var param: MutableMap<String, Any?>
    private var image1: String? = null
    private var image2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_apply_next)

        setTitle("申请入驻")

        val jsonObject = JSONObject.parseObject(Navigation.Result(intent).getSerializable(
            Params
        ) as String?)
        // Returning before initListeners leaves every button without a handler, so onSubmit, the
        // only reader of param, cannot run.
        if (jsonObject == null) {
            showErrorAlert("数据异常", null)
            return
        }
        param = jsonObject.toMutableMap()

        initListeners()
    }

    override fun initListeners() {
        findViewById<RatioRelativeLayout>(R.id.layout_img_1).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                ImagePicker.selectOneImage(
                    this@StoreApplyNextActivity,
                    object : ImagePicker.OnSelectListener {
                        override fun onSelect(paths: List<String>) {
                            // Only the first returned path is kept. An empty result resets image1
                            // to null, so submit will ask for this image again.
                            image1 = paths.firstOrNull()
                            findViewById<ImageView>(R.id.image_1).setImageBitmap(
                                ImageTool.getLocaleBitmap(
                                    paths.firstOrNull()
                                )
                            )
                        }
                    })
            }
        })

        findViewById<RatioRelativeLayout>(R.id.layout_img_2).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                ImagePicker.selectOneImage(
                    this@StoreApplyNextActivity,
                    object : ImagePicker.OnSelectListener {
                        override fun onSelect(paths: List<String>) {
                            image2 = paths.firstOrNull()
                            findViewById<ImageView>(R.id.image_2).setImageBitmap(
                                ImageTool.getLocaleBitmap(
                                    paths.firstOrNull()
                                )
                            )
                        }
                    })
            }
        })

        findViewById<Button>(R.id.btn_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                onSubmit()
            }
        })
    }

    private fun onSubmit() {
        // Each missing image stops the submit with a toast before any upload starts. The image
        // later stored as businessLicense is checked first.
        val img1 = this.image1 ?: kotlin.run {
            ProgressHUD.showToast(this, "请选择企业营业执照")
            return
        }

        val img2 = this.image2 ?: kotlin.run {
            ProgressHUD.showToast(this, "请选择经营许可证")
            return
        }

        // Upload order fixes the meaning of each URL by index: 0 is the first image, 1 the second,
        // and 2 the logo when param holds one.
        val images = arrayOf(img1, img2).toMutableList()
        // Any non-null logo value is handed to the uploader as a path; a value that is not a
        // String would fail this cast.
        val logoImage = param["logo"] as String?
        if (logoImage != null) {
            images.add(logoImage)
        }

        ProgressHUD.showWaiting(this)

        val ossManager = OSSManager()
        ossManager.uploadImages(this, images, object : OSSManager.OnCompleteCallBack {
            override fun success(urls: List<String>) {
                // Worked case: with a logo, three URLs come back and fill businessLicense, licence
                // and logo. Without one, two come back and logo is never written. The mapping
                // relies on urls keeping the order of images.
                if (urls.size >= 1) {
                    this@StoreApplyNextActivity.param.put("businessLicense", urls[0])
                }
                if (urls.size >= 2) {
                    this@StoreApplyNextActivity.param.put("licence", urls[1])
                }
                if (urls.size >= 3) {
                    this@StoreApplyNextActivity.param.put("logo", urls[2])
                }

                HTTP.POSTJSON("merchant/apply", param, object : HTTP.CallBack {
                    override fun onSuccess(result: String, message: String) {
                        ProgressHUD.dismiss()
                        // No JSON extra is passed, so the result screen finds none and shows its
                        // just-submitted text.
                        Navigation.Request(
                            this@StoreApplyNextActivity,
                            StoreApplyResultActivity::class.java
                        ).push()
                        // Broadcast on the default bus; what reacts to it depends on whichever
                        // subscribers are registered.
                        EventBus.getDefault().post(EventBusAction.ClosePage())
                        this@StoreApplyNextActivity.finish()
                    }

                    // On a failed apply, or a failed upload below, the user stays on this page
                    // with the picked images kept, so submitting again re-uploads all of them.
                    override fun onFailure(code: Int, errorMsg: String) {
                        ProgressHUD.showToast(this@StoreApplyNextActivity, errorMsg)
                    }
                })
            }

            override fun failure(message: String) {
                ProgressHUD.showToast(this@StoreApplyNextActivity, message)
            }
        })
    }
}
