/*
 * Shows one image per URL string in the list, loaded into the row's good_img view.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

class ShopDetailPictureAdapter(layoutResId: Int) : BaseQuickAdapter<String, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader.setImage(holder.getView<ImageView>(R.id.good_img),item)
    }
}
