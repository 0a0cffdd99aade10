package com.zalvivex.healthy.Shopping.Activity

import android.view.View
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Others.Manager.HTTPRequest

internal class AddToCartClickListener(private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // GroupBuy and SaveOrEarn go through the spec sheet's own buy path instead of adding to
        // the cart.
        if (activity.activityCode == "GroupBuy") {
            activity.onBuyWithShowGuige()
            return
        }
        if (activity.activityCode == "SaveOrEarn") {
            activity.onBuyWithShowGuige()
            return
        }
        // Set before the sheet opens, so confirming a spec adds it to the cart. It clears itself
        // after one add, so a later sheet won't add again.
        activity.onPopResult = object : GoodsDetailActivity.OnGuigePopListener {
            override fun onResult() {
                val guige = activity.detailData!!.getSelectStandard()
                val id = guige?.id
                // With no spec selected, this prompts and keeps the listener for another try.
                if (id == null) {
                    ProgressHUD.showToast(activity, "请选择规格")
                    return
                }
                ProgressHUD.showWaiting(activity, null)
                HTTPRequest.AddToShopCart(
                    activity.merchandiseId,
                    id,
                    activity.currentNumber,
                    object : HTTPRequest.BoolCallback {
                        override fun result(b: Boolean) {
                            if (b) {
                                ProgressHUD.showSuccess(activity, "添加成功")
                            } else {
                                ProgressHUD.showError(activity, "添加失败")
                            }
                            // The cart count is reloaded whether the add succeeded or failed.
                            activity.onLoadCartNum()
                        }
                    })
                activity.onPopResult = null
            }
        }
        activity.showGuigeSheet()
    }
}
