/*
 * Toggles a coupon row's detail panel on click. A visible panel is collapsed. A hidden one opens
 * straight from item.detailText when that text is already set. Only when the text is null does it
 * show a waiting indicator and post a detail request. The CouponDetailCallBack for that request
 * then opens the panel and fills the cache.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.view.View

import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R

class CouponDetailClickListener(
    val adapter: MyCouponListAdapter,
    val detailView: View,
    val holder: ViewHolder,
    val item: CouponsListItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (detailView.visibility == View.VISIBLE) {
            detailView.visibility = View.GONE
            holder.setImageResource(R.id.img_more, R.mipmap.circle_row_down)
            return
        }

        if (null != item.detailText) {
            detailView.visibility = View.VISIBLE
            holder.setText(R.id.tips_text, item.detailText)
            holder.setImageResource(R.id.img_more, R.mipmap.circle_row_up)
            return
        }

        ProgressHUD.showWaiting(adapter.context)
        // The callback gets this listener so it can reach the holder, panel and item once the
        // reply arrives.
        HTTP.POSTJSON("coupon/getCouponDetailInfoById",
            mapOf("id" to item.couponInfoId), CouponDetailCallBack(this))


    }
}
