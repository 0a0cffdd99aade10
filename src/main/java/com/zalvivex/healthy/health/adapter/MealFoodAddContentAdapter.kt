/*
 * Binds food rows showing a picture, a name, a calorie value and a unit. Each row's add button
 * opens an AddFoodSheetView for that food and passes on the adapter's selection listener.
 */
package com.zalvivex.healthy.health.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Health.meal.MealFoodItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.zalvivex.healthy.health.view.AddFoodSheetView

class MealFoodAddContentAdapter(layoutResId: Int) : BaseQuickAdapter<MealFoodItem, ViewHolder>(layoutResId) {

    /**
     * This is read when the button is clicked, not when the row is bound, so assigning it after
     * binding still takes effect.
     */
    var onItemSelectListener: OnItemSelectListener<MealFoodItem>? = null

    override fun convert(helper: ViewHolder, item: MealFoodItem) {
        ImageLoader.setImage(helper.getView(R.id.img_add_picture), item.picturesLinking)
        helper.setText(R.id.tv_food_name,item.foodName)
        helper.setText(R.id.tv_heat,item.heat.toString())
        // The label puts the kilocalorie unit before the item's specification, for example 千卡 /
        // 100g.
        helper.setText(R.id.tv_unit,"千卡 / "+item.specifications)
        //添加饮食
        helper.getView<View>(R.id.add_btn).setOnClickListener {
            // A new sheet is built on every click, and it needs the adapter's context to be an
            // Activity.
            AddFoodSheetView(context as Activity)
                .setFoodItem(item)
                .setOnItemSelectListener(onItemSelectListener)
                .show()
        }

    }
}
