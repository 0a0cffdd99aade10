/*
 * Manages a grid of picked review images in which an empty string entry stands for the add-image
 * placeholder. Tapping the placeholder opens a multi-image picker and inserts the results at its
 * position, and tapping an image offers delete or reselect. getImagePaths returns the list without
 * placeholder entries.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.Others.Manager.ImagePicker
import com.zalvivex.Others.Utils.images.ImageTool
import com.zalvivex.R

class ShopReviewPostImageAdapter(layoutResId: Int) : BaseQuickAdapter<String, ViewHolder>(layoutResId) {
    fun getImagePaths(): List<String> {
        return data.filter { it != "" }
    }

    override fun convert(holder: ViewHolder, item: String) {

        if (item.length == 0) {
            holder.setViewVisibility(R.id.layout_placeholder, View.VISIBLE)
            holder.setViewVisibility(R.id.img_imageView, View.GONE)
        } else {
            holder.setViewVisibility(R.id.layout_placeholder, View.GONE)
            holder.setViewVisibility(R.id.img_imageView, View.VISIBLE)
            holder.setImageBitmap(
                R.id.img_imageView,
                ImageTool.zoomImage(ImageTool.getLocaleBitmap(item), 100f)
            )
        }

        holder.setOnItemClickListener {
            if (item.length == 0) {
                // The request is capped at 10 minus the current entry count, which includes the
                // placeholder, so with two images and the placeholder up to seven more can be
                // picked.
                ImagePicker.selectImages(
                    context as Activity,
                    10 - data.size
                ) { paths ->
                    if (paths.isEmpty()) return@selectImages
                    // Inserting at the placeholder's position pushes the placeholder after the new
                    // images.
                    addData(holder.adapterPosition, paths)
                    // Once the list holds nine images, a trailing placeholder is removed.
                    if (data.size >= 10 && data.last().length == 0) {
                        remove(data.lastIndex)
                    }
                }
            } else {
                ActionSheetView(context as Activity)
                    .setTitle("图片")
                    .addDefaultAction("删除") {
                        remove(holder.adapterPosition)
                        // After a delete, a placeholder returns only if fewer than nine entries
                        // remain and none is already there; for example, deleting one of nine
                        // images with no placeholder leaves eight plus a new placeholder.
                        if (data.size < 9 && !data.contains("")) {
                            addData("")
                        }
                    }
                    .addDefaultAction("重选") {
                        ImagePicker.selectOneImage(context as Activity, false) { paths ->
                            if (paths.isEmpty()) return@selectOneImage
                            data.set(holder.adapterPosition, paths.get(0))
                            notifyItemChanged(holder.adapterPosition)
                        }
                    }
                    .show()
            }
        }
    }
}
