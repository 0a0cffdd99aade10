/*
 * Shows or hides a coupon row's detail panel each time the row is clicked. If the panel is
 * visible, a click hides it. Otherwise the click shows text already stored on the item, or fetches
 * that text once by the coupon's info id while a waiting ProgressHUD is shown. The fetched text is
 * written back to the item, so later clicks on the same item skip the request.
 */
package com.zalvivex.healthy.Mine.adapter

import android.view.View

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.CouponDetailModel
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.MyCouponListAdapter

class CouponDetailClickListener(private val adapter: MyCouponListAdapter,
                                private val detailView: View,
                                private val item: CouponsListItem,
                                private val holder: ViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (detailView.visibility == View.VISIBLE) {
            detailView.visibility = View.GONE
        } else {
            // Any non-null detailText counts as already fetched, so no request is sent for this
            // item again.
            if (item.detailText != null) {
                detailView.visibility = View.VISIBLE
                holder.setText(R.id.tips_text, item.detailText)
            } else {
                ProgressHUD.showWaiting(adapter.context)
                HTTP.POST("coupon/getCouponDetailInfoById", mapOf("id" to item.couponInfoId), object : HTTP.CallBack{
                    override fun onSuccess(result: String, message: String) {
                        ProgressHUD.dismiss()
                        detailView.visibility = View.VISIBLE
                        val model = JSONObject.parseObject(result, CouponDetailModel::class.java)
                        val text = model.detailText()
                        item.detailText = text
                        holder.setText(R.id.tips_text, text)
                    }

                    // On failure the panel stays hidden and nothing is stored on the item, so the
                    // next click sends the request again.
                    override fun onFailure(code: Int, errorMsg: String) {
                        ProgressHUD.showError(adapter.context, errorMsg)
                    }
                })
            }
        }
    }
}
