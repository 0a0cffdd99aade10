package com.zalvivex.healthy.Shopping.fragment

import android.widget.ImageView
import android.widget.TextView

import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Theme.AppTheme

import io.rong.imkit.R

class ShopShareFragment2 : ShopShareFragment() {

    override fun initImmersionBar() {
    }

    override fun initView() {
        // R here is the io.rong.imkit resource class, so tv_title resolves through it while the
        // logo and layout use com.zalvivex.R explicitly.
        Font.setMedium(view?.findViewById<TextView>(R.id.tv_title))
        ImageLoader.setImage(view?.findViewById<ImageView>(com.zalvivex.R.id.img_logo), AppTheme.image.appLogo())
    }


    override fun getContentView(): Int {
        return com.zalvivex.R.layout.item_shop_share_poster_2
    }
}
