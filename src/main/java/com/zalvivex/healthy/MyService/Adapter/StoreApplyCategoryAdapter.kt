/*
 * Lists the chosen store categories with a delete button on each row. rootIds reports the
 * top-level ids shown, and selectItems flattens the category trees into their leaves.
 */
package com.zalvivex.healthy.MyService.Adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Main.Item.TreeItem
import com.zalvivex.R

public class StoreApplyCategoryAdapter constructor(layoutResId: Int) : BaseQuickAdapter<TreeItem,ViewHolder>(layoutResId){

    public fun rootIds(): List<String> {
        return data.map { it.id }
    }
    public fun selectItems(): List<TreeItem> {

        val list = mutableListOf<TreeItem>()
        // Collects the leaf categories of the tree
        fun collect(items: List<TreeItem>) {
            for (item in items) {
                // An item with an empty sub list is a leaf and is copied as a new item with only
                // its id and name, while any other item recurses. For example, roots A(B, C(D))
                // and E yield B, D, E in depth-first order.
                if (item.sub.isEmpty()) {
                    list.add(TreeItem(item.id, item.name))
                } else {
                    collect(item.sub)
                }
            }
        }
        collect(data)
        return list
    }
    override fun convert(holder: ViewHolder, item: TreeItem) {
        holder.setText(R.id.tv_text, item.name)

        holder.getView<View>(R.id.btn_delete).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val pos = holder.adapterPosition
                if (pos >= 0) remove(pos)
            }
        })
    }
}
