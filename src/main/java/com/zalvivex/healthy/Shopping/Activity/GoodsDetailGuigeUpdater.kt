/*
 * Fills the spec popup's price, picture and stock label from the chosen specification, or from the
 * product's detail data when nothing is chosen. The confirm button is enabled only when the shown
 * choice has stock above zero.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.JSONModel.Shopping.Item.ShopSaleStandardModel
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import java.util.Locale

/*
更新规格弹窗的价格、图片和库存信息
 */
internal class GoodsDetailGuigeUpdater(private val activity: GoodsDetailActivity, private val popview: View) :
    (ShopSaleStandardModel?) -> Unit {
    override fun invoke(model: ShopSaleStandardModel?) {
        val priceView = popview.findViewById<PriceView>(R.id.price_default)
        val pictureView = popview.findViewById<ImageView>(R.id.pic_default)
        val stockLabel = popview.findViewById<TextView>(R.id.zhongliang_kucun)
        // With no selection, the popup shows the online price and the first non-video picture, and
        // confirm stays disabled.
        if (model == null) {
            priceView.setText(DecimalUtil.amount(activity.detailData!!.onlinePrice))
            stockLabel.setText("")
            val mainPictures: MutableList<String> = activity.detailData!!.mainPictures
            // The .mp4 check ignores case. If every picture is a video, firstPicture is null.
            val firstPicture = mainPictures.firstOrNull { !it.lowercase(Locale.getDefault()).endsWith(".mp4") }
            ImageLoader.setImage(pictureView, firstPicture)
            val confirmButton = popview.findViewById<Button>(R.id.pop_guige_queding)
            confirmButton.isEnabled = false
            return
        }
        val activityPriceByMerchandiseId =
            activity.detailData!!.getActivityPriceByMerchandiseId(model.merchandiseId)
        // An activity price found for this merchandise id takes the place of the spec's sale
        // price.
        priceView.setText(DecimalUtil.amount(activityPriceByMerchandiseId ?: model.salePrice))
        ImageLoader.setImage(pictureView, model.pictureUrl)
        // Stock of zero or below shows the shortage text, and the button below is disabled by the
        // same test.
        if (model.stock!!.toInt() > 0) {
            stockLabel.setText("已选:" + model.name + "  " + "库存:" + model.stock + "件")
        } else {
            stockLabel.setText("已选:" + model.name + "，库存不足")
        }
        val confirmButton = popview.findViewById<Button>(R.id.pop_guige_queding)
        confirmButton.isEnabled = model.stock!!.toInt() > 0
    }
}
