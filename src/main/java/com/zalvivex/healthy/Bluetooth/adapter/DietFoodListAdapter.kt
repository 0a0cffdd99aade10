/*
 * Shows a list of strings in rows built from item_health_diet_food_list, using BaseQuickAdapter
 * for row creation and recycling.
 */
package com.zalvivex.healthy.Bluetooth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.R

class DietFoodListAdapter : BaseQuickAdapter<String, ViewHolder>(R.layout.item_health_diet_food_list) {

    override fun convert(holder: ViewHolder, item: String) {

    }

}
