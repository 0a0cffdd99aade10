/*
 * Applies the spec picked in the popup. It copies the spec held in the shared reference into the
 * product, then updates the row's price, spec name and total labels, and only after that closes
 * the popup.
 */
package com.zalvivex.healthy.Activity.adapter

import android.view.View
import android.widget.PopupWindow
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseItem
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import kotlin.jvm.internal.Ref

internal class ChaoZhiGuiGeConfirmListener(
    private val item: ActivityMerchandiseOutput,
    private val selectGuigeItem: Ref.ObjectRef<ActivityMerchandiseItem>,
    private val holder: ViewHolder,
    private val guiGePop: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The reference must hold a spec by now; each !! here throws NullPointerException if it is
        // still null.
        item.selectMerchand = selectGuigeItem.element!!
        holder.setText(
            R.id.price,
            DecimalUtil.amount(selectGuigeItem.element!!.discountPrice)
        )
        holder.setText(R.id.guige, selectGuigeItem.element!!.standardName)
        // Total adds the currently chosen add-on, if one has been chosen.
        val children = item.childrenSelected
        // For example, a spec at 20.00 shows 20.00 with no add-on, and 25.00 with an add-on priced
        // 5.00.
        holder.setText(
            R.id.price_real,
            DecimalUtil.amount(if (children == null) selectGuigeItem.element!!.discountPrice else selectGuigeItem.element!!.discountPrice + children.relateMerchandiseDiscountPrice)
        )
        // Dismissing comes last, so the labels are already updated when the popup closes.
        guiGePop.dismiss()
    }
}
