/*
 * Lets the user create a new delivery address, or edit or delete an existing one, depending on
 * whether an AddressListItem arrives in the launching intent under "item". onCreate stores that
 * item in addreddBean before initViews and initListeners run, so the title, the delete button and
 * the prefilled fields all follow from it. submitAddress checks four fields in order, builds one
 * parameter map and posts it to the add endpoint or the update endpoint. A successful request
 * shows a success HUD and closes the screen, while a failure leaves it open with the server
 * message.
 */
package com.zalvivex.healthy.Setting.Activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Main.Item.CityItem
import com.zalvivex.JSONModel.Mine.Item.AddressListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.Others.View.CitySheetView
import com.zalvivex.Others.View.DialogFactory
import com.zalvivex.R

class AddAddressActivity : BaseActivity() {

    /**
     * Address being edited; null means the screen is in add mode. It is set only in onCreate.
     */
    var addreddBean: AddressListItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this,true,resources.getColor(R.color.white,null))
        setContentView(R.layout.activity_add_address)
        // Must be read before initViews, which branches on it for the title, the delete button and
        // the field prefill.
        addreddBean = Navigation.Result(intent).getObject("item",null)
        initViews()
        initListeners()
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<UILabel>(R.id.add_address).setOnClickListener { view ->
            submitAddress()
        }
        Utils.hideKeyBoard(this)
        // The area text is filled only through the city sheet, as the province, city and area
        // names joined with no separator; submitAddress later sends that string as mainAddress.
        findViewById<RelativeLayout>(R.id.wapper_city).setOnClickListener { view ->
            CitySheetView.showCitySheet(this, object : CitySheetView.OnSelectLister {
                override fun onSelect(province: CityItem?, city: CityItem?, area: CityItem?) {
                    findViewById<TextView>(R.id.area_select).text =
                        province?.name + city?.name + area?.name
                }
            })
        }
    }

    /**
     * Checks the fields in their on-screen order and stops at the first empty one, so each tap
     * shows at most one toast. The field texts go into the map unconverted.
     */
    private fun submitAddress(){
        val userName = findViewById<EditText>(R.id.input_username).text
        if (userName.isEmpty()) {
            ProgressHUD.showToast(this, "请输入收货姓名")
            return
        }
        val phone = findViewById<EditText>(R.id.input_phone).text
        if (phone.isEmpty()) {
            ProgressHUD.showToast(this, "请输入手机号")
            return
        }
        val area = findViewById<TextView>(R.id.area_select).text
        if (area.isEmpty()) {
            ProgressHUD.showToast(this, "请选择省市区")
            return
        }
        val address = findViewById<EditText>(R.id.input_address).text
        if (address.isEmpty()) {
            ProgressHUD.showToast(this, "请输入详细地址")
            return
        }
        val defaultSwitch = findViewById<Switch>(R.id.switch_default)
        // One map serves both endpoints: id is null when adding and holds the existing id when
        // updating.
        val params = mapOf<String, Any?>(
            "mobile" to phone,
            "name" to userName,
            "mainAddress" to area,
            "detailAddress" to address,
            "defaultFlag" to defaultSwitch.isChecked,
            "id" to addreddBean?.id
        )
        // Add or update is chosen only by whether an item was passed in, not by the value of its
        // id.
        if (addreddBean == null){
            HTTP.POSTJSON("memberAddress/add",params,object : HTTP.CallBack{
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.showSuccess(this@AddAddressActivity,"新增成功")
                    finish()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showError(this@AddAddressActivity,errorMsg)
                }
            })

        }else{
            HTTP.POSTJSON("memberAddress/update",params,object : HTTP.CallBack{
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.showSuccess(this@AddAddressActivity,"修改成功")
                    finish()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showError(this@AddAddressActivity,errorMsg)
                }
            })
        }
    }

    override fun initViews() {
        super.initViews()
        setTitle(if (addreddBean == null) "添加收货地址" else "修改收货地址")
        // The delete button exists only in edit mode. After the user confirms in the dialog it
        // posts just the id, closing the screen on success and showing the error as a toast
        // otherwise; the cancel callback does nothing.
        if (addreddBean == null) {
            findViewById<UILabel>(R.id.delete_address).visibility = View.GONE
        } else {
            findViewById<UILabel>(R.id.delete_address).visibility = View.VISIBLE
            findViewById<UILabel>(R.id.delete_address).setOnClickListener { view ->
                DialogFactory.getnormalTips(this, { v ->
                   HTTP.POSTJSON("memberAddress/delete", mapOf(
                       "id" to addreddBean?.id
                   ), object :HTTP.CallBack{
                       override fun onSuccess(result: String, message: String) {
                           ProgressHUD.showSuccess(this@AddAddressActivity,"删除成功")
                           finish()
                       }

                       override fun onFailure(code: Int, errorMsg: String) {
                           ProgressHUD.showToast(this@AddAddressActivity,errorMsg)
                       }
                   })
                },{v ->

                },"删除收货地址")
            }
        }
        // Prefills the form from the edited item, so submitting without changes resends the same
        // values.
        addreddBean?.let {
            findViewById<EditText>(R.id.input_username).setText(it.name)
            findViewById<EditText>(R.id.input_phone).setText(it.mobile)
            findViewById<TextView>(R.id.area_select).setText(it.mainAddress)
            findViewById<EditText>(R.id.input_address).setText(it.detailAddress)
            findViewById<Switch>(R.id.switch_default).isChecked = it.defaultFlag
        }

    }
}
