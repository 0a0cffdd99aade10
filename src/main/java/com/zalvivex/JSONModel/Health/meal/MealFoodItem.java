/*
 * One food entry within a meal record; mealId uses the meal Enums codes, and the numeric nutrition
 * fields default to 0.
 */
package com.zalvivex.JSONModel.Health.meal;

public class MealFoodItem {

    public int type = 0;
    public int mealId = 0;          // 1：早餐
    // 2：午餐
    // 3：晚餐
    // 4：加餐
    public String foodId = "";
    public String foodName = "";
    public String picturesLinking = "";     // 路径
    public String specifications = "";
    public String specificationsValue = "";
    public int heat = 0;                    // 热量
    public int carbohydrate = 0;            // 碳水化合物
    public int calorieCount = 0;            // 卡路里REC
    public String eatDate = "";

}
