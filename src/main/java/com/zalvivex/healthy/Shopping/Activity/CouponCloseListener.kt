package com.zalvivex.healthy.Shopping.Activity

import android.view.View
import android.widget.PopupWindow

/**
 * Close button of the coupon popup. It only dismisses the popup and applies no coupon.
 */
internal class CouponCloseListener(private val quanPopView: PopupWindow) :
    View.OnClickListener {
    override fun onClick(v: View) {
        quanPopView.dismiss()
    }
}
