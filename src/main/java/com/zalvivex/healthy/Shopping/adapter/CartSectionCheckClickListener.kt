/*
 * Handles a click on a cart section's check box by clearing other selections through the adapter,
 * selecting all of this section when the box ends up checked, and then refreshing the list and the
 * price.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.view.View
import android.widget.CheckBox

import com.zalvivex.JSONModel.Shopping.Item.ShoppingCartSectionItem

class CartSectionCheckClickListener(private val adapter: ShoppingCartSectionAdapter, private val checkBox: CheckBox, private val item: ShoppingCartSectionItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        val openSelectAll = checkBox.isChecked
        adapter.deSelectOther()

        // RecyclerView does not allow change notifications while it is computing layout, so the
        // same steps are posted to run afterwards.
        if (adapter.listView.isComputingLayout){
            adapter.listView.post(object : Runnable{
                override fun run() {
                    if (openSelectAll) {
                        item.setSelectAll(true)
                    }
                    adapter.notifyDataSetChanged()
                    adapter.onUpdatePrice()
                }

            })
        } else {
            if (openSelectAll) {
                item.setSelectAll(true)
            }
            adapter.notifyDataSetChanged()
            adapter.onUpdatePrice()
        }
    }
}
