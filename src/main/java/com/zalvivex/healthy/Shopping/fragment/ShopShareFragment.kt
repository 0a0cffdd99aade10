/*
 * Builds a shareable product poster from a ShoppingShareMode, with no layout of its own: the
 * subclasses shown supply the layout id. setShareModel fills the shared views (cover image, price,
 * title, sales count) right away, then requests the current user's info. Only when that request
 * answers does it show or hide the header and draw a 500×500 QR code for the product's merchandise
 * H5 link. Every lookup goes through the nullable view, so calls made while no view exists are
 * skipped instead of throwing.
 */
package com.zalvivex.healthy.Shopping.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.Base.qrcode.QRCodeUtils
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.JSONModel.Shopping.Item.ShoppingShareMode
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

open class ShopShareFragment : NewBaseFragment() {


    /**
     * Returns 0 here; each poster subclass overrides this with its own layout resource.
     */
    override fun getContentView(): Int {
        return 0
    }

    override fun initImmersionBar() {
    }

    override fun initView() {
    }

    /**
     * Null when the view is not created yet or the layout has no layout_share_content.
     */
    fun getContent(): View? {
        return view?.findViewById(R.id.layout_share_content);
    }

    open fun setShareModel(model: ShoppingShareMode) {
        Font.setMedium(view?.findViewById(R.id.app_name))
        ImageLoader.setImage(view?.findViewById(R.id.img_cover_image), model.imageUrl)
        view?.findViewById<PriceView>(R.id.price_view)?.setPrice(model.onlinePrice)
        view?.findViewById<TextView>(R.id.tv_title)?.text = model.title
        view?.findViewById<TextView>(R.id.tv_sold)?.text = "销量：" + model.saleNum
        Font.setMedium(view?.findViewById(R.id.tv_title))

        // The QR code is set inside this callback, so it appears only after loadMineInfo answers,
        // whether or not user info was found.
        HTTPRequest.loadMineInfo(object : HTTPRequest.MineInfoCallBack {
            override fun result(item: MineInfoItem?) {
                if (item == null) {
                    // With no user info the whole header row is hidden, so the avatar and name are
                    // never shown empty.
                    view?.findViewById<View>(R.id.layout_header)?.visibility = View.GONE
                } else {
                    view?.findViewById<View>(R.id.layout_header)?.visibility = View.VISIBLE
                    ImageLoader.setImage(view?.findViewById(R.id.img_uer_icon), item.headPortrait)
                    view?.findViewById<TextView>(R.id.tv_name)?.text = "${item.nickname} 向您推荐"
                }
                // QR code pointing to the merchandise H5 page
                val bitmap: Bitmap? = QRCodeUtils.createImage(
                    AppURL.createH5Link(
                        AppURL.Link.merchandise,
                        model.id
                    ), 500, 500, null
                )
                view?.findViewById<ImageView>(R.id.img_qr_code)?.setImageBitmap(bitmap)
            }
        })

    }
}
