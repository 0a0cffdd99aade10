/*
 * Binds one meal record per row. Each row shows the meal name, an icon chosen by mealId, the
 * summed calories and a nested list of the meal's foods. The nested list shows at most three foods
 * until the toggle expands it. The add-food control opens MealAddFoodActivity with the meal's id
 * and eat date.
 */
package com.zalvivex.healthy.health.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Health.meal.Enums
import com.zalvivex.JSONModel.Health.meal.MealRecordItem
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.health.activity.MealAddFoodActivity

class NutritionRecordAdapter(layoutResId: Int) : BaseQuickAdapter<MealRecordItem, ViewHolder>(layoutResId) {


    override fun convert(helper: ViewHolder, item: MealRecordItem) {
        helper.setText(R.id.eat_type_text,item.meal)
        helper.setImageResource(R.id.eat_type,Enums.MealIcon(item.mealId))
        // Adds up calorieCount over every detail, for example 120 + 80 + 200 gives 400. An empty
        // list shows 0.
        var calorie = 0
        item.nutritionRecordDetailOutputs.forEach {
            calorie+=it.calorieCount
        }
        helper.setText(R.id.tv_calorie,calorie.toString())
        //食物列表
        var foodList = helper.getView<RecyclerView>(R.id.food_list)
        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // keeps the previous meal's foods or expanded state.
        foodList.layoutManager = LinearLayoutManager(context)
        var mAdapter = RecordFoodAdapter(R.layout.item_record_food_list)
        foodList.adapter = mAdapter
        //添加饮食
        helper.getView<TextView>(R.id.add_food).setOnClickListener {
            Navigation.Request(context,MealAddFoodActivity::class.java)
                .putSerializable("mealId",item.mealId)
                .putSerializable("EatDate",item.eatDate)
                .push()
        }
        // With three foods or fewer there is nothing to hide, so the toggle is removed. With none,
        // the empty view fills the nested list.
        if(item.nutritionRecordDetailOutputs.size <= 3){
            helper.setViewVisibility(R.id.layout_open, GONE)
            //无数据时
            mAdapter.setNewInstance(item.nutritionRecordDetailOutputs)
            mAdapter.setEmptyView(R.layout.layout_empty_view_center)
        }else{
            // Every bind starts collapsed, showing the first three foods.
            mAdapter.setNewInstance(item.nutritionRecordDetailOutputs.subList(0, 3))
            helper.setText(R.id.tv_open, "展开")
            helper.setImageResource(R.id.img_open, R.mipmap.down_arrow)
            helper.setViewVisibility(R.id.layout_open, VISIBLE)
            helper.getView<View>(R.id.layout_open).setOnClickListener {
                // The expanded state is taken from the nested adapter's size instead of a flag.
                // With five foods, a collapsed list of three expands to five, and the next tap
                // sees five, not three, and collapses again. This works only because this branch
                // needs more than three foods.
                if (mAdapter.data.size == 3) {
                    helper.setText(R.id.tv_open, "收起")
                    helper.setImageResource(R.id.img_open, R.mipmap.up_arrow)
                    mAdapter.setNewInstance(item.nutritionRecordDetailOutputs)
                }else{
                    helper.setText(R.id.tv_open, "展开")
                    helper.setImageResource(R.id.img_open, R.mipmap.down_arrow)
                    mAdapter.setNewInstance(item.nutritionRecordDetailOutputs.subList(0,3))
                }
            }
        }
    }
}
