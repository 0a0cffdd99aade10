/*
 * Collects a new user's nickname, sex, age label, job and optional avatar, posts them as base
 * info, then moves on to topic selection. onCreate wires the two sex buttons as a mutually
 * exclusive pair, and initViews fills the age grid and the job picker from server data. submit
 * checks the fields in order and uploads a picked avatar through OSSManager when imageUri is set.
 * Once the checks pass, every branch ends in updateBaseInfo, whose success saves the
 * authorization, posts a LoginResult event and pushes NewUserTopicActivity. imageUri is the state
 * that the image picker and submit share.
 */
package com.zalvivex.healthy.Login.Activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UIButton
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImagePicker
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.OSSManager
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.Others.Utils.images.ImageUtil
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Login.adapter.AgeAdapter
import com.zalvivex.healthy.Main.Activity.SelectImageActivity
import com.gcssloop.widget.RCImageView

import org.greenrobot.eventbus.EventBus

class NewUserProfileActivity : SelectImageActivity() {

    private var sexMan: UIButton? = null
    internal var sexWoman: UIButton? = null
    /**
     * Sent unchanged as the sex parameter; submit refuses to continue while it is still 3.
     */
    internal var isman = "3" //1男 0女 3未选择
    private val defaultUrl = "https://cdn.example/app-images/heaer-default.png"
    /**
     * Local path of a picked avatar, set by onSelectImage. When it is non-null, submit uploads it
     * before posting; otherwise defaultUrl is sent as headPortrait.
     */
    private var imageUri: String? = null
    /**
     * Assigned in initViews, which onCreate calls before any code reads it; both loadAgeData's
     * callback and submit rely on that order.
     */
    private lateinit var adapter:AgeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_add)

        // Paired with HTTP.saveAuthorization, which is called only on updateBaseInfo's success
        // path.
        HTTP.removeAuthorizationForArchive()

        // Runs before the sex buttons are looked up; it creates the adapter and starts the age
        // request.
        initViews()
        ImageLoader.setImage(findViewById<ImageView>(R.id.header_img), defaultUrl)

        getActionBarView().setBackItemHidden(true)
        getActionBarView().setBackgroundColor(resources.getColor(R.color.clearColor))
        sexMan = findViewById(R.id.sex_man)
        sexWoman = findViewById(R.id.sex_woman)

        // state 0: normal, state 2: selected
        sexMan?.let {
            it.setTitle("男士", 0)
            it.setTitleColor(it.resources.getColor(R.color.textColor), 0)
            it.setTitleColor(it.resources.getColor(AppTheme.tintColor), 2)
            it.setImageUrl(AppTheme.image.profile_man_un_sel(), 0)
            it.setImageUrl(AppTheme.image.profile_man_sel(), 2)

            // A click on either button clears the other, so at most one is selected and isman
            // always matches the selected one.
            it.setOnClickListener {
                sexWoman?.isSelected = false
                sexMan?.isSelected = true
                isman = "1"
            }
        }

        sexWoman?.let {
            it.setTitle("女士", 0)
            it.setTitleColor(it.resources.getColor(R.color.textColor), 0)
            it.setTitleColor(it.resources.getColor(AppTheme.tintColor), 2)
            it.setImageUrl(AppTheme.image.profile_woman_un_sel(), 0)
            it.setImageUrl(AppTheme.image.profile_woman_sel(), 2)
            it.setOnClickListener {
                sexMan?.isSelected = false
                isman = "0"
                sexWoman?.isSelected = true
            }
        }

        findViewById<Button>(R.id.btn_submit)
            .setOnClickListener { submit() }
    }

    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false, AppTheme.tintColor)
    }

    private fun submit() {
        //这里是提交的代码
        val nickName = findViewById<EditText>(R.id.et_username).text
        // Checks run in a fixed order: nickname, then sex, then age. Only the first failing check
        // shows a toast, and nothing is sent.
        if (nickName.isEmpty()) {
            ProgressHUD.showToast(this, "请输入昵称")
            return
        }
        if (isman == "3") {
            ProgressHUD.showToast(this, "请选择你的性别")
            return
        }
        val ageItem = adapter.selectItem()
        if (ageItem == null){
            ProgressHUD.showToast(this, "请选择你的年龄")
            return
        }

        val job = findViewById<TextView>(R.id.tv_job)
        // headPortrait starts as defaultUrl and is replaced only by an uploaded URL. job is
        // whatever text tv_job shows, which showJobAlert sets.
        val params = mutableMapOf(
            "headPortrait" to defaultUrl,
            "nickname" to findViewById<EditText>(R.id.et_username).text.toString(),
            "sex" to isman,
            "ageLabelId" to ageItem.id,
            "job" to job.text.toString(),
        )
        val url = imageUri
        if (url != null) {
            // The waiting indicator covers the upload; updateBaseInfo shows it again for the post.
            ProgressHUD.showWaiting(this)
            val oss = OSSManager()

            oss.uploadImages(this, listOf(url), object : OSSManager.OnCompleteCallBack {
                override fun success(urls: List<String>) {
                    // Only the first returned URL is used. An empty list or an upload failure
                    // still submits with defaultUrl, so a failed upload never blocks the profile.
                    if (urls.isNotEmpty()) {
                        params["headPortrait"] = urls[0]
                    }
                    updateBaseInfo(params)
                }

                override fun failure(message: String) {
                    updateBaseInfo(params)
                }
            })
        } else {
            updateBaseInfo(params)
        }
    }

    internal fun onSelectImage(uri: String) {
        imageUri = uri
        val imageView = findViewById<RCImageView>(R.id.header_img)
        // Shows the local file at once; nothing is uploaded until submit.
        imageView.setImageBitmap(ImageUtil.getLocaleBitmap(uri))
    }

    override fun initViews() {
        ImageLoader.setAvatarImage(findViewById<RCImageView>(R.id.img_icon), defaultUrl)
        findViewById<RecyclerView>(R.id.age_list).also {
            // Lays the age labels out in three vertical columns.
            it.setLayoutManager(StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL))
            adapter = AgeAdapter(R.layout.item_age)
            it.setAdapter(adapter)
        }

        findViewById<RelativeLayout>(R.id.zhiye_layout)
            .setOnClickListener {
                showJobAlert()
            }

        // Called after the adapter is set, so the response can be put straight into it.
        loadAgeData()

        findViewById<RCImageView>(R.id.header_img)
            .setOnClickListener {
                ImagePicker.selectOneImage(this, false, object : ImagePicker.OnSelectListener {
                    override fun onSelect(list: List<String>) {
                        // Only the first picked path is used; an empty result leaves imageUri and
                        // the shown image unchanged.
                        if (list.isNotEmpty()) {
                            onSelectImage(list[0])
                        }
                    }
                })
            }
    }

    private fun updateBaseInfo(params:Map<String, String>) {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("member/setBaseInfo", params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                // Saves the authorization before the login event is posted and the topic screen is
                // pushed, so both happen after it.
                HTTP.saveAuthorization()
                EventBus.getDefault().post(EventBusAction.LoginResult(true))
                Navigation.Request(this@NewUserProfileActivity, NewUserTopicActivity::class.java).push()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@NewUserProfileActivity, errorMsg)
            }
        })
    }

    private fun loadAgeData() {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("member/getAllAgeLabels", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                // The response body is parsed as a JSON array of MenuItem, and setNewInstance
                // replaces any earlier list.
                val items: MutableList<MenuItem> = JSONObject.parseArray(
                    result,
                    MenuItem::class.java
                )
                adapter.setNewInstance(items)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@NewUserProfileActivity, errorMsg)
            }
        })
    }

    private fun showJobAlert() {
        ProgressHUD.showWaiting(this)
        // The job list is fetched again on every tap of the job row, with the dictionary code Job.
        HTTP.POSTJSON("dictionary/getDicValueByCode", mapOf("code" to "Job"), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                val jobs: MutableList<MenuItem> = JSONObject.parseArray(
                    result,
                    MenuItem::class.java
                )
                val actionSheet = ActionSheetView(this@NewUserProfileActivity).setTitle("选择职业")
                for (job in jobs) {
                    actionSheet.addDefaultAction(
                        job.name,
                        object : ActionSheetView.OnItemClickListener {
                            // Each action captures its own loop item, so tapping an entry writes
                            // that entry's name into tv_job, which submit reads later.
                            override fun onItemClick(clicked: ActionSheetView.Item) {
                                val tv = findViewById<TextView>(R.id.tv_job)
                                tv.text = job.name
                            }
                        }
                    )
                }
                actionSheet.show()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@NewUserProfileActivity, errorMsg)
            }
        })
    }
}
