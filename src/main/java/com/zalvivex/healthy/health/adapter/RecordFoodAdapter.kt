/*
 * Binds each MealFoodItem of a meal to a row: its picture, name, specifications and calorie count.
 */
package com.zalvivex.healthy.health.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Health.meal.MealFoodItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

/**
 * Starts with no data; rows appear only after setNewInstance is called, as ExpandToggleListener
 * does with three or all entries.
 */
class RecordFoodAdapter constructor(layoutResId: Int) : BaseQuickAdapter<MealFoodItem, ViewHolder>(layoutResId, null) {

    override fun convert(holder: ViewHolder, item: MealFoodItem) {
        ImageLoader.setImage(holder.getView<ImageView>(R.id.food_ico) , item.picturesLinking)
        holder.setText(R.id.food_name, item.foodName)
        holder.setText(R.id.tv_detail, item.specifications)
        // The calorie count is shown with a fixed unit suffix appended, e.g. 250 becomes "250千卡".
        holder.setText(R.id.tv_calorieCount, "${item.calorieCount}千卡")
    }
}
