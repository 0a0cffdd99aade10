/*
 * Shows and edits the current user's profile. Each onResume reloads the user through
 * User.LoadCurrent, fills the avatar, name, sex, job, introduction and birthday views, and then
 * attaches the click listeners again. Each field has its own edit path. Text fields go to
 * EditTextActivity and come back through onActivityResult, sex and job are picked from action
 * sheets, the avatar is uploaded through OSSManager, and the birthday comes from a date picker.
 * Every path ends in a POST to member/updateBaseInfo, and the profile is then reloaded so the
 * views show the stored values.
 */
package com.zalvivex.healthy.Setting.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.EditTextActivity
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.ImagePicker
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.OSSManager
import com.zalvivex.Others.Utils.DateUtil
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.Main.Activity.SelectImageActivity
import com.zalvivex.healthy.Mine.activity.MyQrCodeActivity
import com.gcssloop.widget.RCImageView

import java.util.Date

/**
 * Nothing is kept in fields; every value is read from the views or from User.getCurrent() at the
 * moment it is needed.
 */
class MyProfileActivity : SelectImageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)
        initViews()
        setTitle("个人资料")
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the screen after returning from
        // EditTextActivity or the QR code screen.
        loadData()
    }

    private fun loadData() {
        // If the loaded user is null, the views keep their previous text, but the listeners are
        // still attached below.
        User.LoadCurrent {
            it?.let { user ->
                val imgHeader = findViewById<View>(R.id.img_header) as RCImageView
                ImageLoader.setImage(imgHeader, user.headPortrait)

                val tvUserName = findViewById<View>(R.id.tv_username) as TextView
                tvUserName.text = user.nickname

                val tvSex = findViewById<View>(R.id.tv_sex) as TextView
                tvSex.text = user.sexName()

                val tvJob = findViewById<View>(R.id.tv_job) as TextView
                tvJob.text = user.job
                val tvJianJie = findViewById<View>(R.id.tv_jianjie) as TextView
                tvJianJie.text = user.selfIntroduction
                val tvBirthday = findViewById<View>(R.id.tv_birthday) as TextView
                // A null birthday shows a placeholder text, and this placeholder is never written
                // back to User.
                tvBirthday.text = user.birthday?:"未设置"
            }
            // Runs after every load, so the listeners are set again each time. setOnClickListener
            // replaces the earlier listener, so clicks do not stack up.
            initListeners()
        }
    }


    /**
     * Opens EditTextActivity with request code 1000. onActivityResult sends the returned key as
     * the field name to update, so the key passed here is meant to be a server field name such as
     * nickname or selfIntroduction.
     */
    private fun startActivity(title:String, key: String, value: String?) {
        Navigation.Request(this, EditTextActivity::class.java)
            .putSerializable("title", title)
            .putSerializable("key", key)
            .putSerializable("value", value)
            .push(1000)
    }

    override fun initListeners() {
        super.initListeners()

        val rlProfile = findViewById<View>(R.id.user_info_set) as RelativeLayout
        rlProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                selectImage()

            }
        })
        val layoutUsername = findViewById<View>(R.id.layout_username) as RelativeLayout
        layoutUsername.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The text currently shown on screen, not the User object, is passed as the
                // starting value.
                startActivity("修改昵称","nickname", findViewById<TextView>(R.id.tv_username).text.toString())
            }
        })
        // The introduction text view itself is the click target, not a surrounding row.
        val layoutJianjie = findViewById<View>(R.id.tv_jianjie) as TextView
        layoutJianjie.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity("个人简介","selfIntroduction", findViewById<TextView>(R.id.tv_jianjie).text.toString())
            }
        })
        val layout_sex = findViewById<View>(R.id.layout_sex) as RelativeLayout
        layout_sex.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ActionSheetView(this@MyProfileActivity)
                    .setTitle("性别")
                    .addDefaultAction("男", object : ActionSheetView.OnItemClickListener {
                        override fun onItemClick(item: ActionSheetView.Item?) {
                            // Sex is sent as a string code: the first option sends 1 and the
                            // second sends 0. The label shown comes from user.sexName() after the
                            // reload.
                            update(mapOf("sex" to "1"))
                        }
                    })
                    .addDefaultAction("女", object : ActionSheetView.OnItemClickListener {
                        override fun onItemClick(item: ActionSheetView.Item?) {
                            update(mapOf("sex" to "0"))
                        }
                    })
                    .show()
            }
        })
        val layout_birthday = findViewById<View>(R.id.layout_birthday) as RelativeLayout
        layout_birthday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
              // 用户已经设置过生日
                if(User.getCurrent().birthday!=null){
                    return
                }
                val pvTime = TimePickerBuilder(this@MyProfileActivity, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        // date.time is in milliseconds, and dividing by 1000 gives seconds. For
                        // example, 1,000,000,000,000 ms becomes 1,000,000,000, which is then
                        // formatted as a yyyy-MM-dd string.
                        val birthday = DateUtil.getTimeString(date.time / 1000, "yyyy-MM-dd")
                        // The local user is updated before the request is sent. If the save fails,
                        // the birthday is cleared again so the user can pick it once more.
                        User.getCurrent().birthday = birthday
                        val tvBirthday = findViewById<View>(R.id.tv_birthday) as TextView
                        tvBirthday.text = birthday
                        updateBirthday(birthday)

                    }
                })
                    //年月日时分秒 的显示与否
                    .setType(booleanArrayOf(true, true, true, false, false, false))

                // The picker is attached to the activity's content view, so it is drawn inside
                // this window.
                val contentContainer = this@MyProfileActivity.window.decorView.findViewById(
                    android.R.id.content) as ViewGroup

                pvTime.setDecorView(contentContainer).build().show()
            }
        })

        val layout_job = findViewById<View>(R.id.layout_job) as RelativeLayout
        layout_job.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ProgressHUD.showWaiting(this@MyProfileActivity)
                // The job options are fetched from the server each time the row is tapped. The
                // waiting HUD is dismissed on success.
                HTTP.POSTJSON("dictionary/getDicValueByCode", mapOf("code" to "Job"),
                    object : HTTP.CallBack {
                        override fun onSuccess(result: String?, message: String?) {
                            ProgressHUD.dismiss()
                            val list = JSONObject.parseArray(result, JSONObject::class.java)
                            val sheetView = ActionSheetView(this@MyProfileActivity)
                            sheetView.setTitle("职业")
                            // One action is added for each returned entry, in the order the server
                            // sends them. Each listener captures its own name, so each action
                            // sends its own value.
                            for (json in list) {
                                val name = json.getString("name")
                                sheetView.addDefaultAction(name, object : ActionSheetView.OnItemClickListener {
                                    override fun onItemClick(item: ActionSheetView.Item?) {
                                        val tvJob = findViewById<View>(R.id.tv_job) as TextView
                                        // The text is set before the request so it shows at once.
                                        // The reload after update, on success or failure, replaces
                                        // it with the stored job.
                                        tvJob.text = name
                                        update(mapOf("job" to name))
                                    }
                                })
                            }
                            sheetView.show()
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            ProgressHUD.showToast(this@MyProfileActivity, errorMsg)
                        }
                    })
            }
        })
        val myQrCode = findViewById<RelativeLayout>(R.id.my_qrcode)
        myQrCode.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(MyQrCodeActivity::class.java)
            }

        })
    }

    private fun selectImage() {
        ImagePicker.selectOneImage(this, false, object : ImagePicker.OnSelectListener {
            override fun onSelect(paths: MutableList<String>) {
                // An empty selection ends here; otherwise only the first path is used.
                if (paths.isEmpty()) return
                onSelectImage(paths[0])
            }
        })
    }

    private fun onSelectImage(path: String) {
        val paths = listOf(path)
        ProgressHUD.showWaiting(this)
        // The upload runs before the profile update. The first returned URL is saved as
        // headPortrait.
        OSSManager().uploadImages(this, paths, object : OSSManager.OnCompleteCallBack {
            override fun success(urls: MutableList<String>) {
                ProgressHUD.dismiss()
                update(mapOf("headPortrait" to urls[0]))
            }

            override fun failure(message: String?) {
                // When the upload fails, nothing is sent to member/updateBaseInfo and the old
                // avatar stays.
                ProgressHUD.showError(this@MyProfileActivity, message)
            }

        })
    }

    /**
     * The given fields are sent as they are. Success reloads the profile; failure shows the error
     * and reloads the profile so the stored values are shown again.
     */
    internal fun update(data: Map<String, String>) {
        HTTP.POSTJSON("member/updateBaseInfo", data, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                loadData()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                Print.print(errorMsg)
                ProgressHUD.showToast(this@MyProfileActivity, errorMsg)
                loadData()
            }
        })
    }

    /**
     * Unlike update, a failure here also clears User.getCurrent().birthday and resets the view
     * before reloading. Clearing it lifts the once-only guard at the birthday row.
     */
    internal fun updateBirthday(birthday: String) {
        HTTP.POSTJSON("member/updateBaseInfo", mapOf("birthday" to birthday),object :HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                loadData()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                Print.print(errorMsg)
                User.getCurrent().birthday = null
                val tvBirthday = findViewById<View>(R.id.tv_birthday) as TextView
                tvBirthday.text = "未设置"
                ProgressHUD.showToast(this@MyProfileActivity, errorMsg)
                loadData()
            }

        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not request code 1000, so any child that returns
        // EditTextActivity.RESULT_CODE is handled here.
        when (resultCode) {
            EditTextActivity.RESULT_CODE -> {
                data?.let {
                    val key = it.getStringExtra(EditTextActivity.KEY)
                    val inputText = it.getStringExtra(EditTextActivity.INPUT_TEXT)
                    // If the key or the text is missing, no update is sent and the profile stays
                    // as it was.
                    if (key != null && inputText != null) {
                        update(mapOf(key to inputText))
                    }
                }
            }
        }
    }

}
