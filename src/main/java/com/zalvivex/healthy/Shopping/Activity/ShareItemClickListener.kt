/*
 * Handles a choice in the goods page's share sheet, reading the goods from the activity. WeChat
 * builds a share model with the goods' H5 link, mini-program path and a snapshot of the top image,
 * then toasts the SDK's outcome. Poster fills a poster model and shows it. Any other index does
 * nothing.
 */
package com.zalvivex.healthy.Shopping.Activity

import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.ShareSheetView
import com.zalvivex.JSONModel.Shopping.Item.ShoppingShareMode
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.ThirdSDK
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.R
import com.zalvivex.healthy.Main.ViewModel.ShareModel
import com.zalvivex.healthy.Shopping.View.ShopSharePostView

internal class ShareItemClickListener(private val activity: GoodsDetailActivity) :
    ShareSheetView.OnItemClickListener {
    override fun onItemClick(index: Int) {
        if (index == ShareSheetView.SHARE_WECHAT) {
            val model = ShareModel()
            // detailData must already be loaded; a null value throws here and in the poster
            // branch.
            model.title = activity.detailData!!.title
            model.shareType = "wechat"
            model.url = AppURL.createH5Link(AppURL.Link.merchandise, activity.merchandiseId)
            // One bitmap of the top image layout serves as both image and thumbnail.
            model.image =
                ImageTool.convertViewToBitmap(activity.findViewById(R.id.top_image_layout))
            model.miniProgramPath =
                AppURL.createWeixinMimiProgramOfMerchandiseId(activity.merchandiseId)
            model.thumbDataImage = model.image
            ThirdSDK.shared.callWeChatShare(
                activity,
                model,
                object : ThirdSDK.OnCompleteListener {
                    override fun success(result: String) {
                        ProgressHUD.showToast(activity, "分享成功")
                    }

                    override fun failure(msg: String) {
                        ProgressHUD.showToast(activity, msg)
                    }
                })
        } else if (index == ShareSheetView.SHARE_POSTER) {
            val mode = ShoppingShareMode()
            mode.id = activity.merchandiseId
            mode.title = activity.detailData!!.title
            mode.saleNum = activity.detailData!!.saleNum
            mode.imageUrl = activity.detailData!!.mainPictures
                .firstOrNull { !it.endsWith(".mp4") }
            // Gives the price a decimal form, so 12 becomes 12.0.
            mode.onlinePrice = activity.detailData!!.onlinePrice.toDouble().toString()
            mode.merchandiseLabels = activity.detailData!!.merchandiseLabels
            ShopSharePostView(activity).setShareMode(mode).show()
        }
    }
}
