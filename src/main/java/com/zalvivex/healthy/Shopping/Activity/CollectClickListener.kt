package com.zalvivex.healthy.Shopping.Activity

import android.view.View
import com.zalvivex.Others.Manager.HTTPRequest

internal class CollectClickListener(private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Sends the current collect flag. The boolean reply becomes the new flag, and only then is
        // the collect view refreshed.
        HTTPRequest.UpdateCollect(
            HTTPRequest.CollectType.merchandise,
            activity.merchandiseId,
            activity.detailData!!.collectFlag,
            object :
                HTTPRequest.BoolCallback {
                override fun result(b: Boolean) {
                    activity.detailData!!.collectFlag = b
                    activity.updateMerchandiseCollect()
                }
            })
    }
}
