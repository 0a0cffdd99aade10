/*
 * Shows one after-sale record of an order, chosen by index from the order detail's refund records,
 * and fills a layout with its status, amounts, reasons, pictures and a status-dependent action
 * button. initView guards against an empty record list, stores the chosen record in refundRecord
 * and calls setupContentView, which fills the views and ends with setupBottomView for the
 * order-level actions. Three callback lookups through ApplyForAfterData turn stored keys into
 * display labels. refundRecord is state shared by all of these steps, and it is replaced when the
 * logistics sheet reports a change.
 */
package com.zalvivex.healthy.Mine.Fragment

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem
import com.zalvivex.JSONModel.Mine.Item.OrderDetailItem
import com.zalvivex.JSONModel.Mine.Item.OrderRefundRecordItem
import com.zalvivex.JSONModel.Mine.Item.StoreMerchantType
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.Others.Utils.Utils
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Main.ViewModel.ImageViewerModel
import com.zalvivex.healthy.Mine.ViewModel.ApplyForAfterData
import com.zalvivex.healthy.Mine.ViewModel.OrderActionViewModel
import com.zalvivex.healthy.Mine.Views.CqsAddressSheetView
import com.zalvivex.healthy.Mine.Views.LogisticsInputSheetView
import com.zalvivex.healthy.Mine.Views.OrderDetailCommodityView
import com.zalvivex.healthy.Mine.adapter.ImageViewAdapter
import com.previewlibrary.GPreviewBuilder
import com.rd.PageIndicatorView

/**
 * index selects the entry of detailItem.refundRecords to show; when that list is non-empty it must
 * be in range, or the lookup in initView throws.
 */
class AfterSaleContentFragment(var detailItem : OrderDetailItem, var orderListItem : MyOrderListItem,
                               var index : Int) : NewBaseFragment() {
    /**
     * Assigned only in initView after the empty check, so setupContentView and setupBottomView
     * must not run before it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var refundRecord : OrderRefundRecordItem

    override fun getContentView(): Int {
        return R.layout.fragment_refund_order_detail
    }

    private var imageAdapter : ImageViewAdapter? = null

    override fun initView() {
        // With no records, the content layout is hidden, a toast is shown and setup stops, so
        // refundRecord stays unassigned.
        if (detailItem!!.refundRecords.isEmpty()) {
            requireView()?.findViewById<LinearLayout>(R.id.layout_content)?.visibility = View.GONE
            ProgressHUD.showToast(context, "暂无售后信息")
            return
        }
        refundRecord = detailItem.refundRecords[index]
        setupContentView()
    }

    override fun initListener() {
        // The toast appears only when the clipboard helper returns true; a failed copy gives no
        // feedback.
        requireView()?.findViewById<TextView>(R.id.action_copy)?.setOnClickListener {
            if (Utils.copyToClipboard(context, detailItem.orderNo)) {
                ProgressHUD.showToast(context, "复制成功")
            }
        }
    }

    private fun setupContentView() {
        requireView()?.findViewById<UILabel>(R.id.order_status)?.text = refundRecord.statusName()
        // The header and page indicator appear only for two or more records; e.g. 3 records at
        // index 1 shows the second of three and selects indicator dot 1.
        if (detailItem.refundRecords.size < 2) {
            requireView()?.findViewById<LinearLayout>(R.id.header_view)?.visibility = View.GONE
        } else {
            requireView()?.findViewById<LinearLayout>(R.id.header_view)?.visibility = View.VISIBLE
            requireView()?.findViewById<TextView>(R.id.tv_header_state)?.text = "共" +
                    detailItem.refundRecords.size + "条售后信息，当前为第 " + (index + 1) + " 条"
            requireView()?.findViewById<PageIndicatorView>(R.id.circle_indicator)?.count =
                detailItem.refundRecords.size
            requireView()?.findViewById<PageIndicatorView>(R.id.circle_indicator)?.setSelected(index)
        }
        ImageLoader.setImage(requireView()?.findViewById<ImageView>(R.id.header_view_bg), AppTheme.image.header_refund_detail())

        // A new commodity view is appended each time this runs, and the container is not cleared
        // first.
        val commodityView = OrderDetailCommodityView(context, orderListItem)
        requireView()?.findViewById<LinearLayout>(R.id.layout_commodity_content)?.addView(commodityView)

        // The stored serviceType key is matched against the loaded list; with no match the label
        // keeps whatever the layout set.
        ApplyForAfterData.loadDataType(ApplyForAfterData.serviceType, object : ObjectCallBack<List<StoreMerchantType>> {
            override fun onResult(result: List<StoreMerchantType>) {
                val type = result.firstOrNull { it.key == refundRecord.serviceType }
                type?.let {
                    requireView()?.findViewById<TextView>(R.id.tv_service_type)?.text = it.value
                }
            }
        })

        // The list and the key depend on the same test: serviceType "1" pairs the
        // merchandise-status list with merchandiseStatus, and any other value pairs the
        // return-type list with returnType. Both sides must change together, or keys get matched
        // against the wrong list.
        ApplyForAfterData.loadDataType(if (refundRecord.serviceType == "1") ApplyForAfterData.merchandiseStatus else ApplyForAfterData.returnType,
            object : ObjectCallBack<List<StoreMerchantType>> {
                override fun onResult(result: List<StoreMerchantType>) {
                    val key = if (refundRecord.serviceType == "1") refundRecord.merchandiseStatus else refundRecord.returnType
                    val type = result.firstOrNull { it.key == key }
                    type?.let {
                        requireView()?.findViewById<TextView>(R.id.tv_refund_type)?.text = it.value
                    }
                }
            })

        ApplyForAfterData.loadDataType(ApplyForAfterData.refundReason, object : ObjectCallBack<List<StoreMerchantType>> {
            override fun onResult(result: List<StoreMerchantType>) {
                val type = result.firstOrNull { it.key == refundRecord.refundReason }
                type?.let {
                    requireView()?.findViewById<TextView>(R.id.tv_refund_reason)?.text = it.value
                }
            }
        })

        requireView()?.findViewById<TextView>(R.id.tv_refund_num)?.text = refundRecord.applyNum.toString()
        requireView()?.findViewById<TextView>(R.id.tv_refund)?.text = "¥" + refundRecord.applyAmount
        // The approved amount is shown only for status 1 or 3; any other status shows a dash in
        // its place.
        if (refundRecord.status == 1 || refundRecord.status == 3) {//退款成功
            requireView()?.findViewById<TextView>(R.id.tv_refund_true)?.text = "¥" + refundRecord.approveAmount
        } else {
            requireView()?.findViewById<TextView>(R.id.tv_refund_true)?.text = "-"
        }
        requireView()?.findViewById<TextView>(R.id.tv_refund_note)?.text = refundRecord.description
        // Pictures are laid out three per row with 8dp spacing, and the column count passed to the
        // decoration matches the grid's span count.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        requireView()?.findViewById<RecyclerView>(R.id.view_images)?.layoutManager = staggeredGridLayoutManager
        requireView()?.findViewById<RecyclerView>(R.id.view_images)?.itemAnimator = null
        requireView()?.findViewById<RecyclerView>(R.id.view_images)?.addItemDecoration(
            SpaceItemDecoration(
                ScaleUtils.dp2px(context, 8).toInt(),
                3,
                false
            )
        )

        imageAdapter = ImageViewAdapter(R.layout.item_picture)
        requireView()?.findViewById<RecyclerView>(R.id.view_images)?.adapter = imageAdapter
        imageAdapter?.setNewInstance(refundRecord.pictures)

        // One Rect is shared by every preview entry, so all images open from the same empty bounds
        // rather than from their thumbnails.
        val rect = Rect()
        val images = refundRecord.pictures.map { ImageViewerModel().apply { url = it; bounds = rect } }
        // The preview list is built from the same pictures list the adapter holds, so the tapped
        // position indexes the matching preview image.
        imageAdapter?.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                GPreviewBuilder.from(it)
                    .setData(images)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setDuration(0)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }

        // Status 2 shows the refuse reason below the details; every other status hides that line.
        if (refundRecord.status == 2) {//退款驳回
            requireView()?.findViewById<TextView>(R.id.tv_detail_info)?.visibility = View.VISIBLE
            requireView()?.findViewById<TextView>(R.id.tv_detail_info)?.text = "驳回原因：" + refundRecord.refuseReason
        } else {
            requireView()?.findViewById<TextView>(R.id.tv_detail_info)?.visibility = View.GONE
        }
        // The action button appears only for status 1 or 3 with a serviceType other than "1".
        // returnType "1" opens the address sheet; any other return type opens the logistics sheet.
        if (refundRecord.status == 1 || refundRecord.status == 3) {
            if (refundRecord.serviceType != "1") {//不是退款
                requireView()?.findViewById<TextView>(R.id.btn_action)?.visibility = View.VISIBLE
                if (refundRecord.returnType=="1"){
                    requireView()?.findViewById<TextView>(R.id.btn_action)?.text = "查看地址"
                    requireView()?.findViewById<TextView>(R.id.btn_action)?.setOnClickListener {
                        activity?.let { CqsAddressSheetView(it).show() }
                    }
                }else{
                    // The label depends on whether a return courier number is already stored: an
                    // empty one invites entry, and a non-empty one offers to view it.
                    requireView()?.findViewById<TextView>(R.id.btn_action)?.text = if (refundRecord.returnCourierNo.isEmpty()) {
                        "填写运单号"
                    } else {
                        "查看运单号"
                    }
                    requireView()?.findViewById<TextView>(R.id.btn_action)?.setOnClickListener {
                        activity?.apply {
                            // The click reads the refundRecord field each time it runs, so after
                            // the listener replaces it, the next tap opens the sheet with the
                            // updated record.
                            LogisticsInputSheetView(this, refundRecord).setOnChangeListener(object : ObjectCallBack<OrderRefundRecordItem> {
                                override fun onResult(result: OrderRefundRecordItem) {
                                    refundRecord = result
                                    // Looked up through this fragment's own view, and only the
                                    // label changes; the click handler stays the same.
                                    this@AfterSaleContentFragment.view?.findViewById<TextView>(R.id.btn_action)?.text = "查看运单号"
                                }
                            }).show()
                        }
                    }
                }

            } else {
                requireView()?.findViewById<TextView>(R.id.btn_action)?.visibility = View.GONE
            }
        } else {
            requireView()?.findViewById<TextView>(R.id.btn_action)?.visibility = View.GONE
        }

        // The order number and merchant name come from the order detail, while the time shown is
        // the record's own apply time.
        requireView()?.findViewById<TextView>(R.id.order_no)?.text = detailItem.orderNo
        requireView()?.findViewById<TextView>(R.id.create_time)?.text = refundRecord.applyTime
        requireView()?.findViewById<UILabel>(R.id.store_name)?.text = detailItem.merchantName
        requireView()?.findViewById<UILabel>(R.id.tv_state)?.text = "共${detailItem.num}件"

        setupBottomView()
    }

    /**
     * The action container is cleared first, so calling this again does not stack duplicate
     * buttons.
     */
    private fun setupBottomView() {
        requireView()?.findViewById<LinearLayout>(R.id.layout_actions)?.removeAllViews()
        val viewModel = OrderActionViewModel(orderListItem)
        // When an action reports completion, the host activity is finished rather than this
        // fragment being refreshed.
        viewModel?.setCompleteListener(object : OrderActionViewModel.OnCompleteListener {
            override fun complete() {
                activity?.finish()
            }
        })
        requireView()?.findViewById<LinearLayout>(R.id.layout_actions)?.run {
            activity?.let {
                // The action views depend on the current record's status. The container is hidden
                // when the list is empty, and nothing is built while the fragment has no activity.
                val views = viewModel.getActions(it, refundRecord.status)
                if (views.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
                // Views are added in the reverse of the order getActions returns them.
                for (item in views.reversed()) {
                    addView(item)
                }
            }
        }
    }

    /**
     * Left empty, so this fragment applies no status-bar styling of its own.
     */
    override fun initImmersionBar() {

    }
}
