/*
 * Handles a tap for one merchandise item. If HTTP reports authorization, the item's share sheet
 * opens at once; otherwise an action sheet offers to share anyway or to log in.
 */
package com.zalvivex.healthy.Activity.present.adapter

import android.app.Activity
import android.view.View

import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.healthy.Activity.view.ActivityShareSheetView

internal class ShareClickListener(private val adapter: ChaoZhuanAdapter, private val item: ActivityMerchandiseOutput) : View.OnClickListener{

    override fun onClick(v: View?) {
        // Both the authorized path and the "直接分享" action call this, so they open the same sheet;
        // the adapter's context must be an Activity or the cast throws.
        fun showShare() {
            val activit = adapter.context as Activity
        ActivityShareSheetView(activit).setItem(this.item).show()
        }
        if(HTTP.isAuthorization()){
            showShare()
        }else{
            val activity = adapter.context as Activity
            ActionSheetView(activity).setTitle("还未登录").setMessage("登录后分享才能赚取佣金哦~")
                .addDefaultAction("直接分享",ActionSheetView.OnItemClickListener {
                     showShare()
                })
                .addDefaultAction("登录",ActionSheetView.OnItemClickListener {
                    // This only opens login, and the share sheet is not shown afterwards.
                    Navigation.gotoLoginActivity(adapter.context)
                })
                .show()
        }
    }
}
