/*
 * Swaps a meal's food list between its full list and its first three entries when clicked, and
 * updates the tv_open text and img_open arrow to match. It reads the current state from the food
 * adapter itself, so no separate flag is kept.
 */
package com.zalvivex.healthy.health.adapter

import android.view.View

import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Health.meal.MealRecordItem
import com.zalvivex.R

// Toggles a meal's food list between its first three entries and the full list
internal class ExpandToggleListener(private val foodAdapter: RecordFoodAdapter, private val holder: ViewHolder, private val item: MealRecordItem) : View.OnClickListener {

    override fun onClick(view: View) {
        // Exactly three entries in the adapter is read as the collapsed state, so this branch
        // shows the full nutritionRecordDetailOutputs list with the up arrow.
        if (this.foodAdapter.data.size == 3) {
            this.holder.setText(R.id.tv_open, "收起")
            this.holder.setImageResource(R.id.img_open, R.mipmap.up_arrow)
            this.foodAdapter.setNewInstance(this.item.nutritionRecordDetailOutputs)
        } else {
            this.holder.setText(R.id.tv_open, "展开")
            this.holder.setImageResource(R.id.img_open, R.mipmap.down_arrow)
            // subList(0, 3) needs at least three entries in the full list; a shorter list throws
            // IndexOutOfBoundsException.
            this.foodAdapter.setNewInstance(this.item.nutritionRecordDetailOutputs.subList(0, 3))
        }
    }
}
