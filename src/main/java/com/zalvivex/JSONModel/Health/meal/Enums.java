/*
 * Meal type codes 1 to 4 and lookups from a code to its display name, icon resource and calorie
 * range text.
 */
package com.zalvivex.JSONModel.Health.meal;

import com.zalvivex.R;

public class Enums {

    public static final int MEAL_BREAKFAST = 1;
    public static final int MEAL_LUNCH = 2;
    public static final int MEAL_DINNER = 3;
    public static final int MEAL_ADD = 4;

    public static String MealName(int type) {
        if (MEAL_BREAKFAST == type) return "早餐";
        else if (MEAL_LUNCH == type) return "午餐";
        else if (MEAL_DINNER == type) return "晚餐";
        // Any code other than 1 to 3, including out-of-range values, is named as the extra meal.
        return "加餐";
    }

    public static int MealIcon(int type) {
        if (type == MEAL_BREAKFAST) return R.mipmap.morning_type;
        else if (type == MEAL_LUNCH) return R.mipmap.mid_type;
        else if (type == MEAL_DINNER) return R.mipmap.evening_type;
        // As with the name, every unmatched code gets the extra-meal icon.
        return R.mipmap.more_type;
    }

    public static String MealCalorie(int type) {
        if (type == MEAL_BREAKFAST) return "380-464";
        else if (type == MEAL_LUNCH) return "500-612";
        else if (type == MEAL_DINNER) return "375-459";
        // Only the three main meals have a range; the extra meal and any other code return null,
        // so callers must check before display.
        return null;
    }

}
