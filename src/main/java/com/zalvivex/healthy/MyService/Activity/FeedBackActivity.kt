/*
 * Collects user feedback by first fetching the feedback types for dictionary code FeedbackType and
 * showing their names in a three-column grid beside an image grid. Submitting requires a selected
 * type and at least 10 characters of text. Any chosen images are uploaded through OSSManager
 * before type, content, contact and picture URLs are posted to feedback/submit. After a successful
 * post, the screen closes following a delay.
 */
package com.zalvivex.healthy.MyService.Activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.Others.Global.CallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.OSSManager
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.FeedBackTypeAdapter
import com.zalvivex.healthy.Shopping.adapter.ShopReviewPostImageAdapter

class FeedBackActivity : BaseActivity() {

    /**
     * Both adapters are created in initViews, which can run more than once, and each run replaces
     * these fields and the adapters on the views.
     */
    private lateinit var sectionAdapter: FeedBackTypeAdapter
    private lateinit var imageAdapter: ShopReviewPostImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
        setTitle("意见反馈")
        loadData()
        // loadData only starts the request, so this call builds the lists right away and they stay
        // empty until a response arrives.
        initViews()
    }

    private fun loadData() {
        ProgressHUD.showWaiting(this)
        val params: MutableMap<String, Any> = mutableMapOf()
        params["code"] = "FeedbackType"
        HTTP.POSTJSON("dictionary/getDicValueByCode", params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String?) {
                ProgressHUD.dismiss()
                // A null parse result is treated as bad data, so the type list stays empty.
                val menuItems = JSONObject.parseArray(result, MenuItem::class.java)
                if (menuItems == null) {
                    ProgressHUD.showToast(this@FeedBackActivity, "数据异常")
                    return
                }
                // Fresh adapters are built here and the submit button is rebound, so the names go
                // to the sectionAdapter now attached to list_type.
                initViews()
                sectionAdapter.setNewInstance(menuItems.map { it.name }.toMutableList())
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@FeedBackActivity, errorMsg)
            }
        })
    }

    override fun initViews() {
        sectionAdapter = FeedBackTypeAdapter(R.layout.item_option_value)
        findViewById<RecyclerView>(R.id.list_type).adapter = sectionAdapter
        findViewById<RecyclerView>(R.id.list_type).layoutManager = GridLayoutManager(this, 3)
        imageAdapter = ShopReviewPostImageAdapter(R.layout.item_feedback_post_select_img)
        findViewById<RecyclerView>(R.id.list_images).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.list_images).adapter = imageAdapter
        imageAdapter.setNewInstance(mutableListOf(""))
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            onSubmitClick()
        }
    }

    private fun onSubmitClick() {
        // selectName returns null while no type is picked, which ends the submit with a toast.
        val type = sectionAdapter.selectName() ?: run {
            ProgressHUD.showToast(this, "请选择反馈类型")
            return
        }

        val content = findViewById<EditText>(R.id.tf_content).text.toString()
        // String length counts UTF-16 chars, so 9 characters are rejected and 10 pass.
        if (content.length < 10) {
            ProgressHUD.showToast(this, "反馈内容不能少于10个字")
            return
        }

        val contactType = findViewById<EditText>(R.id.tf_contactType).text.toString()

        val params: MutableMap<String, Any> = mutableMapOf(
            "type" to type,
            "content" to content,
            "contactType" to contactType,
            "pictures" to emptyList<String>()
        )

        // submit closes over params, so the pictures list set in the upload callback is the one
        // that gets posted.
        fun submit() {
            ProgressHUD.showWaiting(this)
            HTTP.POSTJSON("feedback/submit", params, object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String?) {
                    ProgressHUD.showSuccess(this@FeedBackActivity, "提交成功")
                    // finish runs after scheduleDelay(1.0), which keeps the success message
                    // visible before the screen closes.
                    Utils().scheduleDelay(1.0, object : CallBack.HandlerCallBack {
                        override fun handler() {
                            finish()
                        }
                    })
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showToast(this@FeedBackActivity, errorMsg)
                }
            })
        }

        // Upload the selected images first, then submit with their URLs
        val imagePaths = imageAdapter.getImagePaths()
        // With no images, pictures stays an empty list, and a failed upload shows its message
        // without submitting.
        if (imagePaths.isEmpty()) {
            submit()
        } else {
            ProgressHUD.showWaiting(this)
            OSSManager().uploadImages(this, imagePaths, object : OSSManager.OnCompleteCallBack{
                override fun success(urls: List<String>) {
                    params["pictures"] = urls
                    submit()
                }
                override fun failure(message: String) {
                    ProgressHUD.showToast(this@FeedBackActivity, message)
                }
            })
        }
    }
}
