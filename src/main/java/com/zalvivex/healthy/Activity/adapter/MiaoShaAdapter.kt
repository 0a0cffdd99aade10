/*
 * Binds flash-sale rows with a title, a cover image and the item's relateMerchandiseDiscountPrice,
 * formatted by DecimalUtil and prefixed with a yuan sign. Tapping a row opens GoodsDetailActivity,
 * passing the item's id as "merchandiseId".
 */
package com.zalvivex.healthy.Activity.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity

class MiaoShaAdapter (layoutResId: Int)
        : BaseQuickAdapter<ActivityMerchandiseOutput, ViewHolder>(layoutResId) {

    override fun convert(holder: ViewHolder, item: ActivityMerchandiseOutput) {


        holder.setText(R.id.good_title,item.title)


        val img = holder.getView<ImageView>(R.id.good_img)
        ImageLoader.setImage(img,item.frontCover)

        // The price shown is the related merchandise discount price, not a price of the main
        // merchandise.
        holder.setText(R.id.good_price,"¥"+ DecimalUtil.amount(item.relateMerchandiseDiscountPrice))

        holder.setOnItemClickListener {
            Navigation.Request(context, GoodsDetailActivity::class.java)
                    .putSerializable("merchandiseId", item.id)
                    .push()
        }
    }
}
