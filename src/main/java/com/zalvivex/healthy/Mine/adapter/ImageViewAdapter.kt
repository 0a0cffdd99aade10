/*
 * Shows a list of image strings, one per row, by passing each string to ImageLoader for the
 * img_view in the given row layout.
 */
package com.zalvivex.healthy.Mine.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

class ImageViewAdapter(layoutResId:Int):BaseQuickAdapter<String, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader.setImage(holder.getView<ImageView>(R.id.img_view),item)
    }
}
