/*
 * Handles taps in the specification list. The tapped model becomes the selection shared through a
 * Ref, the popup is refreshed through GoodsDetailGuigeUpdater, and only adapter rows with the
 * tapped id keep their selected flag.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalvivex.JSONModel.Shopping.Item.ShopSaleStandardModel
import com.zalvivex.healthy.Shopping.adapter.GuiGeAdapter
import kotlin.jvm.internal.Ref

/*
点击某一规格，更新弹窗信息和选中状态
 */
internal class GoodsDetailGuigeItemClickListener(
    private val list: MutableList<ShopSaleStandardModel?>,
    private val selectBean: Ref.ObjectRef<ShopSaleStandardModel?>,
    private val updatePopView: GoodsDetailGuigeUpdater,
    private val guiGeAdapter: GuiGeAdapter
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = list[position]
        // Tapping the row that is already selected returns early, so nothing is redrawn. Position
        // indexes list, which must line up with the adapter rows.
        if (model!!.id == selectBean.element?.id) {
            return
        }
        selectBean.element = model
        updatePopView.invoke(model)
        for (model1 in guiGeAdapter.data) {
            // Every row is rewritten, so the previous choice is cleared in the same pass.
            model1.selected = model1.id == model.id
        }
        guiGeAdapter.notifyDataSetChanged()
    }
}
