/*
 * Shows and edits a health profile that BluetoothManager reads and saves. onCreate fills the
 * account header, asks BluetoothManager for the stored UserInfo and registers a click handler on
 * every profile cell. setupData turns that UserInfo into the shared params map and fills the
 * cells. Each handler opens an action sheet, a picker or OptionsActivity, then writes the choice
 * both to the cell text and to params under the cell's key. save converts params back into a
 * UserInfo and hands it to BluetoothManager, so it sends whatever params holds at that moment,
 * which starts as an empty map.
 */
package com.zalvivex.healthy.Bluetooth.Config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.Base.Views.ListViewCell
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DateUtil
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Bluetooth.Model.UserInfo
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager
import com.zalvivex.healthy.Bluetooth.ViewModel.HealthUserOptionsData
import com.gcssloop.widget.RCImageView

class UserInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blt_user_info)
        setTitle("健康档案")

        // The header is filled only when a current user is returned; a null result leaves the
        // layout's default views as they are.
        User.LoadCurrent {
            if (it != null) {
                ImageLoader.setAvatarImage(findViewById<RCImageView>(R.id.image_view), it.headPortrait)
                findViewById<UILabel>(R.id.tv_username).text = it.nickname
                findViewById<ImageView>(R.id.img_sex).setImageResource(it.sexIcon())
                findViewById<TextView>(R.id.tv_des).text = it.selfIntroduction
            }
        }

        // 初始化
        BluetoothManager.shared.readUserInfo { setupData(it) }

        // 保存
        val saveBtn = ActionBarItem("保存") { save() }
        saveBtn.setTintColor(resources.getColor(AppTheme.tintColor))
        actionBarView.setRightBarItem(saveBtn)

        initListeners()
    }

    private fun setupData(user: UserInfo) {
        // Assignment replaces params wholesale with fastjson's map of the bean's properties, so
        // any edit made before this callback arrives is discarded. The keys are property names,
        // which the pickers look up through cell.key and the literal "sex" and "birthday" keys.
        params = JSONObject.toJSON(user) as MutableMap<String, Any>


        // Single-choice fields are shown in detailView. The history and habit fields below are
        // shown in titleView, which showOptionTitle and showCheckbox read back as the current
        // selection.
        findViewById<ListViewCell>(R.id.sex).detailView.text = user.sex
        findViewById<ListViewCell>(R.id.birthday).detailView.text = user.birthday
        // The unit suffix is display-only; params keeps the bare value.
        findViewById<ListViewCell>(R.id.height).detailView.text = "${user.height}cm"
        findViewById<ListViewCell>(R.id.weight).detailView.text = "${user.weight}kg"
        findViewById<ListViewCell>(R.id.job).detailView.text = user.job
        findViewById<ListViewCell>(R.id.marriage).detailView.text = user.marriage
        findViewById<ListViewCell>(R.id.fertility).detailView.text = user.fertility

        findViewById<ListViewCell>(R.id.diseaseHistory).titleView.text = user.diseaseHistory
        findViewById<ListViewCell>(R.id.familyDiseaseHistory).titleView.text = user.familyDiseaseHistory
        findViewById<ListViewCell>(R.id.surgeryHistory).titleView.text = user.surgeryHistory
        findViewById<ListViewCell>(R.id.usingChronicMedicine).titleView.text = user.usingChronicMedicine

        findViewById<ListViewCell>(R.id.appetiteStatus).titleView.text = user.appetiteStatus
        findViewById<ListViewCell>(R.id.eatingHabits).titleView.text = user.eatingHabits
        findViewById<ListViewCell>(R.id.smokingStatus).titleView.text = user.smokingStatus
        findViewById<ListViewCell>(R.id.drinkingStatus).titleView.text = user.drinkingStatus
    }

    /// 保存档案
    private fun save() {
        // Serialising and re-parsing the loosely typed map rebuilds a UserInfo. Picker edits store
        // strings such as "170", so those fields go through fastjson's conversion into whatever
        // types UserInfo declares.
        val json = JSONObject.parseObject(JSONObject.toJSONString(params), UserInfo::class.java)
        ProgressHUD.showWaiting(this)
        // The callback's boolean picks between the success HUD and the failure toast, and either
        // one replaces the waiting HUD.
        BluetoothManager.shared.saveUserInfo(json) {
            if(it) {
                ProgressHUD.showSuccess(this, "保存成功")
            } else {
                ProgressHUD.showToast(this, "保存失败")
            }
        }
    }

    // UI
    override fun initListeners() {

        // 性别
        findViewById<ListViewCell>(R.id.sex).setOnClickListener {
            // Unlike the other cells, sex uses a two-choice action sheet and writes the fixed key
            // "sex" directly.
            ActionSheetView(this).setTitle("性别")
                .addDefaultAction("男") {
                    findViewById<ListViewCell>(R.id.sex).detailView.text = "男"
                    params["sex"] = "男"
                }
                .addDefaultAction("女") {
                    findViewById<ListViewCell>(R.id.sex).detailView.text = "女"
                    params["sex"] = "女"
                }.show()
        }

        // 出生
        findViewById<ListViewCell>(R.id.birthday).setOnClickListener {
            // The boolean array enables year, month and day and disables hour, minute and second.
            // date.time is in milliseconds, so dividing by 1000 gives seconds. The chosen date is
            // also written onto the cached current User, not only into params.
            val builder = TimePickerBuilder(this) { date, _ ->
                val text = DateUtil.getTimeString(date.time / 1000, "yyyy-MM-dd")
                User.getCurrent().birthday = text

                findViewById<ListViewCell>(R.id.birthday).detailView.text = text
                params["birthday"] = text
            }.setType(booleanArrayOf(true, true, true, false, false, false))
            // Using the content view as decor view makes the picker overlay this activity's
            // content.
            builder.setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).build().show()
        }

        // 身高
        findViewById<ListViewCell>(R.id.height).setOnClickListener {
            // 100 until 251 yields 100..250, which is 151 choices. A stored height of 170
            // therefore preselects index 70.
            showOptionSubtitle(findViewById(R.id.height), (100 until 251).map { it.toString() })
        }

        // 体重
        findViewById<ListViewCell>(R.id.weight).setOnClickListener {
            // Weight choices run from 20 to 199, which is 180 entries.
            showOptionSubtitle(findViewById(R.id.weight), (20 until 200).map { it.toString() })
        }

        // 工作
        findViewById<ListViewCell>(R.id.job).setOnClickListener {
            ProgressHUD.showWaiting(this)
            // Job names are fetched from the server on every tap. The result is parsed as an array
            // of objects, and each object's "name" becomes a choice.
            HTTP.POSTJSON("dictionary/getDicValueByCode", mapOf("code" to "Job"), object : HTTP.CallBack {
                override fun onSuccess(result: String?, msg: String?) {
                    ProgressHUD.dismiss()
                    val dataList = JSONObject.parseArray(result, JSONObject::class.java)
                    showOptionSubtitle(findViewById(R.id.job), dataList.map { it.getString("name") })
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // On failure the server message is shown as a toast and no picker opens.
                    ProgressHUD.showToast(this@UserInfoActivity, errorMsg)
                }
            })
        }

        // 婚姻
        findViewById<ListViewCell>(R.id.marriage).setOnClickListener {
            showOptionSubtitle(findViewById(R.id.marriage), HealthUserOptionsData.maritalStatus)
        }

        // 生育
        findViewById<ListViewCell>(R.id.fertility).setOnClickListener {
            showOptionSubtitle(findViewById(R.id.fertility), HealthUserOptionsData.fertilityStatus)
        }

        // 疾病史
        findViewById<ListViewCell>(R.id.diseaseHistory).setOnClickListener {
            // Multi-choice fields open OptionsActivity instead of a picker. Disease history and
            // family disease history share the same option list.
            showCheckbox(findViewById(R.id.diseaseHistory), HealthUserOptionsData.disease)
        }

        // 家族疾病史
        findViewById<ListViewCell>(R.id.familyDiseaseHistory).setOnClickListener {
            showCheckbox(findViewById(R.id.familyDiseaseHistory), HealthUserOptionsData.disease)
        }

        // 手术史
        findViewById<ListViewCell>(R.id.surgeryHistory).setOnClickListener {
            showCheckbox(findViewById(R.id.surgeryHistory), HealthUserOptionsData.operation)
        }

        // 正在服用药品
        findViewById<ListViewCell>(R.id.usingChronicMedicine).setOnClickListener {
            showCheckbox(findViewById(R.id.usingChronicMedicine), HealthUserOptionsData.drugsForChronic)
        }

        // 食欲
        findViewById<ListViewCell>(R.id.appetiteStatus).setOnClickListener {
            showOptionTitle(findViewById(R.id.appetiteStatus), HealthUserOptionsData.appetite)
        }

        // 饮食习惯
        findViewById<ListViewCell>(R.id.eatingHabits).setOnClickListener {
            showOptionTitle(findViewById(R.id.eatingHabits), HealthUserOptionsData.eatingHabits)
        }

        // 吸烟
        findViewById<ListViewCell>(R.id.smokingStatus).setOnClickListener {
            showOptionTitle(findViewById(R.id.smokingStatus), HealthUserOptionsData.smoke)
        }

        // 喝酒
        findViewById<ListViewCell>(R.id.drinkingStatus).setOnClickListener {
            showOptionTitle(findViewById(R.id.drinkingStatus), HealthUserOptionsData.drinkWine)
        }

    }

    /**
     * The preselected row comes from the stored value's string form in params. indexOfFirst
     * returns -1 when nothing matches, and a missing key matches nothing because null.toString()
     * is "null".
     */
    fun showOptionSubtitle(cell: ListViewCell, options: List<String>) {
        val pickerView: OptionsPickerView<String> = OptionsPickerBuilder(this) { option1, option2, option3, v ->
            cell.detailView.text = options[option1]
            params[cell.key] = options[option1]
        }.setTitleText(HealthUserOptionsData.optionTitles[cell.key])
            .setSelectOptions(options.indexOfFirst { it == params[cell.key].toString() })
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()

        pickerView.setPicker(options)
        pickerView.show()
    }

    /**
     * Unlike showOptionSubtitle, this preselects by comparing against the text the cell currently
     * displays, not the value in params.
     */
    private fun showOptionTitle(cell: ListViewCell, options: List<String>) {
        val pickerView: OptionsPickerView<String> = OptionsPickerBuilder(this) { option1, option2, option3, v ->
            cell.titleView.text = options[option1]
            params[cell.key] = options[option1]
        }.setTitleText(HealthUserOptionsData.optionTitles[cell.key])
            .setSelectOptions(options.indexOfFirst { it == cell.titleView.text })
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()

        pickerView.setPicker(options)
        pickerView.show()
    }

    /**
     * Remembers which cell launched OptionsActivity so onActivityResult knows where to write the
     * result. Only one request can be pending at a time, and the field is cleared once the result
     * is applied.
     */
    private var actionCell: ListViewCell? = null
    private fun showCheckbox(cell: ListViewCell, options: List<String>) {
        actionCell = cell
        // The options go across as one comma-joined string, and the current selection goes as the
        // cell's displayed text. Request code 1000 must match the check in onActivityResult.
        Navigation.Request(this, OptionsActivity::class.java)
            .putSerializable("", HealthUserOptionsData.optionTitles[cell.key])
            .putSerializable("options", options.joinToString(","))
            .putSerializable("selectOptions", cell.titleView.text.toString())
            .push(1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Splitting and dropping empty pieces turns "a,,b" into [a, b]. A missing extra or an
            // all-empty string gives an empty list.
            val selectData = data?.getStringExtra("selectOptions")?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
            // An empty selection is recorded as "无" in both the cell and params, not as a blank
            // value.
            val text = if (selectData.isEmpty()) "无" else selectData.joinToString(",")
            // With no pending cell the result is dropped.
            actionCell?.apply {
                titleView.text = text
                params[key] = text
                actionCell = null
            }
        }
    }

    /**
     * Holds the editable profile keyed by UserInfo property names. setupData fills it, every
     * picker handler updates it, and save reads from it.
     */
    private var params: MutableMap<String, Any> = mutableMapOf()
}
