/*
 * Groups the food entries of one meal on a date, together with its calorie and carbohydrate
 * totals.
 */
package com.zalvivex.JSONModel.Health.meal;

import java.util.ArrayList;
import java.util.List;

public class MealRecordItem {

    public Integer mealId = 0;
    public String meal = "";                                                                    // 分类名字

    public Integer calorieCount = 0;                                                            // 总共科日
    public Integer carbohydrateCount = 0;                                                       // 总共碳水化合物
    public String eatDate = "";

    public List<MealFoodItem> nutritionRecordDetailOutputs = new ArrayList<>();

    public MealRecordItem() {
    }

    /**
     * Sets only the id and display name from the code; for example 2 gives the lunch name, and any
     * code outside 1 to 3 gives the extra-meal name. The totals stay 0 and the list stays empty.
     */
    public MealRecordItem(int type) {
        this.mealId = type;
        this.meal = Enums.MealName(type);
    }

}
