/*
 * Poster variant 3: loads item_shop_share_poster_3, shows the app logo and, after the base fields
 * are filled, writes the product's labels into one text line instead of a tag container.
 */
package com.zalvivex.healthy.Shopping.fragment

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalvivex.JSONModel.Shopping.Item.ShoppingShareMode
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

class ShopShareFragment3 : ShopShareFragment() {

    override fun setShareModel(model: ShoppingShareMode) {
        super.setShareModel(model)
        // Example: no labels hides the whole tag row; [a] shows "a"; [a, b, c] shows "a,b",
        // because only the first two labels are joined.
        if (model.merchandiseLabels.size == 0) {
            val tagView = requireView().findViewById<RelativeLayout>(R.id.layout_tag)
            tagView.visibility = View.GONE
        } else if (model.merchandiseLabels.size == 1) {
            val tagView = requireView().findViewById<TextView>(R.id.tv_tags)
            tagView.text = model.merchandiseLabels.first()
        } else {
            val tagView = requireView().findViewById<TextView>(R.id.tv_tags)
            // subList(0, 2) is safe here because this branch runs only when there are at least two
            // labels.
            tagView.text = model.merchandiseLabels.subList(0, 2).joinToString(",")
        }
    }

    override fun initImmersionBar() {
    }

    override fun initView() {
        ImageLoader.setImage(view?.findViewById<ImageView>(R.id.img_logo), AppTheme.image.appLogo())
    }


    override fun getContentView(): Int {
        return R.layout.item_shop_share_poster_3
    }


}
