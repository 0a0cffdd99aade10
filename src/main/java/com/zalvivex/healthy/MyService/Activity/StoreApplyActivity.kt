/*
 * Collects a merchant's store application. On open it either asks the server for an existing
 * application status or, when launched with the ReApply flag, goes straight to the form. setupView
 * builds the form: it inflates the layout, wires the adapter and listeners and registers for
 * EventBus, so the views exist only after that call. Logo, region and merchant type are chosen
 * through pickers and sheets and kept in fields. Categories come back from a selection screen
 * through onActivityResult under request code 1000, and onNextClick checks the required fields in
 * order and passes them as JSON to the next step screen.
 */
package com.zalvivex.healthy.MyService.Activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Main.Item.CityItem
import com.zalvivex.JSONModel.Main.Item.TreeItem
import com.zalvivex.JSONModel.Mine.Item.StoreMerchantType
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImagePicker
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.Others.View.CitySheetView
import com.zalvivex.R
import com.zalvivex.healthy.MyService.Adapter.StoreApplyCategoryAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen stays blank until setupView runs, either at once or after the status request returns.
 */
class StoreApplyActivity: BaseActivity() {
    companion object {
        /**
         * Intent extra key read in onCreate; a true value skips the status request and shows the
         * form directly.
         */
        const val ReApply: String = "ReApply"
    }
    private var reApply: Boolean = false
    private lateinit var categoryAdapter: StoreApplyCategoryAdapter
    /**
     * Path returned by the image picker and decoded locally for the preview; it is sent as logo
     * only when set.
     */
    var logoUrl: String? = null
    /**
     * Region chosen in the city sheet; province, city and area must all be non-null before
     * onNextClick goes on.
     */
    var province: CityItem? = null
    var city: CityItem? = null
    var area: CityItem? = null
    /**
     * Key of the chosen merchant type, while the tv_type field shows its display value.
     */
    var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects a Boolean under this key; false is passed as the default.
        reApply = Navigation.Result(intent).getObject(ReApply, false) as Boolean
        if (reApply) {
            setupView()
        } else {
            ProgressHUD.showWaiting(this)
            // The form is not inflated until this answers. A missing status field shows the form,
            // and any status forwards the JSON to the result screen and closes this one.
            HTTP.POSTJSON("merchant/getApplyStatus", null, object: HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.dismiss()
                    val json = JSONObject.parseObject(result)
                    // The safe call covers a null parse result, and reaching the else branch means
                    // json was non-null, so the !! there cannot throw.
                    if (json?.getString("status") == null) {
                        setupView()
                    } else {
                        Navigation.Request(this@StoreApplyActivity, StoreApplyResultActivity::class.java).
                        putSerializable("JSON", json!!.toJSONString()).push()
                        finish()
                    }
                }
                // A failed status request still shows the form after the toast, so the screen is
                // not left empty.
                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showToast(this@StoreApplyActivity, errorMsg)
                    setupView()
                }
            })
        }
    }
    /**
     * Call at most once per instance, because registering the same subscriber twice with EventBus
     * throws.
     */
    private fun setupView() {
        // Inflate the layout
        setContentView(R.layout.activity_store_apply)
        setTitle("申请入驻")
        initViews()
        initListeners()
        EventBus.getDefault().register(this)
    }
    /**
     * Any ClosePage event finishes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBusAction.ClosePage) {
        finish()
    }

    /**
     * The isRegistered check is needed because the activity can be destroyed before setupView ran,
     * for example while the status request is pending or after forwarding to the result screen.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun initViews() {
        // The adapter starts empty and is filled only from onActivityResult; onNextClick and the
        // add-category button read from it.
        categoryAdapter = StoreApplyCategoryAdapter(R.layout.item_store_apply_category)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_category).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.list_category).adapter = categoryAdapter
    }

    override fun initListeners() {
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            onNextClick()
        }
        findViewById<RelativeLayout>(R.id.layout_logo).setOnClickListener {
            ImagePicker.selectOneImage(this, false, object: ImagePicker.OnSelectListener {
                override fun onSelect(paths: MutableList<String>) {
                    // An empty selection keeps the previous logo and preview.
                    if (paths.isEmpty()) {
                        return
                    }
                    Print.print(paths)
                    logoUrl = paths.firstOrNull()
                    val bitmap = ImageTool.getLocaleBitmap(logoUrl)
                    findViewById<ImageView>(R.id.img_logo).setImageBitmap(bitmap)
                }
            })
        }
        findViewById<UILabel>(R.id.btn_add_category).setOnClickListener {
            // Current root ids are sent as a JSON string so the selection screen can show them.
            // Its result returns to onActivityResult with request code 1000.
            val selectIds = JSONObject.toJSONString(categoryAdapter.rootIds())
            Navigation.Request(this, StoreApplyCategorySelectActivity::class.java).
            putSerializable("selectId", selectIds!!).push(1000)
        }
        findViewById<EditText>(R.id.tv_type).setOnClickListener {
            ProgressHUD.showWaiting(this)
            // Merchant types are fetched on every tap, not cached. Each entry becomes one sheet
            // action that stores its key in type and shows its value in the field.
            HTTP.GET("dictionary/getEnumsByCode", mapOf("type" to "merchantType", "allFlag" to false), object: HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.dismiss()
                    val storeMerchantTypes = JSONObject.parseArray(result, StoreMerchantType::class.java)
                    val actionView = ActionSheetView(this@StoreApplyActivity).setTitle("商户类型")
                    for (item in storeMerchantTypes) {
                        actionView.addDefaultAction(item.value, object: ActionSheetView.OnItemClickListener {
                            override fun onItemClick(sheetItem: ActionSheetView.Item) {
                                type = item.key
                                findViewById<EditText>(R.id.tv_type).setText(item.value)
                            }
                        })
                    }
                    actionView.show()
                }
                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showToast(this@StoreApplyActivity, errorMsg)
                }
            });
        }
        findViewById<EditText>(R.id.tv_province).setOnClickListener {
            CitySheetView.showCitySheet(this, object: CitySheetView.OnSelectLister {
                override fun onSelect(province: CityItem?, city: CityItem?, area: CityItem?) {
                    // Names are joined with no separator, so province A, city B and area C display
                    // as ABC.
                    findViewById<EditText>(R.id.tv_province).setText("${province?.name}${city?.name}${area?.name}")
                    this@StoreApplyActivity.province = province
                    this@StoreApplyActivity.city = city
                    this@StoreApplyActivity.area = area
                }
            })
        }
    }
    /**
     * Checks run top to bottom, and the first failure shows a toast and returns, so navigation
     * happens only when every required check passes. The abbreviation, merchantBrand and
     * offlineStoreNum values are sent as typed, even when empty.
     */
    private fun onNextClick() {
        val params = mutableMapOf<String, Any>()
        // 商家名称
        val name = findViewById<EditText>(R.id.tv_name).text.toString()
        if (name.isEmpty()) {
            // For empty required fields, the field's hint text is used as the error message.
            ProgressHUD.showToast(this, findViewById<EditText>(R.id.tv_name).hint.toString())
            return
        }
        params["name"] = name
        // 商家简称
        params["abbreviation"] = findViewById<EditText>(R.id.tv_abbreviation).text.toString()
        // 联系人
        val contactPerson = findViewById<EditText>(R.id.tv_contactPerson).text.toString()
        if (contactPerson.isEmpty()) {
            ProgressHUD.showToast(this, findViewById<EditText>(R.id.tv_contactPerson).hint.toString())
            return
        }
        params["contactPerson"] = contactPerson
        // 联系电话
        val mobile = findViewById<EditText>(R.id.tv_mobile).text.toString()
        // The phone number is judged by StringTool.checkPhoneNumber, not just by being non-empty.
        if (!StringTool.checkPhoneNumber(mobile)) {
            ProgressHUD.showToast(this, "手机号码不合法")
            return
        }
        params["mobile"] = mobile
        // 商家地址
        val province = this.province
        val city = this.city
        val area = this.area
        if (province == null || city == null || area == null) {
            ProgressHUD.showToast(this, "无效的省市区")
            return
        }
        // The region parts are sent in different forms: province by name, and city and area by id.
        params["province"] = province.name
        params["city"] = city.id
        params["area"] = area.id
        val address = findViewById<EditText>(R.id.tv_address).text.toString()
        if (address.isEmpty()) {
            ProgressHUD.showToast(this, findViewById<EditText>(R.id.tv_address).hint.toString())
            return
        }
        params["address"] = address
        // 商户类型
        val type = this.type
        if (type == null) {
            ProgressHUD.showToast(this, "请选择商家类型")
            return
        }
        params["type"] = type
        // 社会统一信用代码
        val socialCode = findViewById<EditText>(R.id.tv_socialCode).text.toString()
        if (socialCode.isEmpty()) {
            ProgressHUD.showToast(this, findViewById<EditText>(R.id.tv_socialCode).hint)
            return
        }
        params["socialCode"] = socialCode
        // 商户品牌名称
        params["merchantBrand"] = findViewById<EditText>(R.id.tv_merchantBrand).text.toString()
        // 线下店铺数量
        params["offlineStoreNum"] = findViewById<EditText>(R.id.tv_offlineStoreNum).text.toString()
        val logoUrl = this.logoUrl
        // When no image was picked, the logo key is left out of params entirely.
        if (logoUrl != null) {
            params["logo"] = logoUrl
        }
        // 经营类目
        val selectItems = categoryAdapter.selectItems()
        if (selectItems.isEmpty()) {
            ProgressHUD.showToast(this, "至少选择一项经营类目")
            return
        }
        // Example: selected items with ids 3 and 7, named A and B, give categoryIds [3, 7] and
        // categoryNames A/B.
        val categoryIds = selectItems.map { it.id }
        params["categoryIds"] = categoryIds
        val categoryNames = selectItems.joinToString("/") { it.name }
        params["categoryNames"] = categoryNames
        // The whole map goes as one JSON string under Params. This screen itself sends nothing to
        // the server.
        Navigation.Request(this, StoreApplyNextActivity::class.java).
        putSerializable("Params", JSONObject.toJSONString(params)!!).push()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the category selection result is handled; any other or cancelled result keeps the
        // current list.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            val selectItems = data.getStringExtra("selectItems")
            if (selectItems == null) {
                return
            }
            val models = JSONObject.parseArray(selectItems, TreeItem::class.java)
            // The list is replaced, not merged, so the returned selection becomes the full new
            // set.
            categoryAdapter.setNewInstance(models)
        }
    }
}
