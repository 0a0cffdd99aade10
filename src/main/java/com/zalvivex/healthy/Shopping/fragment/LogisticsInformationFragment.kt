/*
 * Shows the delivery details for one shipment of an order. initView picks one of two layouts from
 * recordItem.isThird: third-party shipments show the product image and item count and later get a
 * tracking list, while other shipments show the product title and spec, with an empty view listing
 * the delivery record in place of tracking entries. onResume calls loadData only for third-party
 * records that have not loaded yet. updateView stores the parsed result, which stops further
 * reloads, and fills the list and the header fields.
 */
package com.zalvivex.healthy.Shopping.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.LogisticsInformationItem
import com.zalvivex.JSONModel.Mine.Item.LogisticsListItem
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem
import com.zalvivex.JSONModel.Mine.Item.OrderDeliverRecordItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.LogisticsInformationAdapter
import com.gcssloop.widget.RCImageView

class LogisticsInformationFragment(var orderListItem: MyOrderListItem,var recordItem:OrderDeliverRecordItem) : NewBaseFragment() {

    private lateinit var informationAdapter: LogisticsInformationAdapter
    /**
     * Stays null until a load succeeds, so onResume fetches again only while no result is held.
     */
    private var informationItem: LogisticsInformationItem? = null

    override fun getContentView(): Int {
        return R.layout.fragment_logistics_information;
    }

    override fun initImmersionBar() {

    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.express_info_list).layoutManager =
            LinearLayoutManager(context)
        // Created before the branch because both paths use it: the third-party path fills it
        // later, and the other path gives it an empty view.
        informationAdapter = LogisticsInformationAdapter(R.layout.item_logistics_information)
        requireView().findViewById<RecyclerView>(R.id.express_info_list).apply {
            adapter = informationAdapter
        }

        if (recordItem.isThird){
            requireView().findViewById<RelativeLayout>(R.id.layout_third).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_self).visibility = View.GONE
            ImageLoader.setImage(requireView().findViewById<RCImageView>(R.id.img_imageView),orderListItem.pictureUrl)
            // For example, a deliverNum of 3 shows "共3件".
            requireView().findViewById<TextView>(R.id.tv_total_num).text =  "共"+recordItem.deliverNum+"件"
        }else{
            requireView().findViewById<RelativeLayout>(R.id.layout_third).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layout_self).visibility = View.VISIBLE
            ImageLoader.setImage( requireView().findViewById<RCImageView>(R.id.img_imageView_1),orderListItem.pictureUrl)
            requireView().findViewById<TextView>(R.id.tv_title).text =orderListItem.title
            requireView().findViewById<TextView>(R.id.tv_choose).text = "已选： "+ orderListItem.standardName
            // Self-delivered orders have no tracking list; the empty view shows the delivery record instead
            val emptyView = LayoutInflater.from(context).inflate(R.layout.view_logistics_info_empty,null)
            emptyView.findViewById<TextView>(R.id.text_1).text = "发货数量：" + recordItem.deliverNum
            emptyView.findViewById<TextView>(R.id.text_2).text = "发货方式：" + recordItem.deliverValue()
            emptyView.findViewById<TextView>(R.id.text_3).text = "发货时间：" + recordItem.createTime
            informationAdapter.setEmptyView(emptyView)
        }

    }

    override fun onResume() {
        super.onResume()
        // Only third-party shipments have a tracking number to query. A failed request leaves
        // informationItem null, so the next resume tries again.
        if (recordItem.isThird && informationItem == null){
            loadData()
        }
    }

    private fun loadData() {

        val params = mapOf("trackingNumber" to recordItem.trackingNumber)
        ProgressHUD.showWaiting(context)
        HTTP.GET("purchaseOrder/getLogisticsInfo", params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                // The reply can arrive after the fragment's view is gone, and updateView calls
                // requireView, which would throw then. The HUD is dismissed before this check so
                // it closes either way.
                if (view == null) return
                updateView(JSONObject.parseObject(result, LogisticsInformationItem::class.java))
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(context, errorMsg)
            }

        })
    }

    private fun updateView(it: LogisticsInformationItem) {
        // Assigned first so the loop can read the overall state through informationItem, because
        // inside forEach the name it refers to each list entry instead.
        informationItem = it
        val list = arrayListOf<LogisticsListItem>()
        it.logisticsList.forEach {
            // Every entry gets the same image and name, taken from the shipment's overall state
            // rather than from the entry itself.
            it.stateImage = informationItem!!.stateImage()
            it.stateName = informationItem!!.stateName()
            list.add(it)
        }
        informationAdapter.setNewInstance(list)
        requireView().findViewById<TextView>(R.id.tv_state).text = it.stateName()
        requireView().findViewById<TextView>(R.id.tv_log_name).text = it.com_2
        requireView().findViewById<TextView>(R.id.tv_log_no).text = it.nu
        // The click argument is named _, so it here is still the LogisticsInformationItem, and its
        // tracking number nu is copied. The toast shows only when copyToClipboard returns true.
        requireView().findViewById<ImageView>(R.id.copy_text).setOnClickListener { _ ->
            if(Utils.copyToClipboard(context, it.nu)){
                ProgressHUD.showToast(context,"复制成功")
            }
        }
    }
}
