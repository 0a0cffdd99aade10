/*
 * Lists the member's saved addresses and, in selection mode, lets the user pick one, either to
 * hand back to the caller or to change the address of an order detail. onCreate reads the
 * preselected id, the preselected item, the select flag and the order detail id from the intent.
 * The list is fetched on every onResume, so addresses added through AddAddressActivity appear on
 * return, and after each load setupSelectData restores the highlighted choice. Tapping the bottom
 * button either posts the order address change or returns the chosen item as the "address" result
 * extra.
 */
package com.zalvivex.healthy.Setting.Activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Mine.Item.AddressListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.R
import com.zalvivex.healthy.Setting.Adapter.AddressAdapter
import java.io.Serializable

class AddressActivity : BaseActivity() {

    private lateinit var addressAdapter: AddressAdapter

    /**
     * Intent extra keys the caller uses to start this screen in selection mode.
     */
    companion object {
        const val selectItemKey = "selectItem"
        const val selectId = "selectId"
        const val orderDetailIdKey = "orderDetailIdKey"
        const val isSelect = "isSelect"
    }

    private var orderDetailId: String? = null

    /**
     * True when the caller asked to pick an address. It controls the title, the bottom panel, the
     * button and whether item taps do anything.
     */
    private var selectAddress: Boolean = false
    private var selectAddressId: String? = null
    private var selectAddressItem: AddressListItem? = null

    /**
     * Current choice, set by taps or by setupSelectData. It outlives the reload in onResume, so a
     * tap is not undone when the list refreshes.
     */
    private var selectItem: AddressListItem? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this,true,resources.getColor(R.color.white,null))
        setContentView(R.layout.activity_address)
        val result = Navigation.Result(intent)
        selectAddressId = result.getString(selectId)
        selectAddressItem = result.getSerializable(selectItemKey) as? AddressListItem
        selectAddress = result.getObject(isSelect,false) as Boolean
        orderDetailId = result.getString(orderDetailIdKey)
        // Either preselection alone turns on selection mode, even when the isSelect flag was false
        // or absent.
        if (selectAddressId!= null || selectAddressItem!=null){
            selectAddress = true
        }
        initViews()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        loadAddressData()
    }
    override fun initViews() {
        if (selectAddress){
            setTitle("修改地址")
            findViewById<RelativeLayout>(R.id.layout_select).visibility = View.VISIBLE
            findViewById<TextView>(R.id.add_address).visibility = View.VISIBLE
        }else{
            setTitle("收货地址")
            findViewById<RelativeLayout>(R.id.layout_select).visibility = View.GONE
            findViewById<TextView>(R.id.add_address).visibility = View.GONE
        }

        // Opens the editor without an item, so it starts in add mode.
        getActionBarView().setRightBarItem(ActionBarItem("添加", object : ActionBarItem.OnClickListener{
            override fun onClick(item: ActionBarItem?) {
                startActivity(AddAddressActivity::class.java)
            }
        }))
        // The adapter receives the select flag when it is built, so it must be created after
        // onCreate has resolved selectAddress.
        addressAdapter = AddressAdapter(selectAddress)
        findViewById<RecyclerView>(R.id.address_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.address_list).adapter = addressAdapter
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectAddress){
                showSelectData(addressAdapter.data[position])
            }
        }
    }

    override fun initListeners() {
        // With an order detail id and a chosen item, the tap edits the order instead of returning.
        // Otherwise it sets RESULT_OK with the item, which is null if nothing was chosen, and
        // closes.
        findViewById<TextView>(R.id.add_address).setOnClickListener { view ->
           orderDetailId?.let {
               if (selectItem!=null){
                   changeOrderAddress(orderDetailId!!,selectItem!!)
                   return@setOnClickListener
               }
           }
            val intent = Intent()
            intent.putExtra("address",selectItem as Serializable?)
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    // 修改订单地址
    private fun changeOrderAddress(orderDetailId: String,addressItem:AddressListItem){
        // An item without an id closes the screen with no request and no result. Only the name,
        // phone and both address parts are sent, not the address id, and success returns RESULT_OK
        // without extras.
        if (TextUtils.isEmpty(addressItem.id)){
            finish()
            return
        }
        val params = mapOf(
            "detailId" to orderDetailId,
            "mainAddress" to  addressItem.mainAddress,
            "detailAddress" to addressItem.detailAddress,
            "name" to addressItem.name,
            "mobile" to addressItem.mobile,
        )
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("purchaseOrder/editOrderAddress",params,object :HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.showSuccess(this@AddressActivity,"修改成功")
                setResult(RESULT_OK)
                finish()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@AddressActivity,errorMsg)
            }
        })
    }

    /**
     * Picks the choice in order of precedence: an item already chosen, then the item passed in,
     * then the list entry whose id matches the passed id. If none is found, for example because
     * the passed id is no longer in the list, the selection panel is hidden.
     */
    private fun setupSelectData(){
        if (selectItem == null){
            selectItem = selectAddressItem
        }
        if (selectItem == null){
            selectItem = addressAdapter.data.find { it.id == selectAddressId }
        }
        if (selectItem == null){
            findViewById<RelativeLayout>(R.id.layout_select).visibility = View.GONE
        }else{
            showSelectData(selectItem!!)
        }
    }
    private fun showSelectData(item:AddressListItem){
        selectItem =  item
        // Keeps the adapter's highlight in step with the panel shown below.
        addressAdapter.setSelectItem(item)
        findViewById<RelativeLayout>(R.id.layout_select).visibility = View.VISIBLE
        findViewById<UILabel>(R.id.username).setText(item.name)
        findViewById<UILabel>(R.id.phone_name).setText(item.mobile)
        // Shows the region and the detail address concatenated with no separator.
        findViewById<TextView>(R.id.address_info).setText(item.mainAddress+item.detailAddress)
    }

    private fun loadAddressData() {
        // Posts with no body. The result string is parsed as a JSON array of AddressListItem, and
        // that array replaces the adapter's data before the selection is restored.
        HTTP.POSTJSON("memberAddress/getListOfMember",null,object : HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                val data = JSONObject.parseArray(result, AddressListItem::class.java)
                addressAdapter.setNewInstance(data)
                setupSelectData()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@AddressActivity,errorMsg)
            }
        })
    }
}
