/*
 * Handles the reply to the coupon detail request posted by CouponDetailClickListener, reaching the
 * row holder, detail panel, item and adapter through that listener's public fields.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.view.View

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.CouponDetailModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R

class CouponDetailCallBack(private val listener: CouponDetailClickListener) : HTTP.CallBack {

    override fun onSuccess(result: String, message: String) {
        ProgressHUD.dismiss()
        listener.holder.setImageResource(R.id.img_more, R.mipmap.circle_row_up)
        listener.detailView.visibility = View.VISIBLE
        val mode = JSONObject.parseObject(result, CouponDetailModel::class.java)
        // Storing the text on the item lets later clicks open the panel from this cached value
        // instead of posting the request again.
        listener.item.detailText = mode.detailText()
        listener.holder.setText(R.id.tips_text, listener.item.detailText)

    }

    override fun onFailure(code: Int, errorMsg: String) {
        ProgressHUD.showError(listener.adapter.context, errorMsg)
    }
}
