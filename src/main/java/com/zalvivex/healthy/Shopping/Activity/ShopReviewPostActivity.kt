/*
 * Lets a user rate and review one ordered item. The item arrives in the launching intent, and the
 * comment box keeps a live character count. The publish button in the action bar runs
 * submitComment. That method checks three star ratings and the text, uploads the chosen images
 * through OSSManager, adds the returned URLs to the request map and only then POSTs the review in
 * startSubmitData. On success an EventBusAction.ClosePage event is posted, this page finishes and
 * ShopReviewPostSuccessActivity is opened.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.GridLayoutManager

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Manager.OSSManager
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.ShopReviewPostImageAdapter

import kotlinx.android.synthetic.main.activity_shop_review_post.*

import org.greenrobot.eventbus.EventBus

class ShopReviewPostActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key under which the caller passes the MyOrderListItem that onCreate reads
         * back.
         */
        const val item = "item"
    }

    private var orderItem: MyOrderListItem? = null
    private lateinit var imageAdapter: ShopReviewPostImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_review_post)
        orderItem = Navigation.Result(intent).getObject(item, orderItem)
        setTitle("发表评价")
        // Returning here skips the image adapter, the publish button and initViews, so without an
        // order item the page shows only its title and the error alert.
        if (orderItem == null) {
            showErrorAlert("操作失败", null)
            return
        }

        imageAdapter = ShopReviewPostImageAdapter(R.layout.item_shop_review_post_image)
        // Chosen images are laid out in a three-column grid.
        view_photos.layoutManager = GridLayoutManager(this, 3)
        view_photos.adapter = imageAdapter
        imageAdapter.setNewInstance(mutableListOf(""))

        // The publish button is added only after orderItem has been checked for null, and the
        // orderItem!! in submitComment relies on that.
        actionBarView.setRightBarItem(ActionBarItem("发布", object : ActionBarItem.OnClickListener {
            override fun onClick(actionBarItem: ActionBarItem) {
                submitComment()
            }
        }))

        initViews()
    }

    override fun initViews() {
        super.initViews()

        // The product picture, title and chosen specification come from the order item passed in
        // the intent.
        orderItem?.let {
            ImageLoader.setImage(image_good, it.pictureUrl)
            good_titile.text = it.title
            tv_guige.text = "已选：${it.standardName}"
        }

        write_comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val text = it.toString()
                    // Input of more than 240 characters is cut to its first 240. setText re-enters
                    // this listener with the shorter text, which takes the else branch, so the
                    // recursion stops after one pass.
                    if (text.length > 240) {
                        tv_text_count.text = "240"
                        write_comment.setText(text.subSequence(0, 240))
                    } else {
                        tv_text_count.text = text.length.toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Checks run in a fixed order: the fuhe rating, then the comment text, then the wuliu rating,
     * then the service rating. The first one that fails shows a toast and stops, so the user sees
     * one problem at a time.
     */
    private fun submitComment() {
        val fuhe = fuhe_rating.rating
        if (fuhe < 1) {
            ProgressHUD.showToast(this, "请选择商品符合度")
            return
        }
        val context = write_comment.text?.toString()
        if (context.isNullOrEmpty()) {
            ProgressHUD.showToast(this, "请输入评论内容")
            return
        }
        val wuliu = star_wuliu.rating
        if (wuliu < 1) {
            ProgressHUD.showToast(this, "请选择物流服务")
            return
        }
        val service = star_service.rating
        if (service < 1) {
            ProgressHUD.showToast(this, "请选择服务态度")
            return
        }
        // Star ratings are sent as whole-number strings because toInt drops any fraction, so a
        // rating of 3.5 goes out as "3". The anonymous flag is sent as a Boolean.
        val mutableMap = mutableMapOf<String, Any>("detailId" to orderItem!!.detailId,
                "merchandiseStar" to fuhe.toInt().toString(), "fareStar" to wuliu.toInt().toString(),
                "serviceStar" to service.toInt().toString(), "content" to context,
                "anonymousFlag" to checkbox_anonymous.isChecked)
        ProgressHUD.showWaiting(this)
        val ossManager = OSSManager()
        // The review is posted only from the success callback, once the uploaded URLs have been
        // added under "urls". If the upload fails, its message is shown and nothing is posted.
        ossManager.uploadImages(this, imageAdapter.getImagePaths(), object : OSSManager.OnCompleteCallBack {
            override fun success(urls: List<String>) {
                mutableMap["urls"] = urls
                startSubmitData(mutableMap)
            }

            override fun failure(message: String?) {
                ProgressHUD.showToast(this@ShopReviewPostActivity, message)
            }
        })
        Print.print(mutableMap)
    }

    private fun submitSuccess() {
        // ClosePage is posted before this page finishes and before the success page is pushed.
        EventBus.getDefault().post(EventBusAction.ClosePage())
        finish()
        Navigation.Request(this, ShopReviewPostSuccessActivity::class.java).push()
    }

    private fun startSubmitData(data: Map<String, Any>) {
        ProgressHUD.showWaiting(this)
        val url = "purchaseOrder/evaluateDetail"
        // On success the waiting HUD is dismissed before leaving the page. On failure the error is
        // shown and the user stays here, where the publish button can be pressed again.
        HTTP.POSTJSON(url, data, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.dismiss()
                submitSuccess()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showError(this@ShopReviewPostActivity, errorMsg)
            }
        })
    }
}
