/*
 * Binds each merchandise item to a list row showing commission, saved amount, share count, cover,
 * title and discount price, with money values formatted by DecimalUtil.amount. Tapping the row
 * opens the goods detail screen for the item. Tapping the share area depends on
 * HTTP.isAuthorization(): a logged-in user gets the share sheet at once, and anyone else first
 * sees an action sheet. The adapter's context is cast to Activity for both sheets, so the list
 * must be hosted in an Activity.
 */
package com.zalvivex.healthy.Activity.present.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Activity.view.ActivityShareSheetView
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity

class ChaoZhuanAdapter(layoutResId: Int) : BaseQuickAdapter<ActivityMerchandiseOutput,ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: ActivityMerchandiseOutput) {
        // When commission is null the commission text view is cleared.
        holder.setText(R.id.zhuan_price_text,item.commission?.let { DecimalUtil.amount(it) } ?: "")
        holder.setText(R.id.price_text,DecimalUtil.amount(item.saveMoney))
        holder.setText(R.id.tv_share_num,"${item.shareNum}人分享")
        ImageLoader.setImage(holder.getView(R.id.good_img),item.frontCover)
        holder.setText(R.id.good_title,item.title)
        holder.setText(R.id.price,DecimalUtil.amount(item.relateMerchandiseDiscountPrice))
        // Opens goods detail, passing the item's id under the key "merchandiseId", which the
        // detail screen reads.
        holder.setOnItemClickListener {
            Navigation.Request(context,GoodsDetailActivity::class.java).putSerializable("merchandiseId",item.id).push()
        }
        holder.getView<View>(R.id.share_layout).setOnClickListener {
            // Without authorization the user is still allowed to share, but is told first that
            // logging in is needed to earn commission.
            if (HTTP.isAuthorization()) {
                showShare(item)
            } else {
                ActionSheetView(context as Activity)
                    .setTitle("还未登录")
                    .setMessage("登录后分享才能赚取佣金哦~")
                    .addDefaultAction("直接分享") {
                        showShare(item)
                    }
                    .addDefaultAction("登录") {
                        Navigation.gotoLoginActivity(context)
                    }.show()
            }

        }
    }

    /**
     * Used by both the logged-in branch and the "share anyway" action, so the sheet for an item is
     * the same on either path.
     */
    private fun showShare(item: ActivityMerchandiseOutput) {
        ActivityShareSheetView(context as Activity)
            .setItem(item).show()
    }

}
