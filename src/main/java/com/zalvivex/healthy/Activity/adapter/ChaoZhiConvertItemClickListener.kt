/*
 * Handles a tap on an add-on row by storing the tapped child as the product's chosen add-on and
 * showing a new total: the chosen spec's discount price plus the add-on's discount price.
 */
package com.zalvivex.healthy.Activity.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseChildren
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

internal class ChaoZhiConvertItemClickListener(
    private val item: ActivityMerchandiseOutput,
    private val childrens: MutableList<ActivityMerchandiseChildren>,
    private val holder: ViewHolder
) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes childrens directly, so this list must hold the same items, in the same
        // order, as the adapter that was tapped.
        item.childrenSelected = childrens[position]
        // For example, a spec at 12.50 and an add-on at 3.00 give DecimalUtil.amount(15.50) in the
        // real-price label.
        holder.setText(
            R.id.price_real,
            DecimalUtil.amount(item.selectMerchand.discountPrice + item.childrenSelected.relateMerchandiseDiscountPrice)
        )
    }
}
