/*
 * Records a tapped spec option in a shared reference and refreshes the option list; the product
 * itself is not changed here.
 */
package com.zalvivex.healthy.Activity.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseItem
import kotlin.jvm.internal.Ref

class ChaoZhiGuiGeItemClickListener(
    private val selectGuigeItem: Ref.ObjectRef<ActivityMerchandiseItem>,
    private val list: ArrayList<ActivityMerchandiseItem>,
    private val guiGeAdapter: ChaoZhiGuiGeAdapter
) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the spec already held (same id) skips the refresh. element must be non-null
        // before the first tap, or !! throws.
        if (selectGuigeItem.element!!.id == list[position].id) {
            return
        }
        // list[position] assumes list has the adapter's items in the adapter's order.
        selectGuigeItem.element = list[position]
        guiGeAdapter.notifyDataSetChanged()
    }
}
