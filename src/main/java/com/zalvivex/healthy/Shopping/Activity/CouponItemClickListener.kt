/*
 * Handles a tap on a coupon row of the goods page's coupon sheet. A coupon already received goes
 * straight to the page and the sheet closes. Otherwise it is received through the server first,
 * behind a waiting indicator.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.widget.PopupWindow
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.healthy.Wallet.Adapter.CouponSheetAdapter

/*
判断是否已领取，未领取则先领取优惠券
然后更新view
 */
class CouponItemClickListener(val activity: GoodsDetailActivity, val quanPopView: PopupWindow) : CouponSheetAdapter.OnItemClickListener {
    override fun itemClick(item: CouponsListItem) {
        if (item.receiveFlag){
            //已领取，更新优惠券view
            activity.updateCouponView(item)
            quanPopView.dismiss()
        }else{
            //未领取，领取后更新优惠券view
            ProgressHUD.showWaiting(activity,null)
            // The body carries only the coupon id. On success the tapped item, not the server's
            // answer, is passed to updateCouponView.
            HTTP.POSTJSON("coupon/receiveCoupon", mapOf("id" to item.id),object : HTTP.CallBack{
                override fun onSuccess(result: String?, message: String?) {
                    ProgressHUD.dismiss()
                    activity.updateCouponView(item)
                    quanPopView.dismiss()
                }
                // The error replaces the waiting indicator and the sheet stays open, so the coupon
                // can be tapped again.
                override fun onFailure(code: Int, errorMsg: String?) {
                    ProgressHUD.showError(activity,errorMsg)
                }
            })

        }
    }
}
