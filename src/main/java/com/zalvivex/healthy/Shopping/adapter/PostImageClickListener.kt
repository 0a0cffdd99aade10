/*
 * Handles taps on one tile of a review's image grid. The tile paths live in the adapter's data
 * list, where an empty path marks the add tile. Tapping the add tile opens a multi-image picker
 * and inserts the chosen paths before that tile. Tapping an image opens an action sheet that can
 * delete the image or replace it with one newly picked image. Each callback reads the tile's
 * position from the holder only when it runs.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.app.Activity
import android.view.View

import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ActionSheetView
import com.zalvivex.Others.Manager.ImagePicker

class PostImageClickListener(private val adapter: ShopReviewPostImageAdapter, private val path: String, private val holder: ViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The picker limit is 10 minus the list size, and the add tile counts toward that size:
        // with 3 images plus the add tile, up to 6 more may be picked.
        if (path.isEmpty()) {
            //add
            ImagePicker.selectImages(adapter.context as Activity, 10 - adapter.data.size, object : ImagePicker.OnSelectListener {
                override fun onSelect(paths: List<String>) {
                    if (paths.isNotEmpty()) {
                        // Inserting at the add tile's own position keeps that tile after the new
                        // paths.
                        adapter.data.addAll(holder.adapterPosition, paths)
                        adapter.notifyDataSetChanged()
                    }
                }
            })
        } else {
            //delete or reselect
            ActionSheetView(adapter.context as Activity)
                    .setTitle("图片")
                    .addDefaultAction("删除", object : ActionSheetView.OnItemClickListener {
                        override fun onItemClick(item: ActionSheetView.Item?) {
                            adapter.data.removeAt(holder.adapterPosition)
                            // An empty path is appended as the add slot when fewer than 9 entries
                            // remain and no add slot is present yet.
                            if (adapter.data.size < 9 && !adapter.data.contains("")) adapter.data.add("")
                            adapter.notifyDataSetChanged()
                        }
                    })
                    .addDefaultAction("重选", object : ActionSheetView.OnItemClickListener {
                        override fun onItemClick(item: ActionSheetView.Item?) {
                            ImagePicker.selectOneImage(adapter.context as Activity, false, object : ImagePicker.OnSelectListener {
                                override fun onSelect(paths: List<String>) {
                                    if (paths.isNotEmpty()) {
                                        // Only the first picked path is used, and only this tile
                                        // is redrawn because the list size does not change.
                                        adapter.data[holder.adapterPosition] = paths[0]
                                        adapter.notifyItemChanged(holder.adapterPosition)
                                    }
                                }
                            })
                        }
                    })
                    .show()
        }
    }
}
