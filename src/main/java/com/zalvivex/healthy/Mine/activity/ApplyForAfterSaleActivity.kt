/*
 * Lets the user file an after-sale refund request for one order line, passed in through the
 * navigation bundle under ItemKey. onCreate fetches the refund info for that line and only then
 * calls initViews, which shows either a quantity picker or a fixed refund price and wires the
 * buttons. The user picks a service type, then a goods status or return method that depends on it,
 * then a reason, each from a server-loaded action sheet. Submitting checks those choices, uploads
 * the chosen images through OSSManager, and posts the request with the returned image URLs.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.ApplyRefundInfoItem
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem
import com.zalvivex.JSONModel.Mine.Item.StoreMerchantType
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.OSSManager
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.R
import com.zalvivex.healthy.Main.View.NumberEditView
import com.zalvivex.healthy.Mine.ViewModel.ApplyForAfterData
import com.zalvivex.healthy.Shopping.adapter.ShopReviewPostImageAdapter

import org.greenrobot.eventbus.EventBus

class ApplyForAfterSaleActivity : BaseActivity() {

    /**
     * Set once in onCreate from the bundle, and read by initViews and the submit request.
     */
    lateinit var item: MyOrderListItem
    /**
     * Assigned only in the success callback of the refund-info request, so initViews and
     * onSubmitClick never run before it is set.
     */
    lateinit var refundInfo: ApplyRefundInfoItem
    /**
     * Key of the chosen service type. The value "1" routes the second choice into
     * merchandiseStatus, and any other value routes it into returnType.
     */
    var serviceType: String? = null
    /**
     * These three hold keys of the dependent choices. resetOptions nulls all of them whenever the
     * service type changes.
     */
    var merchandiseStatus: String? = null
    var returnType: String? = null
    var refundReason: String? = null

    /**
     * Built in initViews and read at submit time for the picked image paths.
     */
    private lateinit var imageAdapter: ShopReviewPostImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_after_sale)
        // serviceType is still null here, so this hides the return-type and reason rows until a
        // service type is chosen.
        resetOptions()

        setTitle("申请售后")

        val bundle = Navigation.Result(this.intent)

        // The safe cast yields null when the entry is missing or of another type. The screen then
        // shows an error and skips the request.
        val item = bundle.getObject(ItemKey) as? MyOrderListItem
        if (null == item) {
            showErrorAlert("申请售后", "操作失败")
            return
        }
        this.item = item

        ProgressHUD.showWaiting(this)
        // initViews is called only from this success path. On failure the views stay unwired and
        // the submit button gets no listener.
        HTTP.POSTJSON("purchaseOrder/getApplyRefundInfo", mapOf("id" to item.detailId), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                this@ApplyForAfterSaleActivity.refundInfo = JSONObject.parseObject(result, ApplyRefundInfoItem::class.java)

                initViews()
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.dismiss()
                showErrorAlert(errorMsg, null)
            }

        })
    }

    override fun initViews() {

        // With more than one unit left, the user picks a count. For example, with leftRefundNum 3
        // the picker's maximum is 3 and the estimate starts at refundMoney(1). Otherwise the fixed
        // price row shows the refund for all remaining units.
        if (refundInfo.leftRefundNum > 1) {
            this.findViewById<LinearLayout>(R.id.layout_refund_price).visibility = View.GONE

            this.findViewById<TextView>(R.id.number_text_view).text = "退货数量(可退数量${refundInfo.leftRefundNum})"
            this.findViewById<LinearLayout>(R.id.layout_refund_number).visibility = View.VISIBLE
            this.findViewById<NumberEditView>(R.id.number_view).setMaxNumber(refundInfo.leftRefundNum)

            this.findViewById<TextView>(R.id.tv_refund_price).text = "预计退款金额¥${refundInfo.refundMoney(1)}"

            // Recomputes the estimate on every change using the same refundMoney call that the
            // submit request uses.
            this.findViewById<NumberEditView>(R.id.number_view).setOnNumberChanged(object : NumberEditView.OnNumberChanged {
                override fun onNumberChanged(number: Int): Boolean {
                    this@ApplyForAfterSaleActivity.findViewById<TextView>(R.id.tv_refund_price).text = "预计退款金额¥${refundInfo.refundMoney(number)}"

                    // Returns whether the new count is still below leftRefundNum. With 3 left, 2
                    // gives true and 3 gives false.
                    return number < refundInfo.leftRefundNum
                }
            })
        } else {
            this.findViewById<LinearLayout>(R.id.layout_refund_price).visibility = View.VISIBLE
            this.findViewById<LinearLayout>(R.id.layout_refund_number).visibility = View.GONE

            // The safe call skips the text update when the layout has no sale_price view.
            this.findViewById<PriceView>(R.id.sale_price)?.text = refundInfo.refundMoney(refundInfo.leftRefundNum).toDouble().toString()
        }

        imageAdapter = ShopReviewPostImageAdapter(R.layout.item_feedback_post_select_img)
        // Four-column grid for the picked images.
        this.findViewById<RecyclerView>(R.id.images_view).layoutManager = GridLayoutManager(this@ApplyForAfterSaleActivity, 4)
        this.findViewById<RecyclerView>(R.id.images_view).adapter = imageAdapter
        imageAdapter.setNewInstance(mutableListOf(""))

        // The submit listener exists only after the refund info has loaded.
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            onSubmitClick()
        }

        // The product summary comes from the passed order item, not from refundInfo.
        val imageView = this@ApplyForAfterSaleActivity.findViewById<ImageView>(R.id.image_view)
        ImageLoader.setImage(imageView, item.pictureUrl)

        this@ApplyForAfterSaleActivity.findViewById<TextView>(R.id.tv_title).text = item.title
        this@ApplyForAfterSaleActivity.findViewById<TextView>(R.id.tv_option).text = "已选：${item.standardName}"
        this@ApplyForAfterSaleActivity.findViewById<PriceView>(R.id.view_amount).text = item.amount.toDouble().toString()
        this@ApplyForAfterSaleActivity.findViewById<TextView>(R.id.tv_num).text = "x ${item.num}"
        this@ApplyForAfterSaleActivity.findViewById<PriceView>(R.id.pay_amount).text = item.payAmount.toDouble().toString()

        // The three selector rows open action sheets. Only the service type row is visible until a
        // service type is chosen.
        this.findViewById<LinearLayout>(R.id.layout_service_type).setOnClickListener {
            onSelectServiceType()
        }
        this.findViewById<LinearLayout>(R.id.layout_refund_type_v).setOnClickListener {
            onSelectReturnType()
        }
        this.findViewById<LinearLayout>(R.id.layout_refund_reason).setOnClickListener {
            onSelectReason()
        }
    }

    /**
     * Picking a service type calls resetOptions, because the second row's option list depends on
     * it and earlier picks would no longer match.
     */
    private fun onSelectServiceType() {

        this.onShowAlertView(ApplyForAfterData.serviceType, object : ObjectCallBack<StoreMerchantType> {
            override fun onResult(item: StoreMerchantType) {
                this@ApplyForAfterSaleActivity.findViewById<TextView>(R.id.service_type).text = item.value.toString()
                this@ApplyForAfterSaleActivity.serviceType = item.key
                this@ApplyForAfterSaleActivity.resetOptions()
            }
        })

    }

    private fun onSelectReturnType() {

        // The second row's list can't be chosen without a service type. This guard repeats the
        // check even though resetOptions keeps the row hidden until then.
        if (null == this.serviceType) {
            ProgressHUD.showToast(this, "请选择服务类型")
            return
        }

        // The data type string passed to onShowAlertView decides which option list loads and which
        // title the sheet shows.
        val type = if (this.serviceType == "1") {
            ApplyForAfterData.merchandiseStatus
        } else {
            ApplyForAfterData.returnType
        }

        this.onShowAlertView(type, object : ObjectCallBack<StoreMerchantType> {
            override fun onResult(item: StoreMerchantType) {
                this@ApplyForAfterSaleActivity.findViewById<TextView>(R.id.refund_type_value).text = item.value.toString()
                // Only the field matching the current service type is filled. The other one stays
                // null from the last reset.
                if (this@ApplyForAfterSaleActivity.serviceType == "1") {
                    this@ApplyForAfterSaleActivity.merchandiseStatus = item.key
                } else {
                    this@ApplyForAfterSaleActivity.returnType = item.key
                }
            }
        })

    }

    /**
     * Unlike the other two selectors, this one writes item.value directly without toString.
     */
    private fun onSelectReason() {
        this.onShowAlertView(ApplyForAfterData.refundReason, object : ObjectCallBack<StoreMerchantType> {
            override fun onResult(item: StoreMerchantType) {
                this@ApplyForAfterSaleActivity.findViewById<TextView>(R.id.refund_reason).text = item.value
                this@ApplyForAfterSaleActivity.refundReason = item.key
            }
        })
    }

    /**
     * Clears dependent picks and their labels, shows or hides the two rows based on serviceType,
     * and retitles the second row.
     */
    private fun resetOptions() {
        merchandiseStatus = null
        returnType = null
        refundReason = null

        if (null == this.serviceType) {
            this.findViewById<LinearLayout>(R.id.layout_refund_type_v).visibility = View.GONE
            this.findViewById<LinearLayout>(R.id.layout_refund_reason).visibility = View.GONE
        } else {
            this.findViewById<LinearLayout>(R.id.layout_refund_type_v).visibility = View.VISIBLE
            this.findViewById<LinearLayout>(R.id.layout_refund_reason).visibility = View.VISIBLE
            // Blanking the labels keeps them in step with the fields that were just nulled.
            this.findViewById<TextView>(R.id.refund_type_value).text = ""
            this.findViewById<TextView>(R.id.refund_reason).text = ""

            if (this.serviceType == "1") {
                this.findViewById<TextView>(R.id.refund_type_title).text = "货物状态"
            } else {
                this.findViewById<TextView>(R.id.refund_type_title).text = "退货方式"
            }
        }
    }

    /**
     * Loads the option list for type asynchronously behind a waiting indicator. An empty list
     * shows a failure toast and no sheet. Otherwise each option becomes one action in the sheet.
     */
    private fun onShowAlertView(type: String, callBack: ObjectCallBack<StoreMerchantType>) {
        ProgressHUD.showWaiting(this)
        ApplyForAfterData.loadDataType(type, object : ObjectCallBack<List<StoreMerchantType>> {
            override fun onResult(list: List<StoreMerchantType>) {
                ProgressHUD.dismiss()
                if (list.isEmpty()) {
                    ProgressHUD.showToast(this@ApplyForAfterSaleActivity, "操作失败")
                    return
                }

                val alert = ActionSheetView(this@ApplyForAfterSaleActivity).setTitle(ApplyForAfterData.title(type))

                for (item in list) {
                    alert.addDefaultAction(item.value, object : ActionSheetView.OnItemClickListener {
                        override fun onItemClick(actionItem: ActionSheetView.Item) {
                            // Passes the loop's option rather than the clicked actionItem, so the
                            // callback receives the full key/value pair.
                            callBack.onResult(item)
                        }
                    })
                }
                alert.show()
            }
        })
    }

    /**
     * Validates in order: service type, then goods status or return method depending on the
     * service type, then reason. It stops at the first missing choice with a toast.
     */
    private fun onSubmitClick() {

        if (null == this.serviceType) {
            ProgressHUD.showToast(this, "请选择服务类型")
            return
        }

        if (this.serviceType == "1") {
            if (null == this.merchandiseStatus) {
                ProgressHUD.showToast(this, "请选择货物状态")
                return
            }
        } else {
            if (null == this.returnType) {
                ProgressHUD.showToast(this, "请选择退回方式")
                return
            }
        }

        if (null == this.refundReason) {
            ProgressHUD.showToast(this, "请选择退款原因")
            return
        }

        // The description is sent as typed and may be empty.
        val content = this@ApplyForAfterSaleActivity.findViewById<EditText>(R.id.tv_content).text.toString()

        val images = imageAdapter.getImagePaths()
        ProgressHUD.showWaiting(this)
        // Images are uploaded first. The refund request is posted only from the upload's success
        // callback, with the URLs it returns.
        OSSManager().uploadImages(this, images, object : OSSManager.OnCompleteCallBack {
            override fun success(imageUrls: MutableList<String>) {
                // Both merchandiseStatus and returnType are sent, and one of them is null by
                // construction. applyAmount comes from refundMoney with the same count sent as
                // applyNum.
                HTTP.POSTJSON("purchaseOrder/applyRefund", mutableMapOf(
                    "id" to item.detailId,
                    "serviceType" to this@ApplyForAfterSaleActivity.serviceType,
                    "merchandiseStatus" to this@ApplyForAfterSaleActivity.merchandiseStatus,
                    "returnType" to this@ApplyForAfterSaleActivity.returnType,
                    "refundReason" to this@ApplyForAfterSaleActivity.refundReason,
                    "pictures" to imageUrls,
                    "description" to content,
                    "applyNum" to this@ApplyForAfterSaleActivity.findViewById<NumberEditView>(R.id.number_view).number,
                    "applyAmount" to refundInfo.refundMoney(this@ApplyForAfterSaleActivity.findViewById<NumberEditView>(R.id.number_view).number)

                ), object : HTTP.CallBack {
                    // The two events let other screens react to the new refund and the changed
                    // order state before this screen closes.
                    override fun onSuccess(result: String, message: String) {
                        ProgressHUD.showToast(this@ApplyForAfterSaleActivity, "提交成功")
                        EventBus.getDefault().post(EventBusAction.RefundSubmitSuccess())
                        EventBus.getDefault().post(EventBusAction.OnOrderStateChange())
                        this@ApplyForAfterSaleActivity.finish()
                    }

                    // On failure the screen stays open with all choices kept, so the user can
                    // submit again.
                    override fun onFailure(code: Int, errorMsg: String) {
                        ProgressHUD.showToast(this@ApplyForAfterSaleActivity, errorMsg)
                    }

                })
            }

            // Upload failure shows the message and no refund request is posted.
            override fun failure(message: String) {
                ProgressHUD.showToast(this@ApplyForAfterSaleActivity, message)
            }
        })
    }

    companion object {
        /**
         * Bundle key under which callers must place the MyOrderListItem read in onCreate.
         */
        const val ItemKey = "Item"
    }
}
